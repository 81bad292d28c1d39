package com.britevan.imjmessage.audio;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

/**
 * Records the microphone into an AAC (.m4a) file, one recording at a time.
 */
public class AudioRecorder {

    private MediaRecorder recorder;
    private long startedAt;

    /** Starts recording into the file at path (a recording in progress is stopped first). */
    public void startRecord(String path) {
        release();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startedAt = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.i("AudioRecorder", "cannot record: " + e);
            release();
        }
    }

    /** Stops the recording; answers its length in milliseconds (0 when nothing was recorded). */
    public long stopRecord() {
        if (recorder == null) {
            return 0;
        }
        long duration = SystemClock.elapsedRealtime() - startedAt;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            duration = 0;
        }
        release();
        return duration;
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
