/*
 * Dialog that lets an anchor rename the live room. The room comes from the ApiJoinRoom argument,
 * and its title fills the text field. Confirm sends the trimmed text through
 * HttpApiPublicLive.updateLiveTitle. Only a success reply reports the new title to the optional
 * listener and closes the dialog.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.R;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ClickUtils;

import framework.network.api.http.HttpCallback;

public class AnchorChangeRoomTitleDialog extends BaseDialogFragment {

    /**
     * Null when no ApiJoinRoom argument is given; in that case confirm just closes the dialog
     * without a request.
     */
    private AppJoinRoomVO roomInfo;
    /**
     * Optional. If it is not set through setOnChangeRoomTitleListener, a success is shown only by
     * the toast.
     */
    private OnChangeRoomTitleListener mChangeTitleListener;
    private EditText titleEditText;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_change_room_title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            roomInfo = args.getParcelable("ApiJoinRoom");
        }

        titleEditText = mRootView.findViewById(R.id.etTitle);
        if (roomInfo != null) {
            titleEditText.setText(roomInfo.title);
        }

        mRootView.findViewById(R.id.ivClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button drops clicks that ClickUtils.isFastClick flags, so a quick double
                // tap acts once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                titleEditText.setText("");
            }
        });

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
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Whitespace-only input trims to empty and gets a toast instead of a request.
                String title = titleEditText.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入名称");
                    return;
                }
                if (roomInfo != null) {
                    // The text is trimmed again here, so the value sent equals the one just
                    // checked.
                    updateTitle(titleEditText.getText().toString().trim());
                } else {
                    dismiss();
                }
            }
        });

    }

    /**
     * 直播间命名修改成功回调接口
     */
    public interface OnChangeRoomTitleListener {
        void onSuccess(String title);
    }

    public void setOnChangeRoomTitleListener(OnChangeRoomTitleListener l) {
        mChangeTitleListener = l;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, height of the content, centred on screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void updateTitle(final String title) {
        HttpApiPublicLive.updateLiveTitle(roomInfo.liveType, roomInfo.roomId, title, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // The server message is toasted on every reply, success or not.
                ToastUtils.show(msg);

                // Only code 1 counts as success. On any other code the dialog stays open with the
                // typed title, so the user can confirm again.
                if (code == 1) {
                    if (null != mChangeTitleListener) {
                        mChangeTitleListener.onSuccess(title);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
