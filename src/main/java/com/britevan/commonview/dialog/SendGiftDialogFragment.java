/*
 * Shows a bottom-anchored dialog for sending gifts to the recipients passed in the "SendList"
 * argument. After onActivityCreated validates the arguments, initView binds the views, initData
 * fills the recipient strip and requests gift categories and count options, and initListener wires
 * clicks, the page indicator and the countdown Handler. Server categories become tabs, with a
 * backpack tab appended, and showGifts rebuilds the pager while tracking selectedGift and backId.
 * Both send paths are guarded by the sending flag. On success they update balances and notify
 * OnGiftSendListener, and a single send starts a combo countdown that swaps sendLayout for
 * lianText until it reaches zero.
 */
package com.britevan.commonview.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.busnobility.entity.GiftAmountSetting;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.busnobility.model.GiftSenderData;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.GiftCountAdapter;
import com.britevan.commonview.adapter.GiftPagerAdapter;
import com.britevan.commonview.adapter.SendGiftPeopleAdapter;
import com.britevan.commonview.badge.BadgeManager;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.util.view.TabIndicatorDrawable;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import core.lib.common.config.Constants;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

public class SendGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Recipients from the arguments. After onActivityCreated the list is non-empty, and when it
     * had several entries the first one matching the current uid is removed.
     */
    private List<SendGiftPeopleBean> people;
    private TextView allButton;
    /**
     * Holds the per-recipient selected flags (selected == 1), which both send methods read at send
     * time.
     */
    private SendGiftPeopleAdapter peopleAdapter;
    private LinearLayout coinLayout;
    private TextView coinText;
    private LinearLayout backCoinLayout;
    private TextView backCoinText;
    private TextView sendAllBackButton;
    private TextView sendButton;
    private LinearLayout sendLayout;
    private TextView numberText;
    private TextView lianText;
    private ViewPager giftPager;
    private RadioGroup indicatorGroup;
    private GiftPagerAdapter giftAdapter;
    private FrameLayout noneLayout;
    private LinearLayout giftPanel;
    private ImageView openPanelIcon;

    //0 金币礼物 1 背包礼物
    private int tabType = 0;

    //背包ID
    private long backId = -1L;

    /**
     * Server categories plus the appended backpack entry, so an index here matches a tab position.
     */
    private List<ApiNobLiveGift> giftTypes;
    /**
     * Null when nothing is chosen. sendSelectedGift also requires its checked flag to be 1.
     */
    private NobLiveGift selectedGift;
    /**
     * Cached backpack list. It is cleared to force loadBackpackGifts to fetch again.
     */
    private List<NobLiveGift> backpackGifts;

    //发送中，防重复提交
    private boolean sending = false;
    private PopupWindow giftCountPopup;
    /**
     * Kept as a string and parsed with Integer.parseInt at send time. It is reset to "1" whenever
     * a different gift is chosen.
     */
    private String giftCount = "1";

    /**
     * Null until loadGiftAmounts succeeds, and showCountPopup does nothing while it is null or
     * empty.
     */
    private List<GiftAmountSetting> amounts;

    /**
     * Ticks message 100 once per second while the combo countdown runs.
     */
    private Handler countdownHandler;
    /**
     * True while lianText replaces sendLayout. It keeps startCountdown from swapping the views
     * twice.
     */
    private boolean countingDown;
    /**
     * Seconds left in the combo countdown, decremented by the Handler.
     */
    private int countdown;

    /**
     * Optional callback told about each successful send.
     */
    private OnGiftSendListener giftSendListener;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            people = getArguments().getParcelableArrayList("SendList");
            // A missing or empty list returns before initView, so no views are bound or listeners
            // set.
            if (people == null || people.size() <= 0) {
                ToastUtils.show("参数异常");
                dismiss();
                return;
            }

            // The sender's own entry is dropped only when other recipients remain, so a lone self
            // entry is kept. The break limits removal to the first match: for example, [A, me, B]
            // becomes [A, B].
            if (people.size() > 1) {
                for (int i = 0; i < people.size(); ++i) {
                    if (people.get(i).taggerUserId == UserSession.getUid()) {
                        people.remove(i);
                        break;
                    }
                }
            }

            // The order matters: initData and initListener use the views that initView binds.
            initView();
            initData();
            initListener();
        } else {
            ToastUtils.show("参数异常");
            dismiss();
        }
    }

    private void initView() {
        UnitIconLoader.loadUnitIcon((ImageView) mRootView.findViewById(R.id.ivCoin));
        allButton = mRootView.findViewById(R.id.tvAll);
        coinLayout = mRootView.findViewById(R.id.layoutCoin);
        coinText = mRootView.findViewById(R.id.tvCoin);
        backCoinLayout = mRootView.findViewById(R.id.layoutBackCoin);

        backCoinText = mRootView.findViewById(R.id.tvBackCoin);
        sendAllBackButton = mRootView.findViewById(R.id.tvSendAllBack);
        sendButton = mRootView.findViewById(R.id.tvSend);
        sendLayout = mRootView.findViewById(R.id.layoutSend);
        numberText = mRootView.findViewById(R.id.tvNum);
        lianText = mRootView.findViewById(R.id.tvLian);
        giftPager = mRootView.findViewById(R.id.viewPager);
        indicatorGroup = mRootView.findViewById(R.id.radio_group);
        noneLayout = mRootView.findViewById(R.id.layoutGiftNone);

        giftPanel = mRootView.findViewById(R.id.layoutGiftPanel);
        openPanelIcon = mRootView.findViewById(R.id.ivOpenPanel);
    }

    private void initData() {
        // The select-all button appears only when there is more than one recipient.
        if (people.size() > 1) {
            allButton.setVisibility(View.VISIBLE);
        }

        peopleAdapter = new SendGiftPeopleAdapter(getContext());
        EasyRecyclerView easyRecyclerView = mRootView.findViewById(R.id.rvPerson);
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        easyRecyclerView.setAdapter(peopleAdapter);
        easyRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, 0, 15f, 0));
        peopleAdapter.setList(people);

        // Both requests are asynchronous, so their callbacks may arrive in either order.
        loadGiftTypes();
        loadGiftAmounts();
    }

    private void initListener() {
        allButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        sendAllBackButton.setOnClickListener(this);
        lianText.setOnClickListener(this);
        numberText.setOnClickListener(this);
        mRootView.findViewById(R.id.tvCharge).setOnClickListener(this);
        openPanelIcon.setOnClickListener(this);
        noneLayout.setOnClickListener(this);

        // Keeps up to five pages on each side of the current page alive.
        giftPager.setOffscreenPageLimit(5);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against the indicator having fewer buttons than pages, for example while
                // showGifts is rebuilding it.
                if (indicatorGroup != null && indicatorGroup.getChildCount() > position) {
                    ((RadioButton) indicatorGroup.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tick decrements countdown and reschedules itself until zero, when resetSendState
        // ends the combo. For example, starting at 3, the label shows 3s, then 2s after one second
        // and 1s after two seconds, and the combo ends at three seconds.
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                countdown--;
                if (countdown == 0) {
                    resetSendState();
                } else if (lianText != null) {
                    lianText.setText("连送 (" + countdown + "s)");
                    if (countdownHandler != null) {
                        countdownHandler.sendEmptyMessageDelayed(100, 1000);
                    }
                }
            }
        };

        //拦截点击事件
        giftPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id.
        int id = view.getId();
        if (id == R.id.tvAll) {
            peopleAdapter.selectAll();
        } else if (id == R.id.tvSend || id == R.id.tvLian) {
            // The sending flag drops taps made while a request is still pending.
            if (!sending) {
                sending = true;
                sendSelectedGift();
            }
        } else if (id == R.id.tvSendAllBack) {
            if (!sending) {
                sending = true;
                sendAllToPeople();
            }
        } else if (id == R.id.tvNum) {
            showCountPopup();
        } else if (id == R.id.tvCharge) {
            // Ignores rapid repeat taps before opening the recharge screen.
            if (ClickUtils.isFastClick()) {
                return;
            }
            ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        } else if (id == R.id.ivOpenPanel) {
            // Brings back the panel that a successful send hides when sendGiftHidePanel is
            // enabled.
            giftPanel.setVisibility(View.VISIBLE);
            openPanelIcon.setVisibility(View.GONE);
        } else if (id == R.id.layoutGiftNone) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the popup, releases the pager adapter and drops pending ticks, so the Handler
        // does not fire after the fragment is gone.
        dismissPopup();
        if (giftAdapter != null) {
            giftAdapter.release();
        }
        if (countdownHandler != null) {
            countdownHandler.removeMessages(100);
        }
        super.onDestroy();
    }

    private void dismissPopup() {
        if (giftCountPopup != null) {
            giftCountPopup.dismiss();
        }
    }

    /**
     * Stops the combo: it clears countingDown, removes pending ticks, hides lianText and shows
     * sendLayout again. Calling it when no combo is running changes nothing visible.
     */
    private void resetSendState() {
        countingDown = false;
        if (countdownHandler != null) {
            countdownHandler.removeMessages(100);
        }
        if (lianText != null && lianText.getVisibility() == View.VISIBLE) {
            lianText.setVisibility(View.INVISIBLE);
        }
        if (sendLayout != null && sendLayout.getVisibility() != View.VISIBLE) {
            sendLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initTabs() {
        // Appends a synthetic backpack category to giftTypes, so tab positions line up with list
        // indices and giftTypes.get(position) works for the server tabs.
        TabLayout tabLayout = mRootView.findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicator(new TabIndicatorDrawable(DensityUtils.dp2px(10)));
        ApiNobLiveGift gift = new ApiNobLiveGift();
        gift.giftTypeName = "背包";
        giftTypes.add(gift);

        for (int i = 0; i < giftTypes.size(); i++) {
            // Tabs are added before the listener is attached, so the automatic selection of the
            // first tab does not reach it. loadGiftTypes shows the first category itself.
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(giftTypes.get(i).giftTypeName);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Detects the backpack tab by comparing its label with the synthetic entry's name.
                // A server category with the same name would take this path too.
                if (tab.getText().equals("背包")) {
                    tabType = 1;
                    coinLayout.setVisibility(View.GONE);
                    backCoinLayout.setVisibility(View.VISIBLE);
                    // Uses the cached backpack list or fetches it, and selects the first entry.
                    loadBackpackGifts(true);
                } else {
                    tabType = 0;
                    coinLayout.setVisibility(View.VISIBLE);
                    backCoinLayout.setVisibility(View.GONE);
                    showGifts(giftTypes.get(tab.getPosition()).giftList, true);
                }
                // Any tab switch ends a running combo.
                resetSendState();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sends the entire backpack to every selected recipient. bean ends up as the last selected
     * recipient, and its type and shortVideoId go into the request.
     */
    private void sendAllToPeople() {
        List<SendGiftPeopleBean> list = peopleAdapter.getList();
        List<GiftSenderData> peoples = new ArrayList<>();
        List<SendGiftPeopleBean> receivers = new ArrayList<>();
        SendGiftPeopleBean bean = null;
        for (SendGiftPeopleBean data : list) {
            if (data.selected == 1) {
                bean = data;
                receivers.add(data);

                GiftSenderData giftSenderData = new GiftSenderData();
                giftSenderData.showId = data.showId;
                giftSenderData.taggerUserId = data.taggerUserId;
                giftSenderData.anchorId = data.anchorId;
                giftSenderData.roomId = data.roomId;
                peoples.add(giftSenderData);
            }
        }

        // With no recipient selected, it unlocks sending and shows a toast instead of sending.
        if (bean == null) {
            ToastUtils.show("请选择送礼人");
            sending = false;
            return;
        }

        HttpApiNobLiveGift.senderGiftAll(peoples, bean.type, bean.shortVideoId, new HttpCallback2<ApiGiftSender>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiGiftSender> info) {
                // Unlocks before checking the result, so both success and failure allow the next
                // send.
                sending = false;
                if (code == 1 && info != null && info.size() > 0) {
                    if (ConfigUtils.getBoolean(R.bool.sendGiftHidePanel)) {
                        giftPanel.setVisibility(View.INVISIBLE);
                        openPanelIcon.setVisibility(View.VISIBLE);
                    }

                    if (info != null && info.size() > 0) {
                        // Balances are read from the last element of the response.
                        coinText.setText("余额: " + NumberFormatUtil.format(info.get(info.size() - 1).userCoin));
                        backCoinText.setText("价值: " + NumberFormatUtil.format(info.get(info.size() - 1).backpackCoinSum));
                    }

                    if (giftSendListener != null) {
                        // The listener receives one onSuccess per cached backpack gift, with that
                        // gift's number. If the cache was empty or never loaded, it receives none.
                        if (backpackGifts != null && backpackGifts.size() > 0) {
                            for (NobLiveGift giftData : backpackGifts) {
                                giftSendListener.onSuccess(giftData, giftData.number, receivers);
                            }
                        }
                    }

                    // Clearing the cache makes the next call fetch the new backpack, with nothing
                    // preselected.
                    if (backpackGifts != null) {
                        backpackGifts.clear();
                    }
                    loadBackpackGifts(false);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Builds a new popup on each call from the cached amounts. The reversed vertical layout lists
     * entries from the bottom up.
     */
    private void showCountPopup() {
        if (amounts == null || amounts.size() <= 0) {
            return;
        }

        View giftCountView = LayoutInflater.from(mContext).inflate(R.layout.view_gift_count, null);
        RecyclerView recyclerView = giftCountView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, true));
        BaseListAdapter<GiftAmountSetting> adapter = new GiftCountAdapter(mContext);
        adapter.setOnItemClickListener(new OnItemClickListener<GiftAmountSetting>() {
            @Override
            public void onItemClick(int position, GiftAmountSetting node) {
                // Stores the chosen count for the next send and shows it on the count button.
                giftCount = node.numberOfGifts + "";
                numberText.setText(node.numberOfGifts + "");
                dismissPopup();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(amounts);

        // The popup is focusable and outside-touchable, and it is given a background so taps
        // outside can close it.
        giftCountPopup = new PopupWindow(giftCountView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        giftCountPopup.setBackgroundDrawable(new ColorDrawable());
        giftCountPopup.setOutsideTouchable(true);
        // Shown from the bottom-right corner, offset 40dp horizontally and 45dp vertically.
        giftCountPopup.showAtLocation(numberText, Gravity.BOTTOM | Gravity.RIGHT, DensityUtils.dp2px(40), DensityUtils.dp2px(45));
    }

    //开启连送倒计时
    private void startCountdown() {
        // Each successful send restarts the countdown from the configured value.
        countdown = ConfigUtils.getInt(R.integer.giftSendLianCount);

        if (lianText != null) {
            lianText.setText("连送 (" + countdown + "s)");
        }

        // Removing pending ticks first keeps a running countdown from getting two ticks per
        // second.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(100);
            countdownHandler.sendEmptyMessageDelayed(100, 1000);
        }

        // When a combo is already running, only the time is reset and the views are left as they
        // are.
        if (countingDown) {
            return;
        }

        countingDown = true;

        if (sendLayout != null && sendLayout.getVisibility() == View.VISIBLE) {
            sendLayout.setVisibility(View.INVISIBLE);
        }
        if (lianText != null && lianText.getVisibility() != View.VISIBLE) {
            lianText.setVisibility(View.VISIBLE);
        }
    }

    private void loadGiftAmounts() {
        // A failed request leaves amounts unchanged.
        HttpApiNobLiveGift.getGiftAmountSetting(new HttpCallback2<GiftAmountSetting>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftAmountSetting> info) {
                if (code == 1 && info != null) {
                    amounts = info;
                }
            }
        });
    }

    private void loadGiftTypes() {
        // With categories already present, it only shows the first category again and does not
        // rebuild the tabs.
        if (giftTypes != null && giftTypes.size() > 0) {
            showGifts(giftTypes.get(0).giftList, true);
        } else {
            HttpApiNobLiveGift.getGiftList(-1, new HttpCallback2<ApiNobLiveGift>() {
                @Override
                public void onHttpRet(int code, String msg, List<ApiNobLiveGift> info) {
                    if (code == 1 && info != null && info.size() > 0) {
                        // The response list is kept as is, and initTabs then appends the backpack
                        // entry to it.
                        giftTypes = info;

                        initTabs();

                        showGifts(giftTypes.get(0).giftList, true);

                        // The initial coin balance and backpack value come from the first
                        // category.
                        coinText.setText("余额: " + NumberFormatUtil.format(info.get(0).coin));
                        backCoinText.setText("价值: " + NumberFormatUtil.format(info.get(0).backGiftCoin));
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            });
        }
    }

    /**
     * Shows the cached backpack or fetches gift list type 4 and caches the first group's gifts. On
     * failure it clears the cache and the selection and sets an empty pager.
     */
    public void loadBackpackGifts(boolean isSelectDefault) {
        if (backpackGifts != null && backpackGifts.size() > 0) {
            showGifts(backpackGifts, isSelectDefault);
        } else {
            HttpApiNobLiveGift.getGiftList(4, new HttpCallback2<ApiNobLiveGift>() {
                @Override
                public void onHttpRet(int code, String msg, List<ApiNobLiveGift> info) {
                    if (code == 1 && info != null && info.size() > 0) {
                        backpackGifts = info.get(0).giftList;
                        showGifts(backpackGifts, isSelectDefault);
                    } else {
                        backpackGifts = null;
                        selectedGift = null;
                        indicatorGroup.removeAllViews();
                        giftAdapter = new GiftPagerAdapter(mContext, null);
                        giftPager.setAdapter(giftAdapter);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the pager and indicator for a gift list. With isSelectDefault, the first gift
     * becomes checked and selected; otherwise every gift is unchecked.
     */
    private void showGifts(List<NobLiveGift> gifts, boolean isSelectDefault) {
        if (gifts != null && gifts.size() > 0) {
            indicatorGroup.removeAllViews();

            //默认让第一个礼物选中
            if (isSelectDefault) {
                selectedGift = gifts.get(0);
                if (tabType == 0) {
                    backId = -1;
                } else {
                    // On the backpack tab, the default backId comes from backpackGifts, so gifts
                    // is expected to be that same list here.
                    backId = backpackGifts.get(0).backid;
                }

                for (NobLiveGift giftData : gifts) {
                    giftData.checked = 0;
                }

                gifts.get(0).checked = 1;
            } else {
                // Without a default selection, a send shows the choose-a-gift toast until the user
                // picks one.
                selectedGift = null;
                backId = -1L;

                for (NobLiveGift giftData : gifts) {
                    giftData.checked = 0;
                }
            }

            // A new adapter replaces the previous one, and the indicator gets one RadioButton per
            // adapter page.
            giftAdapter = new GiftPagerAdapter(mContext, gifts);
            giftPager.setAdapter(giftAdapter);
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            int count = giftAdapter.getCount();
            for (int i = 0; i < count; ++i) {
                RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.view_gift_indicator, indicatorGroup, false);
                // Sets each indicator button's id to its page index plus 10000, with page 0
                // starting out checked.
                radioButton.setId(i + 10000);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                indicatorGroup.addView(radioButton);
            }

            // Picking a gift updates selectedGift and backId, ends any combo, and resets the count
            // to 1 so a new gift never reuses an old multiplier.
            giftAdapter.setGiftSelectListener(new GiftPagerAdapter.GiftSelectListener() {
                @Override
                public void onGiftSelected(NobLiveGift data) {
                    selectedGift = data;
                    if (tabType == 0) {
                        backId = -1;
                    } else {
                        backId = data.backid;
                    }

                    //切换礼物，重置送礼状态
                    resetSendState();
                    sendButton.setEnabled(true);

                    if (!"1".equals(giftCount)) {
                        giftCount = "1";
                        numberText.setText("1");
                    }
                }
            });
        } else {
            // An empty or null list clears the selection and shows an empty pager.
            selectedGift = null;
            indicatorGroup.removeAllViews();
            giftAdapter = new GiftPagerAdapter(mContext, null);
            giftPager.setAdapter(giftAdapter);
        }
    }

    /**
     * 发送礼物
     */
    public void sendSelectedGift() {
        // Both a chosen gift and its checked flag are required before anything is sent.
        if (selectedGift == null || selectedGift.checked != 1) {
            sending = false;
            ToastUtils.show("请选择礼物");
            return;
        }

        List<SendGiftPeopleBean> list = peopleAdapter.getList();
        List<GiftSenderData> peoples = new ArrayList<>();
        // As in sendAllToPeople, the last selected recipient supplies type and shortVideoId for
        // the request.
        SendGiftPeopleBean bean = null;
        for (SendGiftPeopleBean data : list) {
            if (data.selected == 1) {
                bean = data;

                GiftSenderData giftSenderData = new GiftSenderData();
                giftSenderData.showId = data.showId;
                giftSenderData.taggerUserId = data.taggerUserId;
                giftSenderData.anchorId = data.anchorId;
                giftSenderData.roomId = data.roomId;
                peoples.add(giftSenderData);
            }
        }

        if (bean == null) {
            ToastUtils.show("请选择送礼人");
            sending = false;
            return;
        }

        // Takes a snapshot of the gift, the count and backId before the asynchronous call, so a
        // selection change during the request does not affect the bookkeeping in the callback.
        final NobLiveGift sentGift = selectedGift;
        final int sentCount = Integer.parseInt(giftCount);
        final long sentBackId = backId;
        HttpApiNobLiveGift.giftSender(backId, selectedGift.id, peoples, Integer.parseInt(giftCount),
                bean.shortVideoId, bean.type, new HttpCallback2<ApiGiftSender>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<ApiGiftSender> info) {
                        sending = false;
                        if (code == 1 && info != null && info.size() > 0) {
                            if (ConfigUtils.getBoolean(R.bool.sendGiftHidePanel)) {
                                giftPanel.setVisibility(View.INVISIBLE);
                                openPanelIcon.setVisibility(View.VISIBLE);
                            }

                            if (info != null && info.size() > 0) {
                                coinText.setText("余额: " + NumberFormatUtil.format(info.get(info.size() - 1).userCoin));
                                backCoinText.setText("价值: " + NumberFormatUtil.format(info.get(info.size() - 1).backpackCoinSum));
                            }

                            // Each successful send starts or renews the combo countdown.
                            startCountdown();

                            if (giftSendListener != null) {
                                // Receivers are read from the adapter when the response arrives,
                                // so they reflect the selection at that moment.
                                List<SendGiftPeopleBean> reveivers = new ArrayList<>();
                                for (SendGiftPeopleBean data : peopleAdapter.getList()) {
                                    if (data.selected == 1) {
                                        reveivers.add(data);
                                    }
                                }
                                giftSendListener.onSuccess(sentGift, sentCount, reveivers);
                            }

                            //更新背包礼物数量
                            if (sentBackId != -1) {
                                if (backpackGifts != null && backpackGifts.size() > 0) {
                                    for (NobLiveGift giftData : backpackGifts) {
                                        if (giftData.backid == sentBackId && giftData.id == sentGift.id) {
                                            int count = 0;
                                            for (SendGiftPeopleBean data : peopleAdapter.getList()) {
                                                if (data.selected == 1) {
                                                    count++;
                                                }
                                            }

                                            // The total used is recipients times count. With 3
                                            // selected recipients and a count of 2, needCount is
                                            // 6: a stock of 10 drops to 4 and the pager refreshes,
                                            // while a stock of 6 or less clears the cache and
                                            // reloads it.
                                            int needCount = count * sentCount;
                                            if (giftData.number > needCount) {
                                                giftData.number -= needCount;

                                                if (giftAdapter != null) {
                                                    giftAdapter.refresh();
                                                }
                                            } else {
                                                backpackGifts.clear();
                                                loadBackpackGifts(false);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // With no cached backpack, a reload is requested instead.
                                    loadBackpackGifts(false);
                                }
                            }
                        } else {
                            // Failure codes 3 and 4 call BadgeManager.show with 1. Codes 11, 12
                            // and 13 show a tip dialog whose confirm action navigates. Any other
                            // code shows the server message.
                            if (code == 3 || code == 4) {
                                BadgeManager.getInstance().show(mContext, 1);
                            } else if (code == 11) {
                                TipDialog.show(mContext, "提示", msg, "",
                                        "去开通", new TipDialog.TipCallback() {
                                            @Override
                                            public void onConfirm() {
                                                UserFansGroupDialogFragment fragment = new UserFansGroupDialogFragment();
                                                Bundle bundle = new Bundle();
                                                // The fan-group dialog is opened for the first
                                                // recipient in the request.
                                                bundle.putLong("anchorId", peoples.get(0).taggerUserId);
                                                fragment.setArguments(bundle);
                                                // Requires mContext to be an RxAppCompatActivity for
                                                // its fragment manager.
                                                fragment.show(((RxAppCompatActivity) mContext)
                                                        .getSupportFragmentManager(), "UserFansGroupDialogFragment");
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else if (code == 12) {
                                TipDialog.show(mContext, "提示", msg, "",
                                        "去守护", new TipDialog.TipCallback() {
                                            @Override
                                            public void onConfirm() {
                                                // The guardTaActivityStyle setting chooses between
                                                // two routes, and both pass the first recipient's id
                                                // as guardId.
                                                if (ConfigUtils.getInt(R.integer.guardTaActivityStyle) == 1) {
                                                    ARouter.getInstance().build("/KlcMoney/GuardTaActivity")
                                                            .withLong("guardId", peoples.get(0).taggerUserId).navigation();
                                                } else {
                                                    ARouter.getInstance().build("/KlcMoney/GuardTaActivity2")
                                                            .withLong("guardId", peoples.get(0).taggerUserId).navigation();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else if (code == 13) {
                                TipDialog.show(mContext, "提示", msg, "",
                                        "去开通", new TipDialog.TipCallback() {
                                            @Override
                                            public void onConfirm() {
                                                // Opens a web page whose URL joins the server URL,
                                                // the page path constant, and the current uid and
                                                // token as query parameters.
                                                ARouter.getInstance().build("/KlcMoney/WebActivity")
                                                        .withString("weburl", UserSession.getConfig().getServerUrl() + Constants.OPEN_PAGE_PATH
                                                                + "_uid_=" + UserSession.getUid()
                                                                + "&_token_=" + UserSession.getToken()).navigation();
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                ToastUtils.show(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener. Null disables the notifications.
     */
    public void setGiftSendListener(OnGiftSendListener listener) {
        this.giftSendListener = listener;
    }

    /**
     * onSuccess is called once after a single send, with the snapshot gift and count. After a
     * send-all it is called once per cached backpack gift.
     */
    public interface OnGiftSendListener {
        void onSuccess(NobLiveGift data, int number, List<SendGiftPeopleBean> reveivers);
    }
}
