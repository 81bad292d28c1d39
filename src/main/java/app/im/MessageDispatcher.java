/*
 * Routes incoming socket messages to registered receivers on the Android main thread and matches
 * request acknowledgements to pending callbacks. init must run first, since it creates the maps,
 * the handler and the connection link used by every other method. Receivers are indexed twice, by
 * topic for bulk removal and by message type for dispatch, and both maps are changed only while
 * holding the lock on receiversByMsgType. Outgoing requests get increasing ack ids; the matching
 * pending callback is removed and run by whichever comes first, the server ack or a 10-second
 * timeout.
 */
package app.im;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.IMApiCallBack;
import com.wengying666.imsocket.IMReceiver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息调度器，将消息发放到各个频道，并且进行回调
 */
public class MessageDispatcher{
    public long userId;
    //未完成回调
    public ConcurrentHashMap<Long, AckCallback> pendingCallbacks;
    //接收器管理
    public Map<String, List<IMReceiver>> receiversByTopic;
    public Map<String, List<IMReceiver>> receiversByMsgType;
    //主线程handler
    public Handler mainHandler;
    //记录最近的ackId
    public LinkedList<Long> recentAckIds;
    public ImSocketClient connection=null;

    /**
     * Reinitialising replaces all maps, so earlier receivers and pending callbacks are dropped.
     */
    public void init(ImSocketClient conn,long uid){
        userId=uid;
        connection=conn;
        pendingCallbacks = new ConcurrentHashMap<>();
        receiversByTopic = new HashMap<>();
        receiversByMsgType = new ConcurrentHashMap<>();
        recentAckIds = new LinkedList<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each of the topic's receivers is also taken out of its type list, so it stops receiving even
     * if it was added under another topic too.
     */
    public void removeReceivers(String topic){
        synchronized (receiversByMsgType){
            List<IMReceiver> imReceivers = receiversByTopic.get(topic);
            if(imReceivers==null)return;
            for (IMReceiver imReceiver:imReceivers) {
                String msgType=imReceiver.getMsgType();
                List<IMReceiver> receivers = receiversByMsgType.get(msgType);
                if(receivers!=null){
                    receivers.remove(imReceiver);
                }
            }
            receiversByTopic.remove(topic);
        }
    }

    /**
     * A receiver is appended to the topic list on every call but stored at most once per message
     * type, so double registration does not double delivery.
     */
    public void addReceiver(String topic,IMReceiver receiver){
        synchronized (receiversByMsgType){
            if(!receiversByTopic.containsKey(topic)){
                List<IMReceiver> receivers = new ArrayList<>();
                receiversByTopic.put(topic, receivers);
            }
            List<IMReceiver> receivers = receiversByTopic.get(topic);
            receivers.add(receiver);
            String msgType=receiver.getMsgType();
            if(!receiversByMsgType.containsKey(msgType)){
                List<IMReceiver> typeReceivers = new ArrayList<>();
                receiversByMsgType.put(msgType, typeReceivers);
            }
            List<IMReceiver> typeReceivers = receiversByMsgType.get(msgType);
            if (!typeReceivers.contains(receiver)) {
                typeReceivers.add(receiver);
            }
        }
    }

    public void clear(){
        synchronized (receiversByMsgType){
            receiversByTopic.clear();
            receiversByMsgType.clear();
        }
    }

    /**
     * Removing through the key-set iterator drops topics during the loop without a
     * ConcurrentModificationException.
     */
    public void removeReceiversExcept(String except){
        synchronized (receiversByMsgType){
            Iterator<String> topics = receiversByTopic.keySet().iterator();
            while(topics.hasNext()){
                String u = topics.next();
                if(u.equals(except))continue;
                List<IMReceiver> imReceivers = receiversByTopic.get(u);
                if(imReceivers==null)continue;
                for (IMReceiver imReceiver:imReceivers) {
                    String msgType=imReceiver.getMsgType();
                    List<IMReceiver> receivers = receiversByMsgType.get(msgType);
                    if(receivers!=null){
                        receivers.remove(imReceiver);
                    }
                }
                topics.remove();
            }
        }
    }

    /**
     * The callback is removed by ack id before it runs, so a late ack after the timeout, or a
     * repeated ack, finds nothing and is ignored; a missing msg is passed on as "".
     */
    public void onAckReceived(final JSONObject value){
        long ackId=value.getLongValue("ackId");
        int code=value.getIntValue("code");
        String msg=value.getString("msg");
        String content=value.getString("content");
        if(msg==null)msg="";
        content=value.getString("content");
        final String finalMsg=msg;
        final int finalcode=code;
        final String finalContent=content;
        AckCallback cb=pendingCallbacks.remove(ackId);
        if(cb!=null)
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onAck(finalcode, finalMsg, finalContent);
                }
            });
    }

    /**
     * The topic argument is looked up as a message type, the key addReceiver stores under
     * receiver.getMsgType().
     */
    public void dispatchMessage(String topic,final JSONObject value){
        boolean isRepeat=false;
        long ackId=value.getLongValue("ackId");
        if(ackId>0){
            // An ack goes back for every positive ack id, repeats included, so the sender stops
            // resending even when the copy is skipped.
            sendAck(ackId,userId);
            if(recentAckIds.contains(ackId)){
                isRepeat=true;
            }else {
                recentAckIds.add(ackId);
                // Keeps a small window of recent ids: the 21st entry triggers removal of the
                // oldest 5, leaving 16.
                if(recentAckIds.size()>20){
                    for (int i = 0; i < 5; i++) {
                        recentAckIds.removeFirst();
                    }
                }
            }
        }
        if(!isRepeat){
            IMReceiver[] receivers=null;
            synchronized (receiversByMsgType){
                List<IMReceiver> imReceivers = receiversByMsgType.get(topic);
                // Copying to an array under the lock lets delivery run without holding it while
                // receivers change.
                if(imReceivers!=null)receivers=imReceivers.toArray(new IMReceiver[]{});
            }
            if(receivers!=null){
                final String subType=value.getString("subType");
                for(int i=0;i<receivers.length;i++){
                    // Each receiver gets only the "content" object plus subType, posted to the
                    // main thread.
                    final JSONObject content = value.getJSONObject("content");
                    final IMReceiver imReceiver = receivers[i];
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imReceiver.onMsg(subType,content);
                        }
                    });
                }
            }
        }
    }

    public long ackCounter=0;
    public void sendRequest(String msgType,String subType,Object content,IMApiCallBack callBack,final Type type){
        AckCallback ackCallback = new AckCallback() {
            public IMApiCallBack callback;
            public Type type;

            @Override
            public void onAck(int code, String msg, String data) {
                new ApiCallbackInvoker<>(callback, type).invoke(code, msg, data);
            }
            public AckCallback setup(IMApiCallBack callback,Type type){
                this.callback=callback;
                this.type=type;
                return this;
            }
        }.setup(callBack,type);
        // Pre-increment makes the first id 1, so request ids stay positive and differ from the 0
        // used by sendMessage.
        long ackId=++ackCounter;
        // Registering before sending means an ack arriving right after sendMap already finds its
        // callback.
        pendingCallbacks.put(ackId, ackCallback);
        try {
            Map<String,Object> map=new HashMap<>();
            map.put("type",msgType);
            map.put("subType",subType);
            map.put("ackId",ackId);
            map.put("content",content);
            connection.sendMap(map);
        } catch (Exception e) {
            // On a send failure the callback stays pending and is later answered by the timeout
            // below.
            Logger.log("x");
        }
        // 超时后以错误码回调并移除未完成的请求
        Runnable timeout = new Runnable() {
            public long ackId;

            public Runnable setAckId(long id) {
                this.ackId = id;
                return this;
            }

            @Override
            public void run() {
                // Removing here makes the timeout and onAckReceived mutually exclusive; only the
                // first one to remove the entry calls back, on the main thread.
                AckCallback cb = pendingCallbacks.remove(ackId);
                if (cb != null) {
                    cb.onAck(44005, "请求超时", null);
                }
            }
        }.setAckId(ackId);
        // 10000 ms after sending, an unanswered request is failed with code 44005.
        mainHandler.postDelayed(timeout, 10000);
    }

    public boolean sendMessage(String msgType,String subType,Map<String,Object> content){
        Map<String,Object> map=new HashMap<>();
        map.put("type",msgType);
        map.put("subType",subType);
        // Ack id 0 marks a message that needs no acknowledgement, as dispatchMessage only acks ids
        // above 0.
        map.put("ackId",0);
        map.put("content",content);
        connection.sendMap(map);
        return true;
    }

    /**
     * The ack is itself sent with ack id 0, so the peer does not acknowledge it in turn.
     */
    public void sendAck(long ackId,long uid) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("uid",uid);
        maps.put("ackId",ackId);
        sendMessage("_ack_msg_","_ack_msg_",maps);
    }
}
