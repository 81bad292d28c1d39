package com.britevan.buslivebas.entity;

import com.britevan.base.http.HttpRet;
import com.britevan.buscommon.model.LiveRoomTypeDTO;

/**
 * Single-object reply. retObj may be null whatever the code.
 */
public class LiveRoomType_Ret implements HttpRet {
    public LiveRoomTypeDTO retObj;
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
     * Returns retObj as a plain Object, so callers must cast it to LiveRoomTypeDTO.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
