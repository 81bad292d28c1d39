package com.britevan.livecommon.fragment;

import com.britevan.videocommon.callback.ImagePickCallback;

import g.b.g_2;

import java.io.File;
import java.util.List;

class ImagePickHandler implements ImagePickCallback {

    final LiveShopActivityDialogFragment fragment;

    ImagePickHandler(LiveShopActivityDialogFragment f) {
        this.fragment = f;
    }

    @Override
    public void onSuccess(List<File> files) {
        if (files != null && files.size() > 0) {
            fragment.uploadDisposable = g_2.a(new PictureUploadSource(this, files))
                    .b(g.b.u.a_2.b())
                    .a(io.reactivex.android.b.a_2.a())
                    .b(new BannerUploadConsumer(this));
        }
    }

    @Override
    public void beforeCamera() {

    }

}
