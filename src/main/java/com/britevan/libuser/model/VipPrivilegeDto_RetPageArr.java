/*
 * Carries one page of VIP privilege entries through HttpRetArr: status code, message and list,
 * plus public fields for the total count, total pages, and this page's index and size.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class VipPrivilegeDto_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;

    public List<VipPrivilegeDto> retArr;

    public int outTotalCount;
    public int outTotalPage;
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

    /**
     * Builds a new PageInfo with its no-argument constructor on each call.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
