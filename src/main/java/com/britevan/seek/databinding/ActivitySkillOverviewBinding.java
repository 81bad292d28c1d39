/*
 * Declares the abstract binding for the skill detail layout. It has thirty-two public final view
 * fields, a protected constructor that fills them, and static inflate and bind factories. The
 * overloads without a component add DataBindingUtil's default component and call the deprecated
 * overloads. Those inflate R.layout.activity_skill_overview through
 * ViewDataBinding.inflateInternal, or bind an inflated view by that layout id. The class is
 * abstract, so instances come through these factories or a subclass constructor.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.seek.R;
import com.google.android.material.internal.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.activity_skill_overview, the skill detail (SkillOverviewActivity):
 * banner, owner and follow views, skill texts, tag and schedule chips, process and tip, the
 * scrolling title bar and the bottom actions. The layout declares no variables, so there is
 * nothing to set on this binding.
 */
public abstract class ActivitySkillOverviewBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once in the constructor. Its declared type must match
     * the cast the subclass applies to its bindings slot, or construction fails with a
     * ClassCastException.
     */
    @NonNull
    public final ConvenientBanner convenientBanner;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivBottomGift;

    @NonNull
    public final ImageView ivBottomLetter;

    @NonNull
    public final ImageView ivSkillOverviewBack;

    @NonNull
    public final ImageView ivTopFollow;

    /**
     * layoutLabel and layoutTime are Material FlowLayouts, which wrap their children onto a new
     * row when the current row is full.
     */
    @NonNull
    public final FlowLayout layoutLabel;

    @NonNull
    public final LinearLayout layoutOtherOperation;

    @NonNull
    public final LinearLayout layoutPicture;

    @NonNull
    public final LinearLayout layoutProcess;

    @NonNull
    public final LinearLayout layoutSave;

    /**
     * There are two title containers, layoutSkillOverviewTitle and layoutSkillOverviewTitleWhite,
     * and two name views, tvSkillName and tvSkillNameWhite. They are distinct views, so setting
     * one leaves the other unchanged.
     */
    @NonNull
    public final LinearLayout layoutSkillOverviewTitle;

    @NonNull
    public final LinearLayout layoutSkillOverviewTitleWhite;

    @NonNull
    public final FlowLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTimeContain;

    @NonNull
    public final LinearLayout layoutTip;

    @NonNull
    public final LinearLayout layoutTopFollow;

    @NonNull
    public final LinearLayout layoutWord;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAppoint;

    @NonNull
    public final TextView tvFollowTip;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSkillEdit;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvSkillNameWhite;

    @NonNull
    public final TextView tvSkillPrice;

    @NonNull
    public final TextView tvTipContent;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView tvTopFollowInfo;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWord;

    /**
     * Typed as a plain View, so only View methods such as setLayoutParams or setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View viewSkillOverviewStatusBar;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySkillOverviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
            ImageView ivBottomGift, ImageView ivBottomLetter, ImageView ivSkillOverviewBack,
            ImageView ivTopFollow, FlowLayout layoutLabel, LinearLayout layoutOtherOperation,
            LinearLayout layoutPicture, LinearLayout layoutProcess, LinearLayout layoutSave,
            LinearLayout layoutSkillOverviewTitle, LinearLayout layoutSkillOverviewTitleWhite,
            FlowLayout layoutTime, LinearLayout layoutTimeContain, LinearLayout layoutTip,
            LinearLayout layoutTopFollow, LinearLayout layoutWord, ScrollView scrollView,
            TextView tvAppoint, TextView tvFollowTip, TextView tvSign, TextView tvSkillEdit,
            TextView tvSkillName, TextView tvSkillNameWhite, TextView tvSkillPrice,
            TextView tvTipContent, TextView tvTipTitle, TextView tvTopFollowInfo,
            TextView tvUserName, TextView tvWord, View viewSkillOverviewStatusBar) {
        // Hands the component, root and tracked-field count to ViewDataBinding, which keeps the
        // root that getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are stored straight through. Which inflated view lands in each field is
        // decided by the subclass's bindings slots, not here.
        this.convenientBanner = convenientBanner;
        this.ivAvatar = ivAvatar;
        this.ivBottomGift = ivBottomGift;
        this.ivBottomLetter = ivBottomLetter;
        this.ivSkillOverviewBack = ivSkillOverviewBack;
        this.ivTopFollow = ivTopFollow;
        this.layoutLabel = layoutLabel;
        this.layoutOtherOperation = layoutOtherOperation;
        this.layoutPicture = layoutPicture;
        this.layoutProcess = layoutProcess;
        this.layoutSave = layoutSave;
        this.layoutSkillOverviewTitle = layoutSkillOverviewTitle;
        this.layoutSkillOverviewTitleWhite = layoutSkillOverviewTitleWhite;
        this.layoutTime = layoutTime;
        this.layoutTimeContain = layoutTimeContain;
        this.layoutTip = layoutTip;
        this.layoutTopFollow = layoutTopFollow;
        this.layoutWord = layoutWord;
        this.scrollView = scrollView;
        this.tvAppoint = tvAppoint;
        this.tvFollowTip = tvFollowTip;
        this.tvSign = tvSign;
        this.tvSkillEdit = tvSkillEdit;
        this.tvSkillName = tvSkillName;
        this.tvSkillNameWhite = tvSkillNameWhite;
        this.tvSkillPrice = tvSkillPrice;
        this.tvTipContent = tvTipContent;
        this.tvTipTitle = tvTipTitle;
        this.tvTopFollowInfo = tvTopFollowInfo;
        this.tvUserName = tvUserName;
        this.tvWord = tvWord;
        this.viewSkillOverviewStatusBar = viewSkillOverviewStatusBar;
    }

    @NonNull
    public static ActivitySkillOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With a null root, the layout
        // params of the layout's root element are not applied, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to place getRoot() in
        // the view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_skill_overview and returns the binding
        // created for that layout id. A null component is passed on unchanged.
        return ViewDataBinding.<ActivitySkillOverviewBinding>inflateInternal(inflater, R.layout.activity_skill_overview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySkillOverviewBinding>inflateInternal(inflater, R.layout.activity_skill_overview, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_skill_overview layout.
     */
    public static ActivitySkillOverviewBinding bind(@NonNull View view) {
        // Delegates with whatever component DataBindingUtil currently holds as its default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the layout id, not by the view's class, then casts it to this
        // type.
        return (ActivitySkillOverviewBinding)bind(component, view, R.layout.activity_skill_overview);
    }
}
