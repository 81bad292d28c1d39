/*
 * Hosts the trip screen: it places a TripFragment into its container and handles a search button
 * and a publish button in the toolbar. Publishing first asks for storage, camera and microphone
 * permissions through PermissionHelper, then queries the server whether the user may publish and,
 * depending on the answer, opens the recorder, the anchor application page or a notice.
 */
package com.britevan.trip.fragment;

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
import com.britevan.trip.R;
import com.britevan.util.dialog.NoDisturbDialog;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.activity.VideoRecordActivity;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

public class TripContainFragment extends BaseFragment implements View.OnClickListener {

    private Context mContext;

    public TripContainFragment(Context context, ViewGroup viewGroup) {
        mContext = context;
    }

    /**
     * Created in initData, so it is only usable once data setup has run.
     */
    private PermissionHelper mProcessResultUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_contain;
    }

    @Override
    protected void initData() {
        mProcessResultUtil = new PermissionHelper(getActivity());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so re-running initData swaps in a fresh TripFragment instead of
        // stacking two.
        fragmentTransaction.replace(R.id.layoutContain, new TripFragment());
        fragmentTransaction.commit();
    }

    @Override
    protected void initView() {
        mParentView.findViewById(R.id.ivSearch).setOnClickListener(this);
        mParentView.findViewById(R.id.ivDynamic).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that come too quickly after the previous one, preventing double navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivSearch) {
            ARouter.getInstance().build("/KlcTrip/TripSearchActivity").navigation();
        } else if (view.getId() == R.id.ivDynamic) {
            // The Runnable runs only after the permission helper accepts these four permissions;
            // the auth request is never sent before that.
            mProcessResultUtil.requestPermission(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            // Asks the server for publish rights with request type 2; the status
                            // decides the branch below.
                            HttpApiAPPAnchor.openAuth(2, new HttpCallback<OpenAuthDataVO>() {
                                @Override
                                public void onHttpRet(int status, String m, OpenAuthDataVO data) {
                                    // The reply can arrive after the fragment has left its
                                    // activity, in which case nothing is shown.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    if (status == 1) {
                                        // 有主播权限，跳转发布视频或者发布动态
                                        VideoRecordActivity.start(getActivity(), 1007, 0, false, true, 0, 9);
                                    } else if (status == 2) {
                                        // 无主播权限，需要先申请开通
                                        if ((int) ConfigManager.getInstance().get("auth_is_sex", 1) == 0) {
                                            // 只开放小姐姐认证
                                            ApiUserInfo userIndo = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                            // With the restriction on, only a stored user whose
                                            // sex field equals 2 may apply; a missing user record
                                            // gets the notice instead.
                                            if (userIndo != null && userIndo.sex == 2) {
                                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                            } else {
                                                NoDisturbDialog.show(getContext(), "暂时只支持小姐姐认证哦~", null);
                                            }
                                        } else {
                                            ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                                        }
                                    } else {
                                        // Any other status shows the server's message.
                                        ToastUtils.show(m);
                                    }
                                }
                            });
                        }
                    }
            );
        }
    }

    /**
     * A public no-argument constructor lets the framework re-create this fragment; instances made
     * this way keep mContext null.
     */
    public TripContainFragment() {
    }
}
