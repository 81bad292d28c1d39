/*
 * Fetches skill types for the current UserSession uid and shows them in a 3-column grid.
 * skillEditType decides what a tap does. With 1, the page returns the chosen type's id, name and
 * price bounds as its result and finishes. With any other value, it routes to SkillPriceActivity
 * with the whole AppSkillTypeVO as "skillType". Like the price page, it finishes on SeekToken
 * through EventBus, so both pages close together when the add flow completes.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SkillTypeAdapter;
import com.britevan.seek.databinding.ActivitySkillSelectBinding;
import com.britevan.seek.marker.SeekToken;
import com.britevan.seek.viewModel.SkillSelectViewModel;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;

import framework.network.api.http.UserSession;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcSeek/SkillSelectActivity")
public class SkillSelectActivity extends BaseMVVMActivity<ActivitySkillSelectBinding, SkillSelectViewModel> {


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }


    private SkillTypeAdapter adapter;
    /**
     * Only the value 1 is treated specially here; 0, the default, and every other value take the
     * add path.
     */
    @Autowired(name = "skillEditType")
    public int skillEditType;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_select;
    }


    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        setTitle("选择技能");

        // In pick mode (1) the progress layout is hidden.
        if(skillEditType == 1){
            binding.layoutProgress.setVisibility(View.GONE);
        }

        binding.rvSkillType.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new SkillTypeAdapter(mContext);
        binding.rvSkillType.setAdapter(adapter);
        binding.rvSkillType.addItemDecoration(new SpaceItemDecoration(mContext, 0, 4.0F, 6.0F));
        adapter.setOnItemClickListener(new OnItemClickListener<AppSkillTypeVO>() {
            @Override
            public void onItemClick(int position, AppSkillTypeVO data) {
                if(skillEditType == 1){
                    Intent intent = new Intent();
                    intent.putExtra("skillTypeId",data.id);
                    intent.putExtra("skillName",data.skillName);
                    intent.putExtra("skillHighestPrice",data.highestPrice);
                    intent.putExtra("skillLowestPrice",data.lowestPrice);
                    // The result keys are skillTypeId, skillName, skillHighestPrice and
                    // skillLowestPrice. The caller must read "skillName", not the "skillTypeName"
                    // key that the price page forwards.
                    setResult(RESULT_OK, intent);
                    SkillSelectActivity.this.finish();
                }else {
                    ARouter.getInstance().build("/KlcSeek/SkillPriceActivity")
                            .withParcelable("skillType",data)
                            .navigation();
                }

            }
        });

        // Runs after the adapter is created and attached, because the callback writes into
        // adapter.
        loadSkillTypes();
    }
    /**
     * 加载技能标签类型
     */
    private void loadSkillTypes() {
        HttpApiSeekController.getSkillTypeList(UserSession.getUid(), new HttpCallback2<AppSkillTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSkillTypeVO> data) {
                // Only code 1 with a non-null list fills the grid. Any other code, or code 1 with
                // a null list, toasts the server message instead.
                if (code == 1 && null != data) {
                    adapter.setList(data);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 技能添加完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkillAddCompleteEvent(SeekToken event) {
        SkillSelectActivity.this.finish();
    }
}
