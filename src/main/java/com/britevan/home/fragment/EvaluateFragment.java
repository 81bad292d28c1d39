package com.britevan.home.fragment;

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

    private final Long userId;
    private TextView tvScore;
    private CommentContentAdapter adapter;

    public EvaluateFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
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
                if (code == 1 && info != null && isAdded()) {
                    tvScore.setText(getString(R.string.home_evaluate_score, String.valueOf(info.orderComplexScore)));
                    adapter.setList(info.appUserPromiseOrderEvaluateVOList);
                }
            }
        });
    }
}
