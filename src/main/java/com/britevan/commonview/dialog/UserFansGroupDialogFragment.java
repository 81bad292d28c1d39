/*
 * Opens as a full-width sheet at the bottom of the screen and fills it with the anchor's avatar
 * and name. Both are fetched by anchor id when the activity is created. Once the fragment is no
 * longer added, the reply is ignored. Otherwise a success fills the two views, and a failure
 * toasts the message and closes the sheet.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * The fan group of an anchor the user follows (argument "anchorId"), as a bottom sheet: the
 * anchor's avatar and name, loaded from the anchor's profile. A failed load shows the server's
 * message and closes the sheet.
 */
public class UserFansGroupDialogFragment extends BaseDialogFragment {

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_fans_group;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The sheet slides in with the bottom-to-top animation. MATCH_PARENT width with BOTTOM
        // gravity spreads it across the bottom edge, and WRAP_CONTENT lets its height follow the
        // layout.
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
        // With no arguments the id is 0, and getLong also returns 0 for a missing key. The request
        // is still sent with that id.
        long anchorId = getArguments() == null ? 0 : getArguments().getLong("anchorId");
        final ImageView avatarImage = mRootView.findViewById(R.id.ivFansGroupAvatar);
        final TextView nameText = mRootView.findViewById(R.id.tvFansGroupName);
        HttpApiAppUser.getUserInfo(anchorId, new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo info) {
                // The callback can arrive after the sheet has closed. Without this check the views
                // would be filled, and dismiss called, on a fragment that is no longer added.
                if (!isAdded()) {
                    return;
                }
                if (code == 1 && info != null) {
                    ImageLoader.load(info.avatar, avatarImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    nameText.setText(info.username);
                } else {
                    ToastUtils.show(msg);
                    // Closes the sheet so the user is not left looking at an empty one when the
                    // profile cannot be loaded.
                    dismiss();
                }
            }
        });
    }
}
