/*
 * Holds one page of LiveRoomTypeDTO items together with page counters, a status code and a
 * message. getPageInfo copies the four counters into a PageInfo for callers that use HttpRetArr.
 */
package com.britevan.buslivebas.entity;

import com.britevan.base.http.PageInfo;
import com.britevan.base.http.HttpRetArr;
import com.britevan.buscommon.model.LiveRoomTypeDTO;

import java.util.List;

public class LiveRoomType_RetPageArr implements HttpRetArr {
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<LiveRoomTypeDTO> retArr;
    public int code;
    public String msg;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new PageInfo with the reply's page counters on every call and never returns null,
     * unlike the unpaged variant.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageIndex = pageIndex;
        pageInfo.pageSize = pageSize;
        pageInfo.outTotalPage = outTotalPage;
        pageInfo.outTotalCount = outTotalCount;
        return pageInfo;
    }

    @Override
    public Object getRetArr() {
        // Returned as a plain Object, so callers cast it back to List<LiveRoomTypeDTO>. It stays
        // null unless the field was set.
        return retArr;
    }
}
