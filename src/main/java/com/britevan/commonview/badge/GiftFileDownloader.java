package com.britevan.commonview.badge;

import com.britevan.util.callback.ResultCallback;
import com.britevan.util.utils.DownloadUtil;

import java.io.File;

/**
 * Fetches a gift's animation file into localPath, once: a file already there is handed back at
 * once. The result is the file, or null when the download failed.
 */
public class GiftFileDownloader {

    public static void download(String localPath, String url, ResultCallback<File> callback) {
        File file = new File(localPath);
        if (file.exists() && file.length() > 0) {
            callback.onResult(file);
            return;
        }
        DownloadUtil.getInstance().download("downloadGift", file.getParentFile(), file.getName(), url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                callback.onResult(file);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(null);
            }
        });
    }
}
