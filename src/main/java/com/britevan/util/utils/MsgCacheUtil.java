package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The room chat's latest messages (their JSON), kept while the app runs: the oldest goes once
 * MAX_MSG are held.
 */
public class MsgCacheUtil {

    private static final int MAX_MSG = 100;
    private static final MsgCacheUtil INSTANCE = new MsgCacheUtil();
    private final List<String> msgs = new ArrayList<>();

    public static MsgCacheUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void putMsg(String msg) {
        msgs.add(msg);
        if (msgs.size() > MAX_MSG) {
            msgs.remove(0);
        }
    }
}
