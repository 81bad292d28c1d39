/*
 * Shows a red-packet dialog for the RedPacketVO passed in the arguments: a start panel with an
 * open button, and a result panel with the user's amount, the claimed count and a list of claim
 * records. onActivityCreated copies the packet's fields. initView then fills the header and, when
 * isReceive is 2, 3 or 4, switches straight to the result panel; otherwise the start panel stays
 * until the open button is tapped. openPacket sends the open request and fills the same result
 * views from the response. Both paths end in loadRecords, which fetches records by redPacketId and
 * binds them to the RecyclerView.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.RedPacketRecordAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.List;

public class LiveRedEnvelopeOpenDialogFragment extends BaseDialogFragment {

    /**
     * Copied from the argument packet in onActivityCreated; without that argument they keep their
     * defaults (null, 0), and these are the values the header and both requests then use.
     */
    private String senderName;
    private String avatarUrl;
    private double packetValue;
    private int redPacketType;
    private long redPacketId;
    /**
     * Kept so initView can pick the starting panel from isReceive; when it is null, initView
     * leaves the start panel showing.
     */
    private RedPacketVO packetInfo;

    /**
     * Looked up once in initView and reused by the openPacket callback, so initView has to run
     * before any open request can be made.
     */
    private TextView resultTitleView;
    private TextView myReceivedView;
    private TextView redPacketAmountView;


    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_open;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The packet it is opened for (argument "RedPacketVO") gives the sender and the packet.
        Bundle args = getArguments();
        if (args != null && args.getParcelable("RedPacketVO") != null) {
            packetInfo = args.getParcelable("RedPacketVO");
            senderName = packetInfo.sendUserName;
            avatarUrl = packetInfo.sendUserAvatar;
            packetValue = packetInfo.totalValue;
            redPacketType = packetInfo.redPacketType;
            redPacketId = packetInfo.id;
        }
        // initView comes before initListener, so the result views are already found before a tap
        // on the open button can start openPacket.
        initView();
        initListener();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width less 90dp, 45dp on each side when centered; on a 1080px screen
        // where dp2px(90) gives 270, the dialog is 810px wide.
        layoutParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    private void initView() {
        ((TextView) mRootView.findViewById(R.id.tvMyReceivedUnit)).setText(ConfigManager.getInstance().getCoinName());
        resultTitleView = (TextView) mRootView.findViewById(R.id.tvResultTitle);
        myReceivedView = (TextView) mRootView.findViewById(R.id.tvMyReceivedValue);
        redPacketAmountView = (TextView) mRootView.findViewById(R.id.tvRedPacketAmount);

        // 主播信息
        ImageLoader.load(avatarUrl, (ImageView) mRootView.findViewById(R.id.ivAvatar));
        ((TextView) mRootView.findViewById(R.id.tvName)).setText(senderName + "的红包");
        ((TextView) mRootView.findViewById(R.id.tvTotalValue)).setText("价值" + NumberFormatUtil.format(packetValue) + ConfigManager.getInstance().getCoinName());
        ImageLoader.load(avatarUrl, (ImageView) mRootView.findViewById(R.id.ivAvatar2));
        ((TextView) mRootView.findViewById(R.id.tvName2)).setText(senderName + "的红包");

        // 红包状态（根据isReceive状态变更页面）
        if (packetInfo != null) {
            // Each handled state hides layoutStart and shows layoutResult, so the outcome appears
            // without opening. State 2 also shows the stored received amount, 3 swaps the success
            // block for the sold-out text, and 4 only changes the title. Any other value keeps the
            // start panel for the open button.
            switch (packetInfo.isReceive) {
                case 2:
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);
                    resultTitleView.setText("领过了");
                    myReceivedView.setText(NumberFormatUtil.format(packetInfo.myReceivedValue));
                    redPacketAmountView.setText("已领取(" + packetInfo.remainingAmount + "/" + packetInfo.redPacketAmount + ")");
                    loadRecords();
                    break;
                case 3:
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.layoutSuccessInfo).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.tvFailedInfo).setVisibility(View.VISIBLE);
                    ((TextView) mRootView.findViewById(R.id.tvFailedInfo)).setText("共" + packetInfo.redPacketAmount + "个大奖，粉丝热火朝天的领完啦!");
                    resultTitleView.setText("可惜，来晚一步!");
                    // Only this state sets the title size, to 25sp; the other states keep the size
                    // from the layout.
                    resultTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    redPacketAmountView.setText("已领取(" + packetInfo.remainingAmount + "/" + packetInfo.redPacketAmount + ")");
                    loadRecords();
                    break;
                case 4:
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);
                    resultTitleView.setText("已过期");
                    redPacketAmountView.setText("已领取(" + packetInfo.remainingAmount + "/" + packetInfo.redPacketAmount + ")");
                    loadRecords();
                    break;
                default:
                    break;
            }
        }
    }

    private void initListener() {
        mRootView.findViewById(R.id.ivOpen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick flags are dropped, so a quick second tap does
                // not send another open request.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                openPacket();
            }
        });
        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * 打开红包
     */
    private void openPacket() {
        // Sends the packet's type and id; the callback gets a result code, a message and the
        // packet's state after opening.
        HttpApiRedPacketController.openRedPacket(redPacketType, redPacketId, new HttpCallback<RedPacketVO>() {
            @Override
            public void onHttpRet(int code, String msg, RedPacketVO vo) {
                // On code 1 the panels switch and every result view is filled from vo rather than
                // from the argument packet, so they show the state returned by this request.
                if (code == 1) {
                    mRootView.findViewById(R.id.layoutStart).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutResult).setVisibility(View.VISIBLE);
                    // Case 1 only sets the amount and keeps the layout's default title; any value
                    // other than 1, 2 or 3 gets the expired title.
                    switch (vo.isReceive) {
                        case 1:
                            // 领取成功
                            myReceivedView.setText(NumberFormatUtil.format(vo.myReceivedValue));
                            break;
                        case 2:
                            // 领过了
                            resultTitleView.setText("领过了");
                            // The amount here comes from the response.
                            myReceivedView.setText(NumberFormatUtil.format(vo.myReceivedValue));
                            break;
                        case 3:
                            // 可惜，来晚一步
                            mRootView.findViewById(R.id.layoutSuccessInfo).setVisibility(View.GONE);
                            mRootView.findViewById(R.id.tvFailedInfo).setVisibility(View.VISIBLE);
                            ((TextView) mRootView.findViewById(R.id.tvFailedInfo)).setText("共" + vo.redPacketAmount + "个大奖，粉丝热火朝天的领完啦!");
                            resultTitleView.setText("可惜，来晚一步!");
                            resultTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                            break;
                        default:
                            resultTitleView.setText("已过期");
                            break;
                    }
                    // Written for every state; for example, remainingAmount 3 and redPacketAmount
                    // 10 show 已领取(3/10).
                    redPacketAmountView.setText("已领取(" + vo.remainingAmount + "/" + vo.redPacketAmount + ")");
                    loadRecords();
                } else {
                    // Any other code shows the server message; code 10 also closes the dialog,
                    // while other codes leave it open so the user can tap again.
                    ToastUtils.show(msg);
                    if (code == 10) dismiss();
                }

            }
        });

    }

    /**
     * 加载领取记录
     */
    private void loadRecords() {
        HttpApiRedPacketController.redPacketRecord(redPacketId, new HttpCallback2<RedPacketReceiveRecordVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RedPacketReceiveRecordVO> list) {
                if (code == 1 && list != null) {
                    // A new adapter and layout manager are attached on each successful load, so a
                    // repeated call replaces the shown records instead of adding to them.
                    BaseListAdapter<RedPacketReceiveRecordVO> adapter = new RedPacketRecordAdapter(getContext());
                    RecyclerView rvRecords = (RecyclerView) mRootView.findViewById(R.id.rvRecord);
                    rvRecords.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    rvRecords.setAdapter(adapter);
                    adapter.setList(list);
                } else {
                    // A non-1 code or a null list only shows the message and leaves the record
                    // list as it was.
                    ToastUtils.show(msg);

                }
            }
        });

    }

}
