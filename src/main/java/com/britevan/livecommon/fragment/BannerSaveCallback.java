/*
 * Handles the server's reply to storing a banner URL: on code 1 it writes the URL into the
 * fragment reached through the consumer's handler, redraws the banner and notifies a listener if
 * one is set; any other code only shows the server's message.
 */
package com.britevan.livecommon.fragment;

import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * Saving an uploaded shop banner: once saved, the dialog shows it and tells its listener.
 */
class BannerSaveCallback implements HttpCallback<HttpNone> {
    final BannerUploadConsumer consumer;
    final String url;

    BannerSaveCallback(BannerUploadConsumer consumer, String url) {
        this.consumer = consumer;
        this.url = url;
    }

    @Override
    public void onHttpRet(int code, String msg, HttpNone data) {
        if (code == 1) {
            LiveShopActivityDialogFragment fragment = consumer.handler.fragment;
            // Stored first, so the redraw and the listener both run after the fragment already
            // holds the new URL.
            fragment.bannerUrl = url;
            fragment.refreshBannerView();
            if (fragment.bannerListener != null) {
                fragment.bannerListener.onBannerChanged(url);
            }
        } else {
            ToastUtils.show(msg);
        }
    }
}
