/*
 * Declares the typed view fields of the one2one_svip_information layout and the two static entry
 * points that produce a binding for it. inflate creates the views and the binding together, while
 * bind wraps a view that was already inflated from that layout. Both entry points pass through the
 * default DataBindingComponent and the layout id. A subclass such as
 * One2oneSvipInformationBindingImpl hands each view to the protected constructor, which stores it
 * in a final field that callers then read directly.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

/**
 * Holds the views of R.layout.one2one_svip_information. The call's information bar: both users, the balance, the timer and its buttons.
 */
public abstract class One2oneSvipInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout VoiceLiveMarquee;

    @NonNull
    public final android.widget.ImageView ivAnchorFollow;

    @NonNull
    public final android.widget.ImageView ivCoin;

    @NonNull
    public final android.widget.ImageView ivMinBt;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivUserAvatar;

    /**
     * This is a TextView despite its iv prefix, so set text on it, not an image.
     */
    @NonNull
    public final android.widget.TextView ivUserName;

    @NonNull
    public final android.widget.LinearLayout layoutUserInfo;

    @NonNull
    public final android.widget.TextView liveTime;

    @NonNull
    public final android.widget.TextView liveUserGold;

    @NonNull
    public final android.widget.LinearLayout liveUserGoldLin;

    @NonNull
    public final android.widget.TextView tvAnchorName;

    @NonNull
    public final android.widget.TextView tvAnchorVoiceHot;

    @NonNull
    public final android.widget.TextView tvOne2OneGuard;

    @NonNull
    public final android.widget.TextView tvOne2OnePhone;

    @NonNull
    public final android.widget.TextView tvRecharge;

    @NonNull
    public final android.widget.TextView vipFree;

    /**
     * The subclass passes the views in the order of its slot table. Adding or reordering a
     * parameter here means changing the casts there too.
     */
    protected One2oneSvipInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout VoiceLiveMarquee,
            android.widget.ImageView ivAnchorFollow,
            android.widget.ImageView ivCoin,
            android.widget.ImageView ivMinBt,
            android.widget.ImageView ivMore,
            android.widget.ImageView ivUserAvatar,
            android.widget.TextView ivUserName,
            android.widget.LinearLayout layoutUserInfo,
            android.widget.TextView liveTime,
            android.widget.TextView liveUserGold,
            android.widget.LinearLayout liveUserGoldLin,
            android.widget.TextView tvAnchorName,
            android.widget.TextView tvAnchorVoiceHot,
            android.widget.TextView tvOne2OneGuard,
            android.widget.TextView tvOne2OnePhone,
            android.widget.TextView tvRecharge,
            android.widget.TextView vipFree) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.VoiceLiveMarquee = VoiceLiveMarquee;
        this.ivAnchorFollow = ivAnchorFollow;
        this.ivCoin = ivCoin;
        this.ivMinBt = ivMinBt;
        this.ivMore = ivMore;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserName = ivUserName;
        this.layoutUserInfo = layoutUserInfo;
        this.liveTime = liveTime;
        this.liveUserGold = liveUserGold;
        this.liveUserGoldLin = liveUserGoldLin;
        this.tvAnchorName = tvAnchorName;
        this.tvAnchorVoiceHot = tvAnchorVoiceHot;
        this.tvOne2OneGuard = tvOne2OneGuard;
        this.tvOne2OnePhone = tvOne2OnePhone;
        this.tvRecharge = tvRecharge;
        this.vipFree = vipFree;
    }

    @NonNull
    public static One2oneSvipInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds getRoot()
        // to the hierarchy itself.
        return ViewDataBinding.<One2oneSvipInformationBinding>inflateInternal(inflater, R.layout.one2one_svip_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static One2oneSvipInformationBinding bind(@NonNull View view) {
        // Unlike inflate, this is not annotated @NonNull. The cast expects a binding created for
        // one2one_svip_information.
        return (One2oneSvipInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_svip_information);
    }
}
