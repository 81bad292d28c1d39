// Stand-in for the RTC SDK's camera capture manager (io.agora.capture), a device service that
// can't be had: the app keeps one for the live SDK's settings and calls none of its members.

package io.agora.capture.video.camera;

import android.content.Context;

/** The camera that the live SDK captures from; it is only handed on. */
public class CameraVideoManager {

    public CameraVideoManager(Context context) {
    }
}
