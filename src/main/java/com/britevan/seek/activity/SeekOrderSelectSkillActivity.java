/*
 * Shows the skills handed in by the launching screen, in a vertical list. The list comes only from
 * the intent, so this screen makes no network request. initData gives it to the adapter once, and
 * the adapter is held only locally, so nothing refreshes the rows later.
 */
package com.britevan.seek.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SelectSkillAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderSelectSkillBinding;
import com.britevan.seek.viewModel.SeekOrderSelectSkillViewModel;

import java.util.ArrayList;

/**
 * Choose which of a user's skills to book (HomePageActivity's appoint): the skills the home page
 * loaded, passed as the parcelable list "userSkillList"; a row opens the booking screen for it
 * (SelectSkillAdapter).
 */
@Route(path = "/KlcSeek/SeekOrderSelectSkillActivity")
public class SeekOrderSelectSkillActivity extends BaseMVVMActivity<ActivitySeekOrderSelectSkillBinding, SeekOrderSelectSkillViewModel> {

    /**
     * Set by the router injector from the "userSkillList" extra; getParcelableArrayListExtra
     * yields null when the extra is absent.
     */
    @Autowired(name = "userSkillList")
    public ArrayList<AppUserSkillVO> userSkillList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_select_skill;
    }

    @Override
    public void initData() {
        setTitle("选择技能");
        binding.rvSelectSkill.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        SelectSkillAdapter skillAdapter = new SelectSkillAdapter(mContext);
        binding.rvSelectSkill.setAdapter(skillAdapter);
        // Hands the adapter whatever the injector set, including null when no list was passed.
        skillAdapter.setList(userSkillList);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
