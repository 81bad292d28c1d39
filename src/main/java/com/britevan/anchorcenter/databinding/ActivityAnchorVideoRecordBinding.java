/*
 * Declares typed references to the video record layout's views, each set once in the constructor
 * and final afterwards, so the screen reads them directly instead of calling findViewById. The
 * class declares no bindable variables, and ActivityAnchorVideoRecordBindingImpl supplies the
 * views it finds by id.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_anchor_video_record (AnchorVideoRecordActivity): the camera, the preview, the record button with its ring and time, re-record.
 */
public abstract class ActivityAnchorVideoRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.britevan.anchorcenter.view.VoiceRecordProgressView dynamicProgressView;

    @NonNull
    public final com.zenrelix.storagecloud.camera.TakePictureLayout takePictureLayout;

    @NonNull
    public final android.widget.TextView tvReRecord;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView txVideoView;

    @NonNull
    public final android.view.View viewStartRecord;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the Impl passes
     * 0. The view arguments come in the same order as the fields, so reordering one list without
     * the other would assign views to the wrong fields.
     */
    protected ActivityAnchorVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.britevan.anchorcenter.view.VoiceRecordProgressView dynamicProgressView, com.zenrelix.storagecloud.camera.TakePictureLayout takePictureLayout, android.widget.TextView tvReRecord, android.widget.TextView tvTime, com.tencent.rtmp.ui.TXCloudVideoView txVideoView, android.view.View viewStartRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicProgressView = dynamicProgressView;
        this.takePictureLayout = takePictureLayout;
        this.tvReRecord = tvReRecord;
        this.tvTime = tvTime;
        this.txVideoView = txVideoView;
        this.viewStartRecord = viewStartRecord;
    }
}
