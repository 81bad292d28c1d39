package com.britevan.buslivebas.entity;

import shared.http.api.model.PageInfo;
import shared.http.api.model.RetArrResponse;

import java.util.List;

/**
 * Unpaged list reply.
 */
public class LiveRoomType_RetArr implements RetArrResponse {
    public List<LiveRoomType> retArr;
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
     * Always null here, so callers must handle a missing page info.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
