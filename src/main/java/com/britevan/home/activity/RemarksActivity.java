/*
 * Lets the user type a remark, prefilled with the Name extra, and saves it for userId when the
 * tvOther action is tapped. The server's reply message is toasted whatever its code. Only code 1
 * ends the screen; any other code leaves it open with the text kept, so the user can tap again.
 */
package com.britevan.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.base.event.RemarkModifyEvent;
import framework.network.api.http.HttpCallback;

/**
 * The remark name that the user gives another user (userId, shown as Name until then). Saved
 * remarks are answered as "userRemark" and announced with RemarkModifyEvent, so the screens that
 * show the name load it again.
 */
@Route(path = "/KlcHome/RemarksActivity")
public class RemarksActivity extends BaseActivity implements View.OnClickListener {

    @Autowired(name = "userId")
    public long userId;
    @Autowired(name = "Name")
    public String name;

    private EditText etRemarks;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remarks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_remarks));
        etRemarks = findViewById(R.id.etRemarks);
        // Caps the remark at 15 characters. The filter also applies to setText, so a longer Name
        // is cut to 15 when it is shown.
        etRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        etRemarks.setText(name);
        TextView tvOther = findViewById(R.id.tvOther);
        // tvOther is the only view given this listener, so every onClick that passes the
        // fast-click check is a save.
        tvOther.setText(ClipboardUtils.getString(R.string.common_complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Trimmed, so input of only spaces is sent as an empty remark. The same trimmed value is
        // what the caller receives as userRemark.
        final String remarks = etRemarks.getText().toString().trim();
        HttpApiAppUser.setUserRemarks(userId, remarks, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                ToastUtils.show(msg);
                // The event is posted before finishing, so screens listening on EventBus reload
                // even if the caller ignores the result.
                if (code == 1) {
                    EventBus.getDefault().post(new RemarkModifyEvent());
                    setResult(Activity.RESULT_OK, new Intent().putExtra("userRemark", remarks));
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
