/*
 * Adapts an OkGo string callback into a paged-list callback. The body is parsed with fastjson into
 * a HttpRetArr of m_retType, and its code, message, page info and list are handed to the wrapped
 * HttpApiCallBackPageArr. Code 44003 instead clears the login, disconnects the socket and posts
 * TokenInvalidEvent. Transport errors report 44001, and parse failures report 44002.
 */
package com.britevan.base.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.britevan.base.event.TokenInvalidEvent;
import com.britevan.base.socket.IMUtil;
import com.britevan.base.utils.SpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HttpApiCallBackPageArrConvert<T> extends StringCallback {

    /**
     * Must describe the full HttpRetArr<T> type, because fastjson builds the list elements from
     * it.
     */
    Type m_retType;
    HttpApiCallBackPageArr<T> m_callback;

    public HttpApiCallBackPageArrConvert(HttpApiCallBackPageArr<T> callback, Type retType) {
        m_retType = retType;
        m_callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        if (response.getRawResponse() != null) {
            Log.i("HttpOnError", response.getRawResponse().toString());
        }
        Log.i("HttpOnError", response.getException().toString());
        m_callback.onHttpRet(44001, "", null, null);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            HttpRetArr<T> _retobj = JSON.parseObject(response.body(), m_retType);
            Object retArr = _retobj.getRetArr();
            int code = _retobj.getCode();
            // Returning here means the wrapped callback never hears about this request.
            if (code == 44003) {
                //用户失效
                SpUtil.getInstance().clearLoginInfo();
                //断开链接
                IMUtil.disconnect();
                EventBus.getDefault().post(new TokenInvalidEvent());
                return;
            }
            List<T> arr = null;
            if (retArr != null) {
                // The cast is unchecked, so the elements are whatever fastjson built from
                // m_retType.
                arr = (List<T>) retArr;
            }
            m_callback.onHttpRet(_retobj.getCode(), _retobj.getMsg(), _retobj.getPageInfo(), arr);
        } catch (Exception e) {
            Log.i("HttpOnError", String.valueOf(e.getMessage()));
            m_callback.onHttpRet(44002, e.getMessage(), null, null);
        }
    }

}
