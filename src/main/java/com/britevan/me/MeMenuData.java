package com.britevan.me;

import android.content.res.TypedArray;

import com.britevan.util.utils.ApplicationUtil;

/**
 * The me tab's bottom menu: names and icons, paired by index (res/values/arrays.xml).
 */
public class MeMenuData {

    public static String[] getMenuNames() {
        return ApplicationUtil.getContext().getResources().getStringArray(R.array.me_menu_names);
    }

    public static TypedArray getMenuIcons() {
        return ApplicationUtil.getContext().getResources().obtainTypedArray(R.array.me_menu_icons);
    }
}
