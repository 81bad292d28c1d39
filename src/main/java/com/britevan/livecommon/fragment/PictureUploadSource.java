/*
 * Observable source that uploads only the first file of the list through UploadUtil, with 1 as the
 * first argument. It hands the emitter to an UploadResultCallback, which emits the resulting URL.
 */
package com.britevan.livecommon.fragment;

import com.zenrelix.storagecloud.upload.UploadUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

class PictureUploadSource implements ObservableOnSubscribe<String> {

    final List files;

    PictureUploadSource(ImagePickHandler handler, List files) {
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        UploadUtil.getInstance().uploadPicture(
                1, (File)(files.get(0)), new UploadResultCallback(this, emitter)
        );
    }

}
