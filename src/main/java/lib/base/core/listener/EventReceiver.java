package lib.base.core.listener;

/**
 * Receiver registered with {@code app.event.EventDispatcher.addReceiver(operation, receiver)}.
 * The dispatcher calls {@link #onEvent(Object)} for {@code dispatch(operation, args)} and
 * {@link #onEvent(String, Object)} for {@code dispatch(operation, event, args)}, both on the main
 * thread. The type argument is the payload type; raw receivers get an Object.
 */
public interface EventReceiver<T> {
    void onEvent(T object);

    void onEvent(String key, T object);
}
