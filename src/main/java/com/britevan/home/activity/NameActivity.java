/*
 * Edits a single text value chosen by type: 0 nickname, 3 profession, 5 WeChat id, 6 real name, 7
 * ID number. initData sets the title, length limit and hint for that type, and onCreate wires the
 * complete button and clear icon to onClick. On confirm the trimmed input is checked and then
 * sent. With operationType 0 it goes through userUpdate, and with operationType 1 it is written
 * into AnchorAuthModel and sent by authUpdate. A response code of 1 returns the value with
 * RESULT_OK and finishes the activity.
 */
package com.britevan.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.britevan.home.databinding.ActivityNameBinding;
import com.britevan.home.viewmodel.NameViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

/**
 * 昵称
 */
@Route(path = "/KlcHome/NameActivity")
public class NameActivity extends BaseMVVMActivity<ActivityNameBinding, NameViewModel> implements View.OnClickListener {

    @Autowired(name = "TYPE")
    public int type;    // 类型
    @Autowired(name = "editOther")
    public String editOther;    // 上一个页面传来的值
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO AnchorAuthModel;
    @Autowired(name = "operationType")
    public int operationType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_name;
    }

    @Override
    public void initData() {
        binding.etName.setText(editOther);
        if (type == 0) {
            setTitle("昵称");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            binding.etName.setHint("请输入您的昵称");
            binding.tvNameTip.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            setTitle("职业");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            binding.etName.setHint("请填写您的职业");
        } else if (type == 5) {
            setTitle("微信号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的微信号");
        } else if (type == 6) {
            setTitle("真实姓名");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的真实姓名");
        } else if (type == 7) {
            setTitle("身份证号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            //设置输入的属性
            binding.etName.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            binding.etName.setHint("请填写您的身份证号");
        }
    }

    @Override
    public void onClick(View v) {
        // A click that ClickUtils counts as too fast is ignored, so a double tap cannot send two
        // requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivClear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tvOther) {
            editOther = binding.etName.getText().toString().trim();
            // Empty input shows a message for its type and stops. For a type outside the five
            // handled, it stops without a message.
            if (TextUtils.isEmpty(editOther)) {
                if (type == 0) {
                    ToastUtils.show("昵称不能为空");
                } else if (type == 3) {
                    ToastUtils.show("职业不能为空");
                } else if (type == 5) {
                    ToastUtils.show("微信号不能为空");
                } else if (type == 6) {
                    ToastUtils.show("真实姓名不能为空");
                } else if (type == 7) {
                    ToastUtils.show("身份证号不能为空");
                }
                return;
            } else if (type == 7 && editOther.length() < 18) {
                ToastUtils.show("请填写正确的身份证号");
                return;
            }
            // In this branch only types 0, 3 and 5 send anything; types 6 and 7 reach no call.
            if (operationType == 0) {
                //类型 0:昵称 3:职业 5:微信号 6:真实姓名 7:身份证号
                if (type == 0) {
                    // The three userUpdate calls differ only in where editOther goes. It is the
                    // 14th argument here, the 15th for type 3 and the 16th for type 5, and every
                    // other argument is the same null or -1.
                    HttpApiAppUser.userUpdate(null, null, null, null,
                            null, -1, -1, null,
                            -1, null, null, -1,
                            null, editOther, null, null, -1, new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    // The server message is shown whatever the code. Only code 1
                                    // returns the nickname under the extra key "name" and
                                    // finishes.
                                    ToastUtils.show(msg);
                                    if (code == 1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", editOther);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                } else if (type == 3) {
                    HttpApiAppUser.userUpdate(null, null, null, null,
                            null, -1, -1, null,
                            -1, null, null, -1,
                            null, null, editOther, null, -1, new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    ToastUtils.show(msg);
                                    if (code == 1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("profession", editOther);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                } else if (type == 5) {
                    HttpApiAppUser.userUpdate(null, null, null, null,
                            null, -1, -1, null,
                            -1, null, null, -1,
                            null, null, null, editOther, -1, new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    ToastUtils.show(msg);
                                    if (code == 1) {
                                        ApiUserInfo user = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
                                        if (user != null) {
                                            ConfigManager.getInstance().put("UserInfo", user);
                                        }
                                        Intent intent = new Intent();
                                        // The WeChat id is returned under "wx", beside "name" and
                                        // "profession" for the other two types.
                                        intent.putExtra("wx", editOther);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                }
            } else if (operationType == 1) {
                // Writes only the field that matches type. authUpdate still runs for any type,
                // sending the model as it was if type matched none of these.
                if (type == 0) {
                    AnchorAuthModel.nickName = editOther;
                } else if (type == 3) {
                    AnchorAuthModel.vocation = editOther;
                } else if (type == 5) {
                    AnchorAuthModel.wechat = editOther;
                } else if (type == 6) {
                    AnchorAuthModel.realName = editOther;
                } else if (type == 7) {
                    AnchorAuthModel.cerNo = editOther;
                }
                authUpdate();
            }
        }
    }

    /**
     * Sends the whole AnchorAuthModel. On code 1 it returns the updated model under "AnchorModel",
     * so the caller receives every field and not only the one edited.
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(AnchorAuthModel, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                ToastUtils.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", AnchorAuthModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The complete button gets its label and is made visible here. It and ivClear both route
        // to onClick, which tells them apart by view id.
        TextView tvOther = (TextView) findViewById(R.id.tvOther);
        tvOther.setText(ClipboardUtils.getString(R.string.common_complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
