/*
 * Fetches the user's saved anchor application and marks each step row as done or to-do from which
 * fields are filled. Each row opens its step screen for a result, passing the form along. A form
 * returned under "AnchorModel" replaces the held one and the rows are redrawn. Submit checks every
 * field before sending, and once the server accepts it, the form is marked pending so the submit
 * button hides.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBinding;
import com.britevan.anchorcenter.viewmodel.ApplyAnchorViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;

/**
 * 申请主播: the steps of the application (real name and ID number through NameActivity, the ID
 * photos, the verification video), each opened with the user's form and answering it back as
 * "AnchorModel"; submit sends the application for review.
 */
@Route(path = "/KlcAnchorCenter/ApplyAnchorActivity")
public class ApplyAnchorActivity extends BaseMVVMActivity<ActivityApplyAnchorBinding, ApplyAnchorViewModel> implements View.OnClickListener {

    /**
     * The one request code used for every step screen; onActivityResult accepts results only under
     * it.
     */
    private static final int REQUEST_STEP = 1;

    /**
     * This stays null until getAuth succeeds, and onClick ignores taps while it is null.
     */
    private AnchorAuthVO anchorAuth;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_anchor;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.anchor_apply_title));
        binding.tvRealName.setOnClickListener(this);
        binding.tvCerNo.setOnClickListener(this);
        binding.tvIdCard.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        // On a code other than 1 or a null body, only the message is toasted and anchorAuth stays
        // null, so the rows keep their layout text and taps do nothing.
        HttpApiAnchorAuthentication.getAuth(new HttpCallback<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO auth) {
                if (code == 1 && auth != null) {
                    anchorAuth = auth;
                    showSteps();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void showSteps() {
        showStep(binding.tvRealName, R.string.anchor_apply_real_name, !TextUtils.isEmpty(anchorAuth.realName));
        showStep(binding.tvCerNo, R.string.anchor_apply_cer_no, !TextUtils.isEmpty(anchorAuth.cerNo));
        // The ID-card step counts as done only when all three photos, front, back and in hand, are
        // set.
        showStep(binding.tvIdCard, R.string.anchor_apply_id_card, !TextUtils.isEmpty(anchorAuth.idCardFrontView)
                && !TextUtils.isEmpty(anchorAuth.idCardBackView) && !TextUtils.isEmpty(anchorAuth.idCardHandView));
        showStep(binding.tvVideo, R.string.anchor_apply_video, !TextUtils.isEmpty(anchorAuth.videoAuth));
        // auditStatus 1 means under review, so the status line shows the pending text and submit
        // is gone; any other value clears the line and shows submit.
        boolean pending = anchorAuth.auditStatus == 1;
        binding.tvStatus.setText(pending ? getString(R.string.anchor_apply_pending) : "");
        binding.tvSubmit.setVisibility(pending ? View.GONE : View.VISIBLE);
    }

    private void showStep(TextView row, int name, boolean done) {
        row.setText(getString(name) + "  " + getString(done ? R.string.anchor_apply_done : R.string.anchor_apply_todo));
    }

    /**
     * This is the rows' test combined: it passes only when all six fields are non-empty.
     */
    private boolean allStepsDone() {
        return !TextUtils.isEmpty(anchorAuth.realName) && !TextUtils.isEmpty(anchorAuth.cerNo)
                && !TextUtils.isEmpty(anchorAuth.idCardFrontView) && !TextUtils.isEmpty(anchorAuth.idCardBackView)
                && !TextUtils.isEmpty(anchorAuth.idCardHandView) && !TextUtils.isEmpty(anchorAuth.videoAuth);
    }

    @Override
    public void onClick(View v) {
        // isFastClick drops repeated taps, and the null check covers taps made before the fetch
        // succeeds.
        if (ClickUtils.isFastClick() || anchorAuth == null) {
            return;
        }
        // Real name and ID number share NameActivity: TYPE 6 edits the name and 7 the number, with
        // the current value passed as editOther.
        if (v.getId() == R.id.tvRealName || v.getId() == R.id.tvCerNo) {
            boolean realName = v.getId() == R.id.tvRealName;
            // Navigating with a request code starts the screen for a result, which brings its
            // answer back to onActivityResult.
            ARouter.getInstance().build("/KlcHome/NameActivity")
                    .withInt("TYPE", realName ? 6 : 7)
                    .withString("editOther", realName ? anchorAuth.realName : anchorAuth.cerNo)
                    .withParcelable("AnchorAuthModel", anchorAuth)
                    .withInt("operationType", 1)
                    .navigation(this, REQUEST_STEP);
        } else if (v.getId() == R.id.tvIdCard) {
            ARouter.getInstance().build("/KlcAnchorCenter/UpLoadIdCardActivity")
                    .withParcelable("AnchorAuthModel", anchorAuth).navigation(this, REQUEST_STEP);
        } else if (v.getId() == R.id.tvVideo) {
            ARouter.getInstance().build("/KlcAnchorCenter/AnchorVideoRecordActivity")
                    .withParcelable("AnchorAuthModel", anchorAuth).navigation(this, REQUEST_STEP);
        } else if (v.getId() == R.id.tvSubmit) {
            // For example, if realName and cerNo are set but videoAuth is empty, the incomplete
            // toast shows and no request is sent.
            if (!allStepsDone()) {
                ToastUtils.show(getString(R.string.anchor_apply_incomplete));
                return;
            }
            HttpApiAnchorAuthentication.authSubmit(new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone none) {
                    // The server message is toasted on success and failure alike.
                    ToastUtils.show(msg);
                    if (code == 1) {
                        // The form is marked pending locally instead of being fetched again, so
                        // showSteps hides submit and shows the pending line.
                        anchorAuth.auditStatus = 1;
                        showSteps();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a null intent leaves the held form unchanged.
        if (requestCode == REQUEST_STEP && resultCode == Activity.RESULT_OK && data != null) {
            // Results come back under "AnchorModel", a different key from the "AnchorAuthModel"
            // extra sent out; a null read keeps the current form.
            AnchorAuthVO auth = data.getParcelableExtra("AnchorModel");
            if (auth != null) {
                anchorAuth = auth;
                showSteps();
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
