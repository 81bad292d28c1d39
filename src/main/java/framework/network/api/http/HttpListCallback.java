package framework.network.api.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.britevan.base.http.HttpRetArr;

import java.util.List;

/**
 * Converter for an answer carrying a list: parses {code, msg, retArr} into the given *_RetArr
 * class and hands retArr to the HttpCallback2.
 */
public class HttpListCallback<T> extends HttpConverter {

    private final HttpCallback2<T> callback;
    private final Class<? extends HttpRetArr> retArrClass;

    public HttpListCallback(HttpCallback2<T> callback, Class<? extends HttpRetArr> retArrClass) {
        this.callback = callback;
        this.retArrClass = retArrClass;
    }

    @Override
    protected void parse(String body) {
        HttpRetArr ret = JSON.parseObject(body, retArrClass);
        if (ret == null) {
            throw new JSONException("empty answer");
        }
        code = ret.getCode();
        msg = ret.getMsg();
        data = ret.getRetArr();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliver() {
        if (callback != null) {
            callback.onHttpRet(code, msg, (List<T>) data);
        }
    }
}
