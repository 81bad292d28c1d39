package framework.network.api.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.britevan.base.http.HttpRet;

/**
 * Converter for an answer carrying one object: parses {code, msg, retObj} into the given *_Ret
 * class and hands retObj to the HttpCallback.
 */
public class HttpRetCallback<T> extends HttpConverter {

    private final HttpCallback<T> callback;
    private final Class<? extends HttpRet> retClass;

    public HttpRetCallback(HttpCallback<T> callback, Class<? extends HttpRet> retClass) {
        this.callback = callback;
        this.retClass = retClass;
    }

    @Override
    protected void parse(String body) {
        HttpRet ret = JSON.parseObject(body, retClass);
        if (ret == null) {
            throw new JSONException("empty answer");
        }
        code = ret.getCode();
        msg = ret.getMsg();
        data = ret.getObj();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliver() {
        if (callback != null) {
            callback.onHttpRet(code, msg, (T) data);
        }
    }
}
