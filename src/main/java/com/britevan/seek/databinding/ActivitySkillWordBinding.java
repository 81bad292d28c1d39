/*
 * Declares the abstract binding for the skill text editor layout. It has eleven public final view
 * fields, a protected constructor that fills them in parameter order, and static inflate and bind
 * factories. The inflate forms without a component, and the one-argument bind, add
 * DataBindingUtil's default component and delegate to the deprecated forms. Those inflate or bind
 * R.layout.activity_skill_word.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.activity_skill_word, the skill text editor (SkillWordActivity): text
 * and counter, another user's example text and the dictionary tip. The layout declares no
 * variables, so there is nothing to set on this binding.
 */
public abstract class ActivitySkillWordBinding extends ViewDataBinding {
    /**
     * etWord is the only editable view here. Apart from ivOtherAvatar and layoutOther, the
     * remaining fields are TextViews.
     */
    @NonNull
    public final EditText etWord;

    @NonNull
    public final RoundedImageView ivOtherAvatar;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOtherDescription;

    @NonNull
    public final TextView tvOtherUserName;

    @NonNull
    public final TextView tvRefresh;

    /**
     * This field shares its name with fields in the price and overview bindings, but it holds a
     * separate view from a separate layout.
     */
    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvStudy;

    @NonNull
    public final TextView tvWordDictionaryContent;

    @NonNull
    public final TextView tvWordDictionaryTitle;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySkillWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etWord, RoundedImageView ivOtherAvatar, LinearLayout layoutOther,
            TextView tvNum, TextView tvOtherDescription, TextView tvOtherUserName,
            TextView tvRefresh, TextView tvSkillName, TextView tvStudy,
            TextView tvWordDictionaryContent, TextView tvWordDictionaryTitle) {
        // Passes the component, root and tracked-field count to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes its parameter as given. The subclass's casts decide which inflated view
        // that is.
        this.etWord = etWord;
        this.ivOtherAvatar = ivOtherAvatar;
        this.layoutOther = layoutOther;
        this.tvNum = tvNum;
        this.tvOtherDescription = tvOtherDescription;
        this.tvOtherUserName = tvOtherUserName;
        this.tvRefresh = tvRefresh;
        this.tvSkillName = tvSkillName;
        this.tvStudy = tvStudy;
        this.tvWordDictionaryContent = tvWordDictionaryContent;
        this.tvWordDictionaryTitle = tvWordDictionaryTitle;
    }

    @NonNull
    public static ActivitySkillWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. A null root leaves the root
        // element's layout params unapplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place getRoot() in the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_skill_word and returns the binding for that
        // layout id, passing the component on unchanged.
        return ViewDataBinding.<ActivitySkillWordBinding>inflateInternal(inflater, R.layout.activity_skill_word, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySkillWordBinding>inflateInternal(inflater, R.layout.activity_skill_word, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_skill_word layout.
     */
    public static ActivitySkillWordBinding bind(@NonNull View view) {
        // Delegates with the component DataBindingUtil currently holds as its default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillWordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the layout id and casts it to this type.
        return (ActivitySkillWordBinding)bind(component, view, R.layout.activity_skill_word);
    }
}
