/*
 * Booking screen for a user's skill. The user picks a place through the map screen, whose result
 * comes back in onActivityResult, then a start time and a duration in hours through two dialogs.
 * The duration dialog also shows the total price. Ordering is allowed only once a place is set,
 * and then goes through a confirm dialog before submitOrder sends the request. On success the
 * screen posts a SeekMarker event, opens the new order's details and finishes; a 7101 code instead
 * offers a jump to the coin screen. skillVo must be injected before initData, which reads it at
 * once.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.busseek.modelvo.CfgWordDictionaryVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySeekOrderBookBinding;
import com.britevan.seek.dialog.SeekOrderDurationDialog;
import com.britevan.seek.dialog.SeekOrderTimeDialog;
import com.britevan.seek.marker.SeekMarker;
import com.britevan.seek.viewModel.SeekOrderBookViewModel;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateParts;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/KlcSeek/SeekOrderBookActivity")
public class SeekOrderBookActivity extends BaseMVVMActivity<ActivitySeekOrderBookBinding, SeekOrderBookViewModel> implements View.OnClickListener {

    @Autowired(name = "skillVo")
    public AppUserSkillVO skillVo;

    /**
     * These location fields are filled only by the map result; until then latitude stays 0, which
     * onClick reads as no place chosen.
     */
    private String city;
    private String address;
    private String store;
    private double latitude;
    private double longitude;

    /**
     * Start time sent with the order: set in initData, then replaced by each choice from the time
     * dialog.
     */
    private DateParts timeHelper;
    /**
     * Duration in hours, 0 until the duration dialog reports a choice; it is also given to that
     * dialog as its starting value.
     */
    private int duration;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_book;
    }

    @Override
    public void initData() {
        setTitle(skillVo.skillName);
        if (!TextUtils.isEmpty(skillVo.city)) {
            binding.tvCity.setText(skillVo.city);
        } else {
            binding.tvCity.setText("");
        }
        timeHelper = new DateParts();
        // The default start time is moved four hours ahead before it is first shown.
        timeHelper.addHours(4);

        binding.tvTime.setText("" + timeHelper.format("yyyy-MM-dd HH:mm") + "");

        initListeners();
        loadTipContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK and 8001 is the request code used when the map screen is
        // opened, so only a confirmed map pick is applied and data is read only then.
        if (resultCode == -1 && requestCode == 8001) {
            city = data.getStringExtra("city");
            address = data.getStringExtra("ADDRESS");
            store = data.getStringExtra("store");
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);

            binding.tvAddress.setText(address);
        }
    }

    private void initListeners() {
        binding.tvAddress.setOnClickListener(this);
        binding.layoutTime.setOnClickListener(this);
        binding.layoutDuration.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()){
            return;
        }
        if (v.getId() == R.id.tvAddress) {
            // Opens the map for result 8001 with the skill's city and the last picked coordinates,
            // which are 0,0 before any pick.
            ARouter.getInstance()
                    .build("/KlcMap/SeekMapActivity")
                    .withString("city", !TextUtils.isEmpty(skillVo.city) ? skillVo.city : "")
                    .withDouble("latitude", latitude)
                    .withDouble("longitude", longitude)
                    .navigation(this, 8001);
        } else if (v.getId() == R.id.layoutTime) {
            showTimeDialog();
        } else if (v.getId() == R.id.layoutDuration) {
            showDurationDialog();
        } else if (v.getId() == R.id.tvOrder) {
            // A latitude of exactly 0 counts as no place chosen, so the order is blocked until a
            // map result arrives.
            if (latitude == 0) {
                ToastUtils.show("请选择约会地点");
            } else {
                confirmOrder();
            }
        }
    }

    private void submitOrder() {
        // Unlike the displayed text, the time is sent with seconds; duration is the whole-hour
        // value from the duration dialog.
        HttpApiSeekPromiseController.addPromiseOrder(address,skillVo.userId, city,latitude, longitude,duration, timeHelper.format("yyyy-MM-dd HH:mm:ss"),skillVo.skillTypeId,store, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The new order's id arrives as text in no_use and is parsed to a long for the
                // details screen, so success also requires a non-empty value.
                if (code == 1 && data != null && !TextUtils.isEmpty(data.no_use)) {
                    //发送订单消息
                    EventBus.getDefault().post(new SeekMarker());
                    //跳转详情
                    ARouter.getInstance()
                            .build("/KlcSeek/SeekOrderDetailsActivity")
                            .withLong("seekOrderId", Long.parseLong(data.no_use))
                            .navigation();
                    //关闭当前预约页
                    finish();
                } else if(code == 7101) {
                    TipDialog.show(mContext, "\u60a8\u7684\u8d26\u6237\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u53ca\u65f6\u5145\u503c", "", "", "", new TipDialog.TipCallback() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Fills the tip area from the first dictionary entry whose wordType is 4, rendering its
     * content as HTML; if none match, the tip views stay unchanged.
     */
    private void loadTipContent() {
        HttpApiSeekConfigController.getCfgWordDictionaryVO(new HttpCallback2<CfgWordDictionaryVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgWordDictionaryVO> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    for (CfgWordDictionaryVO vo : data) {
                        if (vo.wordType == 4) {
                            binding.tvTipTitle.setText(vo.title);
                            binding.tvTipContent.setText(Html.fromHtml(vo.content));
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the duration picker; a choice updates the duration, the shown hours and the total
     * price.
     */
    private void showDurationDialog() {
        SeekOrderDurationDialog dialog = new SeekOrderDurationDialog();
        dialog.setOnSelectDurationListener(new SeekOrderDurationDialog.OnDurationSelectListener() {

            @Override
            public void onDurationSelect(int hour) {
                duration = hour;
                binding.tvDuration.setText(hour + "");
                binding.layoutTotalPrice.setVisibility(View.VISIBLE);
                // Total is unit price times hours, for example 50 per hour for 2 hours gives 100,
                // formatted and followed by the configured coin name.
                binding.tvTotalPrice.setText("" + NumberFormatUtil.format(skillVo.unitPrice * hour) + ConfigManager.getInstance().getCoinName());
                // The config value androidCoinShow, defaulting to 1, decides whether the price
                // text is shown; the price layout itself is made visible either way.
                int showCoin = (int) ConfigManager.getInstance().get("androidCoinShow", 1);
                if (showCoin == 1) {
                    binding.tvTotalPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTotalPrice.setVisibility(View.GONE);
                }
            }
        });
        // Passes the current duration under the key duration, so a second opening starts from the
        // last choice.
        Bundle arguments = new Bundle();
        arguments.putInt("duration", duration);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "SeekOrderDurationDialog");
    }

    private void confirmOrder() {
        // The same androidCoinShow flag picks the confirm message; the order is sent only if the
        // user confirms.
        int showCoin = (int) ConfigManager.getInstance().get("androidCoinShow", 1);
        TipDialog.show(this, "", showCoin == 1 ? "\u9884\u7ea6\u6210\u529f\u540e\uff0c\u5c06\u76f4\u63a5\u6263\u9664\u8d26\u6237\u4f59\u989d" : "", new TipDialog.TipCallback() {
            @Override
            public void onConfirm() {
                submitOrder();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Opens the time picker; the chosen DateParts becomes the start time sent in submitOrder, and
     * both branches show it as yyyy-MM-dd HH:mm.
     */
    private void showTimeDialog() {
        SeekOrderTimeDialog dialog = new SeekOrderTimeDialog();
        dialog.setOnSelectTimeListener(new SeekOrderTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(int type, DateParts dateParts) {
                timeHelper = dateParts;
                if (type == 0) {
                    binding.tvTime.setText("" + dateParts.format("yyyy-MM-dd HH:mm") + "");
                } else {
                    binding.tvTime.setText(dateParts.format("yyyy-MM-dd HH:mm"));
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "SeekOrderTimeDialog");
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
