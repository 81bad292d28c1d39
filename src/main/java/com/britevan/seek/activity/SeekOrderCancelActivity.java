/*
 * Lets the user cancel one seek order by picking a reason type and writing free text, then reports
 * success back to the caller. initData wires a vertical list to a RefuseTypeAdapter, installs the
 * input and submit listeners, then fetches the reason types from HttpApiSeekConfigController into
 * that adapter. On submit, the adapter's selected id and name plus the trimmed text go with
 * seekOrderId to HttpApiSeekPromiseController.userCancelOrder. Code 1 sets RESULT_OK and finishes;
 * any other code shows the server message and keeps the screen open.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppPromiseOrderRefuseTypeVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.seek.R;
import com.britevan.seek.adapter.RefuseTypeAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderCancelBinding;
import com.britevan.seek.viewModel.SeekOrderCancelViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

@Route(path = "/KlcSeek/SeekOrderCancelActivity")
public class SeekOrderCancelActivity extends BaseMVVMActivity<ActivitySeekOrderCancelBinding, SeekOrderCancelViewModel> {
    /**
     * Filled from the seekOrderId extra by the companion ISyringe's inject; stays 0 if that extra
     * is missing.
     */
    @Autowired(name = "seekOrderId")
    public long seekOrderId;
    /**
     * Holds the reason list and the current selection that the submit path reads.
     */
    private RefuseTypeAdapter refuseAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_cancel;
    }

    @Override
    public void initData() {
        setTitle("取消预约");
        binding.rvRefuse.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created before initListeners and getClassifyList, because both the submit
        // listener and the fetch callback dereference it.
        refuseAdapter = new RefuseTypeAdapter(this);
        binding.rvRefuse.setAdapter(refuseAdapter);
        initListeners();
        getClassifyList();
    }

    private void getClassifyList() {
        HttpApiSeekConfigController.getAppPromiseOrderRefuseTypeList(2, new HttpCallback2<AppPromiseOrderRefuseTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppPromiseOrderRefuseTypeVO> infoList) {
                // Code 1 with a non-null list fills the adapter; a failure code or a null list
                // both toast msg and leave the reason list empty.
                if (code == 1 && infoList != null) {
                    refuseAdapter.setList(infoList);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void initListeners() {
        // Keep touch events in the input while its text can still scroll
        binding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only while the text overflows in either direction does the input claim the
                // gesture from its scrolling parent; ACTION_UP releases the claim so the parent
                // can intercept the next gesture.
                if (binding.etContent.canScrollVertically(1) || binding.etContent.canScrollVertically(-1)){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false still lets the EditText handle the touch itself, so focus,
                // cursor placement and its own scrolling keep working.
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
                // Shows the untrimmed character count against 200, e.g. 37 characters gives
                // "37/200".
                binding.tvNum.setText(s.toString().length() + "/200");
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils.isFastClick reports a rapid repeat tap.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // -1 from the adapter means no reason is selected; the request is sent only once
                // one is chosen.
                if (refuseAdapter.getSelectedId() == -1L) {
                    ToastUtils.show("请选择取消类型");
                } else {
                    submitCancel();
                }
            }
        });
    }

    private void submitCancel() {
        // The text is trimmed before sending, so whitespace-only input goes as an empty string.
        HttpApiSeekPromiseController.userCancelOrder(seekOrderId, binding.etContent.getText().toString().trim(),
                refuseAdapter.getSelectedName(), refuseAdapter.getSelectedId(), new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (code == 1) {
                            Intent data = new Intent();
                            // RESULT_OK with an empty Intent tells the caller the cancel
                            // succeeded; no extra data is returned.
                            setResult(RESULT_OK, data);
                            finish();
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
