/*
 * Builds a small gender and age badge inside a LinearLayout supplied by the caller, and maps a sex
 * code to an icon. The single instance is created lazily and holds no state, so all work happens
 * per call. The sexNormal resource flag chooses between two layouts. The first is a white icon
 * plus the age on a coloured pill 15dp high. The second is a single themed icon with no
 * background. Each bind first empties the parent, so repeated calls on a reused view replace the
 * badge rather than stacking copies.
 */
package com.britevan.commonview.badge;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britevan.commonview.R;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;

public class SexBadgeHelper {

    /**
     * volatile lets the double-checked lock below publish a fully constructed instance to other
     * threads.
     */
    private volatile static SexBadgeHelper instance;

    private SexBadgeHelper() {
        // Private constructor to prevent direct instantiation
    }

    /**
     * Get singleton instance
     * @return SexBadgeHelper instance
     */
    public static SexBadgeHelper getInstance() {
        if (instance == null) {
            synchronized (SexBadgeHelper.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new SexBadgeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Bind sex badge to parent view
     * @param context Context used to create the badge views
     * @param parent Parent layout to hold the badge
     * @param sex Sex value (1=boy, 2=girl, other values for special themes)
     * @param age User age
     */
    public void bindSexBadge(Context context, LinearLayout parent, int sex, int age) {
        // Clear existing badge views
        if (parent != null) {
            // This runs before the context check, so a null context still leaves a non-null parent
            // emptied.
            parent.removeAllViews();
        }

        if (context == null || parent == null) {
            return;
        }
        // Check if using normal theme or special theme
        if (ConfigUtils.getBoolean(R.bool.sexNormal)) {
            // Normal theme with background
            ImageView sexImg = new ImageView(context);
            // Only 1 gets the boy icon; any other value, such as 0 or 2, gets the girl icon.
            if (sex == 1) {
                sexImg.setImageResource(R.mipmap.icon_boy_white);
            } else {
                sexImg.setImageResource(R.mipmap.icon_girl_white);
            }

            sexImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(DensityUtils.dp2px(12), DensityUtils.dp2px(12));
            sexImg.setLayoutParams(imgLp);
            parent.addView(sexImg);

            TextView ageView = new TextView(context);
            ageView.setTextColor(Color.WHITE);
            ageView.setTextSize(11);
            ageView.setText(String.valueOf(age));
            ageView.setGravity(Gravity.CENTER);
            // MATCH_PARENT fills the pill's 15dp height, so CENTER gravity centres the age
            // vertically. The 4dp left margin separates the age from the 12dp icon.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(DensityUtils.dp2px(4), 0, 0, 0);
            ageView.setLayoutParams(lp);
            parent.addView(ageView);

            // The background follows a different rule from the icon: only 2 selects the girl
            // background. So sex 0 shows the girl icon on the boy background.
            parent.setBackgroundResource(sex == 2 ? R.drawable.bg_sex_girl : R.drawable.bg_sex_boy);
            parent.setGravity(Gravity.CENTER_VERTICAL);
            parent.setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(8), 0);
            // Check parent view type and adjust layout
            if (parent.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dp2px(15);
                parent.setLayoutParams(params);
            } else if (parent.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dp2px(15);
                parent.setLayoutParams(params);
            } else if (parent.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = DensityUtils.dp2px(15);
                parent.setLayoutParams(params);
            }
        } else {
            // Special theme
            ImageView sexImg = new ImageView(context);
            // Code 5 and every unmatched code share icon_sex_4. The image is set as the view's
            // background, not its source.
            if (sex == 3) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_2);
            } else if (sex == 4) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_1);
            } else if (sex == 1) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_3);
            } else if (sex == 5) {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            } else {
                sexImg.setBackgroundResource(R.mipmap.icon_sex_4);
            }
            parent.addView(sexImg);
            // Resource 0 clears any background the parent had, so only the icon shows.
            parent.setBackgroundResource(0);
        }
    }

    /**
     * Get sex icon resource ID
     * @param sex Sex value
     * @return Resource ID of the sex icon
     */
    public int getSexIcon(int sex) {
        // Follows the same rule as the normal-theme icon: only 1 maps to the boy icon.
        if (sex == 1) {
            return R.mipmap.icon_boy;
        } else {
            return R.mipmap.icon_girl;
        }
    }
}
