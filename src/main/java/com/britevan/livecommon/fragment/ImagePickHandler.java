/*
 * Connects the media picker to the upload chain. Picked files feed a PictureUploadSource that runs
 * on the io scheduler. Results come back on the main thread to a BannerUploadConsumer, and the
 * Disposable is stored in the fragment's uploadDisposable.
 */
package com.britevan.livecommon.fragment;

import com.britevan.videocommon.callback.ImagePickCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

class ImagePickHandler implements ImagePickCallback {

    final LiveShopActivityDialogFragment fragment;

    ImagePickHandler(LiveShopActivityDialogFragment f) {
        this.fragment = f;
    }

    @Override
    public void onSuccess(List<File> files) {
        // A null or empty list starts no upload and leaves uploadDisposable unchanged.
        if (files != null && files.size() > 0) {
            fragment.uploadDisposable = Observable.create(new PictureUploadSource(this, files))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BannerUploadConsumer(this));
        }
    }

    @Override
    public void beforeCamera() {

    }

}
