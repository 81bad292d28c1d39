/*
 * Ties four privacy switches to the server. initData gives the layout one click callback per
 * switch and fires two independent requests. Their replies fill bean, which holds three switches,
 * and vipbean, which holds the broadcast switch. A tap calls save with the server field name and
 * the new value. Only when the server answers code 1 is the same field set on the local object and
 * the binding refreshed, so the screen shows what was stored.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busgraderight.httpApi.HttpApiNoble;
import com.britevan.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.me.viewmodel.MeViewModel;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * Privacy settings: whether I show in contribution lists, on joining a room and on recharging,
 * and the all-room broadcast of my entering (a noble privilege: -1 when I may not set it). Each
 * switch is read from the server and a tap stores its new value there.
 */
@Route(path = "/KlcMe/PowerSettingActivity")
public class PowerSettingActivity extends BaseMVVMActivity<ActivityPowerSettingLayoutBinding, MeViewModel> {

    private InvisiblePrivilegeDTO bean;
    private VipPrivilegeDto vipbean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.power_title));
        binding.setAc(this);
        // The cast gives the lambda its target type; the Integer value unboxes into save's int
        // parameter.
        binding.setCallbackContribute((ClickCallback<Integer>) value -> save("devoteShow", value));
        binding.setCallbackLive((ClickCallback<Integer>) value -> save("joinRoomShow", value));
        binding.setCallbackRecharge((ClickCallback<Integer>) value -> save("chargeShow", value));
        binding.setCallbackAllBroadcast((ClickCallback<Integer>) value -> {
            // A value of -1 sends nothing to the server; the toast is the only effect.
            if (value == -1) {
                ToastUtils.show(getString(R.string.power_broadcast_forbidden));
            } else {
                save("broadCast", value);
            }
        });
        // The two requests are not ordered against each other. Each reply sets only its own
        // binding variable, and a failed reply leaves that variable unset.
        HttpApiUserManagerController.getInvisiblePrivilege(new HttpCallback<InvisiblePrivilegeDTO>() {
            @Override
            public void onHttpRet(int code, String msg, InvisiblePrivilegeDTO data) {
                if (code == 1 && data != null) {
                    bean = data;
                    binding.setBean(bean);
                }
            }
        });
        HttpApiNoble.vipPrivilegeShow(new HttpCallback<VipPrivilegeDto>() {
            @Override
            public void onHttpRet(int code, String msg, VipPrivilegeDto data) {
                if (code == 1 && data != null) {
                    vipbean = data;
                    binding.setVipbean(vipbean);
                }
            }
        });
    }

    /**
     * name is one of the four server field names used in initData, and value is the switch's new
     * state. The reply decides whether anything local changes.
     */
    private void save(String name, int value) {
        HttpApiUserManagerController.setInvisiblePrivilege(name, value, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                // On failure the server's msg is shown, and bean and vipbean keep their old
                // values.
                if (code != 1) {
                    ToastUtils.show(msg);
                    return;
                }
                if ("devoteShow".equals(name)) {
                    bean.devoteShow = value;
                } else if ("joinRoomShow".equals(name)) {
                    bean.joinRoomShow = value;
                } else if ("chargeShow".equals(name)) {
                    bean.chargeShow = value;
                } else {
                    vipbean.broadCast = value;
                    binding.setVipbean(vipbean);
                }
                // Runs after every successful save, including broadCast, so the bean switches are
                // rebound each time.
                binding.setBean(bean);
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
