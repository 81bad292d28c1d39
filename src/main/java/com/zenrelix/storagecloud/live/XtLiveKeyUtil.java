/*
 * Two static helpers for live-stream keys. getBeautyKey passes its input through
 * StringCodec.transform and keeps the part before the first underscore. getLivePushAndPull joins
 * two UserSession.getToken results for the same key with a comma.
 */
package com.zenrelix.storagecloud.live;

import cloudsdk.common.util.UserSession;
import cloudsdk.storage.core.codec.StringCodec;

import java.util.Arrays;
import java.util.List;

public class XtLiveKeyUtil {

    /**
     * 解析美颜参数
     */
    public static String getBeautyKey(String beautyKey) {
        try {
            String key = StringCodec.getInstance().transform(beautyKey);
            // split drops trailing empty parts, so "a_b_c" gives "a", while "a_" or "abc" gives
            // one element and the method returns "". A null from transform throws inside the try
            // and also yields "".
            List<String> list = Arrays.asList(key.split("_"));
            if (list.size() >= 2) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 直播推拉流秘钥: 推流秘钥,拉流秘钥(逗号隔开)
     */
    public static String getLivePushAndPull(String beautyKey) {
        String live = UserSession.getToken(beautyKey) + "," + UserSession.getToken(beautyKey);
        return live;
    }
}
