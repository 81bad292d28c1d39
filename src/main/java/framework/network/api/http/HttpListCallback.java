package framework.network.api.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * Converter for an answer carrying a list: parses {code, msg, retArr} into the given *_RetArr
 * class and hands retArr to the HttpCallback2, or, for a page ({code, msg, retArr, pageIndex, ...}
 * parsed into a *_RetPageArr class), retArr with its paging to the ListHttpCallback.
 */
public class HttpListCallback<T> extends HttpConverter {

    private final HttpCallback2<T> callback;
    private final ListHttpCallback<T> pageCallback;
    private final Class<? extends HttpRetArr> retArrClass;
    private PageInfo pageInfo;

    public HttpListCallback(HttpCallback2<T> callback, Class<? extends HttpRetArr> retArrClass) {
        this.callback = callback;
        this.pageCallback = null;
        this.retArrClass = retArrClass;
    }

    public HttpListCallback(ListHttpCallback<T> pageCallback, Class<? extends HttpRetArr> retArrClass) {
        this.callback = null;
        this.pageCallback = pageCallback;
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
        pageInfo = ret.getPageInfo();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void deliver() {
        if (callback != null) {
            callback.onHttpRet(code, msg, (List<T>) data);
        } else if (pageCallback != null) {
            pageCallback.onHttpRet(code, msg, pageInfo, (List<T>) data);
        }
    }
}
