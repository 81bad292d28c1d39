package com.britevan.livecommon.fragment;

import android.text.TextUtils;

import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.util.utils.ToastUtils;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import app.event.ConfigManager;

import g.b.h_2;

class UploadResultCallback implements PictureUploadCallback {

    final h_2 emitter;

    UploadResultCallback(PictureUploadSource pictureUploadSource, h_2 e) {
        this.emitter = e;
    }

    @Override
    public void onFailure() {
        ToastUtils.show("");
    }

    @Override
    public void onSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show("");
            return;
        }

        int haveMonitoring = ((Integer) ConfigManager.getInstance().get("haveMonitoring", Integer.valueOf(0))).intValue();
        if (haveMonitoring == 1) {
            HttpApiMonitoringController.imageMonitoring(s, 10, -1L, "-1",
                    new ImageMonitorCallback(this, s));
        } else {
            emitter.onNext(s);
        }
    }

}
