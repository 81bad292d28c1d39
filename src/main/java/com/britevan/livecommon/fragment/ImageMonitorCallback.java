package com.britevan.livecommon.fragment;

import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * The picture check of an uploaded shop banner: a picture that passes goes on to be saved.
 */
class ImageMonitorCallback implements HttpCallback<HttpNone> {
    final UploadResultCallback upload;
    final String url;

    ImageMonitorCallback(UploadResultCallback upload, String url) {
        this.upload = upload;
        this.url = url;
    }

    @Override
    public void onHttpRet(int code, String msg, HttpNone data) {
        if (code == 1) {
            upload.emitter.onNext(url);
        } else {
            ToastUtils.show(msg);
        }
    }
}
