/*
 * Shows a small tip dialog in the bottom-right corner, with an optional avatar image, and closes
 * it by itself about four seconds after the activity is created. setWindowAttributes sizes the
 * window to its content, anchors it to the bottom-right corner and sets a bottom-to-top animation.
 * onActivityCreated loads the "avatar" argument and starts an RxJava interval timer. The timer and
 * cancelTimerAndDismiss share the disposable field, so the subscription is disposed before the
 * dialog is dismissed.
 */
package com.britevan.homepage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.homepage.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 首页提示
 */
public class HomeTipDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // With BOTTOM|RIGHT gravity, y and x are offsets from the bottom and right edges. The
        // dialog therefore sits 60dp above the bottom and 17dp in from the right.
        lp.y = DensityUtils.dp2px(60);
        lp.x = DensityUtils.dp2px(17);
        window.setAttributes(lp);
    }

    /**
     * Holds the interval subscription created in onActivityCreated. It is null until then, which
     * is why cancelTimerAndDismiss checks it.
     */
    private Disposable disposable;

    // 在关闭对话框时调用以取消定时任务
    public void cancelTimerAndDismiss() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Disposing first stops later ticks from calling dismiss again on a dialog that is already
        // closed.
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must have been set, because getArguments() is dereferenced directly. A missing
        // "avatar" key falls back to an empty string, which skips the image load.
        String avatar = getArguments().getString("avatar", "");
        if (!TextUtils.isEmpty(avatar)) {
            ImageView ivAvatar = mRootView.findViewById(R.id.ivAvatar);
            ImageLoader.load(avatar, ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        // 初始化并启动定时器
        disposable = Observable.interval(1000L, TimeUnit.MILLISECONDS) // 每秒执行一次
                .observeOn(AndroidSchedulers.mainThread()) // 确保 UI 线程上更新 UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 计数到3时，调用取消定时任务的逻辑
                        if (aLong == 3L) {
                            // The interval emits 0, 1, 2 and 3 at 1s, 2s, 3s and 4s. The value 3
                            // therefore closes the dialog about four seconds after it starts.
                            cancelTimerAndDismiss();
                        }
                    }
                });
    }
}
