/*
 * Wraps a list of ImExtraInfo with a code and message for HttpRetArr, carrying no paging data.
 */
package com.britevan.buschatroom.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * 列表
 */
public class ImExtraInfo_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ImExtraInfo> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        // Returns the list held in retArr itself, not a copy, typed as Object.
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // This type always returns null here, so callers must check before using the page info.
        return null;
    }
}
