package com.britevan.seek.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySkillCompleteBinding;
import com.britevan.seek.viewModel.SkillCompleteViewModel;

/**
 * Shown after SkillEditActivity saved a skill: a note that the skill is saved and tvComplete, which
 * closes it. The flow screens under it have closed on the SeekToken that the save posted, so this
 * returns to the screen the flow was started from (the user's skill list).
 */
@Route(path = "/KlcSeek/SkillCompleteActivity")
public class SkillCompleteActivity extends BaseMVVMActivity<ActivitySkillCompleteBinding, SkillCompleteViewModel> {

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_complete;
    }

    @Override
    public void initData() {
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
