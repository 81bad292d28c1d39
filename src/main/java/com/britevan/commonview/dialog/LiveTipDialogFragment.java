/*
 * Shows a centered tip dialog with cancel and confirm buttons. Confirm builds an AppHomeHallDTO
 * with liveType 2 and the roomId given by setRoomId, passes it with the context to RoomJoiner's
 * enterLiveRoom, then closes the dialog.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.R;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;

/**
 *  功能说明：直播间tips
 */
public class LiveTipDialogFragment extends BaseDialogFragment {

    /**
     * Only read in the confirm click, so setRoomId has to be called before that tap; if it was
     * never set, 0 goes into the DTO.
     */
    private long roomId;


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_tip;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick flags are ignored, so a quick second tap does
                // not start a second room entry.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                AppHomeHallDTO homeHallDTO = new AppHomeHallDTO();
                homeHallDTO.liveType = 2;
                homeHallDTO.roomId = roomId;
                RoomJoiner.getInstance().enterLiveRoom(homeHallDTO, mContext);
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Same sizing as the other tip dialogs: screen width less 90dp; if dp2px(90) gives 270 on
        // a 1080px screen, the width is 810px.
        layoutParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
