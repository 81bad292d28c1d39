/*
 * Lets the user pick skill tags for one skill type in a three-column grid and returns the choice
 * to the caller. initData hands the earlier selection in skillLabelIds to the adapter, then
 * loadSkillTags fetches the tags for skillTypeId into it. The save action puts the adapter's
 * selected ids and names into the result intent under "labelIds" and "labelNames" and closes the
 * page.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSkillTagVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SkillTagAdapter;
import com.britevan.seek.databinding.ActivitySkillLabelBinding;
import com.britevan.seek.viewModel.SkillLabelViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.SpaceItemDecoration;
import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * 技能标签选择页面
 */
@Route(path = "/KlcSeek/SkillLabelActivity")
public class SkillLabelActivity extends BaseMVVMActivity<ActivitySkillLabelBinding, SkillLabelViewModel> {

    /**
     * Chooses which tags are fetched. It stays 0 when the caller supplied no extra.
     */
    @Autowired(name = "skillTypeId")
    public long skillTypeId;

    /**
     * Earlier selection passed to SkillTagAdapter.restoreSelectedTags, which decides how the
     * string is parsed.
     */
    @Autowired(name = "skillLabelIds")
    public String skillLabelIds;

    private SkillTagAdapter labelAdapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_label;
    }

    @Override
    public void initData() {
        setTitle("选择技能标签");

        TextView tvOther = (TextView) findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("保存");
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent result = new Intent();
                result.putExtra("labelIds", labelAdapter.getSelectedTagIds());
                result.putExtra("labelNames", labelAdapter.getSelectedTagNames());
                // -1 is Activity.RESULT_OK, so the caller receives this as a confirmed selection.
                setResult(-1, result);
                finish();
            }
        });

        binding.rvSkillLabel.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.rvSkillLabel.addItemDecoration(new SpaceItemDecoration(mContext, 0, 20.0F, 10.0F));

        labelAdapter = new SkillTagAdapter(mContext);
        // Selection is restored before setList delivers the fetched tags.
        labelAdapter.restoreSelectedTags(skillLabelIds);
        binding.rvSkillLabel.setAdapter(labelAdapter);

        loadSkillTags();
    }

    private void loadSkillTags() {
        HttpApiSeekController.getSkillTagList(skillTypeId, new HttpCallback2<AppSkillTagVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSkillTagVO> list) {
                // On a failed request or a null list the grid keeps its current contents, with no
                // message and no retry.
                if (code == 1 && list != null) {
                    labelAdapter.setList(list);
                }
            }
        });
    }
}
