/*
 * Exposes the views of the activity_skill_edit layout as 34 final fields and offers static entry
 * points that build the binding. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default and pass it to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind. The constructor only stores the views it
 * is given. ActivitySkillEditBindingImpl below finds them in the inflated tree and passes them in,
 * so the field set, the constructor's parameter order and that subclass must change together.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.FlowLayout;
import com.britevan.seek.R;
import com.britevan.util.view.ItemLayout;

public abstract class ActivitySkillEditBinding extends ViewDataBinding {
    /**
     * First of six picture slots numbered 0 to 5. For each index n, ivPictureN, layoutPictureN and
     * layoutPictureLabelN are separate fields sharing the suffix, with no array behind them, so
     * code that walks the slots has to name each field.
     */
    @NonNull
    public final ImageView ivPicture0;

    @NonNull
    public final ImageView ivPicture1;

    @NonNull
    public final ImageView ivPicture2;

    @NonNull
    public final ImageView ivPicture3;

    @NonNull
    public final ImageView ivPicture4;

    @NonNull
    public final ImageView ivPicture5;

    /**
     * Typed as the FlowLayout from the material library's internal package, as is layoutTime; the
     * subclass casts to the same class, so changing the widget in the layout means changing both
     * places.
     */
    @NonNull
    public final FlowLayout layoutLabel;

    /**
     * ItemLayout comes from com.britevan.util.view, and all six layoutPicture fields share that
     * type.
     */
    @NonNull
    public final ItemLayout layoutPicture0;

    @NonNull
    public final ItemLayout layoutPicture1;

    @NonNull
    public final ItemLayout layoutPicture2;

    @NonNull
    public final ItemLayout layoutPicture3;

    @NonNull
    public final ItemLayout layoutPicture4;

    @NonNull
    public final ItemLayout layoutPicture5;

    /**
     * One label container per picture slot, each typed as a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutPictureLabel0;

    @NonNull
    public final LinearLayout layoutPictureLabel1;

    @NonNull
    public final LinearLayout layoutPictureLabel2;

    @NonNull
    public final LinearLayout layoutPictureLabel3;

    @NonNull
    public final LinearLayout layoutPictureLabel4;

    @NonNull
    public final LinearLayout layoutPictureLabel5;

    /**
     * layoutProgress and the layoutSkill containers are all LinearLayout; layoutSkillPrice and
     * layoutSkillPriceContent are distinct views under distinct ids.
     */
    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutSkillLabel;

    @NonNull
    public final LinearLayout layoutSkillName;

    @NonNull
    public final LinearLayout layoutSkillPrice;

    @NonNull
    public final LinearLayout layoutSkillPriceContent;

    @NonNull
    public final LinearLayout layoutSkillTime;

    @NonNull
    public final LinearLayout layoutSkillWord;

    @NonNull
    public final FlowLayout layoutTime;

    /**
     * The seven TextViews from here down behave like the other fields: set once by the constructor
     * and never reassigned.
     */
    @NonNull
    public final TextView tvLabelNone;

    @NonNull
    public final TextView tvSkillDelete;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvSkillPrice;

    @NonNull
    public final TextView tvSkillSave;

    @NonNull
    public final TextView tvTimeNone;

    @NonNull
    public final TextView tvWord;

    /**
     * Parameters come in the same order as the fields, sorted by name rather than by position in
     * the layout. The subclass passes bindings entries in exactly this order, so inserting a view
     * shifts every later argument. For example, ivPicture0 arrives first although its slot in the
     * bindings array is 3.
     */
    protected ActivitySkillEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPicture0, ImageView ivPicture1, ImageView ivPicture2, ImageView ivPicture3,
            ImageView ivPicture4, ImageView ivPicture5, FlowLayout layoutLabel,
            ItemLayout layoutPicture0, ItemLayout layoutPicture1, ItemLayout layoutPicture2,
            ItemLayout layoutPicture3, ItemLayout layoutPicture4, ItemLayout layoutPicture5,
            LinearLayout layoutPictureLabel0, LinearLayout layoutPictureLabel1,
            LinearLayout layoutPictureLabel2, LinearLayout layoutPictureLabel3,
            LinearLayout layoutPictureLabel4, LinearLayout layoutPictureLabel5,
            LinearLayout layoutProgress, LinearLayout layoutSkillLabel, LinearLayout layoutSkillName,
            LinearLayout layoutSkillPrice, LinearLayout layoutSkillPriceContent,
            LinearLayout layoutSkillTime, LinearLayout layoutSkillWord, FlowLayout layoutTime,
            TextView tvLabelNone, TextView tvSkillDelete, TextView tvSkillName, TextView tvSkillPrice,
            TextView tvSkillSave, TextView tvTimeNone, TextView tvWord) {
        // Views are assigned only after the base constructor has run; nothing here reads them, so
        // the order of the assignments does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture0 = ivPicture0;
        this.ivPicture1 = ivPicture1;
        this.ivPicture2 = ivPicture2;
        this.ivPicture3 = ivPicture3;
        this.ivPicture4 = ivPicture4;
        this.ivPicture5 = ivPicture5;
        this.layoutLabel = layoutLabel;
        this.layoutPicture0 = layoutPicture0;
        this.layoutPicture1 = layoutPicture1;
        this.layoutPicture2 = layoutPicture2;
        this.layoutPicture3 = layoutPicture3;
        this.layoutPicture4 = layoutPicture4;
        this.layoutPicture5 = layoutPicture5;
        this.layoutPictureLabel0 = layoutPictureLabel0;
        this.layoutPictureLabel1 = layoutPictureLabel1;
        this.layoutPictureLabel2 = layoutPictureLabel2;
        this.layoutPictureLabel3 = layoutPictureLabel3;
        this.layoutPictureLabel4 = layoutPictureLabel4;
        this.layoutPictureLabel5 = layoutPictureLabel5;
        this.layoutProgress = layoutProgress;
        this.layoutSkillLabel = layoutSkillLabel;
        this.layoutSkillName = layoutSkillName;
        this.layoutSkillPrice = layoutSkillPrice;
        this.layoutSkillPriceContent = layoutSkillPriceContent;
        this.layoutSkillTime = layoutSkillTime;
        this.layoutSkillWord = layoutSkillWord;
        this.layoutTime = layoutTime;
        this.tvLabelNone = tvLabelNone;
        this.tvSkillDelete = tvSkillDelete;
        this.tvSkillName = tvSkillName;
        this.tvSkillPrice = tvSkillPrice;
        this.tvSkillSave = tvSkillSave;
        this.tvTimeNone = tvTimeNone;
        this.tvWord = tvWord;
    }

    /**
     * Inflates with the default component; with attachToRoot false, a non-null root only supplies
     * layout params.
     */
    @NonNull
    public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is taken as an untyped Object; every inflate overload ends either here or in
     * the two-argument variant below.
     */
    @NonNull
    @Deprecated
    public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillEditBinding>inflateInternal(inflater, R.layout.activity_skill_edit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillEditBinding>inflateInternal(inflater, R.layout.activity_skill_edit, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_skill_edit rather than inflating a new one.
     */
    public static ActivitySkillEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind resolves the binding by the layout id, and the cast assumes the result
     * is of this type.
     */
    @Deprecated
    public static ActivitySkillEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillEditBinding)bind(component, view, R.layout.activity_skill_edit);
    }
}
