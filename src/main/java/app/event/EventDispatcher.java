/*
 * Routes app events between senders and receivers through one lazily created instance. It holds a
 * list of socket-init callbacks, which notifyInit calls in turn on the caller's thread. It also
 * holds a static map from an operation string to a list of EventReceivers. dispatch looks up that
 * list and posts one Runnable per receiver to the main looper, so receivers run later on the UI
 * thread, never inside the dispatch call.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;

import com.wengying666.imsocket.SocketClient;

import app.im.socket.ImManager;
import lib.base.core.listener.EventReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    /**
     * notifyInit calls these in insertion order. Duplicates are kept, because add does no check.
     */
    private List<ClientInitCallback> initCallbacks = new ArrayList<>();
    /**
     * Each list keeps its receivers in registration order, so a receiver added twice is called
     * twice per dispatch. removeReceiver and clearReceivers only empty a list. Only clear() drops
     * the keys.
     */
    static Map<String, List<EventReceiver>> receivers = new HashMap<>();

    /**
     * The JVM initialises this holder once, on the first getInstance call, so exactly one instance
     * is built.
     */
    private static class InstanceHolder {
        private final static EventDispatcher instance = new EventDispatcher();
    }


    public static final EventDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    public void notifyInit(String type, SocketClient socketClient) {
        // size() is read on each pass, so a callback added while the loop runs is also called.
        for (int i = 0; i < initCallbacks.size(); i++) {
            initCallbacks.get(i).init(type, socketClient);
        }
    }

    private EventDispatcher() {
    }

    public interface ClientInitCallback {
        void init(String type, SocketClient socketClient);
    }

    public void removeImReceiver(String operation) {
        // ImManager may start a connection first if the socket client is not alive.
        ImManager.removeReceiver(operation);
    }

    public void addInitCallback(ClientInitCallback callback) {
        initCallbacks.add(callback);
    }

    public void clear() {
        initCallbacks.clear();
        receivers.clear();

    }

    /**
     * For example, adding a then b under "x" gives the list [a, b]. The put in the else branch
     * stores back the same list object.
     */
    public void addReceiver(String operation, EventReceiver eventReceiver) {
        if (!receivers.containsKey(operation)) {
            List<EventReceiver> eventReceiverList = new ArrayList<>();
            eventReceiverList.add(eventReceiver);
            receivers.put(operation, eventReceiverList);
        } else {
            List<EventReceiver> eventReceiverList = receivers.get(operation);
            eventReceiverList.add(eventReceiver);
            receivers.put(operation, eventReceiverList);
        }
    }

    public void dispatch(String operation, Object args) {
        if (receivers.containsKey(operation)) {
            // An unknown operation does nothing. Each receiver is captured when its Runnable is
            // posted, so it still runs even if it is removed before the main thread gets to it.
            for (EventReceiver receiver : receivers.get(operation)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onEvent(args);
                    }
                });
            }
        }
    }

    public void dispatch(String operation, String event, Object args) {
        if (receivers.containsKey(operation)) {
            for (EventReceiver receiver : receivers.get(operation)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Same path as the other dispatch, but it calls the two-argument onEvent
                        // overload.
                        receiver.onEvent(event, args);
                    }
                });
            }
        }
    }

    public void removeReceiver(String operation, EventReceiver eventReceiver) {
        if (receivers.containsKey(operation)) {
            // List.remove(Object) drops only the first equal entry. It does nothing if the
            // receiver is absent.
            receivers.get(operation).remove(eventReceiver);
        }
    }

    public void clearReceivers(String operation) {
        if (receivers.containsKey(operation)) {
            receivers.get(operation).clear();
        }
    }
}
