/*
 * Receives comment-count changes from the comment dialog, stores the new count on the video object
 * and writes it into the comment label of the fragment's current view holder.
 */
package com.britevan.trend.fragment;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trip.dialog.TripCommentFragmentDialog;

class CommentNumUpdater implements TripCommentFragmentDialog.OnCommentNumChangeListener {

    final TrendPlayItemListener itemListener;
    final ApiUserVideo video;

    CommentNumUpdater(TrendPlayItemListener listener, ApiUserVideo video) {
        this.itemListener = listener;
        this.video = video;
    }

    @Override
    public void onChange(int num) {
        video.comments = num;
        itemListener.fragment.viewHolder.binding.tvCommentNum.setText(num + "");
    }
}
