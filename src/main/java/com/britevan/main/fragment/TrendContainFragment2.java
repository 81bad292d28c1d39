/*
 * Hosts a TrendFragment in a child container and handles a button for posting new content. Tapping
 * the button requests storage, camera and audio permissions through PermissionHelper, then calls
 * openAuth. Depending on the result code it opens the video recorder, routes to the anchor
 * application screen (possibly gated by a config flag and the stored user's sex), or shows the
 * server message.
 */
package com.britevan.main.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.buspersonalcenter.modelvo.OpenAuthDataVO;
import com.britevan.main.R;
import com.britevan.trend.fragment.TrendFragment;
import com.britevan.util.dialog.NoDisturbDialog;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.activity.VideoRecordActivity;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

public class TrendContainFragment2 extends BaseFragment implements View.OnClickListener  {

    /**
     * Created in initData; onClick uses it, so initData must run before the button can be tapped.
     */
    private PermissionHelper mProcessResultUtil;

    private Context mContext;


    /**
     * Stores only the context; parentView is not kept.
     */
    public TrendContainFragment2(Context context, ViewGroup parentView) {
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_contain2;
    }

    @Override
    protected void initView() {
        mParentView.findViewById(R.id.ivDynamic).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mProcessResultUtil = new PermissionHelper(getActivity());

        //新增动态界面
        if (getChildFragmentManager().findFragmentById(R.id.layoutContain) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.layoutContain, new TrendFragment());
            transaction.commit();
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivDynamic) {
            //发动态
            mProcessResultUtil.requestPermission(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    HttpApiAPPAnchor.openAuth(2, new HttpCallback<OpenAuthDataVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, OpenAuthDataVO data) {
                            // The response may arrive after the fragment has been detached, when
                            // getActivity() returns null, so it is ignored.
                            if (getActivity() == null) {
                                return;
                            }
                            // Code 1 opens the recorder with request code 1001. Code 2 leads to
                            // the anchor application flow. Any other code shows the server
                            // message.
                            if (code == 1) {
                                VideoRecordActivity.start(getActivity(), 1001, 0, false, true, 0, 9);
                            } else if (code == 2) {
                                // auth_is_sex defaults to 1, which routes directly. When it is 0,
                                // only a stored UserInfo with sex 2 is routed; anyone else,
                                // including a missing UserInfo, gets a dialog instead.
                                int on = (int) ConfigManager.getInstance().get("auth_is_sex", 1);
                                if (on == 0) {
                                    ApiUserInfo userInfo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                    if (userInfo != null && userInfo.sex == 2) {
                                        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                    } else {
                                        NoDisturbDialog.show(getContext(), "暂时只支持小姐姐认证哦~", null);
                                    }
                                } else {
                                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                }
                            } else {
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor; this path does not set
     * mContext.
     */
    public TrendContainFragment2() {}
}
