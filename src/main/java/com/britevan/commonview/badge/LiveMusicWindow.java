/*
 * Shows a draggable floating overlay of music controls and sends playback both to a local
 * MusicPlayer and to RalnoRiaManager. show(Context) has to come first: it stores the context,
 * builds the window parameters, inflates the view, creates the player and adds the view to the
 * window manager, and every control method works on those objects. Track changes read the shared
 * PlaylistManager list and move currentIndex; playAt loads the cover and asks the player to play
 * by track id, while the player's callbacks forward the resolved URL to RalnoRiaManager and move
 * to the next track on completion. close() stops both outputs, clears the singleton and removes
 * the view.
 */
package com.britevan.commonview.badge;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.britevan.commonview.R;
import com.britevan.commonview.player.MusicPlayer;
import com.britevan.commonview.player.PlaylistManager;
import com.britevan.commonview.music.dialog.MusicVoiceDialogFragment;
import com.britevan.libuser.model.AppUserMusicDTO;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Random;

import app.core.base.config.AppEvents;
import app.event.EventDispatcher;

/**
 * Singleton overlay window with music controls; playback goes to both the local player and
 * RalnoRiaManager.
 */
public class LiveMusicWindow implements View.OnClickListener {
    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private volatile static LiveMusicWindow instance;
    private Context context;
    private WindowManager windowManager;
    private LayoutParams layoutParams;
    private LayoutInflater inflater;
    private View rootView;
    private RoundedImageView coverImage;
    private ImageView loopButton;
    private ImageView lastButton;
    private ImageView startButton;
    private ImageView nextButton;
    private ImageView voiceButton;
    private ImageView listButton;
    private ImageView closeButton;


    private MusicPlayer player;
    /**
     * 1 steps through the list in order and wraps around; 2 picks tracks at random; toggleLoopMode
     * switches between them.
     */
    private int playMode = 1;//1循环
    private boolean paused = false;//暂停
    /**
     * Drives the start button: while true, the next press resumes playback; it starts true, so the
     * first press calls resumePlayback.
     */
    private boolean stopped = true;//真正暂停播放
    /**
     * Position in PlaylistManager's list, shared by playNext, playPrevious and playAt; starts at
     * 0.
     */
    private int currentIndex;
    /**
     * Screen coordinates of the previous touch event, used to turn each move into a window offset.
     */
    private int lastRawX, lastRawY, rawX, rawY;//存放坐标的变量
    /**
     * View-local coordinates at press and release, compared on release to decide whether the
     * finger moved.
     */
    private int downX, downY, upX, upY;//保存当前的x，y坐标
    private boolean moved;//是否移动了
    private long upTime, downTime;//点击事件没有移动时，手抬起和按下的时间
    private boolean clicked;//点击事件



    private LiveMusicWindow() {

    }

    public static LiveMusicWindow getInstance() {
        if (instance == null) {
            synchronized (LiveMusicWindow.class) {
                if (instance == null) {
                    instance = new LiveMusicWindow();
                }
            }
        }
        return instance;
    }

    /**
     * 设置窗口坐标参数
     */
    private LayoutParams createLayoutParams() {
        layoutParams = new LayoutParams();
        // API 26 and above need TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Touches outside the overlay reach the windows behind it, and the overlay never takes
        // input focus.
        layoutParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL//外部可点击其他地方
                | LayoutParams.FLAG_NOT_FOCUSABLE;//不获取焦点
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, which the drag
        // listener changes directly.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 5;
        layoutParams.y = DensityUtils.dp2px(100);
        return layoutParams;
    }

    /**
     * 初始化View
     */
    private void setupView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        inflater = LayoutInflater.from(context);
        // Inflated with no parent, because the window manager hosts the view.
        rootView = inflater.inflate(R.layout.view_live_music1, null);
        if (player != null) {
            player = null;
        }
        // Each call to setupView builds a new player with its own listener.
        player = new MusicPlayer();
        player.setListener(new MusicPlayer.PlayerListener() {
            @Override
            public void onPlayUrl(String url) {
                startButton.setBackgroundResource(R.mipmap.icon_music_start);
                RalnoRiaManager.getInstance().playMusic(url);
            }

            @Override
            public void onCompleted() {
                // Chains to playNext when a track ends, so the playlist keeps going in the current
                // playMode.
                playNext();
            }
        });
        coverImage = rootView.findViewById(R.id.LiveMusic);
        coverImage.setOnClickListener(this);
        loopButton = rootView.findViewById(R.id.LiveMusic_loop);
        loopButton.setOnClickListener(this);
        lastButton = rootView.findViewById(R.id.LiveMusic_last);
        lastButton.setOnClickListener(this);
        startButton = rootView.findViewById(R.id.LiveMusic_start);
        startButton.setOnClickListener(this);
        nextButton = rootView.findViewById(R.id.LiveMusic_next);
        nextButton.setOnClickListener(this);
        voiceButton = rootView.findViewById(R.id.LiveMusic_voice);
        voiceButton.setOnClickListener(this);
        listButton = rootView.findViewById(R.id.LiveMusic_list);
        listButton.setOnClickListener(this);
        closeButton = rootView.findViewById(R.id.LiveMusic_close);
        closeButton.setOnClickListener(this);
        rootView.setOnTouchListener(new DragTouchListener());
        // Added only after every listener is attached, so the window is interactive from the
        // moment it appears.
        windowManager.addView(rootView, layoutParams);
    }

    public void openPlaylist() {
        // Returns early when ClickUtils reports a repeated fast click.
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventDispatcher.getInstance().dispatch(AppEvents.MUSIC_LIST, (Object) null);
    }

    /**
     * 循环模式
     */
    public void toggleLoopMode() {
        if (playMode == 1) {
            playMode = 2;
            loopButton.setBackgroundResource(R.mipmap.icon_music_suiji);
        } else {
            playMode = 1;
            loopButton.setBackgroundResource(R.mipmap.icon_music_loop);
        }
    }

    /**
     * 下一首
     */
    public void playNext() {
        startButton.setBackgroundResource(R.mipmap.icon_music_stop);
        if (playMode == 1) {
            // Sequential mode wraps around: with 3 tracks the index goes 0→1→2→0; an index past
            // the end is ignored by playAt.
            if (currentIndex == PlaylistManager.getInstance().getList().size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex += 1;
            }
            playAt(currentIndex);
        } else {
            Random random = new Random();
            int size = PlaylistManager.getInstance().getList().size();
            // nextInt(0) throws, so an empty list does nothing.
            if (size == 0) {
                return;
            }
            // Draws an index in [0, size); with more than one track, drawing the current index
            // recurses to draw again (size 4, current 2, draw 2 → redraw), and a single track may
            // replay itself.
            int index = random.nextInt(size);
            // 只有一首时无法换到别的歌曲
            if (currentIndex != index || size <= 1) {
                currentIndex = index;
                playAt(currentIndex);
            } else {
                playNext();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Sets paused, which playAt later passes to player.play, then pauses both outputs.
        paused = true;
        if (player != null) {
            player.pause();
        }
        RalnoRiaManager.getInstance().pauseMusic();
    }

    /**
     * 继续播放
     */
    public void resumePlayback() {
        paused = false;
        if (player != null) {
            player.resume();
        }
        RalnoRiaManager.getInstance().resumeMusic();
    }

    public void openVoiceSettings() {
        // Sends the player itself as the event payload for the voice settings handler.
        EventDispatcher.getInstance().dispatch(AppEvents.VOICE_SETTINGS, player);
    }

    public void show(Context context) {
        // Must be called before any control method, since setupView creates the views and player
        // they use.
        this.context = context;
        setupView();
    }

    /**
     * 上一首
     */
    public void playPrevious() {
        startButton.setBackgroundResource(R.mipmap.icon_music_stop);
        if (playMode == 1) {
            // Wraps backwards: with 3 tracks, going back from index 0 jumps to index 2.
            if (currentIndex == 0) {
                currentIndex = PlaylistManager.getInstance().getList().size() - 1;
            } else {
                currentIndex = currentIndex - 1;
            }
            playAt(currentIndex);
        } else {
            Random random = new Random();
            int size = PlaylistManager.getInstance().getList().size();
            if (size == 0) {
                return;
            }
            int index = random.nextInt(size);
            // 只有一首时无法换到别的歌曲
            if (currentIndex != index || size <= 1) {
                currentIndex = index;
                playAt(currentIndex);
            } else {
                // Same redraw rule as playNext, recursing into playPrevious.
                playPrevious();
            }
        }
    }

    /**
     * 根据索引播放音乐
     *
     * @param i 索引
     */
    public void playAt(int i) {
        List<AppUserMusicDTO> list = PlaylistManager.getInstance().getList();
        // Does nothing if the list is null or the index is out of range.
        if (list != null && i >= 0 && list.size() > i) {
            // Sets the global playing flag before playback starts; close() clears it again.
            AppEvents.musicPlaying = true;
            String coverUrl = list.get(i).cover;
            ImageLoader.load(coverUrl, coverImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            if (player != null) {
                // Plays by track id as a string; stopped is cleared only when a player exists.
                player.play(String.valueOf(list.get(i).id), paused);
                stopped = false;
            }
        }
    }


    /**
     * 关闭音乐播放
     */
    public void close() {
        // Stops the local player before releasing it, then stops RalnoRiaManager as well.
        if (player != null) {
            player.stop();
            player.release();
        }
        RalnoRiaManager.getInstance().stopMusic();
        if (voiceDialog != null) {
            voiceDialog = null;
        }
        paused = false;
        AppEvents.musicPlaying = false;
        // Clearing instance lets the next getInstance build a new window; the view is removed only
        // on this first close.
        if (instance != null) {
            instance = null;
            if (windowManager != null && rootView != null) {
                windowManager.removeView(rootView);
            }
        }
    }

    /**
     * 处理所有点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.LiveMusic_close) {
            close();
        } else if (v.getId() == R.id.LiveMusic_loop) {
            toggleLoopMode();
        } else if (v.getId() == R.id.LiveMusic_last) {
            playPrevious();
        } else if (v.getId() == R.id.LiveMusic_start) {
            // Each press flips stopped and the icon: while stopped it resumes, otherwise it
            // pauses.
            if (stopped) {
                stopped = false;
                startButton.setBackgroundResource(R.mipmap.icon_music_stop);
                resumePlayback();
            } else {
                stopped = true;
                startButton.setBackgroundResource(R.mipmap.icon_music_start);
                pausePlayback();
            }
        } else if (v.getId() == R.id.LiveMusic_next) {
            playNext();
        } else if (v.getId() == R.id.LiveMusic_voice) {
            openVoiceSettings();
        } else if (v.getId() == R.id.LiveMusic_list) {
            openPlaylist();
        }
    }

    MusicVoiceDialogFragment voiceDialog;

    /**
     * 實現窗口拖拽功能
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    downTime = System.currentTimeMillis();
                    moved = false;
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    //更新浮动窗口位置参数
                    layoutParams.x += rawX - lastRawX;
                    layoutParams.y += rawY - lastRawY;
                    //手指移动的时候更新小悬浮窗的位置
                    windowManager.updateViewLayout(rootView, layoutParams);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) event.getX();
                    upY = (int) event.getY();
                    // A change of at least one pixel between press and release marks the gesture
                    // as moved.
                    if (Math.abs(downX - upX) >= 1 || Math.abs(downY - upY) >= 1) {
                        moved = true;
                    }
                    upTime = System.currentTimeMillis();
                    // A press lasting 100 ms or less counts as a click.
                    if (upTime - downTime > 100) {
                        clicked = false;
                    } else {
                        clicked = true;
                    }
                    downTime = 0;
                    upTime = 0;
                    break;
            }
            if (clicked) {
                clicked = false;
            }
            // Returns false, so the event is not consumed here and passes on to the view's own
            // touch handling.
            return false;
        }
    }
}
