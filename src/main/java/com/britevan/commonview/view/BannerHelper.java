/*
 * Wires a ConvenientBanner to a list of ads in one static call. Pages are built by
 * AdsImageHolderView, each showing one ad's thumb cropped to fill. A tap on a page looks up the ad
 * at that position in the same list and sends its url to LinkJumper. The banner turns by itself
 * only when there are at least two ads.
 */
package com.britevan.commonview.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.commonview.R;
import com.britevan.commonview.badge.LinkJumper;
import com.britevan.libuser.model.AppAds;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

import java.util.List;

/**
 * Shows a list of ads in a ConvenientBanner: one picture (thumb) a page, a tap opens the ad's url
 * through LinkJumper.
 */
public class BannerHelper {

    public static void showBanner(ConvenientBanner convenientBanner, final List<AppAds> adsList, final Activity activity) {
        // Does nothing when there is no banner or no list. An empty list still gets its pages set,
        // and the banner then stops turning because its size is 0.
        if (convenientBanner == null || adsList == null) return;
        // Links open from the activity when one is given; otherwise the banner's own context is
        // used.
        final Context context = activity != null ? activity : convenientBanner.getContext();
        convenientBanner.setPages(new CBViewHolderCreator<AdsImageHolderView>() {
            @Override
            public AdsImageHolderView createHolder() {
                return new AdsImageHolderView();
            }
        }, adsList);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that ClickUtils.isFastClick flags are dropped, so rapid repeat taps do not
                // open the link again.
                if (ClickUtils.isFastClick()) return;
                // The position indexes adsList, the list the pages were built from.
                LinkJumper.jump(context, adsList.get(position).url);
            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_white, R.drawable.banner_indicator_red});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // A single ad stands still; more turn every 3000 ms.
        if (adsList.size() > 1) {
            convenientBanner.startTurning(3000);
        } else {
            convenientBanner.stopTurning();
        }
        // Swiping by hand stays enabled whether or not the banner turns by itself.
        convenientBanner.setManualPageable(true);
    }

    public static class AdsImageHolderView implements Holder<AppAds> {

        /**
         * Created in createView and reused by each UpdateUI call, so each holder keeps one
         * ImageView for its page.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AppAds data) {
            // Called for each page with the ad at that position; only the ad's thumb is shown.
            ImageLoader.load(data.thumb, imageView);
        }
    }
}
