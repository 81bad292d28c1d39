/*
 * A press-and-hold voice recorder. Pressing the record button creates a timestamped .m4a file and
 * starts both AudioRecorder and a timer that ticks every 100 ms. Releasing stops recording and
 * either passes the file with its length in whole seconds to the listener or deletes the file.
 * While the finger is held down, dragging it onto the delete button marks the recording for
 * discard; that flag is stored as a Boolean tag on the button. The timer, audioFile and the flag
 * are shared state that is reset after each gesture, and release cleans up whatever is pending.
 */
package com.britevan.imjmessage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.britevan.imjmessage.R;
import com.britevan.imjmessage.audio.AudioRecorder;
import com.britevan.util.utils.DateParts;

import app.common.config.music.MusicConfig;

import java.io.File;

public class AudioRecordLayout extends FrameLayout {

    View rootView;
    ImageButton recordButton;
    TextView timeText;
    Button deleteButton;

    AudioRecorder recorder;

    Handler handler;
    Runnable timerRunnable;

    private void startTimer() {
        // The first tick comes after 100 ms and each tick reposts itself, so elapsedMillis grows
        // in 100 ms steps; ten ticks make 1000.
        handler.postDelayed(timerRunnable, 100);
    }


    private void resetTimer() {
        // Removing the callback breaks the self-reposting chain, so the count stops before it is
        // zeroed.
        handler.removeCallbacks(timerRunnable);
        elapsedMillis = 0;
        timeText.setText("00:00");
    }

    long elapsedMillis = 0L;
    File audioFile;

    private File createAudioFile() {
        File dir = new File(MusicConfig.AUDIO_PATH);
        if (!dir.exists()) dir.mkdirs();
        // The name has millisecond precision, so two presses within the same millisecond would
        // share a file.
        String createTime = new DateParts().format("yyyyMMddHHmmssSSS");
        audioFile = new File(dir, createTime + ".m4a");
        return audioFile;
    }

    private void deleteAudioFile() {
        // Clearing the reference makes repeated calls do nothing.
        if (audioFile != null && audioFile.exists()) audioFile.delete();
        audioFile = null;
    }

    public AudioRecordLayout(Context context) {
        super(context);
        initViews(context);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        recorder = new AudioRecorder();
        // Inflated without attaching; addView at the end of this method puts it in place.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_audio_record, this, false);
        timeText = rootView.findViewById(R.id.timeTv);
        deleteButton = rootView.findViewById(R.id.deleteBtn);
        // The tag is the discard flag read on ACTION_UP. updateDeleteState sets it while the finger
        // moves; ACTION_UP clears it for the next recording.
        deleteButton.setTag(false);

        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The on-screen time and the one-second threshold both come from these ticks, not
                // from the recorder.
                elapsedMillis += 100;
                String time = DateParts.formatDuration(elapsedMillis);
                timeText.setText(time);
                handler.postDelayed(this, 100);
            }
        };

        recordButton = rootView.findViewById(R.id.recordBtn);
        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int motionAction = motionEvent.getAction();
                switch (motionAction) {
                    case MotionEvent.ACTION_DOWN:
                        deleteButton.setVisibility(VISIBLE);
                        startTimer();
                        recorder.startRecord(createAudioFile().getAbsolutePath());
                        break;
                    case MotionEvent.ACTION_UP:
                        deleteButton.setVisibility(View.INVISIBLE);
                        // The recorder's return value is divided by 1000 with truncation before it
                        // reaches the listener, so 2900 becomes 2.
                        long duration = recorder.stopRecord();
                        // Under 1000 ms means fewer than ten timer ticks ran before the finger
                        // lifted.
                        if (elapsedMillis < 1000) {
                            //太短不保留
                            deleteAudioFile();
                        } else {
                            // The tag was last set either by updateDeleteState or by the reset at
                            // the end of the previous gesture.
                            if (!(boolean) deleteButton.getTag()) {
                                if (listener != null)
                                    listener.onAudioComplete(audioFile, duration / 1000);
                            } else {
                                //取消发送，删除文件
                                deleteAudioFile();
                            }
                        }
                        resetTimer();
                        // The reference is dropped without deleting the file, because the
                        // delivered file now belongs to the listener.
                        audioFile = null;
                        deleteButton.setTag(false);
                        deleteButton.setBackgroundResource(R.drawable.bg_delete_btn);
                        break;
                    // A cancelled gesture always discards the recording, whatever the delete flag
                    // says.
                    case MotionEvent.ACTION_CANCEL:
                        deleteButton.setVisibility(View.INVISIBLE);
                        recorder.stopRecord();
                        deleteAudioFile();
                        resetTimer();
                        deleteButton.setTag(false);
                        deleteButton.setBackgroundResource(R.drawable.bg_delete_btn);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        updateDeleteState(motionEvent.getRawX(), motionEvent.getRawY());
                        break;
                }
                // Returning false lets the button's own touch handling run as well.
                return false;
            }
        });

        addView(rootView);
    }

    /**
     * A reused buffer, so move events do not allocate a new array each time.
     */
    int[] location = new int[2];

    private void updateDeleteState(float x, float y) {
        deleteButton.getLocationOnScreen(location);
        int right = location[0] + deleteButton.getMeasuredWidth();
        int bottom = location[1] + deleteButton.getMeasuredHeight();
        boolean deleteFlag = (boolean) deleteButton.getTag();
        // Raw screen coordinates are tested against the button's on-screen bounds, edges excluded.
        // For a 80x40 button at (100,200), a hit needs 100<x<180 and 200<y<240.
        if (x > location[0] && x < right && y > location[1] && y < bottom) {
            // The tag and background change only on a transition, not on every move event.
            if (!deleteFlag) {
                //变为选中状态
                deleteButton.setTag(true);
                deleteButton.setBackgroundResource(R.drawable.bg_message_count);
            }
        } else {
            if (deleteFlag) {
                //变为未选中状态
                deleteButton.setTag(false);
                deleteButton.setBackgroundResource(R.drawable.bg_delete_btn);
            }
        }
    }

    OnAudioCompleteListener listener;

    public void setOnAudioComplete(OnAudioCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnAudioCompleteListener {
        /**
         * duration is in whole seconds, truncated.
         */
        void onAudioComplete(File file, long duration);
    }

    /**
     * Stops the timer even mid-recording, releases the recorder and deletes any file not yet
     * handed to the listener.
     */
    public void release(){
        handler.removeCallbacks(timerRunnable);
        if(recorder != null){
            recorder.release();
        }
        deleteAudioFile();
    }
}
