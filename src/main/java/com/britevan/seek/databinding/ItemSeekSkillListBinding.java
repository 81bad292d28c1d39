/*
 * Gives callers typed, final access to the views of one skill-list row instead of id lookups. The
 * inflate overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overloads that take one. Those pass the layout id to ViewDataBinding, which builds the
 * binding for that layout. bind does the same for a row that is already inflated. The subclass
 * fills every field once in the constructor, so the views cannot be swapped for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.item_seek_skill_list, one user of a skill type's list: the user part
 * and the skill part with its tag grid. The layout declares no variables, so there is nothing to
 * set on this binding.
 */
public abstract class ItemSeekSkillListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final RoundedImageView ivPicture;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout layoutUserInfo;

    @NonNull
    public final LinearLayout layoutUserSkill;

    /**
     * A list nested inside the row. No adapter or layout manager is set here, so the code that
     * fills the row must supply both.
     */
    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWord;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemSeekSkillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, ImageView ivGrade, RoundedImageView ivPicture,
            ImageView ivSex, LinearLayout layoutUserInfo, LinearLayout layoutUserSkill,
            RecyclerView rvLabel, TextView tvDistance, TextView tvPrice, TextView tvSign,
            TextView tvSkillName, TextView tvUserName, TextView tvWord) {
        // ViewDataBinding takes the component, root and local field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivPicture = ivPicture;
        this.ivSex = ivSex;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserSkill = layoutUserSkill;
        this.rvLabel = rvLabel;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
        this.tvSign = tvSign;
        this.tvSkillName = tvSkillName;
        this.tvUserName = tvUserName;
        this.tvWord = tvWord;
    }

    @NonNull
    public static ItemSeekSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as its default, which may be null, and
        // delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeekSkillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeekSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. Either way the returned binding
        // wraps the new row, not root.
        return ViewDataBinding.<ItemSeekSkillListBinding>inflateInternal(inflater, R.layout.item_seek_skill_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeekSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the row's root gets no parent layout params. Its XML width and height
        // are therefore not applied until a parent assigns its own.
        return ViewDataBinding.<ItemSeekSkillListBinding>inflateInternal(inflater, R.layout.item_seek_skill_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seek_skill_list layout.
     */
    public static ItemSeekSkillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeekSkillListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the mapper builds for the view. The cast matches
        // only when the view is this layout's root.
        return (ItemSeekSkillListBinding)bind(component, view, R.layout.item_seek_skill_list);
    }
}
