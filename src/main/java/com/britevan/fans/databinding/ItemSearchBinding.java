package com.britevan.fans.databinding;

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
import com.britevan.fans.R;
import com.britevan.buscommon.model.LiveBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_search, one search result: the views with ids, and the LiveBean the row shows (viewModel).
 */
public abstract class ItemSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView anLevel;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final LinearLayout layoutSearchItem;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sign;

    @NonNull
    public final ImageView userLevel;

    @NonNull
    public final TextView voiceOrLiveIv;

    @Nullable
    protected LiveBean mViewModel;

    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView anLevel, @NonNull RoundedImageView iconImage, @NonNull LinearLayout layoutSearchItem, @NonNull LinearLayout layoutSex, @NonNull TextView name, @NonNull TextView sign, @NonNull ImageView userLevel, @NonNull TextView voiceOrLiveIv) {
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

    public abstract void setViewModel(@Nullable LiveBean viewModel);

    @Nullable
    public LiveBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return (ItemSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search);
    }
}
