/*
 * Html.fromHtml asks getDrawable for each image source and gets a drawable back at once: the guard
 * icon already sized, or an empty holder that Glide fills later. Setting the text again then makes
 * the TextView lay out the holder with its new size.
 */
package com.britevan.util.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.britevan.util.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The images of a chat line's HTML (&lt;img src&gt;), as high as the text: "guardDefault" is the
 * guard badge; any other source is a picture address, loaded with Glide, after which the text is
 * laid out again.
 */
public class MImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The text size in pixels, truncated, is the height of every image.
        int size = (int) textView.getTextSize();
        if ("guardDefault".equals(source)) {
            Drawable guard = ContextCompat.getDrawable(context, R.mipmap.icon_guard);
            // Without bounds the drawable would take no room in the line.
            guard.setBounds(0, 0, size, size);
            return guard;
        }
        // The holder has zero bounds until the picture arrives, so it takes no room in the line
        // until then.
        UrlDrawable holder = new UrlDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The width keeps the picture's aspect ratio: with 42 px text, a 200x100 picture
                // gets 42 * 200 / 100 = 84 px. A picture with no intrinsic height is drawn square.
                int width = resource.getIntrinsicHeight() > 0
                        ? size * resource.getIntrinsicWidth() / resource.getIntrinsicHeight() : size;
                resource.setBounds(0, 0, width, size);
                // The holder's bounds set the room in the line, while the picture's own bounds set
                // where its draw paints, so both are needed.
                holder.drawable = resource;
                holder.setBounds(0, 0, width, size);
                // Re-setting the same text lays the line out again, so the holder's new size takes
                // effect.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    /** Draws the loaded picture once there is one. */
    private static class UrlDrawable extends Drawable {
        /**
         * Null until Glide delivers; draw paints nothing before that.
         */
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
