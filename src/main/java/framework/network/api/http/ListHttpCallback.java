package framework.network.api.http;

import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * The app's callback for a request that answers one page of a list, with the paging of the answer.
 * Called on the main thread, with the codes of HttpCallback.
 */
public interface ListHttpCallback<T> {
    void onHttpRet(int code, String msg, PageInfo pageInfo, List<T> data);
}
