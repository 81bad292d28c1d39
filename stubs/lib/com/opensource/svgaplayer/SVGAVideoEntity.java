// Stand-in for the SVGA animation player (com.opensource.svgaplayer), a renderer that no registry
// serves: only the members the app calls. An entity is a parsed animation file.

package com.opensource.svgaplayer;

/**
 * A parsed animation: the stand-in draws no frames; it keeps the file's size and plays for
 * durationMillis.
 */
public class SVGAVideoEntity {

    public final int size;
    public final long durationMillis = 1000;

    SVGAVideoEntity(int size) {
        this.size = size;
    }
}
