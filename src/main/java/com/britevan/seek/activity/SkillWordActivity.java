/*
 * Edits a skill's text introduction. The page prefills the editor with skillWord and keeps a live
 * "n/200" counter, and "保存" returns the trimmed text as "word". On open it loads a word dictionary
 * and shows the first entry whose wordType is 1. tvStudy and tvRefresh fetch another user's text
 * for skillTypeId and show it in layoutOther. The activity itself is the click listener for the
 * three buttons and tells them apart by view id in onClick.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekConfigController;
import com.britevan.busseek.modelvo.AppOtherUserSkillTextVO;
import com.britevan.busseek.modelvo.CfgWordDictionaryVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ActivitySkillWordBinding;
import com.britevan.seek.viewModel.SkillWordViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * 功能：技能文字介绍编辑
 */
@Route(path = "/KlcSeek/SkillWordActivity")
public class SkillWordActivity extends BaseMVVMActivity<ActivitySkillWordBinding, SkillWordViewModel> implements View.OnClickListener {

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Autowired( name = "skillWord")
    public String skillWord;

    @Autowired( name = "skillTypeId")
    public long skillTypeId;

    @Autowired( name = "skillTypeName")
    public String skillTypeName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_skill_word;
    }

    @Override
    public void initData() {

        setTitle("编辑技能文字介绍");
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("保存");
        tvOther.setOnClickListener(this);

        binding.tvSkillName.setText(skillTypeName);
        binding.etWord.setText(skillWord);
        // The initial count is set here because setText on etWord runs before the watcher is
        // attached. A null or empty skillWord gives "0/200", and a 35-character word gives
        // "35/200".
        binding.tvNum.setText(TextUtils.isEmpty(skillWord) ? "0/200" : skillWord.length()+ "/200");
        binding.tvStudy.setText(ClipboardUtils.formatText(binding.tvStudy.getText().toString()));
        binding.tvStudy.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);



        binding.etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, including spaces that the save later trims. "200" is
                // only the text shown; this watcher does not cut the input.
                binding.tvNum.setText(s.toString().length() + "/200");
            }
        });

        binding.etWord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the text area can scroll in either direction, the parent is asked not to
                // intercept, so a drag scrolls the text instead of the page. The request is
                // released on ACTION_UP. Returning false lets the EditText still handle the touch.
                if (binding.etWord.canScrollVertically(1) || binding.etWord.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });


        loadWordDictionary();


    }

    @Override
    public void onClick(View view) {
        // The fast-click guard covers all three buttons because they share this listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if(view.getId() == R.id.tvOther){
            Intent intent = new Intent();
            // The text is trimmed, so "  hi " is returned as "hi" even though the counter showed
            // 5.
            intent.putExtra("word", binding.etWord.getText().toString().trim());
            setResult(RESULT_OK, intent);
            SkillWordActivity.this.finish();
        }else if(view.getId() == R.id.tvStudy || view.getId() == R.id.tvRefresh){
            // Both buttons send the same request; each successful reply overwrites what
            // layoutOther showed before.
            loadOtherUserSkillText();
        }
    }

    /**
     * 词典
     */
    private void loadWordDictionary() {
        HttpApiSeekConfigController.getCfgWordDictionaryVO(new HttpCallback2<CfgWordDictionaryVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgWordDictionaryVO> data) {
                // Walks the list and stops at the first entry with wordType 1. If no entry
                // matches, or the call fails, the title and content views are left unchanged.
                if (code == 1 && data!=null && data.size() > 0) {
                    for(CfgWordDictionaryVO cfgWordDictionaryVO : data){
                        if(cfgWordDictionaryVO.wordType == 1){
                            binding.tvWordDictionaryTitle.setText(cfgWordDictionaryVO.title);
                            binding.tvWordDictionaryContent.setText(Html.fromHtml(cfgWordDictionaryVO.content));
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * 其他用户在该技能类型下文字的描述
     */
    private void loadOtherUserSkillText() {
        HttpApiSeekConfigController.getOtherUserSkillText(skillTypeId, new HttpCallback<AppOtherUserSkillTextVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppOtherUserSkillTextVO data) {
                // Only code 1 with data reveals layoutOther and fills it. A failed request does
                // not change its visibility.
                if (code == 1 && data!=null) {
                    binding.layoutOther.setVisibility(View.VISIBLE);
                    ImageLoader.load(data.userAvatar,binding.ivOtherAvatar, R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                    binding.tvOtherUserName.setText(data.userName);
                    binding.tvOtherDescription.setText(data.skillTextDescription);
                }
            }
        });
    }
}
