/*
 * Shows one seek order and lets either party act on it. loadOrderInfo fetches the order and stores
 * it in orderInfo. bindOrderInfo then fills the fields and a relative date label, and
 * updateStatusView picks which progress marks and action buttons show for the order's status and
 * the viewer's role. Clicks open other routed screens (some for a result with codes 8001–8004),
 * open confirm dialogs that call server actions, or start a renewal flow. Every successful action
 * or RESULT_OK child result sets changed and reloads. The activity then returns RESULT_OK to its
 * caller when the user leaves.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppPromiseOrderInfoVO;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySeekOrderDetailsBinding;
import com.britevan.seek.dialog.SeekOrderDurationDialog;
import com.britevan.seek.viewModel.SeekOrderDetailsViewModel;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.DateParts;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import app.event.ConfigManager;

@Route(path = "/KlcSeek/SeekOrderDetailsActivity")
public class SeekOrderDetailsActivity extends BaseMVVMActivity<ActivitySeekOrderDetailsBinding, SeekOrderDetailsViewModel> implements View.OnClickListener {

    /**
     * Filled from the "seekOrderId" extra. It keys every server request and every child screen
     * this activity opens, and is shown and copied as the order ID.
     */
    @Autowired(name = "seekOrderId")
    public long seekOrderId;

    /**
     * Null until the first successful load, then replaced by each later successful load.
     * bindOrderInfo, updateStatusView, onClick and showRenewalConfirm all read it.
     */
    private AppPromiseOrderInfoVO orderInfo;
    /**
     * Set true by any successful server action or any child screen returning RESULT_OK, and never
     * reset. onBackPressed reads it to choose the result returned to the caller.
     */
    private boolean changed;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_details;
    }

    @Override
    public void initData() {
        // The order ID label is filled from the extra at once, before any load, so it shows even
        // if the load fails. Listeners are registered first, but onClick ignores them until
        // orderInfo is set.
        setTitle("邀约详情");
        binding.tvSeekOrderId.setText("订单ID:" + seekOrderId);
        initListeners();
        loadOrderInfo();
    }

    /**
     * All four request codes are treated alike: 8001 refuse, 8002 appeal, 8003 cancel, 8004
     * evaluate. Only a RESULT_OK child counts, so a child closed by back leaves changed and the
     * shown data untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 8001) {
                changed = true;
                loadOrderInfo();
            } else if (requestCode == 8002) {
                changed = true;
                loadOrderInfo();
            } else if (requestCode == 8003) {
                changed = true;
                loadOrderInfo();
            } else if (requestCode == 8004) {
                changed = true;
                loadOrderInfo();
            }
        }
    }

    /**
     * Both the system back key and the ivBack icon end here. Once anything changed, the screen
     * closes with RESULT_OK and an empty Intent; otherwise the default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (changed) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every tappable view routes to this activity's single onClick, which tells them apart by view
     * id.
     */
    private void initListeners() {
        findViewById(R.id.ivBack).setOnClickListener(this);

        binding.tvSeekOrderId.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.tvDistance.setOnClickListener(this);

        binding.layoutChat.setOnClickListener(this);
        binding.layoutCancel.setOnClickListener(this);
        binding.layoutRefuse.setOnClickListener(this);
        binding.layoutAgree.setOnClickListener(this);

        binding.layoutComplete.setOnClickListener(this);
        binding.layoutAppeal.setOnClickListener(this);
        binding.layoutEvaluate.setOnClickListener(this);

        binding.layoutLeave.setOnClickListener(this);
        binding.layoutRenewalOrder.setOnClickListener(this);

        // 刷新
        binding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the order; loadOrderInfo's callback stops the refresh
                // indicator on success and on failure.
                loadOrderInfo();
            }
        });
    }

    /**
     * The order-dependent branches dereference orderInfo, which is why the null guard below runs
     * before any of them.
     */
    @Override
    public void onClick(View v) {
        // Every click except the back icon is ignored until a load has succeeded, including the ID
        // copy.
        if (orderInfo == null && v.getId() != R.id.ivBack) {
            return;
        }

        // A tap that ClickUtils judges too soon after the previous one is dropped before any
        // branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }else {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else if (v.getId() == R.id.tvSeekOrderId) {
                ClipboardUtils.copy("" + seekOrderId);
            } else if (v.getId() == R.id.ivAvatar) {
                // Opens the other party's page: anchorId unless the current user is the anchor, in
                // which case userId. E.g. anchorId 10, userId 20: uid 20 opens 10, uid 10 opens
                // 20. Chat and evaluate use the same expression.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", (orderInfo.anchorId != UserSession.getUid() ? orderInfo.anchorId : orderInfo.userId))
                        .navigation();
            } else if (v.getId() == R.id.tvDistance) {
                ARouter.getInstance().build("/KlcMap/SeekMapAddressActivity")
                        .withString("ADDRESS", orderInfo.promiseAddress)
                        .withDouble("latitude", orderInfo.latitude)
                        .withDouble("longitude", orderInfo.longitude)
                        .navigation();
            } else if (v.getId() == R.id.layoutChat) {
                ChatHelper.startChat((orderInfo.anchorId != UserSession.getUid() ? orderInfo.anchorId : orderInfo.userId), orderInfo.userName, true, false);
            } else if (v.getId() == R.id.layoutCancel) {
                // Cancel, refuse, appeal and evaluate screens start for a result; their request
                // codes are the ones onActivityResult reloads on.
                ARouter.getInstance().build("/KlcSeek/SeekOrderCancelActivity").withLong("seekOrderId", seekOrderId).navigation(this, 8003);
            } else if (v.getId() == R.id.layoutRefuse) {
                ARouter.getInstance().build("/KlcSeek/SeekOrderRefuseActivity").withLong("seekOrderId", seekOrderId).navigation(this, 8001);
            } else if (v.getId() == R.id.layoutAgree) {
                // Accepting needs an explicit confirm; the cancel callback does nothing, so
                // dismissing the dialog sends no request.
                TipDialog.show(this,
                        "提示",
                        "是否确认接受对方的预约？",
                        new TipDialog.TipCallback() {
                            @Override
                            public void onConfirm() {
                                requestAnchorReply();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else if (v.getId() == R.id.layoutComplete) {
                TipDialog.show(this,
                        "提示",
                        "是否确认邀约已经顺利完成？",
                        new TipDialog.TipCallback() {
                            @Override
                            public void onConfirm() {
                                requestUserConfirm();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else if (v.getId() == R.id.layoutAppeal) {
                ARouter.getInstance().build("/KlcSeek/SeekOrderAppealActivity").withLong("seekOrderId", seekOrderId).navigation(this, 8002);
            } else if (v.getId() == R.id.layoutEvaluate) {
                ARouter.getInstance().
                        build("/KlcSeek/SeekOrderEvaluateActivity").
                        withLong("seekOrderId", seekOrderId).
                        withLong("TO_UID", (orderInfo.anchorId != UserSession.getUid() ? orderInfo.anchorId : orderInfo.userId)).
                        navigation(this, 8004);
            } else if (v.getId() == R.id.layoutLeave) {
                TipDialog.show(this,
                        "提示",
                        "是否确认已安全离开？",
                        new TipDialog.TipCallback() {
                            @Override
                            public void onConfirm() {
                                requestAnchorLeave();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else if (v.getId() == R.id.layoutRenewalOrder) {
                // Renewal runs in three steps: duration picker, then a cost confirm, then the
                // renewal request.
                showRenewalDialog();
            }
        }
    }

    /**
     * Requires orderInfo to be non-null. It runs after every successful load and overwrites all
     * fields, so a reload fully replaces what was shown before.
     */
    private void bindOrderInfo() {
        // 消息内容
        binding.tvMessage.setText(orderInfo.processShowText);
        // 头像
        String otherAvatar = orderInfo.userAvatar;
        ImageLoader.load(otherAvatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // 昵称
        binding.tvUserName.setText(orderInfo.userName);
        // 要玩的内容
        binding.tvSkillName.setText("主题:" + orderInfo.skillName + " /" + orderInfo.promiseDuration + "小时");

        // 价格
        if ((int) ConfigManager.getInstance().get("androidCoinShow", 1) == 1) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPrice.setVisibility(View.GONE);
        }
        UnitIconLoader.loadUnitIcon(binding.ivCoin);
        binding.tvPrice.setText(NumberFormatUtil.format(orderInfo.totalPrice));

        // 邀约的时间
        DateParts now = new DateParts();
        // promiseStartTime is parsed with "yyyy-MM-dd HH:mm:ss". The day checks below compare
        // "yyyy-MM-dd" strings, so time of day only matters for the past check.
        DateParts promiseDate = new DateParts(orderInfo.promiseStartTime, "yyyy-MM-dd HH:mm:ss");
        binding.tvTime.setText(promiseDate.format("HH:mm"));

        binding.tvDate.setText(promiseDate.format("yyyy年MM月dd日"));
        // Prefix rules: same calendar day gives 今天, an earlier time hides the prefix, the next day
        // gives 明天, the day after gives 后天. Any later date gives a weekday name preceded by one 下
        // for each Sunday crossed.
        if (promiseDate.format("yyyy-MM-dd").equals(now.format("yyyy-MM-dd"))) {
            binding.tvTimePrefix.setVisibility(View.VISIBLE);
            binding.tvTimePrefix.setText("今天");
        } else if (promiseDate.getTimeMillis() < now.getTimeMillis()) {
            binding.tvTimePrefix.setVisibility(View.GONE);
        } else {
            binding.tvTimePrefix.setVisibility(View.VISIBLE);
            // now is used as a moving day cursor: each nextDay shifts it in place, and the loop
            // below continues from where these steps leave it.
            now.nextDay();
            String text;
            // text starts as 下 when tomorrow is a Sunday; it only matters if the date is three or
            // more days ahead.
            if (now.getChineseWeekday().equals("周日")) {
                text = "下";
            } else {
                text = "";
            }
            if (promiseDate.format("yyyy-MM-dd").equals(now.format("yyyy-MM-dd"))) {
                binding.tvTimePrefix.setText("明天");
            } else {
                // Only two consecutive days are checked here, and at most one can be a Sunday, so
                // assigning rather than appending loses nothing.
                now.nextDay();
                if (now.getChineseWeekday().equals("周日")) {
                    text = "下";
                }
                if (promiseDate.format("yyyy-MM-dd").equals(now.format("yyyy-MM-dd"))) {
                    binding.tvTimePrefix.setText("后天");
                } else {
                    // 逐天推到邀约日期，每经过一个周日多加一个“下”
                    do {
                        // The loop always ends: earlier branches already handled past dates and
                        // dates 0–2 days ahead, so the promise date is at least one more step
                        // ahead. E.g. today Friday, promise next Tuesday: Sat adds nothing, Sun
                        // adds 下, Mon, Tue matches, giving "下周二 ".
                        now.nextDay();
                        if (now.getChineseWeekday().equals("周日")) {
                            text += "下";
                        }
                    } while (!promiseDate.format("yyyy-MM-dd").equals(now.format("yyyy-MM-dd")));
                    // now equals the promise day here, so its weekday is the promise's weekday.
                    binding.tvTimePrefix.setText(text + now.getChineseWeekday() + " ");
                }
            }
        }

        binding.tvAddress.setText(orderInfo.promiseAddress);

        binding.tvDistance.setText(orderInfo.distance + "km");
        updateStatusView();
    }

    /**
     * First resets every label, progress icon and button to the defaults: all marks black, only
     * chat visible. A reload after a status change therefore never keeps buttons from the previous
     * state. The switch then enables what the current status needs. A status outside 1–9 keeps
     * just the defaults.
     */
    private void updateStatusView() {
        binding.tvStatus.setText("订单状态");
        binding.tvStatusProgress0.setText("待 回 复");
        binding.viewStatusProgress0.setImageResource(R.drawable.bg_seek_order_status_black);

        binding.tvStatusProgress1.setText("待 见 面");
        binding.viewStatusProgress1.setImageResource(R.drawable.bg_seek_order_status_black);

        binding.tvStatusProgress2.setText("待 确 认");
        binding.viewStatusProgress2.setImageResource(R.drawable.bg_seek_order_status_black);

        binding.tvStatusProgress3.setText("待 评 价");
        binding.viewStatusProgress3.setImageResource(R.drawable.bg_seek_order_status_black);

        binding.layoutChat.setVisibility(View.VISIBLE);
        binding.layoutCancel.setVisibility(View.GONE);
        binding.layoutRefuse.setVisibility(View.GONE);
        binding.layoutAgree.setVisibility(View.GONE);

        binding.layoutComplete.setVisibility(View.GONE);
        binding.layoutAppeal.setVisibility(View.GONE);
        binding.layoutHandleIng.setVisibility(View.GONE);
        binding.layoutHandleComplete.setVisibility(View.GONE);
        binding.layoutEvaluate.setVisibility(View.GONE);

        binding.layoutLeave.setVisibility(View.GONE);
        binding.layoutLeaveComplete.setVisibility(View.GONE);

        binding.layoutRenewalOrder.setVisibility(View.GONE);

        // orderRole 1 is the side that waits for a reply and may cancel, renew and appeal;
        // orderRole 2 is the side that refuses or agrees and reports leaving.
        switch (orderInfo.orderStatus) {
            // With a role other than 1 or 2, status 1 shows only the defaults.
            case 1: {
                if (orderInfo.orderRole == 1) {
                    // 等待对方回复
                    binding.tvStatus.setText("等待对方回复");

                    binding.viewStatusProgress0.setImageResource(R.drawable.bg_seek_order_status_red);
                    binding.layoutCancel.setVisibility(View.VISIBLE);
                } else if (orderInfo.orderRole == 2) {
                    // 等待您回复
                    binding.tvStatus.setText("等待您回复");

                    binding.viewStatusProgress0.setImageResource(R.drawable.bg_seek_order_status_red);
                    binding.layoutRefuse.setVisibility(View.VISIBLE);
                    binding.layoutAgree.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Once the order is accepted, neither side gets an action button besides chat until
            // status 3.
            case 2: {
                // 等待见面
                binding.tvStatus.setText("待见面");

                binding.tvStatusProgress0.setText("已 回 复");

                binding.viewStatusProgress1.setImageResource(R.drawable.bg_seek_order_status_red);
                break;
            }
            case 3: {
                // 等待确认
                binding.tvStatus.setText("待确认");

                binding.tvStatusProgress0.setText("已 回 复");

                binding.tvStatusProgress1.setText("已 见 面");

                binding.viewStatusProgress2.setImageResource(R.drawable.bg_seek_order_status_red);

                // 未确认时可确认完成，用户身份可续单
                if (orderInfo.isConfirm == 0) {
                    binding.layoutComplete.setVisibility(View.VISIBLE);
                }
                // Renewal is offered only to role 1, and only in status 3, whatever isConfirm is.
                if (orderInfo.orderRole == 1) {
                    binding.layoutRenewalOrder.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Statuses 4–6 share one view. It depends on isConfirm first, then isEvaluate; the
            // final else covers confirmed and evaluated orders.
            case 4:
            case 5:
            case 6: {
                if (orderInfo.isConfirm == 0) {
                    binding.tvStatus.setText("等待您确认结束");

                    binding.tvStatusProgress0.setText("已 回 复");

                    binding.tvStatusProgress1.setText("已 见 面");

                    binding.viewStatusProgress2.setImageResource(R.drawable.bg_seek_order_status_red);

                    binding.layoutAppeal.setVisibility(View.VISIBLE);
                    binding.layoutComplete.setVisibility(View.VISIBLE);
                } else if (orderInfo.isEvaluate == 0) {
                    binding.tvStatus.setText("待评价");

                    binding.tvStatusProgress0.setText("已 回 复");

                    binding.tvStatusProgress1.setText("已 见 面");

                    binding.tvStatusProgress2.setText("已 确 认");

                    binding.viewStatusProgress3.setImageResource(R.drawable.bg_seek_order_status_red);

                    // For role 1, isUserAppeal 0 offers an appeal; any other value shows the
                    // in-handling marker instead. Evaluate stays available either way.
                    if (orderInfo.orderRole == 1) {
                        if (orderInfo.isUserAppeal == 0) {
                            binding.layoutAppeal.setVisibility(View.VISIBLE);
                            binding.layoutEvaluate.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutHandleIng.setVisibility(View.VISIBLE);
                            binding.layoutEvaluate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.layoutEvaluate.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvStatus.setText("约会结束");

                    binding.tvStatusProgress0.setText("已 回 复");

                    binding.tvStatusProgress1.setText("已 见 面");

                    binding.tvStatusProgress2.setText("已 确 认");

                    binding.tvStatusProgress3.setText("已 评 价");

                    if (orderInfo.orderRole == 1) {
                        if (orderInfo.isUserAppeal == 0) {
                            binding.layoutAppeal.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutHandleIng.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Runs after whichever confirm/evaluate branch above was taken, so role 2 always
                // sees either the leave button or the left marker in statuses 4–6.
                if (orderInfo.orderRole == 2) {
                    if (orderInfo.isAnchorLeave == 0) {
                        binding.layoutLeave.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutLeaveComplete.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // In status 7 no appeal can be started. isUserAppeal 2 shows the handled marker to
            // role 1, and evaluate stays while isEvaluate is 0.
            case 7: {
                if (orderInfo.isEvaluate == 0) {
                    binding.tvStatus.setText("约会结束");

                    binding.tvStatusProgress0.setText("已 回 复");

                    binding.tvStatusProgress1.setText("已 见 面");

                    binding.tvStatusProgress2.setText("已 确 认");

                    binding.viewStatusProgress3.setImageResource(R.drawable.bg_seek_order_status_red);

                    if (orderInfo.orderRole == 1) {
                        if (orderInfo.isUserAppeal == 2) {
                            binding.layoutHandleComplete.setVisibility(View.VISIBLE);
                            binding.layoutEvaluate.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutEvaluate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.layoutEvaluate.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvStatus.setText("约会结束");

                    binding.tvStatusProgress0.setText("已 回 复");

                    binding.tvStatusProgress1.setText("已 见 面");

                    binding.tvStatusProgress2.setText("已 确 认");

                    binding.tvStatusProgress3.setText("已 评 价");
                    if (orderInfo.orderRole == 1) {
                        if (orderInfo.isUserAppeal == 2) {
                            binding.layoutHandleComplete.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            // Cancelled and refused orders only change the status text; of the action buttons,
            // only chat stays visible.
            case 8: {
                if (orderInfo.orderRole == 1) {
                    binding.tvStatus.setText("您已取消预约");
                } else {
                    binding.tvStatus.setText("对方已取消预约");
                }
                break;
            }
            case 9: {
                if (orderInfo.orderRole == 1) {
                    binding.tvStatus.setText("对方拒绝");
                } else {
                    binding.tvStatus.setText("您已拒绝");
                }
                break;
            }
        }
    }


    /**
     * 获取订单的详细信息
     */
    private void loadOrderInfo() {
        // Coordinates come from ConfigManager, falling back to fixed values when none are stored.
        // They are sent with the order ID on every load.
        float latitude = (float) ConfigManager.getInstance().get("latitude", 30.471287f);
        float longitude = (float) ConfigManager.getInstance().get("longitude", 114.421730f);
        HttpApiSeekPromiseController.getAppPromiseOrderInfoVO(
                latitude,
                longitude,
                seekOrderId,
                new HttpCallback<AppPromiseOrderInfoVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, AppPromiseOrderInfoVO info) {
                        // The refresh indicator is stopped on every response, including loads not
                        // started by a pull.
                        binding.layoutRefresh.finishRefresh();
                        // Success needs code 1 and a non-null body. On failure only msg is
                        // toasted, and the previous orderInfo and views stay as they were.
                        if (code == 1 && info != null) {
                            orderInfo = info;
                            bindOrderInfo();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Success marks changed and reloads, so the status view moves on without a manual refresh;
     * failure only toasts the server message.
     */
    private void requestUserConfirm() {
        // 让用户确认订单完成
        HttpApiSeekPromiseController.seekUserConfirm(seekOrderId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    changed = true;
                    loadOrderInfo();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Same success/failure handling as the other server actions: reload and mark changed, or toast
     * msg.
     */
    private void requestAnchorLeave() {
        // 确认离开
        HttpApiSeekPromiseController.seekAnchorLeave(seekOrderId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    changed = true;
                    loadOrderInfo();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void showRenewalDialog() {
        // The picker receives "duration" 1 as its argument. A chosen duration goes on to the cost
        // confirm and is not sent yet.
        SeekOrderDurationDialog seekOrderDurationDialog = new SeekOrderDurationDialog();
        seekOrderDurationDialog.setOnSelectDurationListener(new SeekOrderDurationDialog.OnDurationSelectListener() {
            @Override
            public void onDurationSelect(int duration) {
                showRenewalConfirm(duration);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("duration", 1);
        seekOrderDurationDialog.setArguments(bundle);
        seekOrderDurationDialog.show(getSupportFragmentManager(), "SeekOrderDurationDialog");
    }

    /**
     * 续单确认
     */
    private void showRenewalConfirm(int duration) {
        // The cost shown is the order's price per hour times the chosen hours. E.g. totalPrice 300
        // over promiseDuration 2, renewed for 3 hours, shows 450, followed by the configured coin
        // name.
        TipDialog.show(this,
                "续单" + duration + "小时",
                "续单成功后，将直接扣除账户余额" + NumberFormatUtil.format(orderInfo.totalPrice / orderInfo.promiseDuration * duration) + ConfigManager.getInstance().getCoinName(),
                new TipDialog.TipCallback() {
                    @Override
                    public void onConfirm() {
                        renewOrder(duration);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 续单
     *
     * @param duration 预约时长，单位：小时
     */
    private void renewOrder(int duration) {
        // Unlike the other actions, the server message is toasted on success as well as on
        // failure; only success reloads and marks changed.
        HttpApiSeekPromiseController.orderRenewal(seekOrderId, duration, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    changed = true;
                    loadOrderInfo();
                }
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Accepting sends anchorReply with the order ID. Success reloads and marks changed like the
     * other actions; failure toasts msg.
     */
    private void requestAnchorReply() {
        // 同意接受对方的约会
        HttpApiSeekPromiseController.anchorReply(1, seekOrderId, "", "", 0, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    changed = true;
                    loadOrderInfo();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
