/*
 * Shows the logged-in user's skills as a vertical list loaded from the server, with an add button
 * that opens skill selection and item taps that open the tapped skill's overview. initData
 * registers with EventBus, builds the list and its adapter, wires the listeners and then loads the
 * list. Any SeekToken event reloads the list on the main thread, so a skill added elsewhere shows
 * up here. onDestroy unregisters from EventBus, matching the registration in initData.
 */
package com.britevan.seek.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.AnchorSkillAdapter;
import com.britevan.seek.databinding.ActivityAnchorSkillListBinding;
import com.britevan.seek.marker.SeekToken;
import com.britevan.seek.viewModel.AnchorSkillListViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;

import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播技能列表
 */
@Route(path = "/KlcSeek/AnchorSkillListActivity")
public class AnchorSkillListActivity extends BaseMVVMActivity<ActivityAnchorSkillListBinding, AnchorSkillListViewModel> {

    /**
     * Created in initData before initListeners runs, because initListeners sets the item click
     * listener on it.
     */
    private AnchorSkillAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_skill_list;
    }

    @Override
    public void initData() {

        EventBus.getDefault().register(this);

        setTitle("技能列表");

        binding.rvAnchorSkill.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvAnchorSkill.addItemDecoration(new SpaceItemDecoration(mContext, 0, 0.0F, 7.0F));
        adapter = new AnchorSkillAdapter(mContext);
        binding.rvAnchorSkill.setAdapter(adapter);

        initListeners();
        loadSkillList();
    }

    private void loadSkillList() {
        // Fetches the skills for the current user id. Each successful response replaces the
        // adapter's whole list.
        HttpApiSeekController.getAppUserSkillList(UserSession.getUid(), new HttpCallback2<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppUserSkillVO> list) {
                // Only a return code of 1 with a non-null list is applied. Any other result leaves
                // the shown list and the add button's visibility as they were.
                if (retCode == 1 && null != list) {
                    adapter.setList(list);
                    // 技能数达到6个时隐藏添加按钮
                    if (list.size() >= 6) {
                        binding.tvSkillAdd.setVisibility(View.GONE);
                    } else {
                        // Below six skills the button shows again. For example, a reload that
                        // returns 5 skills makes it visible.
                        binding.tvSkillAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initListeners() {

        binding.tvSkillAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so the selection screen is not opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcSeek/SkillSelectActivity").navigation();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<AppUserSkillVO>() {
            @Override
            public void onItemClick(int position, AppUserSkillVO item) {
                // Hands the tapped skill to the overview screen as a Parcelable under the key
                // "skillVo".
                ARouter.getInstance().build("/KlcSeek/SkillOverviewActivity").withParcelable("skillVo", item).navigation();
            }
        });
    }

    /**
     * Reacts to every SeekToken posted, whatever its content, by reloading the full list. It runs
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkillAddCompleteEvent(SeekToken event) {
        loadSkillList();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is destroyed so the bus no longer holds this activity or
        // delivers events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
