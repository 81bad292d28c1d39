package framework.network.api.http;

import java.util.List;

/**
 * The app's callback for a request that answers a list. Called on the main thread, with the codes
 * of HttpCallback; the list is null when the request failed.
 */
public interface HttpCallback2<T> {
    void onHttpRet(int code, String msg, List<T> data);
}
