/*
 * Lets the user enter an hourly price for the skill type passed in skillType. It checks the price
 * against that type's lowestPrice and highestPrice, and if it is in range it routes to
 * SkillEditActivity with edit type 0, the type id, the name, the price and both bounds. The page
 * registers with EventBus in initData and unregisters in onDestroy, so a SeekToken posted while it
 * is alive closes it. skillType must already be injected when initData runs, because initData
 * reads it straight away.
 */
package com.britevan.seek.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySkillPriceBinding;
import com.britevan.seek.marker.SeekToken;
import com.britevan.seek.viewModel.SkillPriceViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/KlcSeek/SkillPriceActivity")
public class SkillPriceActivity extends BaseMVVMActivity<ActivitySkillPriceBinding, SkillPriceViewModel> {


    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Filled from the "skillType" extra; a missing extra leaves it null and initData would then
     * throw.
     */
    @Autowired(name = "skillType")
    public AppSkillTypeVO skillType;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_price;
    }


    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without this registration
        // onSkillAddCompleteEvent never receives SeekToken.
        EventBus.getDefault().register(this);

        setTitle("编辑技能价格");
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("下一步");
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap whenever ClickUtils.isFastClick returns true, so a quick double
                // tap cannot push two edit screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if(TextUtils.isEmpty(binding.etPriceDescription.getText().toString())){
                    ToastUtils.show("请输入价格");
                }else {

                    // The typed text is parsed to int and compared with the double bound, for
                    // example "600" against highestPrice 500.0 gives 600 > 500 and shows the
                    // toast. Values equal to either bound pass both checks.
                    if(Integer.parseInt(binding.etPriceDescription.getText().toString()) > skillType.highestPrice){
                        // The (int) cast only affects the message: a bound of 99.9 is shown as 99,
                        // while the check itself still uses 99.9.
                        ToastUtils.show("价格不能超过" + (int)skillType.highestPrice + ConfigManager.getInstance().getCoinName() + "/小时");
                    }
                    else if(Integer.parseInt(binding.etPriceDescription.getText().toString()) < skillType.lowestPrice){
                        ToastUtils.show("价格不能低于" + (int)skillType.lowestPrice + ConfigManager.getInstance().getCoinName() + "/小时");
                    }else {
                        // Edit type 0 is sent together with the parsed price and both bounds, so
                        // the next screen receives the same limits that were checked here.
                        ARouter.getInstance().build("/KlcSeek/SkillEditActivity")
                                .withInt("skillEditType",0)
                                .withLong("skillTypeId",skillType.id)
                                .withString("skillTypeName",skillType.skillName)
                                .withInt("skillPrice",Integer.parseInt(binding.etPriceDescription.getText().toString()))
                                .withDouble("skillHighestPrice",skillType.highestPrice)
                                .withDouble("skillLowestPrice",skillType.lowestPrice)
                                .navigation();
                    }
                }
            }
        });

        //设置技能名称
        binding.tvSkillName.setText(skillType.skillName);

        // Example: recommendLowestPrice 50.0 and recommendHighestPrice 100.0 give the hint
        // "最受欢迎的价格区间为50-100" followed by the coin name and "/小时".
        binding.etPriceDescription.setHint("最受欢迎的价格区间为"+(int)skillType.recommendLowestPrice + "-" + (int)skillType.recommendHighestPrice + ConfigManager.getInstance().getCoinName() + "/小时");
        binding.tvHighestPrice.setText("最多不超过"+(int)skillType.highestPrice + ConfigManager.getInstance().getCoinName() + "/小时");
        binding.etPriceDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The over-limit warning is visible only for non-empty input above highestPrice.
                // Empty input, or input equal to or below the limit, hides it; INVISIBLE keeps its
                // layout space.
                if(!TextUtils.isEmpty(s.toString())){
                    if( Integer.parseInt(s.toString()) > skillType.highestPrice){
                        binding.tvHighestPrice.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvHighestPrice.setVisibility(View.INVISIBLE);
                    }
                }else {
                    binding.tvHighestPrice.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the bus no longer holds this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 技能添加完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkillAddCompleteEvent(SeekToken event) {
        // Any SeekToken finishes the page; the event's contents are not read.
        SkillPriceActivity.this.finish();
    }



}
