/*
 * Plays gift animations (GIF or SVGA) for gifts that the IM layer reports for the current room,
 * one at a time. An incoming gift either starts playing straight away or waits in mQueue,
 * depending on the isDownOrShowGift flag. Every outcome of playGift ends in exactly one
 * GiftHandler message: 1 for skip or failure, 2 for a finished SVGA, 3 for a finished GIF. The
 * handler clears the matching view and then polls the next queued gift. Decoded SVGA entities are
 * cached by giftId. clear() releases the views and drops the handler, so any callbacks that finish
 * afterwards stop driving the queue.
 */
package com.britevan.commonview.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import app.lib.common.callback.EventCallback;
import frame.core.base.config.EventKeys;
import app.event.EventDispatcher;
import app.im.socket.ImManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busnobility.socketmsg.IMRcvLiveGiftSend;
import com.britevan.commonview.R;
import com.britevan.commonview.badge.GiftFileDownloader;
import com.britevan.util.callback.ResultCallback;
import com.britevan.util.utils.NumberFormatUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wengying666.imsocket.SocketClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 礼物动画方式
 */

public class LiveGiftComponent extends BaseComponent implements EventDispatcher.ClientInitCallback {

    private SVGAImageView mSVGAImageView ;
    private GifImageView mGifImageView ;
    private SVGAVideoEntity mSVGAEntity;
    private SVGAParser mSVGAParser;
    private GifDrawable mGifDrawable;
    private MediaController mMediaController ;
    /**
     * Gifts that arrive while another gift is downloading or playing; GiftHandler drains them in
     * arrival order.
     */
    private ConcurrentLinkedQueue<ApiGiftSender> mQueue = new ConcurrentLinkedQueue<>();
    private Context mContext;
    /**
     * Gift most recently handed to playGift; decodeSvga's completion callback reads its giftId to
     * tag the cached entity.
     */
    private ApiGiftSender apiGiftSender;
    /**
     * giftId that mSVGAEntity was decoded for, so a repeat of the same gift can skip parsing.
     */
    private long m_SVGAId;
    private String groupName;

    public LiveGiftComponent(Context context, ViewGroup parent) {
        super(context, parent);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gif_play;
    }

    /**
     * Runs once at construction through BaseComponent; the IM receivers are attached later, when
     * EventDispatcher calls back init(String, SocketClient).
     */
    @Override
    protected void init() {
        addToParent();

        EventDispatcher.getInstance().addInitCallback(this);

        mSVGAImageView = (SVGAImageView) findViewById(R.id.gift_svga);
        mGifImageView = (GifImageView) findViewById(R.id.gift_gif);
        // The Handler is created here, so its messages run on the looper of the thread that calls
        // init.
        myHandler = new GiftHandler(this);
        // Both clear events lead to the same full teardown.
        EventDispatcher.getInstance().addReceiver(EventKeys.EVENT_CLEAR_GIFT_1, new EventCallback() {
            @Override
            public void onReceive(String key, Object data) { }
            @Override
            public void onReceive(Object data) {
                clear();
            }
        });
        EventDispatcher.getInstance().addReceiver(EventKeys.EVENT_CLEAR_GIFT_2, new EventCallback() {
            @Override
            public void onReceive(String key, Object data) { }
            @Override
            public void onReceive(Object data) {
                clear();
            }
        });
    }

    /**
     * Stops any running GIF or SVGA and nulls the views, parser, cache and handler. Any later
     * playGif or playSVGA call then falls into its failure path, and the message it sends is
     * dropped because myHandler is null.
     */
    public void clear() {
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
            mMediaController = null;
        }
        if (mGifImageView != null) {
            mGifImageView.setImageDrawable(null);
            mGifImageView = null;
        }
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation(true);
            mSVGAImageView = null;
        }
        mSVGAEntity = null;
        if(mQueue != null) {
            mQueue.clear();
        }
        if (mSVGAParser != null) {
            mSVGAParser = null;
        }
        if (myHandler != null) {
            myHandler = null;
        }
    }

    // 核心送礼
    // ------- 收到礼物 ----------------------------------------------------------------------------
    private boolean isDownOrShowGift = false;//true队列累积，false,展示礼物动画

    // --------- 添加播放动画 ---------------------------------------------------------------------

    /**
     * 先下载再播放
     *
     * @param gift 礼物信息
     */
    private void playGift(final ApiGiftSender gift) {

        // A gift with no animation URL still sends message 1, so the queue keeps moving.
        if (gift == null || TextUtils.isEmpty(gift.giftswf)) {//没有动画
            sendToHandler(1);
            return;
        }
        apiGiftSender = gift;
        // Only URLs ending in .svga or .gif are played; any other extension is skipped as message
        // 1.
        if (!gift.giftswf.endsWith(".svga") && !gift.giftswf.endsWith(".gif")) {
            sendToHandler(1);
        } else {  //下载后播放
            // Download target path on the device, derived from the URL by
            // NumberFormatUtil.localPathOf.
            String localPath = NumberFormatUtil.localPathOf(gift.giftswf);
            try {
                GiftFileDownloader.download(localPath, gift.giftswf, new ResultCallback<File>() {
                    @Override
                    public void onResult(File dataBean) {
                        // A null file counts as a failed download and advances the queue.
                        if (null != dataBean) {
                            if (gift.giftswf.endsWith(".gif")) {
                                playGif(dataBean);
                            } else {

                                SVGAVideoEntity sEntity = null;
                                // Reuses the cached entity only when the last decoded gift had the
                                // same giftId. For example, two back-to-back gifts with giftId 7
                                // parse once and play twice.
                                if (m_SVGAId == gift.giftId && mSVGAEntity != null) {
                                    sEntity = mSVGAEntity;
                                }

                                if (sEntity != null) {
                                    playSVGA(sEntity);
                                } else {
                                    decodeSvga(dataBean);
                                }
                            }
                        } else {
                            sendToHandler(1);
                        }
                    }
                });

            } catch (Exception e) {
                sendToHandler(1);
                e.printStackTrace();
            }
        }

    }

    /**
     * 直接播放
     */
    private void playGif(File gifFile) {
        // Any exception, including a view that clear() has nulled, falls to the catch block and
        // sends message 1.
        try {
            // Recycles the previous GIF's native bitmap before the next one replaces it.
            if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
                mGifDrawable.recycle();
            }
            mGifDrawable = new GifDrawable(gifFile);

            // A non-zero error code means the file could not be decoded; the local copy is deleted
            // and the gift is skipped.
            if (mGifDrawable.getError().getErrorCode() != 0) {
                gifFile.delete();
                sendToHandler(1);
                return;
            }
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }

            // Plays once instead of looping forever, so the delayed message 3 matches the end of
            // playback.
            mGifDrawable.setLoopCount(1);
            mGifImageView.setImageDrawable(mGifDrawable);
            // GifDrawable acts as the media player for the hidden MediaController, which is
            // anchored to the GIF view.
            mMediaController.setMediaPlayer(((GifDrawable) mGifImageView.getDrawable()));
            mMediaController.setAnchorView(mGifImageView);

            // Clears the GIF one second after one loop; a 2500 ms GIF sends message 3 after 3500
            // ms.
            sendToHandlerDelayed(3, mGifDrawable.getDuration() + 1000);

        } catch (Exception e) {
            sendToHandler(1);
            e.printStackTrace();
        }
    }

    /**
     * Parses the downloaded SVGA file asynchronously; success caches the entity and plays it,
     * while failure deletes the file and sends message 1.
     */
    private void decodeSvga(final File gifFile) {
        try {
            final BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(gifFile));
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }
            //这个方法会将图片数组化解析,并存入到了svgaVideoItem中去
            mSVGAEntity = null;
            // The cache is emptied first, so an interrupted or failed parse cannot leave an entity
            // tagged with the wrong giftId.
            SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoItem) {
                    // Only one gift is in flight, because isDownOrShowGift gates new ones. So
                    // apiGiftSender is still the gift whose file is being parsed.
                    m_SVGAId = apiGiftSender.giftId;
                    mSVGAEntity = svgaVideoItem;
                    playSVGA(svgaVideoItem);
                }

                @Override
                public void onError() {
                    if (gifFile.exists() && gifFile.isFile()) {
                        gifFile.delete();
                    }
                    sendToHandler(1);
                }
            };

            mSVGAParser.decodeFromInputStream(inputStream, gifFile.getAbsolutePath(), callback, true);
        } catch (Exception ex) {
            sendToHandler(1);
            ex.printStackTrace();
        }
    }

    /**
     * 直接播放
     */
    private void playSVGA(SVGAVideoEntity sEntity) {
        try {
            // A null view (after clear) or a null entity skips the gift.
            if (mSVGAImageView != null && sEntity!= null) {
                SVGADrawable drawable = new SVGADrawable(sEntity);
                mSVGAImageView.setImageDrawable(drawable);
                mSVGAImageView.startAnimation();

                // When the one-shot animation ends, message 2 is sent one second later; the
                // handler then clears the SVGA view and moves on.
                SVGACallback animationCallback = new SVGACallback() {
                    @Override
                    public void onFinished() {
                        //移除当前动画
                        sendToHandlerDelayed(2, 1000);//播放动画
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                };
                mSVGAImageView.setCallback(animationCallback);
            } else {
                sendToHandler(1);
            }
        } catch (Exception e) {
            sendToHandler(1);
            e.printStackTrace();
        }
    }

    /**
     * EventDispatcher callback, registered in init(), that subscribes to gift messages for the
     * given IM group.
     */
    @Override
    public void init(String groupName, SocketClient ImInstance) {
        this.groupName = groupName;
        ImManager.addReceiver(groupName, new IMRcvLiveGiftSend() {
            @Override
            public void onOtherMsg(Object object) {

            }

            @Override
            public void onGiveGiftUser(ApiGiftSender apiGiftSend) {

            }

            @Override
            public void onGiveGift(ApiGiftSender apiGiftSend) {
                // Gifts for any other room are ignored entirely and are not re-dispatched.
                if (apiGiftSend.roomId == EventKeys.ROOM_ID) {
                    //通知其他地方收到礼物了
                    EventDispatcher.getInstance().dispatch(EventKeys.EVENT_GIFT_RECEIVED, apiGiftSend);

                    // If nothing is playing, the gift is claimed and played now; otherwise it
                    // waits. The flag is reset only by GiftHandler when the queue is empty.
                    if (!isDownOrShowGift) {
                        isDownOrShowGift = true;
                        playGift(apiGiftSend);
                    } else {
                        mQueue.offer(apiGiftSend);
                    }
                }
            }

            /** 全站礼物 */
            @Override
            public void onGiftMsgAll(ApiGiftSender apiGiftSender) {
                // Whole-site gifts follow the same room filter and play-or-queue path as ordinary
                // gifts.
                if (apiGiftSender.roomId == EventKeys.ROOM_ID) {
                    //通知其他地方收到礼物了
                    EventDispatcher.getInstance().dispatch(EventKeys.EVENT_GIFT_RECEIVED, apiGiftSender);
                    if (!isDownOrShowGift) {
                        isDownOrShowGift = true;
                        playGift(apiGiftSender);
                    } else {
                        mQueue.offer(apiGiftSender);
                    }
                }
            }

            @Override
            public void onSimpleGiftMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom) {
                //房间消息
                EventDispatcher.getInstance().dispatch(EventKeys.EVENT_ROOM_GIFT_MSG, LiveGiftComponent.this.groupName, apiSimpleMsgRoom);
            }

            @Override
            public void onGroupGiveGift(ApiGiftSender apiGiftSend) {

            }
        });
    }

    /**
     * Set in init() and nulled by clear(); sendToHandlerDelayed checks it before every post.
     */
    private GiftHandler myHandler;

    /** Posts to the handler unless clear() has dropped it (a download or animation may end later). */
    private void sendToHandler(int what) {
        sendToHandlerDelayed(what, 0);
    }

    private void sendToHandlerDelayed(int what, long delayMillis) {
        if (myHandler != null) {
            myHandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * Holds the component weakly, so pending delayed messages do not keep it alive; if it has been
     * collected, the message is ignored.
     */
    static class GiftHandler extends Handler {
        WeakReference<LiveGiftComponent> componentRef;

        GiftHandler(LiveGiftComponent activity) {
            componentRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            LiveGiftComponent component = componentRef.get();
            if (component == null) {
                return;
            }
            // Message 3 ends a GIF, message 2 ends an SVGA, and message 1 skips the view cleanup
            // and only advances.
            if (msg.what == 3) {
                if (component.mGifImageView != null) {
                    component.mGifImageView.setImageDrawable(null);
                }
            }
            if (msg.what == 2) {
                if (component.mSVGAImageView != null) {
                    component.mSVGAImageView.setImageDrawable(null);
                    //清除动画
                    component.mSVGAImageView.clearAnimation();
                }
            }

            // Each message, whatever its code, then starts the next queued gift. An empty queue
            // resets the flag, so the next incoming gift plays immediately instead of waiting in
            // the queue.
            ApiGiftSender apiGiftSend = component.mQueue.poll();
            if (apiGiftSend != null) {
                component.playGift(apiGiftSend);
            } else {
                component.isDownOrShowGift = false;
            }
        }
    }
}
