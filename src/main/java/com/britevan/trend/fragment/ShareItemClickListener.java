/*
 * Carries the post and its list position from the player item into the share sheet's tap handler.
 * The fragment is read from the item listener at tap time. The delete path reports back through
 * that fragment's finishCallBack.
 */
package com.britevan.trend.fragment;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * Handles the share sheet of the full-screen player: ids 1 to 4 share through ShareHelper, 1002
 * copies the invitation link, 1001 deletes the user's own post, tells the lists and closes the
 * player.
 */
class ShareItemClickListener implements ShareDialog.OnShareItemClickListener {

    private final TrendPlayItemListener itemListener;
    private final ApiUserVideo video;
    /**
     * Handed on to postVideoEvent together with the post.
     */
    private final int position;

    ShareItemClickListener(TrendPlayItemListener itemListener, ApiUserVideo video, int position) {
        this.itemListener = itemListener;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onItemClick(long id) {
        final TrendPlayFragment fragment = itemListener.fragment;
        // Ids other than 1 to 4, 1001 and 1002 are ignored.
        if (id == 3) {
            ShareHelper.getInstance().share(0, 1, video.uid, "wx");
        } else if (id == 4) {
            ShareHelper.getInstance().share(0, 1, video.uid, "wchat");
        } else if (id == 1) {
            ShareHelper.getInstance().share(0, 1, video.uid, "qq");
        } else if (id == 2) {
            ShareHelper.getInstance().share(0, 1, video.uid, "qzone");
        } else if (id == 1002) {
            // Without invite data the tap does nothing and no toast is shown.
            if (fragment.inviteDto != null) {
                ClipboardUtils.copy(fragment.inviteDto.inviteUrl);
            }
        } else if (id == 1001) {
            HttpApiVideoController.videoDel(video.id, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    // The server message is shown whatever the outcome; only code 1 counts as
                    // deleted.
                    ToastUtils.show(msg);
                    if (code == 1 && fragment.finishCallBack != null) {
                        // The lists are told before the player closes. When there is no
                        // finishCallBack, nothing happens after the toast.
                        fragment.finishCallBack.postVideoEvent(video, position);
                        fragment.finishCallBack.isFinish();
                    }
                }
            });
        }
    }
}
