/*
 * Fills a ConvenientBanner carousel with ad images and opens an ad's link when its page is tapped.
 * initBanner copies each ad's banner URL into a list in the same order as the ads, so a clicked
 * page position indexes back into the ad list for its link. NetworkImageHolderView draws each page
 * as a rounded image loaded from that URL. Pages turn automatically only when there is more than
 * one ad.
 */
package com.britevan.shortvideo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.commonview.badge.LinkJumper;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.entity.ShortVideoAdsVO;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频广告
 */
public class ShortVideoAdsView {

    /**
     * 初始化广告
     */
    public static void initBanner(ConvenientBanner banner, final List<ShortVideoAdsVO> mSlideList, final Context context) {
        // A null banner is skipped, but mSlideList must be non-null because it is iterated.
        if (banner == null) return;
        List<String> mSlideImgUrlList = new ArrayList();
        // Order is kept, so page 2 shows mSlideList.get(2) and a click on page 2 jumps to that
        // ad's adsUrl.
        for (ShortVideoAdsVO vo : mSlideList) {
            mSlideImgUrlList.add(vo.adsBannerUrl);
        }
        banner.setPages(new CBViewHolderCreator<ShortVideoAdsView.NetworkImageHolderView>() {
            @Override
            public ShortVideoAdsView.NetworkImageHolderView createHolder() {
                return new ShortVideoAdsView.NetworkImageHolderView();
            }
        }, mSlideImgUrlList);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that ClickUtils reports as too quick after the last one are dropped, so a
                // double tap opens the link once.
                if (ClickUtils.isFastClick()) return;
                LinkJumper.jump(context,mSlideList.get(position).adsUrl);
            }
        }); //设置指示器

        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With zero or one ad turning is stopped; with two or more, pages advance every 3000 ms.
        if (mSlideList.size() > 1) {
            banner.startTurning(3000);
        } else {
            banner.stopTurning();
        }
        banner.setManualPageable(true);//设置手动切换
        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager's bounds. The parent cast is wrapped in a try because it throws if the parent
        // is not a RelativeLayout. Keeping 3 offscreen pages keeps those neighbours built.
        if (banner.getViewPager() != null) {
            banner.getViewPager().setClipToPadding(false);
            banner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            banner.getViewPager().setOffscreenPageLimit(3);
        }
    }



    public static class NetworkImageHolderView implements Holder<String> {

        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.short_video_view_ads, null);
            imageView =  view.findViewById(R.id.iv_banner_img);
            // 7 dp is converted to pixels for the current screen density.
            imageView.setCornerRadius(DensityUtils.dp2px(7));
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Query parameters ask the image host for a version scaled to fit 600 by 200 at
            // quality 90.
            ImageLoader.load(data + "?imageView2/2/w/600/h/200/q/90", imageView);
        }
    }

}
