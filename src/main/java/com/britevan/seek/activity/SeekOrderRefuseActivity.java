/*
 * Screen for refusing a seek order. initData sets up the reason list and its adapter, then adds
 * the listeners and starts the reason load; both of those use refuseAdapter. Submitting needs a
 * chosen reason. It then sends the reason's id and name, the trimmed note and the order id. In
 * both callbacks code 1 means success, and any other code shows the server's message.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.britevan.seek.databinding.ActivitySeekOrderRefuseBinding;
import com.britevan.seek.viewModel.SeekOrderRefuseViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

/**
 * The skill owner refuses an order (SeekOrderDetailsActivity, request 8001): a refuse reason from
 * the list of type 1 and an optional text, sent with anchorReply (reply 2). On success the screen
 * finishes with RESULT_OK.
 */
@Route(path = "/KlcSeek/SeekOrderRefuseActivity")
public class SeekOrderRefuseActivity extends BaseMVVMActivity<ActivitySeekOrderRefuseBinding, SeekOrderRefuseViewModel> {

    /**
     * Filled by ARouter from the "seekOrderId" extra and passed unchanged to anchorReply.
     */
    @Autowired(name = "seekOrderId")
    public long seekOrderId;

    /**
     * Holds both the loaded reasons and the current pick; the submit check treats a selected id of
     * -1 as nothing picked.
     */
    private RefuseTypeAdapter refuseAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_refuse;
    }

    @Override
    public void initData() {
        setTitle("拒绝预约");
        binding.rvRefuse.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is created before initListeners and loadRefuseTypes because both of them
        // dereference refuseAdapter.
        refuseAdapter = new RefuseTypeAdapter(this);
        binding.rvRefuse.setAdapter(refuseAdapter);
        initListeners();
        loadRefuseTypes();
    }

    private void loadRefuseTypes() {
        HttpApiSeekConfigController.getAppPromiseOrderRefuseTypeList(1, new HttpCallback2<AppPromiseOrderRefuseTypeVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppPromiseOrderRefuseTypeVO> infoList) {
                // A success code with a null list still takes the else branch and shows msg,
                // leaving the list empty.
                if (code == 1 && infoList != null) {
                    refuseAdapter.setList(infoList);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void initListeners() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the full, untrimmed length against 200: typing "hi " shows "3/200", though
                // submit sends the trimmed "hi".
                binding.tvNum.setText(s.toString().length() + "/200");
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils reports a fast repeat, the tap is dropped so one press does not
                // send the refusal twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // No request is sent until a reason is picked; until then the tap only shows a
                // hint.
                if (refuseAdapter.getSelectedId() == -1L) {
                    ToastUtils.show("请选择拒绝原因");
                } else {
                    submitRefuse();
                }
            }
        });
    }

    private void submitRefuse() {
        // The note may be empty after trimming; the reason is sent as both its name and its id,
        // from the adapter's current selection.
        HttpApiSeekPromiseController.anchorReply(2, seekOrderId, binding.etContent.getText().toString().trim(),
                refuseAdapter.getSelectedName(), refuseAdapter.getSelectedId(), new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (code == 1) {
                            // The result carries no extras, so the caller learns only that the
                            // refusal succeeded.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            // On failure the screen stays open with its inputs, so the user can
                            // submit again.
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
