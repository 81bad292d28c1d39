package app.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.wengying666.imsocket.IMApiCallBack;
import framework.network.api.http.HttpRequest;

import java.lang.reflect.Type;

/**
 * Hands a request's answer to the app's callback: the content, JSON text, is parsed into the type
 * the request was sent with.
 */
public class ApiCallbackInvoker<T> {

    private final IMApiCallBack<T> callback;
    private final Type type;

    public ApiCallbackInvoker(IMApiCallBack<T> callback, Type type) {
        this.callback = callback;
        this.type = type;
    }

    public void invoke(int code, String msg, String data) {
        if (callback == null) {
            return;
        }
        T value = null;
        if (type != null && data != null && !data.isEmpty()) {
            try {
                value = JSON.parseObject(data, type);
            } catch (JSONException e) {
                Logger.log("im answer not parsed: " + e.getMessage());
                callback.onApiRet(HttpRequest.CODE_PARSE_FAILED, "数据解析失败", null);
                return;
            }
        }
        callback.onApiRet(code, msg, value);
    }
}
