package frame.core.base.callback;

import lib.base.core.listener.EventReceiver;

/**
 * A receiver of EventDispatcher in the form the live screens write it: the dispatcher's onEvent
 * calls are handed on to onMessage, with the payload as the type the screen expects.
 */
public abstract class MsgCallback<T> implements EventReceiver<T> {

    public abstract void onMessage(T msg);

    public abstract void onMessage(String eventName, T msg);

    @Override
    public void onEvent(T object) {
        onMessage(object);
    }

    @Override
    public void onEvent(String key, T object) {
        onMessage(key, object);
    }
}
