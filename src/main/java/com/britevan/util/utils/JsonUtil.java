package com.britevan.util.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON text of the app's models (fastjson).
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
