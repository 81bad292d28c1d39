/*
 * Search tab fragment: it inflates qx_fragment_seek, places one SeekFragment in its layoutContain
 * container, and opens "/KlcTrip/TripSearchActivity" through the router when the search icon is
 * tapped.
 */
package com.renvivik.ydy.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.seek.fragment.SeekFragment;
import com.renvivik.ydy.R;

public class QxSeekFragment extends BaseFragment  implements View.OnClickListener{

    /**
     * Both arguments are ignored; the instance is the same as one from the no-argument
     * constructor.
     */
    public QxSeekFragment(Context context, ViewGroup group) {
    }

    public QxSeekFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qx_fragment_seek;
    }

    @Override
    protected void initData() {
        // initData adds a SeekFragment into layoutContain unless one is already there. commit() is
        // asynchronous, so the child is not attached yet when this method returns.
        if (getChildFragmentManager().findFragmentById(R.id.layoutContain) != null) {
            // Skipping here keeps a second SeekFragment from being stacked into the same container
            // when initData runs again.
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        SeekFragment hotAnchorFragment = new SeekFragment();
        transaction.add(R.id.layoutContain, hotAnchorFragment);
        transaction.commit();
    }

    @Override
    protected void initView() {
        // ivSearch must exist in qx_fragment_seek, or findViewById returns null and this call
        // throws.
        mParentView.findViewById(R.id.ivSearch).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ivSearch is the only view this listener is attached to, so other ids do nothing.
        if (v.getId() == R.id.ivSearch){
            ARouter.getInstance().build("/KlcTrip/TripSearchActivity").navigation();
        }
    }
}
