/*
 * Carries a list of ApiUsersLiveWish entries through the HttpRetArr getters: code and msg hold the
 * outcome, and retArr holds the wishes.
 */
package com.britevan.buscommon.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class ApiUsersLiveWish_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ApiUsersLiveWish> retArr;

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
        // The interface declares Object here, so a reader casts the value back to
        // List<ApiUsersLiveWish>.
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // This is null rather than an empty PageInfo, so code that reads paging values from it has
        // to test for null first.
        return null;
    }
}
