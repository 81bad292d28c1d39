/*
 * Shows the reviews of a user's bookings and their overall score. initView restores the user id
 * from the arguments and sets up a vertical list; initData makes one request whose callback sets
 * both the score and the list. The callback changes nothing unless the code is 1, the reply is
 * non-null and the fragment is still added.
 */
package com.britevan.home.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppShowUserPromiseOrderEvaluateVO;
import com.britevan.home.R;
import com.britevan.seek.adapter.CommentContentAdapter;

import framework.network.api.http.HttpCallback;

/**
 * The 评价 tab of a user's home page: the reviews the user's bookings received, with the overall
 * score.
 */
public class EvaluateFragment extends BaseFragment {

    /**
     * Restored from the arguments in initView, so it also holds after the system recreates the
     * fragment through the empty constructor.
     */
    private Long userId;
    private TextView tvScore;
    private CommentContentAdapter adapter;

    /** The system's, when it restores the tab; the user's id is then read from the arguments. */
    public EvaluateFragment() {
    }

    public EvaluateFragment(Long userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        // The key "userId" must match the one initView reads.
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        userId = getArguments().getLong("userId");
        tvScore = mParentView.findViewById(R.id.tvEvaluateScore);
        RecyclerView rvEvaluate = mParentView.findViewById(R.id.rvEvaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentContentAdapter(getContext());
        rvEvaluate.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpApiSeekPromiseController.getAppShowUserPromiseOrderEvaluateVO(userId, new HttpCallback<AppShowUserPromiseOrderEvaluateVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppShowUserPromiseOrderEvaluateVO info) {
                // Checking isAdded keeps getString from running on a detached fragment when the
                // reply is late.
                if (code == 1 && info != null && isAdded()) {
                    // orderComplexScore is turned into a string and placed into the
                    // home_evaluate_score format; the review list replaces whatever the adapter
                    // held before.
                    tvScore.setText(getString(R.string.home_evaluate_score, String.valueOf(info.orderComplexScore)));
                    adapter.setList(info.appUserPromiseOrderEvaluateVOList);
                }
            }
        });
    }
}
