/*
 * Wraps one page of ImExtraInfo results with code, message, total counts, page index and page
 * size, exposed through HttpRetArr.
 */
package com.britevan.buschatroom.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * 列表
 */
public class ImExtraInfo_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public List<ImExtraInfo> retArr;
    public int pageIndex;
    public int pageSize;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
    @Override
    public PageInfo getPageInfo() {
        // Each call constructs a new PageInfo, so callers never share one instance.
        return new PageInfo();
    }
    @Override
    public Object getRetArr() {
        // Returns the list held in retArr itself, typed as Object.
        return retArr;
    }
}
