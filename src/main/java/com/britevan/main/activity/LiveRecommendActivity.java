/*
 * Shows one user's avatar, name and a follow button above a two-column grid of hall items from the
 * home data API. initData registers for EventBus, sets up the grid, starts the list request and
 * wires the click handlers, while onResume fetches the user relation again each time the screen
 * comes back. The injected userId drives the relation request, the profile navigation and the
 * follow request alike. Any BaseMessageSettings event closes the screen, and the EventBus
 * registration is undone in onDestroy.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoRelationVO2;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.main.R;
import com.britevan.main.adapter.AnchorGridAdapter;
import com.britevan.main.databinding.ActivityLiveRecommendBinding;
import com.britevan.main.viewmodel.LiveRecommendViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;

import app.common.base.event.BaseMessageSettings;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcMain/LiveRecommendActivity")
public class LiveRecommendActivity extends BaseMVVMActivity<ActivityLiveRecommendBinding, LiveRecommendViewModel> {

    /**
     * Filled from the "userId" route extra by ARouter injection, and it keeps the Java default of
     * 0 until that happens.
     */
    @Autowired(name = "userId")
    public long userId;

    private AnchorGridAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_recommend;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, and without it onLookRoomEvent would never be
        // delivered.
        EventBus.getDefault().register(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AnchorGridAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0, 5.0F, 5.0F));
        // The grid is requested once per creation, whereas the user relation is re-requested on
        // every resume.
        loadHomeList();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookRoomEvent(BaseMessageSettings baseEvent) {
        // Every event of this type closes the screen, whatever its contents.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the avatar, name and follow state are
        // refreshed after leaving and coming back.
        loadUserRelation();
    }

    private void loadUserRelation() {
        HttpApiAppUser.getUserInfoRelation(userId, new HttpCallback<UserInfoRelationVO2>() {
            @Override
            public void onHttpRet(int ret, String msg, UserInfoRelationVO2 data) {
                // Only ret 1 with non-null data updates the views, so other codes leave the header
                // as it was.
                if (ret == 1 && data != null) {
                    ImageLoader.load(data.userInfo.avatar, binding.ivAvatarBig);
                    ImageLoader.load(data.userInfo.avatar, binding.ivAvatar);
                    binding.tvName.setText(data.userInfo.username);
                    // The follow button is only shown on other users' profiles
                    if (data.userInfo.userId != UserSession.getUid()) {
                        // Any value other than 0 hides the button. On the user's own profile
                        // neither branch runs, so the button keeps its current visibility.
                        if (data.isAttentionUser == 0) {
                            binding.tvFollow.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvFollow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void loadHomeList() {
        // The arguments are passed as they stand, and a successful non-empty result replaces the
        // adapter's data.
        HttpApiHome.getHomeDataList("", -1L, -1L, 1, -1, -1, 1, 0, 6, 0, "", new HttpCallback2<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppHomeHallDTO> data) {
                // A failed, null or empty response leaves the tip and grid at their layout
                // visibility, so both appear only once at least one item arrives.
                if (ret == 1 && data != null && data.size() > 0) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setData(data);
                }
            }
        });
    }

    private void bindClickListeners() {

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils reports as too fast is dropped, which avoids opening the
                // page twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The shown userId is passed to the home page under the "anchor_id" key.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", userId).navigation();
            }
        });

        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                followUser();
            }
        });
    }

    private void followUser() {
        // Only ret 1 hides the button, so after a failed request it stays visible and can be
        // tapped again.
        HttpApiAppUser.setAtten(1, userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {
                if (ret == 1) {
                    binding.tvFollow.setVisibility(View.GONE);
                }
            }
        });
    }
}
