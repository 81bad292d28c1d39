/*
 * Shows a post's images full screen in a swipeable pager that opens on the page given by index. An
 * "n/total" counter follows the selected page, and tapping any image closes the screen. When the
 * post's images string is empty, nothing is set up.
 */
package com.britevan.trip.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ActivityTripPlayPictureBinding;
import com.britevan.trip.fragment.TripImageFragment;
import com.britevan.trip.viewModel.TripPlayPictureViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcTrip/TripPlayPictureActivity")
public class TripPlayPictureActivity extends BaseMVVMActivity<ActivityTripPlayPictureBinding, TripPlayPictureViewModel> {
    @Autowired(name = "ApiUserVideo")
    public ApiUserVideo userVideo;
    /**
     * Zero-based page to open on; TripDetailsActivity sends its picIndex here. It stays 0 when no
     * extra is present.
     */
    @Autowired(name = "index")
    public int index = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_play_picture;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(userVideo.images)) {
            List<Fragment> fragments = new ArrayList<>();
            String[] images = userVideo.images.split(",");
            int length = images.length;
            // The counter is set from index up front, so it is correct even if the pager never
            // reports a page change. Example: index 2 with five images shows "3/5".
            binding.tvPicNum.setText((index + 1) + "/" + length);
            for (String s : images) {
                fragments.add(new TripImageFragment(s, new TripImageFragment.OnImageFragmentListener() {
                    @Override
                    public void onImageClick() {
                        finish();
                    }
                }));
            }
            BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
            binding.viewpager.setAdapter(adapter);
            binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    binding.tvPicNum.setText((position + 1) + "/" + length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The pager is moved only after the adapter and the page listener are set, so the
            // listener can update the counter for the requested page.
            binding.viewpager.setCurrentItem(index);
        }
    }

}
