// Stand-in for the SVGA animation player (com.opensource.svgaplayer): the listener of a playing
// animation.

package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
