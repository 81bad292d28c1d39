/*
 * Shows five kinds of notice (VIP, broadcast, recharge, gift and luck-draw) as full-width overlay
 * banners. Each banner slides in from the right, holds, then slides out to the left, and each kind
 * has at most one banner on screen at a time. Every kind keeps its own list, showing flag, dialog
 * and pair of animators. An enqueue call appends and starts a banner only when that kind is idle.
 * The slide-in end posts a delayed message to the shared handler, which starts the slide-out; the
 * slide-out end dismisses the dialog, drops the head and shows the next entry. Repeated gifts from
 * one sender merge into a single counter, and clearAll stops and empties all five kinds.
 */
package com.britevan.commonview.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britevan.buscommon.modeldo.ApiElasticFrame;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.RechargeBean;
import com.britevan.libuser.model.GameUserWinAwardsDTO;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.view.MagicTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Held as one process-wide instance so every caller feeds the same lists. The five field groups
 * below never read each other, so banners of different kinds can be on screen at the same time.
 */
public class FloatingScreenManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile FloatingScreenManager instance;

    /**
     * In the VIP group, the head of vipQueue is the entry on screen and stays in the list until
     * its slide-out ends. vipShowing is true from the first show until the list drains.
     */
    Dialog vipDialog;
    private boolean vipShowing = false;
    private List<ApiElasticFrame> vipQueue = new ArrayList<>();
    private ObjectAnimator vipSlideIn, vipSlideOut;

    /**
     * Broadcast group, with the same head-on-screen rule as the VIP group.
     */
    Dialog broadcastDialog;
    private boolean broadcastShowing = false;
    private List<ApiSimpleMsgRoom> broadcastQueue = new ArrayList<>();
    private ObjectAnimator broadcastSlideIn, broadcastSlideOut;

    /**
     * Recharge group, with the same head-on-screen rule as the VIP group.
     */
    Dialog rechargeDialog;
    private boolean rechargeShowing = false;
    private List<RechargeBean> rechargeQueue = new ArrayList<>();
    private ObjectAnimator rechargeSlideIn, rechargeSlideOut;


    Dialog giftDialog;
    /**
     * Counter view of the gift dialog currently built; it is replaced on every showGift and
     * written only by addGiftCount.
     */
    private MagicTextView giftNumberView;
    /**
     * True only from the slide-in start to the slide-out start, the span in which a matching gift
     * adds to the counter on screen.
     */
    private boolean giftShowing = false;
    /**
     * False from a showGift call until that banner's slide-out ends, so only one gift dialog
     * exists at a time; true means the next enqueue may show at once.
     */
    private boolean giftReady = true;
    private List<ApiGiftSender> giftQueue = new ArrayList<>();
    /**
     * Running total shown as "x<count>" on the current banner; reset to zero by every showGift.
     */
    private int giftCount = 0;
    private ObjectAnimator giftSlideIn, giftSlideOut;

    Dialog luckDrawDialog;
    private boolean luckDrawShowing = false;
    private List<GameUserWinAwardsDTO> luckDrawQueue = new ArrayList<>();
    private ObjectAnimator luckDrawSlideIn, luckDrawSlideOut;


    private FloatingScreenManager() {
    }

    /**
     * The first call also runs the field initialisers, so the no-argument Handler below binds to
     * the looper of the thread making that first call; Android throws if that thread has no
     * looper.
     */
    public static FloatingScreenManager getInstance() {
        if (instance == null) {
            synchronized (FloatingScreenManager.class) {
                if (instance == null) {
                    instance = new FloatingScreenManager();
                }
            }
        }
        return instance;
    }

    // Starts the delayed slide-out animation; one message code per floating screen type
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The codes are 1 for VIP, 2 for gift, 3 for recharge, 4 for luck-draw and 5 for
            // broadcast, each posted by that kind's slide-in end.
            switch (msg.what) {
                case 1:
                    // The animator fields are null after a slide-out has finished or after
                    // clearAll, so a message arriving then starts nothing.
                    if (vipSlideOut != null) {
                        vipSlideOut.start();
                    }
                    break;
                case 2:
                    if (giftSlideOut != null) {
                        giftSlideOut.start();
                    }
                    break;
                case 3:
                    if (rechargeSlideOut != null) {
                        rechargeSlideOut.start();
                    }
                    break;
                case 4:
                    if (luckDrawSlideOut != null) {
                        luckDrawSlideOut.start();
                    }
                    break;
                case 5:
                    if (broadcastSlideOut != null) {
                        broadcastSlideOut.start();
                    }
                    break;

            }
        }
    };

    /**
     * Overwritten by every enqueue call. Each show, including one started later from a slide-out
     * listener, builds its dialog from whichever context was stored last.
     */
    private Context context;

    /**
     * Appends the entry and shows it at once only when no VIP banner is in flight; otherwise the
     * slide-out listener reaches it later. For example, three calls in a row show the first
     * immediately and the others about 7 s apart: 1 s in, 5 s hold and 1 s out.
     */
    public void enqueueVipFrame(Context context, ApiElasticFrame apiElasticFrame) {
        this.context = context;
        vipQueue.add(apiElasticFrame);
        if (vipQueue.size() == 0) {
            return;
        }
        if (vipShowing) {
            return;
        }
        // The flag is set before the show so that later calls only append until the slide-out end
        // clears it.
        vipShowing = true;
        showVipFrame(vipQueue.get(0));
    }

    /**
     * Banners slide in from +slideOffset/2 and leave toward -slideOffset/2. The division is
     * integer division, so a 1081 px wide screen gives 540 on both sides.
     */
    private int slideOffset = DensityUtils.getScreenWidth();

    /**
     * Builds a fresh dialog and animator pair on every call and needs context already set by an
     * enqueue call. Called directly, it shows the given entry without touching vipQueue or
     * vipShowing, but its slide-out end still removes the list head.
     */
    @SuppressLint("ObjectAnimatorBinding")
    public void showVipFrame(ApiElasticFrame message) {
        vipDialog = new Dialog(context, R.style.dialog2);

        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission, which lets the banner
        // appear above any activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            vipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        vipDialog.setContentView(R.layout.vip_floating_screen);
        vipDialog.setCancelable(false);
        vipDialog.setCanceledOnTouchOutside(true);
        Window window = vipDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning the flags replaces any set by the theme. The window takes neither focus nor
        // touches, so input goes to whatever lies beneath the banner.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // With BOTTOM gravity, y lifts the window up from the bottom edge, so the banner's bottom
        // ends up about dp2px(100) below the top of the screen. On a 1920 px screen where
        // dp2px(100) is 300, y is 1620.
        lp.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(100);
        window.setAttributes(lp);

        RelativeLayout Re_OpenNobleGift = vipDialog.findViewById(R.id.Re_OpenNobleGift);
        RoundedImageView head = vipDialog.findViewById(R.id.OpenNoble_userImage);
        TextView name = vipDialog.findViewById(R.id.OpenNobleGift_userName);
        TextView txt = vipDialog.findViewById(R.id.OpenNobleGift_Type);

        ImageLoader.load(message.avatar, head,R.mipmap.ic_launcher,R.mipmap.ic_launcher);

        // The user name is wrapped in the same 【】 brackets used around the VIP name below.
        name.setText("【" + message.userName + "】");

        String zhi = "开通了 【" + message.vipName + "】";
        txt.setText(zhi);

        // Starts half a screen to the right and ends at the layout's own position, taking 1000 ms
        // at constant speed.
        vipSlideIn = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", slideOffset / 2, 0);
        vipSlideIn.setDuration(1000);
        vipSlideIn.setInterpolator(new LinearInterpolator());

        // With a single value, ObjectAnimator reads the start from the view's current
        // translationX, which is 0 once the slide-in has finished.
        vipSlideOut = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", -slideOffset / 2);
        vipSlideOut.setDuration(1000);
        vipSlideOut.setInterpolator(new LinearInterpolator());

        vipSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Holds the banner for 5 s; message 1 then starts vipSlideOut through the handler.
                handler.sendEmptyMessageDelayed(1, 5000);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        vipSlideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Both animators are cancelled and nulled so the handler finds nothing to start
                // and the next show creates a fresh pair.
                if (vipSlideIn != null) {
                    vipSlideIn.cancel();

                }
                vipSlideIn = null;
                if (vipSlideOut != null) {
                    vipSlideOut.cancel();
                }
                vipSlideOut = null;
                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                // An empty list here, as after clearAll, returns without touching vipShowing;
                // clearAll resets that flag itself.
                if (vipQueue.size() == 0) {
                    return;
                }
                // Drops the entry that was just shown. The flag is cleared so the checks below can
                // start the next entry.
                vipQueue.remove(0);
                vipShowing = false;
                if (vipQueue.size() == 0) {
                    return;
                }
                if (vipShowing) {
                    return;
                }
                // Chains straight into the next entry from inside this listener, so the list
                // drains without any further enqueue call.
                showVipFrame(vipQueue.get(0));
                vipShowing = true;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The animator is started before show(). Its first frame runs on a later looper pass, by
        // which time the dialog has been added.
        vipSlideIn.start();
        vipDialog.show();

    }

    /**
     * Follows the same list-and-flag protocol as the VIP banner, with its own state, so a
     * broadcast never waits on a VIP banner.
     */
    public void enqueueBroadcast(Context context, ApiSimpleMsgRoom apiSimpleMsgRoom) {

        this.context = context;
        broadcastQueue.add(apiSimpleMsgRoom);
        if (broadcastQueue.size() == 0) {
            return;
        }
        if (broadcastShowing) {
            return;
        }
        broadcastShowing = true;
        showBroadcast(broadcastQueue.get(0));
    }

    @SuppressLint("ObjectAnimatorBinding")
    public void showBroadcast(ApiSimpleMsgRoom message) {
        broadcastDialog = new Dialog(context, R.style.dialog2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            broadcastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            broadcastDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        broadcastDialog.setContentView(R.layout.broadcast_floating_screen);
        broadcastDialog.setCancelable(false);
        broadcastDialog.setCanceledOnTouchOutside(true);
        Window window = broadcastDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Uses the same offset as the VIP banner, so these two kinds occupy the same band when
        // both are up.
        lp.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(100);
        window.setAttributes(lp);

        RelativeLayout Re_OpenNobleGift = broadcastDialog.findViewById(R.id.rl_broadcast);
        RoundedImageView head = broadcastDialog.findViewById(R.id.rl_broadcast_userImage);
        ImageView vip = broadcastDialog.findViewById(R.id.iv_broadcast_tag);
        TextView name = broadcastDialog.findViewById(R.id.rl_broadcast_userName);
        TextView txt = broadcastDialog.findViewById(R.id.rl_broadcast_content);

        ImageLoader.load(message.avatar, head,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        //特权标签
        ImageLoader.load(message.nobleGradeImg, vip,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        //用户
        name.setText(message.userName + "：");
        //内容
        txt.setText(message.content + "");

        broadcastSlideIn = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", slideOffset / 2, 0);
        broadcastSlideIn.setDuration(1000);
        broadcastSlideIn.setInterpolator(new LinearInterpolator());

        broadcastSlideOut = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", -slideOffset / 2);
        broadcastSlideOut.setDuration(1000);
        broadcastSlideOut.setInterpolator(new LinearInterpolator());

        broadcastSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Message 5 starts broadcastSlideOut after the 5 s hold.
                handler.sendEmptyMessageDelayed(5, 5000);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        broadcastSlideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Same teardown order as the VIP banner: cancel and null both animators, dismiss,
                // then pop the head and chain to the next entry.
                if (broadcastSlideIn != null) {
                    broadcastSlideIn.cancel();

                }
                broadcastSlideIn = null;
                if (broadcastSlideOut != null) {
                    broadcastSlideOut.cancel();
                }
                broadcastSlideOut = null;
                if (broadcastDialog != null) {
                    broadcastDialog.dismiss();
                }
                if (broadcastQueue.size() == 0) {
                    return;
                }
                broadcastQueue.remove(0);
                broadcastShowing = false;
                if (broadcastQueue.size() == 0) {
                    return;
                }
                if (broadcastShowing) {
                    return;
                }
                showBroadcast(broadcastQueue.get(0));
                broadcastShowing = true;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        broadcastSlideIn.start();
        broadcastDialog.show();

    }

    /**
     * Recharge notices queue one per call with no merging, using the same protocol as the VIP
     * banner.
     */
    public void enqueueRecharge(Context context, RechargeBean apiMallRecharges) {

        this.context = context;
        rechargeQueue.add(apiMallRecharges);
        if (rechargeQueue.size() == 0) {
            return;
        }
        if (rechargeShowing) {
            return;
        }
        rechargeShowing = true;
        showRecharge(rechargeQueue.get(0));
    }

    @SuppressLint("ObjectAnimatorBinding")
    public void showRecharge(RechargeBean apiMallRecharges) {
        rechargeDialog = new Dialog(context, R.style.dialog2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rechargeDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            rechargeDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        rechargeDialog.setContentView(R.layout.recharge_floating_screen);
        rechargeDialog.setCancelable(false);
        rechargeDialog.setCanceledOnTouchOutside(true);
        Window window = rechargeDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The offsets (100, 140, 150 and 180 dp) place the kinds at different heights; recharge,
        // with the largest, has the lowest bottom edge.
        lp.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(180);
        window.setAttributes(lp);

        RelativeLayout Re_OpenNobleGift = rechargeDialog.findViewById(R.id.Re_Recharge);
        RoundedImageView head = rechargeDialog.findViewById(R.id.Recharge_userImage);
        TextView name = rechargeDialog.findViewById(R.id.Recharge_userName);
        MagicTextView money = rechargeDialog.findViewById(R.id.Recharge_Money);

        // The name and avatar come from the nested apiUserInfo, which must be non-null.
        name.setText(apiMallRecharges.apiUserInfo.username);
        ImageLoader.load(apiMallRecharges.apiUserInfo.avatar, head,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        // The coin value is turned to text with String.valueOf and given a currency suffix.
        money.setText(String.valueOf(apiMallRecharges.coin) + "元");

        rechargeSlideIn = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", slideOffset / 2, 0);
        rechargeSlideIn.setDuration(1000);
        rechargeSlideIn.setInterpolator(new LinearInterpolator());

        rechargeSlideOut = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", -slideOffset / 2);
        rechargeSlideOut.setDuration(1000);
        rechargeSlideOut.setInterpolator(new LinearInterpolator());

        rechargeSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Message 3 starts rechargeSlideOut after the 5 s hold.
                handler.sendEmptyMessageDelayed(3, 5000);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        rechargeSlideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (rechargeSlideIn != null) {
                    rechargeSlideIn.cancel();
                }
                rechargeSlideIn = null;
                if (rechargeSlideOut != null) {
                    rechargeSlideOut.cancel();
                }
                rechargeSlideOut = null;
                if (rechargeDialog != null) {
                    rechargeDialog.dismiss();
                }
                if (rechargeQueue.size() == 0) {
                    return;
                }
                // The head leaves only now, after dismissal, so the list head is the entry on
                // screen for the whole display.
                rechargeQueue.remove(0);
                rechargeShowing = false;
                if (rechargeQueue.size() == 0) {
                    return;
                }
                if (rechargeShowing) {
                    return;
                }
                showRecharge(rechargeQueue.get(0));
                rechargeShowing = true;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        rechargeSlideIn.start();
        rechargeDialog.show();

    }

    /**
     * Merges gifts by sender and gift id rather than queueing each one. While the head's banner is
     * fully in, a matching gift raises the counter on screen. Any other gift is added to a waiting
     * entry with the same pair, or appended as a new entry. For example, with A's gift 5 x3 on
     * screen, another A/5 x2 shows x5. B/7 x1 then B/7 x4 leave one waiting entry of x5.
     */
    public void enqueueGift(Context context, ApiGiftSender apiGiftSender) {

        this.context = context;
        // This branch covers only the span from slide-in start to slide-out start, when the head
        // is the banner being shown.
        if (giftShowing) {
            // The ids are compared with ==. A match adds to giftCount and the view only; the
            // head's own giftNumber and the list stay unchanged.
            if (giftQueue.get(0).userId == apiGiftSender.userId && giftQueue.get(0).giftId == apiGiftSender.giftId) {
                giftShowing = true;
                addGiftCount(apiGiftSender.giftNumber);
            } else {
                // The waiting entry's giftNumber is changed in place, so the object the caller
                // passed earlier carries the merged total.
                if (giftQueue.size() > 0) {
                    boolean addNew = true;
                    for (int i = 0; i < giftQueue.size(); i++) {
                        if (giftQueue.get(i).userId == apiGiftSender.userId && giftQueue.get(i).giftId == apiGiftSender.giftId) {
                            addNew = false;
                            giftQueue.get(i).giftNumber += apiGiftSender.giftNumber;
                            break;
                        }
                    }
                    if (addNew) {
                        giftQueue.add(apiGiftSender);
                    }
                    return;
                }
            }
        } else {
            // Reached when idle, and also during a slide-out, when the head has already been
            // removed but giftReady is still false.
            if (giftQueue.size() > 0) {
                boolean addNew = true;
                for (int i = 0; i < giftQueue.size(); i++) {
                    if (giftQueue.get(i).userId == apiGiftSender.userId && giftQueue.get(i).giftId == apiGiftSender.giftId) {
                        addNew = false;
                        giftQueue.get(i).giftNumber += apiGiftSender.giftNumber;
                        break;
                    }
                }
                if (addNew) {
                    giftQueue.add(apiGiftSender);
                }
            } else {
                giftQueue.add(apiGiftSender);
            }
            // If a dialog is still in flight, the entry only waits; that banner's slide-out end
            // shows the new head.
            if (giftReady) {
                showGift(giftQueue.get(0));
                giftReady = false;
            }

        }

    }

    /**
     * Needs giftNumberView from a prior showGift. It is only called from showGift after the view
     * is found, or while giftShowing is true. For example, a count of 3 plus 2 displays "x5".
     */
    private void addGiftCount(int giftNumber) {

        giftCount += giftNumber;
        giftNumberView.setText("x" + giftCount);

    }

    /**
     * The head stays in giftQueue while shown and is removed at slide-out start, not at the end as
     * for the other kinds.
     */
    public void showGift(ApiGiftSender apiGiftSender) {

        giftDialog = new Dialog(context, R.style.dialog2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            giftDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            giftDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        giftDialog.setContentView(R.layout.all_floating_screen);
        giftDialog.setCancelable(false);
        // Unlike the other kinds, touches outside are also set not to cancel this dialog.
        giftDialog.setCanceledOnTouchOutside(false);
        Window window = giftDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Sits 40 dp lower than the VIP and broadcast band.
        lp.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(140);
        window.setAttributes(lp);

        RelativeLayout Re_OverallSituationGift = giftDialog.findViewById(R.id.Re_OverallSituationGift);
        RoundedImageView userImage = giftDialog.findViewById(R.id.OverallSituationGift_userImage);
        ImageView ivNobleAvatarFrameThree = giftDialog.findViewById(R.id.ivNobleAvatarFrameThree);
        RoundedImageView anchorImage = giftDialog.findViewById(R.id.OverallSituationGift_anchorImage);
        ImageView giftImage = giftDialog.findViewById(R.id.OverallSituationGift_giftImage);
        giftNumberView = giftDialog.findViewById(R.id.OverallSituationGift_number);

        // Resetting before adding the head's giftNumber makes the counter start at the entry's
        // total, including amounts merged while it waited. A queued B/7 that grew to x5 opens
        // showing "x5".
        giftCount = 0;
        ImageLoader.load(apiGiftSender.userAvatar, userImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        ImageLoader.load(apiGiftSender.anchorAvatar, anchorImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        // The gift icon is loaded without the placeholder and error images the avatars use.
        ImageLoader.load(apiGiftSender.gifticon, giftImage);

        TextView OverallSituationGiftUserName = giftDialog.findViewById(R.id.OverallSituationGiftUserName);
        TextView OverallSituationGiftAnchorName = giftDialog.findViewById(R.id.OverallSituationGiftAnchorName);
        OverallSituationGiftUserName.setText(apiGiftSender.userName);
        OverallSituationGiftAnchorName.setText(apiGiftSender.anchorName);
        if (!TextUtils.isEmpty(apiGiftSender.nobleAvatarFrame)) {
            ImageLoader.load(apiGiftSender.nobleAvatarFrame, ivNobleAvatarFrameThree);
        } else {
            //清除之前显示
            ivNobleAvatarFrameThree.setImageResource(0);
        }
        addGiftCount(apiGiftSender.giftNumber);

        giftSlideIn = ObjectAnimator.ofFloat(Re_OverallSituationGift, "translationX", slideOffset / 2, 0);
        giftSlideIn.setDuration(1000);
        giftSlideIn.setInterpolator(new LinearInterpolator());
        giftSlideOut = ObjectAnimator.ofFloat(Re_OverallSituationGift, "translationX", -slideOffset / 2);
        giftSlideOut.setDuration(1000);
        giftSlideOut.setInterpolator(new LinearInterpolator());

        giftSlideIn.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                // Only from this point do matching enqueues update the counter on screen rather
                // than the list.
                giftShowing = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {

                if (handler != null) {
                    // Message 2 starts giftSlideOut after the 5 s hold.
                    handler.sendEmptyMessageDelayed(2, 5000);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        giftSlideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // At slide-out start the head leaves the list and giftShowing drops. Gifts
                // arriving during the 1 s exit are therefore queued for a new banner instead of
                // added to the departing one.
                giftShowing = false;
                giftQueue.remove(0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Same teardown as the other kinds: cancel and null both animators so the handler
                // starts nothing stale, then dismiss.
                if (giftSlideIn != null) {
                    giftSlideIn.cancel();
                }
                if (giftSlideOut != null) {
                    giftSlideOut.cancel();
                }
                giftSlideIn = null;
                giftSlideOut = null;
                if (giftDialog != null) {
                    giftDialog.dismiss();
                }

                // giftReady is restored only after dismissal, then taken again straight away if
                // the list holds more, so two gift dialogs never overlap.
                giftReady = true;
                if (giftQueue.size() == 0) {
                    return;
                }
                if (giftReady) {
                    showGift(giftQueue.get(0));
                    giftReady = false;
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        giftSlideIn.start();
        giftDialog.show();
    }

    /**
     * Each win queues as its own banner with no merging, under the same protocol as the VIP
     * banner.
     */
    public void enqueueLuckDraw(Context context, GameUserWinAwardsDTO gameMessage) {

        this.context = context;
        luckDrawQueue.add(gameMessage);
        if (luckDrawQueue.size() == 0) {
            return;
        }
        if (luckDrawShowing) {
            return;
        }
        luckDrawShowing = true;
        showLuckDraw(luckDrawQueue.get(0));
    }

    @SuppressLint("ObjectAnimatorBinding")
    public void showLuckDraw(GameUserWinAwardsDTO gameMessage) {

        luckDrawDialog = new Dialog(context, R.style.dialog2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            luckDrawDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            luckDrawDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        luckDrawDialog.setContentView(R.layout.luckdraw_floating_screen);
        luckDrawDialog.setCancelable(false);
        luckDrawDialog.setCanceledOnTouchOutside(true);
        Window window = luckDrawDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Sits 50 dp lower than the VIP and broadcast band and 30 dp above the recharge band.
        lp.y = DensityUtils.getScreenHeight() - DensityUtils.dp2px(150);
        window.setAttributes(lp);

        RelativeLayout Re_OpenNobleGift = luckDrawDialog.findViewById(R.id.LuckDraw_Re);
        TextView tvName = luckDrawDialog.findViewById(R.id.LuckDraw_Name);
        TextView tvGameName = luckDrawDialog.findViewById(R.id.LuckDraw_GameName);
        TextView tvGift = luckDrawDialog.findViewById(R.id.LuckDraw_GiftName);
        MagicTextView tvNumber = luckDrawDialog.findViewById(R.id.LuckDraw_Giftnumber);

        tvName.setText(gameMessage.userName);
        tvGameName.setText(gameMessage.gameName);
        tvGift.setText(gameMessage.awardsName);
        // The award count gets the same "x" prefix the gift counter uses.
        tvNumber.setText("x" + gameMessage.awardsNum);

        luckDrawSlideIn = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", slideOffset / 2, 0);
        luckDrawSlideIn.setDuration(1000);
        luckDrawSlideIn.setInterpolator(new LinearInterpolator());
        luckDrawSlideOut = ObjectAnimator.ofFloat(Re_OpenNobleGift, "translationX", -slideOffset / 2);
        luckDrawSlideOut.setDuration(1000);
        luckDrawSlideOut.setInterpolator(new LinearInterpolator());

        luckDrawSlideIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Message 4 starts luckDrawSlideOut after the 5 s hold.
                handler.sendEmptyMessageDelayed(4, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        luckDrawSlideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (luckDrawSlideIn != null) {
                    luckDrawSlideIn.cancel();
                }
                luckDrawSlideIn = null;
                if (luckDrawSlideOut != null) {
                    luckDrawSlideOut.cancel();
                }
                luckDrawSlideOut = null;
                if (luckDrawDialog != null) {
                    luckDrawDialog.dismiss();
                }
                if (luckDrawQueue.size() == 0) {
                    return;
                }
                // The head is removed only after its dialog is dismissed; the next entry then
                // shows from inside this listener.
                luckDrawQueue.remove(0);
                luckDrawShowing = false;
                if (luckDrawQueue.size() == 0) {
                    return;
                }
                if (luckDrawShowing) {
                    return;
                }
                showLuckDraw(luckDrawQueue.get(0));
                luckDrawShowing = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        luckDrawSlideIn.start();
        luckDrawDialog.show();

    }

    /**
     * Dismisses every banner, cancels their animators and empties every queue, so that each kind
     * shows again from the next enqueue.
     */
    public void clearAll() {
        // The queues are emptied before the cancels below. Cancelling a running slide-out still
        // fires its onAnimationEnd, and that listener then finds an empty queue and returns.
        vipQueue.clear();
        broadcastQueue.clear();
        rechargeQueue.clear();
        giftQueue.clear();
        luckDrawQueue.clear();
        // Broadcast and luck-draw are torn down first, then VIP, recharge and gift. No step reads
        // another kind's state, so this order has no effect.
        if (broadcastDialog != null) {
            broadcastDialog.dismiss();
        }
        if (luckDrawDialog != null) {
            luckDrawDialog.dismiss();
        }
        // Each animator field is nulled here as well, since a cancel on an animator that never
        // started fires no end listener to clear it.
        if (broadcastSlideIn != null) {
            broadcastSlideIn.cancel();
            broadcastSlideIn = null;
        }
        if (broadcastSlideOut != null) {
            broadcastSlideOut.cancel();
            broadcastSlideOut = null;
        }
        if (luckDrawSlideIn != null) {
            luckDrawSlideIn.cancel();
            luckDrawSlideIn = null;
        }
        if (luckDrawSlideOut != null) {
            luckDrawSlideOut.cancel();
            luckDrawSlideOut = null;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
        }

        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
        }

        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        if (vipSlideIn != null) {
            vipSlideIn.cancel();
            vipSlideIn = null;
        }
        if (vipSlideOut != null) {
            vipSlideOut.cancel();
            vipSlideOut = null;
        }
        if (rechargeSlideIn != null) {
            rechargeSlideIn.cancel();
            rechargeSlideIn = null;
        }
        if (rechargeSlideOut != null) {
            rechargeSlideOut.cancel();
            rechargeSlideOut = null;
        }
        if (giftSlideIn != null) {
            giftSlideIn.cancel();
            giftSlideIn = null;
        }
        if (giftSlideOut != null) {
            giftSlideOut.cancel();
            giftSlideOut = null;
        }
        // After the cancels: a cancelled slide-in ends and posts its hold message.
        handler.removeCallbacksAndMessages(null);
        // The flags are reset here because slide-out listeners that find an empty list return
        // without clearing them. giftReady set to true lets the next enqueueGift show at once.
        vipShowing = false;
        broadcastShowing = false;
        rechargeShowing = false;
        giftShowing = false;
        giftReady = true;
        luckDrawShowing = false;


    }


}
