package com.britevan.base.config;

import com.britevan.util.utils.ApplicationUtil;

/**
 * Where downloaded files are cached, each kind in its own directory under the app's cache.
 */
public class FilePathConstants {

    private static final String CACHE = ApplicationUtil.getContext().getCacheDir().getAbsolutePath();

    public static final String GIF_PATH = CACHE + "/gif";
    public static final String AIR_PATH = CACHE + "/air";
    public static final String AVATAR_PATH = CACHE + "/avatar";
    public static final String PIC_PATH = CACHE + "/pic";
}
