package framework.network.api.http;

/**
 * Turns the server's JSON answer into a call of the app's callback: the base of HttpRetCallback
 * and HttpListCallback. One converter serves one request: parse (or fail) runs on the worker
 * thread, deliver then runs on the main thread.
 */
public abstract class HttpConverter {

    protected int code;
    protected String msg;
    protected Object data;

    /**
     * Reads code, msg and the payload from the answer's JSON. Throws when the text is not an
     * answer of the expected form.
     */
    protected abstract void parse(String body);

    /** Calls the app's callback with code, msg and the payload. */
    protected abstract void deliver();

    /** Sets a failure found before or while reading the answer; there is no payload. */
    protected void fail(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.data = null;
    }
}
