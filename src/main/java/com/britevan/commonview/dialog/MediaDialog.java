/*
 * Reads a user from the "info" argument and falls back to an empty ApiUsersLine when it is
 * missing. It writes the user's name and the voice and video prices into a full-width sheet pinned
 * to the bottom. Each option dismisses first and then calls the listener set through
 * setOnMediaSelectListener, if there is one; with none, a tap only closes the sheet. The listener
 * lives only in a field, so it is gone if the fragment is recreated from its arguments.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.R;
import com.britevan.util.utils.NumberFormatUtil;

import app.event.ConfigManager;

/**
 * The choice between a voice and a video call with a user (argument "info"), each with its price
 * per minute, as a bottom sheet. The choice goes to the OnMediaSelectListener.
 */
public class MediaDialog extends BaseDialogFragment {

    /**
     * Held in memory only; null means taps just dismiss.
     */
    private OnMediaSelectListener listener;

    public interface OnMediaSelectListener {
        void onVideoSelected();

        void onVoiceSelected();
    }

    public void setOnMediaSelectListener(OnMediaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_media;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The slide animation plus full width, wrap height and bottom gravity make the window a
        // bottom sheet.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null when no arguments were set; both that and a missing "info" key lead
        // to the empty fallback below.
        ApiUsersLine info = getArguments() == null ? null : (ApiUsersLine) getArguments().getParcelable("info");
        if (info == null) {
            // The empty user keeps the text code below from dereferencing null.
            info = new ApiUsersLine();
        }
        // Example: with coin name C the unit is " C/分钟", so the voice line reads the voice label,
        // two spaces, the formatted voiceCoin, then that unit; the video line is built the same
        // way from videoCoin.
        String unit = " " + ConfigManager.getInstance().getCoinName() + "/分钟";
        ((TextView) mRootView.findViewById(R.id.tvMediaName)).setText(info.userName);
        TextView voice = mRootView.findViewById(R.id.tvMediaVoice);
        voice.setText(getString(R.string.home_call_voice) + "  " + NumberFormatUtil.format(info.voiceCoin) + unit);
        TextView video = mRootView.findViewById(R.id.tvMediaVideo);
        video.setText(getString(R.string.home_call_video) + "  " + NumberFormatUtil.format(info.videoCoin) + unit);
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs with the sheet
                // already closing.
                dismiss();
                if (listener != null) {
                    listener.onVoiceSelected();
                }
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the voice option: dismiss first, then notify if a listener is set.
                dismiss();
                if (listener != null) {
                    listener.onVideoSelected();
                }
            }
        });
    }
}
