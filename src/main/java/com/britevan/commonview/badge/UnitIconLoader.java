/*
 * Loads the image URL stored under the config key "vcUnitIcon" into the given ImageView, with
 * icon_me_account as placeholder and error image.
 */
package com.britevan.commonview.badge;

import android.widget.ImageView;

import com.britevan.commonview.R;
import com.britevan.util.glide.ImageLoader;
import app.event.ConfigManager;

public class UnitIconLoader {
    public static void loadUnitIcon(ImageView imageView) {
        String vcUnitIcon = ConfigManager.getInstance().get("vcUnitIcon", "");
        ImageLoader.load(vcUnitIcon, imageView, R.mipmap.icon_me_account, R.mipmap.icon_me_account);
    }
}
