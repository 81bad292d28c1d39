// Stand-in for LiteAV's video view (com.tencent.rtmp.ui.TXCloudVideoView), whose playback is native
// code that does not run here: a plain frame the player is attached to.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
