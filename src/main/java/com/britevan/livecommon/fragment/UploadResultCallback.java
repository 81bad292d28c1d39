/*
 * Turns the picture upload result into an emission. A non-empty URL goes to image monitoring when
 * the config value haveMonitoring is 1, and is otherwise emitted straight to the subscriber.
 */
package com.britevan.livecommon.fragment;

import android.text.TextUtils;

import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.util.utils.ToastUtils;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import app.event.ConfigManager;

import io.reactivex.ObservableEmitter;

class UploadResultCallback implements PictureUploadCallback {

    final ObservableEmitter<String> emitter;

    UploadResultCallback(PictureUploadSource pictureUploadSource, ObservableEmitter<String> e) {
        this.emitter = e;
    }

    @Override
    public void onFailure() {
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void onSuccess(String s) {
        // An empty URL emits nothing and only shows the failure toast.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show("上传图片失败");
            return;
        }

        // haveMonitoring defaults to 0 when unset, so the URL is emitted directly.
        int haveMonitoring = ConfigManager.getInstance().get("haveMonitoring", Integer.valueOf(0)).intValue();
        if (haveMonitoring == 1) {
            // The URL is not emitted here; it goes to an ImageMonitorCallback built with it.
            HttpApiMonitoringController.imageMonitoring(s, 10, -1L, "-1",
                    new ImageMonitorCallback(this, s));
        } else {
            emitter.onNext(s);
        }
    }

}
