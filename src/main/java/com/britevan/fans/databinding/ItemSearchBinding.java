/*
 * Holds the eight id views of one search result and the LiveBean it shows. A subclass passes the
 * views to the constructor in field order and supplies setViewModel. getViewModel returns
 * mViewModel, null until a value is stored.
 */
package com.britevan.fans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.britevan.buscommon.model.LiveBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_search, one search result: the views with ids, and the LiveBean the row shows
 * (viewModel).
 */
public abstract class ItemSearchBinding extends ViewDataBinding {

    public final ImageView anLevel;
    public final RoundedImageView iconImage;
    public final LinearLayout layoutSearchItem;
    public final LinearLayout layoutSex;
    public final TextView name;
    public final TextView sign;
    public final ImageView userLevel;
    public final TextView voiceOrLiveIv;

    /**
     * Only a subclass writes this; getViewModel is its sole reader here.
     */
    @Nullable
    protected LiveBean mViewModel;

    /**
     * All eight views are stored as given, without null checks, and _localFieldCount is passed on
     * to ViewDataBinding.
     */
    protected ItemSearchBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView anLevel,
            RoundedImageView iconImage,
            LinearLayout layoutSearchItem,
            LinearLayout layoutSex,
            TextView name,
            TextView sign,
            ImageView userLevel,
            TextView voiceOrLiveIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anLevel = anLevel;
        this.iconImage = iconImage;
        this.layoutSearchItem = layoutSearchItem;
        this.layoutSex = layoutSex;
        this.name = name;
        this.sign = sign;
        this.userLevel = userLevel;
        this.voiceOrLiveIv = voiceOrLiveIv;
    }

    /**
     * Left abstract for a subclass; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable LiveBean viewModel);

    @Nullable
    public LiveBean getViewModel() {
        return mViewModel;
    }
}
