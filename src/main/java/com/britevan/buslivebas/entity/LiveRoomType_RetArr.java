/*
 * Holds an unpaged list reply of LiveRoomTypeDTO items, with its status code and message, for
 * callers that use HttpRetArr.
 */
package com.britevan.buslivebas.entity;

import com.britevan.base.http.PageInfo;
import com.britevan.base.http.HttpRetArr;
import com.britevan.buscommon.model.LiveRoomTypeDTO;

import java.util.List;

public class LiveRoomType_RetArr implements HttpRetArr {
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

    @Override
    public PageInfo getPageInfo() {
        // This reply carries no paging data, so callers must handle a null PageInfo.
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
