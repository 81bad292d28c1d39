/*
 * Gives callers a local file for a remote resource, reusing a copy in a per-type cache directory
 * or fetching one through DownloadUtil. The four typed entry points differ only in download tag,
 * directory and whether to force a fresh download. Only avatars always download again. The result
 * always arrives through the callback: at once on a cache hit, otherwise from DownloadUtil's
 * success or error callback.
 */
package com.britevan.commonview.utils;

import com.britevan.base.config.FilePathConstants;
import com.britevan.util.listener.CommonCallback;
import com.britevan.util.utils.DownloadUtil;

import java.io.File;

/**
 * 下载文件缓存
 */
public class FileCacheUtil {
    public static void getGift(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadGif", FilePathConstants.GIF_PATH, name, url, false, commonCallback);
    }

    public static void getAir(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadAir", FilePathConstants.AIR_PATH, name, url, false, commonCallback);
    }

    public static void getAvatar(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadAvatar", FilePathConstants.AVATAR_PATH, name, url, true, commonCallback);
    }

    public static void getPic(String name, String url, CommonCallback<File> commonCallback) {
        getFile("downloadPic", FilePathConstants.PIC_PATH, name, url, false, commonCallback);
    }

    //下载文件
    public static void getFile(String downloadTag, String filePath, String name, String url, boolean reDownLoad, CommonCallback<File> commonCallback) {
        // With no callback there is no way to return a result, so nothing is created or
        // downloaded.
        if (commonCallback == null) {
            return;
        }
        File dir = new File(filePath);
        // Creates the cache directory, including any missing parents, before the file is checked
        // or downloaded into it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // Any existing file with this name counts as a cache hit. Its contents and its age are not
        // checked.
        if (file.exists() && !reDownLoad) {
            commonCallback.callback(file);
        } else {
            DownloadUtil.getInstance().download(downloadTag, dir, name, url, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File file) {
                    commonCallback.callback(file);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed download reaches the caller as a null file, so every caller must
                    // check for null.
                    commonCallback.callback(null);
                }
            });
        }
    }
}
