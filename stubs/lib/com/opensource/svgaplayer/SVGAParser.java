// Stand-in for the SVGA animation player (com.opensource.svgaplayer): reads an animation file.
// The stand-in decodes no frames: a file with content parses, an empty one is an error.

package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        int size;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            size = bytes.size();
            if (closeInputStream) {
                inputStream.close();
            }
        } catch (IOException e) {
            size = 0;
        }
        if (size > 0) {
            callback.onComplete(new SVGAVideoEntity(size));
        } else {
            callback.onError();
        }
    }
}
