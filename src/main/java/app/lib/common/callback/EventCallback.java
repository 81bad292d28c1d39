package app.lib.common.callback;

import lib.base.core.listener.EventReceiver;

/**
 * A receiver of EventDispatcher in the form the room components write it: the dispatcher's
 * onEvent calls are handed on to onReceive.
 */
public abstract class EventCallback implements EventReceiver<Object> {

    public abstract void onReceive(String key, Object data);

    public abstract void onReceive(Object data);

    @Override
    public void onEvent(Object object) {
        onReceive(object);
    }

    @Override
    public void onEvent(String key, Object object) {
        onReceive(key, object);
    }
}
