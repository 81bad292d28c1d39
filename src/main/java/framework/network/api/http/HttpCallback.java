package framework.network.api.http;

/**
 * The app's callback for a request that answers one object. Called on the main thread; code 1 is
 * success, 44001 a transport failure, 44002 an answer that could not be read, 44003 an invalid
 * token; any other code is the server's, with its message.
 */
public interface HttpCallback<T> {
    void onHttpRet(int code, String msg, T data);
}
