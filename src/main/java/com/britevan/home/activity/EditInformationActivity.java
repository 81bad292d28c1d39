/*
 * Shows three editable rows and sends each one to the NameActivity route, using one int both as
 * the TYPE extra and as the request code. The reply comes back through onActivityResult, which
 * uses that request code to pick the row and the extra key to read. userInfo arrives through the
 * UserInfoDto route extra, and only the nickname row is filled from it.
 */
package com.britevan.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.home.R;
import com.britevan.util.utils.ClickUtils;

/**
 * Edit my information (from my own home page, "UserInfoDto"): nickname, profession and WeChat id,
 * each changed on the one-field screen (NameActivity), which saves it. Once anything is saved
 * the screen answers RESULT_OK, so the home page loads the information again.
 */
@Route(path = "/KlcHome/EditInformationActivity")
public class EditInformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These values double as request codes, so each must stay distinct. For example, the WeChat
     * row sends TYPE 5 and request code 5, and a result for code 5 updates the WeChat row.
     */
    private static final int TYPE_NAME = 0;
    private static final int TYPE_PROFESSION = 3;
    private static final int TYPE_WECHAT = 5;

    @Autowired(name = "UserInfoDto")
    public ApiUserInfo userInfo;

    private TextView tvNickname;
    private TextView tvProfession;
    private TextView tvWechat;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_edit_information));
        tvNickname = findViewById(R.id.tvEditNickname);
        tvProfession = findViewById(R.id.tvEditProfession);
        tvWechat = findViewById(R.id.tvEditWechat);
        // With no UserInfoDto extra the nickname row keeps its layout text, and edit then sends
        // that text as editOther.
        if (userInfo != null) {
            tvNickname.setText(userInfo.username);
        }
        findViewById(R.id.layoutEditNickname).setOnClickListener(this);
        findViewById(R.id.layoutEditProfession).setOnClickListener(this);
        findViewById(R.id.layoutEditWechat).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops a click that ClickUtils reports as too fast, so a double tap cannot open the
        // editor twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.layoutEditNickname) {
            edit(TYPE_NAME, tvNickname);
        } else if (v.getId() == R.id.layoutEditProfession) {
            edit(TYPE_PROFESSION, tvProfession);
        } else if (v.getId() == R.id.layoutEditWechat) {
            edit(TYPE_WECHAT, tvWechat);
        }
    }

    /**
     * editOther carries the row's current text as the starting value, and operationType is always
     * 0 from this screen. Navigating with a request code is what routes the answer to
     * onActivityResult.
     */
    private void edit(int type, TextView current) {
        ARouter.getInstance().build("/KlcHome/NameActivity")
                .withInt("TYPE", type)
                .withString("editOther", current.getText().toString())
                .withInt("operationType", 0)
                .navigation(this, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or one that returns no data, changes no row and leaves this screen's
        // result as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Each type reads its own extra key: name, profession or wx. An unmatched request code
        // updates no row but still reaches the setResult below.
        if (requestCode == TYPE_NAME) {
            tvNickname.setText(data.getStringExtra("name"));
        } else if (requestCode == TYPE_PROFESSION) {
            tvProfession.setText(data.getStringExtra("profession"));
        } else if (requestCode == TYPE_WECHAT) {
            tvWechat.setText(data.getStringExtra("wx"));
        }
        // Nothing resets this, so after one saved edit the caller sees RESULT_OK whenever this
        // screen closes.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
