/*
 * Home-screen strip that inflates a reward layout holding a first-recharge icon and a one-to-one
 * reward panel, and wires their clicks in the constructor. Tapping the recharge icon asks the
 * server for first-recharge gifts. It then either shows a dialog listing them or routes to a coin
 * page. The close icon hides the one-to-one panel and stores a flag in ConfigManager. Callers
 * toggle each part with the show and hide methods, and both show methods also make the whole strip
 * visible.
 */
package com.britevan.main.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busnobility.httpApi.HttpApiRechargeGift;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.commonview.R;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.util.utils.ClickUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

public class HomeRewardLayout extends LinearLayout {
    private ImageView firstChargeIcon;
    private LinearLayout one2OneRewardLayout;
    private ImageView one2OneCloseIcon;
    private TextView one2OneTime;
    private TextView one2OneCount;

    public HomeRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the inflated children part of this view, so the
        // findViewById lookups below can resolve them; setupClickListeners must run after the
        // lookups because it dereferences every field.
        LayoutInflater.from(context).inflate(R.layout.layout_home_reward, this, true);

        firstChargeIcon = findViewById(R.id.ivFirstChargeReward);
        one2OneRewardLayout = findViewById(R.id.layoutOne2OneReward);
        one2OneCloseIcon = findViewById(R.id.ivOne2OneClose);
        one2OneTime = findViewById(R.id.tvOne2OneTime);
        one2OneCount = findViewById(R.id.tvOne2OneCount);

        setupClickListeners();
    }

    private void setupClickListeners() {
        // 第一个充值图标的点击事件
        firstChargeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that ClickUtils treats as a too-quick repeat, so one burst of taps
                // starts at most one gift request.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                getFirstRechargeGift();
            }
        });

        // 一对一奖励布局的点击事件
        one2OneRewardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
            }
        });

        // 关闭图标的点击事件
        one2OneCloseIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismissOne2OneReward();
            }
        });
    }


    /**
     * 有首充礼包时弹出首充弹窗，否则跳转到我的金币页面
     */
    private void getFirstRechargeGift() {
        HttpApiRechargeGift.firstRechargeGift(new HttpCallback2<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> list) {
                // Only a code of 1 with a non-empty list opens the dialog; a code of 0, a null
                // list or an empty list all fall through to the coin page route.
                if (code == 1 && list != null && list.size() > 0) {
                    FirstRechargeDialog showGiftDialog = new FirstRechargeDialog();
                    Bundle bundle = new Bundle();
                    // The gifts travel to the dialog as its fragment arguments under the key
                    // RechargeGiftVO.
                    bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList<? extends Parcelable>) list);
                    showGiftDialog.setArguments(bundle);
                    // Requires this view's context to be an AppCompatActivity, since its fragment
                    // manager hosts the dialog.
                    showGiftDialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "FirstRechargeDialog");
                } else {
                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                }
            }
        });
    }


    public void dismissOne2OneReward() {
        one2OneRewardLayout.setVisibility(GONE);
        // Hiding the panel only lasts for this view instance, while the free_call_two flag is
        // stored through ConfigManager.
        ConfigManager.getInstance().put("free_call_two", true);
    }

    public void showFirstChargeReward() {
        // The whole strip may have been hidden, so it is made visible before the icon is shown.
        setVisibility(VISIBLE);
        firstChargeIcon.setVisibility(VISIBLE);
    }

    public void hideFirstChargeReward() {
        // Only the icon is hidden; the strip and the one-to-one panel keep their visibility.
        firstChargeIcon.setVisibility(GONE);
    }

    public void showOne2OneReward(int time, int count) {
        setVisibility(VISIBLE);
        one2OneRewardLayout.setVisibility(VISIBLE);

        // Appending an empty string passes text; passing the int alone would pick TextView's
        // setText overload that takes a resource id.
        one2OneTime.setText(time + "");
        // For a count of 3 the label reads 分钟X3.
        one2OneCount.setText("分钟X" + count);
    }

}
