/*
 * Takes the uploaded picture URL on the main thread. A null or empty URL shows a failure toast and
 * saves nothing. Otherwise it passes the URL with LiveRoomState.liveUid to
 * HttpApiHttpLive.setShopLiveBanner, with a BannerSaveCallback given this consumer and the URL.
 */
package com.britevan.livecommon.fragment;

import android.text.TextUtils;

import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.util.utils.ToastUtils;

import frame.app.base.live.LiveRoomState;

import io.reactivex.functions.Consumer;

class BannerUploadConsumer implements Consumer<String> {

    final ImagePickHandler handler;

    BannerUploadConsumer(ImagePickHandler h) {
        this.handler = h;
    }

    @Override
    public void accept(String s) throws Exception {
        if (null == s || TextUtils.isEmpty(s)) {
            ToastUtils.show("上传图片失败");
            return;
        }

        HttpApiHttpLive.setShopLiveBanner(LiveRoomState.liveUid, s, new BannerSaveCallback(
                this,
                s
        ));
    }
}
