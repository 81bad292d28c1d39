package com.britevan.livecommon.fragment;

import com.zenrelix.storagecloud.upload.UploadUtil;

import g.b.h_2;
import g.b.i_2;

import java.io.File;
import java.util.List;

class PictureUploadSource implements i_2<String> {

    final List files;

    PictureUploadSource(ImagePickHandler handler, List files) {
        this.files = files;
    }

    @Override
    public void subscribe(h_2<String> emitter) throws Exception {
        UploadUtil.getInstance().uploadPicture(
                1, (File)(files.get(0)), new UploadResultCallback(this, emitter)
        );
    }

}
