/*
 * Lets the user rate a seek order with stars, tags and a short comment, then returns RESULT_OK to
 * the caller on success. initData lays out a four-column tag grid backed by
 * OrderEvaluateTagAdapter, attaches the input and submit listeners, then loads the tags from
 * HttpApiSeekConfigController. Submitting requires a rating above zero and sends the trimmed text,
 * rating, seekOrderId, the adapter's selected tag ids and toUid to
 * HttpApiSeekPromiseController.addPromiseOrderEvaluate. Both ids come from the launching Intent
 * through the companion ISyringe.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppPromiseOrderTagVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.adapter.OrderEvaluateTagAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderEvaluateBinding;
import com.britevan.seek.viewModel.SeekOrderEvaluateViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

@Route(path = "/KlcSeek/SeekOrderEvaluateActivity")
public class SeekOrderEvaluateActivity extends BaseMVVMActivity<ActivitySeekOrderEvaluateBinding, SeekOrderEvaluateViewModel> {
    /**
     * Read from the seekOrderId extra; 0 if the extra is absent.
     */
    @Autowired(name = "seekOrderId")
    public long seekOrderId;
    /**
     * Read from the TO_UID extra and sent as the last id argument of the evaluate request.
     */
    @Autowired(name = "TO_UID")
    public long toUid;

    /**
     * Holds the loaded tags and the selection that submitEvaluate reads.
     */
    private OrderEvaluateTagAdapter tagAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_evaluate;
    }

    @Override
    public void initData() {
        setTitle("评价");
        // Four tags per row; the SpaceItemDecoration added below spaces the cells.
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        tagAdapter = new OrderEvaluateTagAdapter(this);
        binding.rvTag.setAdapter(tagAdapter);
        binding.rvTag.addItemDecoration(new SpaceItemDecoration(this, 0, 8.0F, 10.0F));
        initListeners();
        loadTagList();
    }

    private void initListeners() {
        // Keep touch events in the input while its text can still scroll
        binding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same scroll hand-off as the cancel screen: while the text can scroll, the parent
                // is told not to intercept, and ACTION_UP lifts that.
                if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // false keeps the EditText's own touch handling running.
                return false;
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed character count against 50, e.g. 12 characters gives
                // "12/50".
                binding.tvNum.setText(s.toString().length() + "/50");
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils.isFastClick reports a rapid repeat tap.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                submitEvaluate();
            }
        });
    }

    private void submitEvaluate() {
        float rating = binding.ratingBar.getRating();
        // An untouched rating bar gives 0, so no request is sent and a toast asks for a score;
        // e.g. a 4-star rating is sent as 4.0.
        if (rating > 0) {
            // No check is made on the tags before sending; getSelectedIds goes as the adapter
            // holds it.
            HttpApiSeekPromiseController.addPromiseOrderEvaluate(binding.etContent.getText().toString().trim(),
                    rating, seekOrderId, tagAdapter.getSelectedIds(), toUid, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            if (code == 1) {
                                Intent data = new Intent();
                                // RESULT_OK with an empty Intent signals success; on failure the
                                // message is toasted and the screen stays open.
                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                ToastUtils.show(msg);
                            }
                        }
                    });
        } else {
            ToastUtils.show("请进行打分");
        }
    }

    private void loadTagList() {
        HttpApiSeekConfigController.getPromiseOrderTagList(new HttpCallback2<AppPromiseOrderTagVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppPromiseOrderTagVO> infoList) {
                // A failure code or a null list shows nothing and leaves the grid empty, and
                // submitting still works without tags.
                if (code == 1 && infoList != null) {
                    tagAdapter.setList(infoList);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
