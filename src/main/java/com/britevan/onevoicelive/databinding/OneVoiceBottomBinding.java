/*
 * Declares the typed view fields of the one_voice_bottom layout and the inflate and bind entry
 * points that produce a binding for it. A subclass such as OneVoiceBottomBindingImpl fills each
 * final field once through the protected constructor, in its own slot order. Callers then read the
 * bar's views straight from these fields.
 */
package com.britevan.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.R;

/**
 * Holds the views of R.layout.one_voice_bottom. The call's bottom bar: hang up, mic, gift, wish, chat, music, follow, game, clear and VIP.
 */
public abstract class OneVoiceBottomBinding extends ViewDataBinding {
    /**
     * Named btnChat but filled from R.id.btn_chat. Every field here is final and set once in the
     * constructor.
     */
    @NonNull
    public final android.widget.TextView btnChat;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivFollow;

    @NonNull
    public final android.widget.ImageView ivGame;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final android.widget.ImageView ivHangUp;

    @NonNull
    public final android.widget.ImageView ivMike;

    @NonNull
    public final android.widget.ImageView ivMusic;

    /**
     * This is a plain View, not an ImageView, so only View methods apply to it.
     */
    @NonNull
    public final android.view.View ivNoneLeft;

    @NonNull
    public final android.widget.ImageView ivVip;

    @NonNull
    public final android.widget.ImageView ivWish;

    /**
     * The subclass passes the views in slot order 1 to 11. A new view therefore needs a parameter,
     * a field and a matching slot and cast there.
     */
    protected OneVoiceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnChat,
            android.widget.ImageView ivClear,
            android.widget.ImageView ivFollow,
            android.widget.ImageView ivGame,
            android.widget.ImageView ivGift,
            android.widget.ImageView ivHangUp,
            android.widget.ImageView ivMike,
            android.widget.ImageView ivMusic,
            android.view.View ivNoneLeft,
            android.widget.ImageView ivVip,
            android.widget.ImageView ivWish) {
        // The subclass shown passes 0 for _localFieldCount, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.ivClear = ivClear;
        this.ivFollow = ivFollow;
        this.ivGame = ivGame;
        this.ivGift = ivGift;
        this.ivHangUp = ivHangUp;
        this.ivMike = ivMike;
        this.ivMusic = ivMusic;
        this.ivNoneLeft = ivNoneLeft;
        this.ivVip = ivVip;
        this.ivWish = ivWish;
    }

    @NonNull
    public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller attaches
        // getRoot() itself.
        return ViewDataBinding.<OneVoiceBottomBinding>inflateInternal(inflater, R.layout.one_voice_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OneVoiceBottomBinding bind(@NonNull View view) {
        // Unlike inflate, this is not annotated @NonNull. The cast expects a binding made for
        // one_voice_bottom.
        return (OneVoiceBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_voice_bottom);
    }
}
