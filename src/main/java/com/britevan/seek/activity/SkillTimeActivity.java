/*
 * Lets the user pick schedule slots from a 4-column grid backed by ScheduleAdapter. The slot list
 * and an HTML description are loaded from the server. Previously chosen ids from skillTimeIds are
 * handed to the adapter before the list arrives. "保存" returns the adapter's selected ids and names
 * as "timeIds" and "timeNames" and finishes, so the caller gets the selection through its activity
 * result.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.ScheduleAdapter;
import com.britevan.seek.databinding.ActivitySkillTimeBinding;
import com.britevan.seek.viewModel.SkillTimeViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;

import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * 功能：设置档期
 */
@Route(path = "/KlcSeek/SkillTimeActivity")
public class SkillTimeActivity extends BaseMVVMActivity<ActivitySkillTimeBinding, SkillTimeViewModel> {

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
    private ScheduleAdapter timeAdapter;

    @Autowired(name = "skillTimeIds")
    public String skillTimeIds;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_time;
    }

    @Override
    public void initData() {
        setTitle("设置档期");

        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("保存");
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                // Returns whatever the adapter reports at the moment of the tap, so a save made
                // before the list loads still sends the adapter's current selection.
                intent.putExtra("timeIds", timeAdapter.getSelectedTimeIds());
                intent.putExtra("timeNames", timeAdapter.getSelectedTimeNames());
                setResult(RESULT_OK, intent);
                SkillTimeActivity.this.finish();
            }
        });

        // Four fixed columns, scrolling vertically and not reversed.
        binding.rvSkillTime.setLayoutManager(new GridLayoutManager(mContext, 4,GridLayoutManager.VERTICAL, false));
        binding.rvSkillTime.addItemDecoration(new SpaceItemDecoration(mContext, 0,10.0F, 10.0F));
        timeAdapter = new ScheduleAdapter(mContext);
        // Called before setList runs in loadScheduleList, so the incoming ids reach the adapter
        // while it still has no items.
        timeAdapter.restoreSelectedTimes(skillTimeIds);
        binding.rvSkillTime.setAdapter(timeAdapter);

        loadScheduleList();


    }

    /**
     * 加载档期列表
     */
    private void loadScheduleList() {
        HttpApiSeekController.getAppScheduleList(new HttpCallback2<AppScheduleVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppScheduleVO> data) {
                // Success needs code 1 and a non-empty list. The description is taken only from
                // the first entry and rendered as HTML. A failure changes nothing on screen and
                // shows no toast.
                if  (code == 1 && data!=null && data.size() > 0) {
                    binding.tvScheduleDescription.setText(Html.fromHtml(data.get(0).scheduleDescription));
                    timeAdapter.setList(data);
                }
            }
        });
    }

}
