// Stand-in for the SVGA animation player (com.opensource.svgaplayer): the view that plays an
// animation. It draws nothing; a started animation ends after its entity's duration and then
// tells its callback, as the player would.

package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = () -> {
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (getDrawable() instanceof SVGADrawable) {
            animating = true;
            removeCallbacks(finish);
            postDelayed(finish, ((SVGADrawable) getDrawable()).getVideoItem().durationMillis);
        }
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
