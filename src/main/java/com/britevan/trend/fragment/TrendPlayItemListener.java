/*
 * Handles comment and share taps from items in TrendPlayFragment's adapter, opening each dialog on
 * that fragment's child fragment manager and wiring its result back to the fragment.
 */
package com.britevan.trend.fragment;

import android.os.Bundle;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.trend.R;
import com.britevan.trend.adapter.TrendPlayAdapter;
import com.britevan.trip.dialog.TripCommentFragmentDialog;

import framework.network.api.http.UserSession;

import java.util.ArrayList;

class TrendPlayItemListener implements TrendPlayAdapter.OnTrendItemActionListener {

    final TrendPlayFragment fragment;

    TrendPlayItemListener(TrendPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommentClick(ApiUserVideo videoBean) {
        TripCommentFragmentDialog fragmentDialog = new TripCommentFragmentDialog();
        Bundle bundle = new Bundle();
        // The comment dialog receives the whole video object under the key "ActivityBean".
        bundle.putParcelable("ActivityBean", videoBean);
        fragmentDialog.setArguments(bundle);
        // The updater reaches back through this listener's fragment to refresh the visible comment
        // count and the video's stored count.
        fragmentDialog.setOnCommentNumChangeListener(new CommentNumUpdater(this, videoBean));
        fragmentDialog.show(fragment.getChildFragmentManager(), "TrendCommentFragmentDialog");
    }

    @Override
    public void onShareClick(ApiUserVideo videoBean, int position) {
        ShareDialog dialog = new ShareDialog();
        ArrayList<ShareDialogBean> list = new ArrayList<>();
        ShareDialogBean copyLink = new ShareDialogBean();
        // Copy link (id 1002) is always offered.
        copyLink.id = 1002;
        copyLink.iconRes = R.mipmap.icon_invitation_url_copy;
        copyLink.title = "复制链接";
        list.add(copyLink);
        // Delete (id 1001) is added only when the video's uid matches the logged-in user.
        if (videoBean.uid == UserSession.getUid()) {
            ShareDialogBean shareDialogBean = new ShareDialogBean();
            shareDialogBean.id = 1001;
            shareDialogBean.iconRes = R.mipmap.icon_share_delete;
            shareDialogBean.title = "删除";
            list.add(shareDialogBean);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", list);
        dialog.setArguments(bundle);
        // The click handler gets the item position along with the video.
        dialog.setOnShareItemClickListener(new ShareItemClickListener(this, videoBean, position));
        dialog.show(fragment.getChildFragmentManager(), "ShareDialog");
    }
}
