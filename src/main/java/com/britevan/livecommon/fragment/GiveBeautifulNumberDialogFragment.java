/*
 * Shows the anchor's avatar and name above a three-column grid of numbers fetched from the server,
 * and lets the viewer give one to the anchor. onActivityCreated reads the anchor from the
 * arguments, sets up the grid and its click listener, then starts loadNumberList. The loaded list
 * is kept in numberList so that a later click can map its grid position to an item id. Tapping a
 * number opens a confirm dialog, and confirming calls purchaseNumber, which closes this dialog on
 * success or shows the server message otherwise.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buspersonalcenter.httpApi.HttpApiAPPAnchor;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.libuser.model.AppLiang;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.GiveBeautifulNumberAdapter;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import com.britevan.livecommon.LiveConstants;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * 购买靓号
 */
public class GiveBeautifulNumberDialogFragment extends BaseDialogFragment {

    /**
     * Created in onActivityCreated before loadNumberList runs, because the load callback writes
     * its result into this adapter.
     */
    private GiveBeautifulNumberAdapter numberAdapter;
    private AppJoinRoomVO anchor;

    /**
     * Stays null until a load returns a non-empty list. It holds the same list that is given to
     * the adapter, so grid positions index straight into it.
     */
    private List<AppLiang> numberList;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.give_beautiful_number;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The room's anchor, who gets the number (argument "ApiJoinRoom", as the room's other dialogs).
        anchor = getArguments().getParcelable("ApiJoinRoom");
        RoundedImageView mIvAvatar = mRootView.findViewById(R.id.GiveBeautifulNumber_headimage);
        ImageLoader.load(anchor.anchorAvatar, mIvAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        TextView mTvName = mRootView.findViewById(R.id.GiveBeautifulNumber_Name);
        mTvName.setText(anchor.anchorName);

        RecyclerView RecyclerViewList = mRootView.findViewById(R.id.GiveBeautifulNumber_NumList);
        RecyclerViewList.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecyclerViewList.addItemDecoration(new SpaceItemDecoration(mContext, 0, 10, 10));
        numberAdapter = new GiveBeautifulNumberAdapter(mContext);
        RecyclerViewList.setAdapter(numberAdapter);
        numberAdapter.setOnNumberClickListener(new GiveBeautifulNumberAdapter.OnNumberClickListener() {
            @Override
            public void onNumberClick(final int position) {
                // Position is final so the confirm callback can look up the item later. No request
                // is sent until the user confirms.
                TipDialog.show(mContext, "\u63d0\u793a", "\u662f\u5426\u8d60\u9001\u9753\u53f7\u7ed9\u8be5\u4e3b\u64ad\uff1f", new TipDialog.TipCallback() {
                    @Override
                    public void onConfirm() {
                        // If no list has loaded, confirming does nothing.
                        if (numberList != null) {
                            purchaseNumber(numberList.get(position).id);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        loadNumberList();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height: a 1920-pixel-high screen gives a 960-pixel dialog, full width
        // and pinned to the bottom.
        params.height = DensityUtils.getScreenHeight() / 2;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void loadNumberList() {
        HttpApiAPPAnchor.getNumberList(0, 12, new HttpCallback2<AppLiang>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppLiang> appLiang) {
                // Only code 1 with at least one item counts as success. An error code, a null list
                // or an empty list shows the tvNone view and leaves numberList and the adapter
                // unchanged.
                if (code == 1 && appLiang != null && appLiang.size() > 0) {
                    numberList = appLiang;
                    numberAdapter.setData(appLiang);
                    mRootView.findViewById(R.id.tvNone).setVisibility(View.GONE);
                } else {
                    mRootView.findViewById(R.id.tvNone).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void purchaseNumber(long liangId) {
        // Sends LiveConstants.ANCHOR_ID with the chosen item's id, not a value read from anchor.
        HttpApiAPPAnchor.purchaseNumber(LiveConstants.ANCHOR_ID, liangId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                // Code 1 closes the dialog; any other code shows the server's msg and keeps the
                // dialog open for another try.
                if (code == 1) {
                    dismiss();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
