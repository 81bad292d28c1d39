package com.britevan.util.utils;

import android.content.Context;

import com.britevan.util.R;

import java.util.Arrays;
import java.util.List;

/**
 * The app's faces (emoji): each face is written in text as its name from R.array.face_names, such
 * as "[微笑]", and drawn with the mipmap face_&lt;index&gt;.
 */
public class ResourceUtils {

    private static List<String> faceNames;

    /** The names of all faces, in their order. */
    public static List<String> getFaceNames() {
        if (faceNames == null) {
            faceNames = Arrays.asList(ApplicationUtil.getContext().getResources().getStringArray(R.array.face_names));
        }
        return faceNames;
    }

    /** The drawable of the face with this name; 0 when there is no such face. */
    public static int getFaceResId(String faceName) {
        int index = getFaceNames().indexOf(faceName);
        if (index < 0) {
            return 0;
        }
        Context context = ApplicationUtil.getContext();
        return context.getResources().getIdentifier("face_" + index, "mipmap", context.getPackageName());
    }
}
