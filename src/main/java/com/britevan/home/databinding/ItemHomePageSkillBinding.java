/*
 * Exposes the six child views of a home-page skill card as public final fields: a LinearLayout, an
 * image view, three text views and a nested RecyclerView. ItemHomePageSkillBindingImpl sets them
 * once, through this constructor, in the order of its parameters.
 */
package com.britevan.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_home_page_skill, one skill card of the home page (HomePageSkillAdapter).
 */
public abstract class ItemHomePageSkillBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutItemHomePageSkill;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvWord;

    @NonNull
    public final RecyclerView rvLabel;

    /**
     * The parameter order must match the casts in ItemHomePageSkillBindingImpl, which passes slots
     * 1 to 6 of the mapped array in this order. Swapping the three TextView parameters would still
     * compile but would put the wrong view in each field.
     */
    protected ItemHomePageSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutItemHomePageSkill, ImageView ivPicture, TextView tvSkillName, TextView tvPrice, TextView tvWord, RecyclerView rvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItemHomePageSkill = layoutItemHomePageSkill;
        this.ivPicture = ivPicture;
        this.tvSkillName = tvSkillName;
        this.tvPrice = tvPrice;
        this.tvWord = tvWord;
        this.rvLabel = rvLabel;
    }
}
