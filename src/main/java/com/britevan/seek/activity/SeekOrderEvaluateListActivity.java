/*
 * Shows the aggregate rating, tag counts and individual reviews for the user given by toUid.
 * initData sets up a three-column tag grid with CommentTagAdapter and a vertical review list with
 * CommentContentAdapter, then requests the summary once from HttpApiSeekPromiseController. On code
 * 1 with a body, the score fills both a label and the rating bar, the promiseTag JSON becomes
 * LabelCount items for the grid, and the review list and its count label are filled; otherwise the
 * server message is toasted.
 */
package com.britevan.seek.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppShowUserPromiseOrderEvaluateVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.CommentContentAdapter;
import com.britevan.seek.adapter.CommentTagAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderEvaluateListBinding;
import com.britevan.seek.labeled.LabelCount;
import com.britevan.seek.viewModel.SeekOrderEvaluateListViewModel;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import framework.network.api.http.HttpCallback;

@Route(path = "/KlcSeek/SeekOrderEvaluateListActivity")
public class SeekOrderEvaluateListActivity extends BaseMVVMActivity<ActivitySeekOrderEvaluateListBinding, SeekOrderEvaluateListViewModel> {
    /**
     * Identifies whose reviews are loaded; read from the TO_UID extra, 0 if absent.
     */
    @Autowired(name = "TO_UID")
    public long toUid;

    private CommentTagAdapter tagAdapter;
    private CommentContentAdapter contentAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_evaluate_list;
    }

    @Override
    public void initData() {
        setTitle("顾问评论");
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new CommentTagAdapter(this);
        binding.rvTag.setAdapter(tagAdapter);
        binding.rvTag.addItemDecoration(new SpaceItemDecoration(this, 0, 8.0F, 10.0F));

        // Both adapters exist before loadEvaluateData runs, since its callback fills them.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        contentAdapter = new CommentContentAdapter(this);
        binding.rvContent.setAdapter(contentAdapter);

        loadEvaluateData();
    }

    private void loadEvaluateData() {
        HttpApiSeekPromiseController.getAppShowUserPromiseOrderEvaluateVO(toUid, new HttpCallback<AppShowUserPromiseOrderEvaluateVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppShowUserPromiseOrderEvaluateVO info) {
                if (code == 1 && info != null) {
                    // The same score drives the text and the bar; appending "" gives its string
                    // form and the cast narrows it to the float the bar takes.
                    binding.tvOrderComplexScore.setText(info.orderComplexScore + "");
                    binding.ratingBar.setRating((float) info.orderComplexScore);
                    // A null or empty promiseTag skips the tag grid, leaving it empty.
                    if (!TextUtils.isEmpty(info.promiseTag)) {
                        List<LabelCount> list = new ArrayList<>();

                        // promiseTag is a JSON object mapping each tag to its count
                        JSONObject jsonObject = JSON.parseObject(info.promiseTag);
                        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                            // Each entry becomes one LabelCount, e.g. {"x":3} gives label x with
                            // count 3; the value is cast straight to int.
                            list.add(new LabelCount(entry.getKey(), (int) entry.getValue()));
                        }

                        tagAdapter.setList(list);
                    }

                    // A null or empty list leaves the count label and the review list as laid out.
                    if (info.appUserPromiseOrderEvaluateVOList != null && info.appUserPromiseOrderEvaluateVOList.size() > 0) {
                        // The count is the size of the returned list, e.g. 5 reviews give "5"
                        // followed by the suffix.
                        binding.tvCommentContentNum.setText(info.appUserPromiseOrderEvaluateVOList.size() + "条评价");
                        contentAdapter.setList(info.appUserPromiseOrderEvaluateVOList);
                    }

                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
