/*
 * Holds main_me's thirty-five views as final fields typed by widget, so callers reach them without
 * findViewById or casts. Each field is assigned exactly once, in the constructor, in the order of
 * its parameters. The class declares no binding variables.
 */
package com.britevan.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_me: the me tab (MeFragment): header, counters, seek-order row, top grid and bottom menu.
 */
public abstract class MainMeBinding extends ViewDataBinding {

    /**
     * The only RoundedImageView field, so the rounded-image API is available on it without a cast.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivNobleGrade;

    @NonNull
    public final ImageView ivOpenMedia;

    @NonNull
    public final ImageView ivSignIn;

    /**
     * ivSignIn and ivSingInView are two separate fields; both names are used as written.
     */
    @NonNull
    public final ImageView ivSingInView;

    @NonNull
    public final ImageView ivWealthGrade;

    /**
     * Named layFans, while every other container here begins with layout.
     */
    @NonNull
    public final LinearLayout layFans;

    @NonNull
    public final LinearLayout layoutBrowse;

    @NonNull
    public final LinearLayout layoutCollect;

    @NonNull
    public final LinearLayout layoutFollow;

    /**
     * The seek-order containers sit together in field order: layoutMeSeekOrder, then
     * layoutSeekOrderAll, Complete, Evaluate and Ing.
     */
    @NonNull
    public final LinearLayout layoutMeSeekOrder;

    @NonNull
    public final LinearLayout layoutMeTitle;

    @NonNull
    public final LinearLayout layoutSeekOrderAll;

    @NonNull
    public final LinearLayout layoutSeekOrderComplete;

    @NonNull
    public final LinearLayout layoutSeekOrderEvaluate;

    @NonNull
    public final LinearLayout layoutSeekOrderIng;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final LinearLayout layoutZan;

    /**
     * Both lists share the type RecyclerView, so the compiler cannot catch them being swapped in
     * the constructor.
     */
    @NonNull
    public final RecyclerView recyclerViewTabMeBottom;

    @NonNull
    public final RecyclerView recyclerViewTabMeTop;

    /**
     * Typed as SmartRefreshLayout, so its refresh and load-more listeners and its finish calls are
     * reachable directly, as MyTimeAxisActivity does with its own layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshMe;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvEyeRed;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdName;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final TextView tvSeekEvaluateNum;

    @NonNull
    public final TextView tvSeekIngNum;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvZanNum;

    /**
     * Parameters run in alphabetical order of field name, matching the assignments below. A
     * subclass must pass its views in exactly this order. Neighbouring parameters of the same
     * type, such as the twelve LinearLayouts, could be swapped without any compile error.
     */
    protected MainMeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivOpenMedia, ImageView ivSignIn, ImageView ivSingInView, ImageView ivWealthGrade, LinearLayout layFans, LinearLayout layoutBrowse, LinearLayout layoutCollect, LinearLayout layoutFollow, LinearLayout layoutMeSeekOrder, LinearLayout layoutMeTitle, LinearLayout layoutSeekOrderAll, LinearLayout layoutSeekOrderComplete, LinearLayout layoutSeekOrderEvaluate, LinearLayout layoutSeekOrderIng, LinearLayout layoutSex, LinearLayout layoutZan, RecyclerView recyclerViewTabMeBottom, RecyclerView recyclerViewTabMeTop, SmartRefreshLayout refreshMe, TextView tvCollectNum, TextView tvEyeRed, TextView tvFansNum, TextView tvFollowNum, TextView tvId, TextView tvIdName, TextView tvReadNum, TextView tvSeekEvaluateNum, TextView tvSeekIngNum, TextView tvSign, TextView tvUserName, TextView tvZanNum) {
        // _localFieldCount goes to ViewDataBinding unchanged; this class adds no observed fields
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivOpenMedia = ivOpenMedia;
        this.ivSignIn = ivSignIn;
        this.ivSingInView = ivSingInView;
        this.ivWealthGrade = ivWealthGrade;
        this.layFans = layFans;
        this.layoutBrowse = layoutBrowse;
        this.layoutCollect = layoutCollect;
        this.layoutFollow = layoutFollow;
        this.layoutMeSeekOrder = layoutMeSeekOrder;
        this.layoutMeTitle = layoutMeTitle;
        this.layoutSeekOrderAll = layoutSeekOrderAll;
        this.layoutSeekOrderComplete = layoutSeekOrderComplete;
        this.layoutSeekOrderEvaluate = layoutSeekOrderEvaluate;
        this.layoutSeekOrderIng = layoutSeekOrderIng;
        this.layoutSex = layoutSex;
        this.layoutZan = layoutZan;
        this.recyclerViewTabMeBottom = recyclerViewTabMeBottom;
        this.recyclerViewTabMeTop = recyclerViewTabMeTop;
        this.refreshMe = refreshMe;
        this.tvCollectNum = tvCollectNum;
        this.tvEyeRed = tvEyeRed;
        this.tvFansNum = tvFansNum;
        this.tvFollowNum = tvFollowNum;
        this.tvId = tvId;
        this.tvIdName = tvIdName;
        this.tvReadNum = tvReadNum;
        this.tvSeekEvaluateNum = tvSeekEvaluateNum;
        this.tvSeekIngNum = tvSeekIngNum;
        this.tvSign = tvSign;
        this.tvUserName = tvUserName;
        this.tvZanNum = tvZanNum;
    }
}
