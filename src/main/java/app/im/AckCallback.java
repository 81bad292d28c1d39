package app.im;

/**
 * The server's answer to one request (MessageDispatcher.sendRequest): code, msg and the content
 * as JSON text (null when there is none).
 */
public interface AckCallback {

    void onAck(int code, String msg, String data);
}
