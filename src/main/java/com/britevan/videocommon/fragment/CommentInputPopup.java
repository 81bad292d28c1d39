/*
 * Builds a bottom-anchored popup for writing a comment or reply, with a keyboard and a paged emoji
 * panel that the user can switch between. A show method stores the video-or-trend flag, reply type
 * and reply id, and later sends read them. Emoji pages call back through EmojiInputCallback to
 * insert an image-span key at the cursor or delete before it. A send from the IME action or the
 * send button posts the raw text to the short-video or trend API. On a success code the popup
 * clears, dismisses and notifies the listener.
 */
package com.britevan.videocommon.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.KeyboardUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adapter.EmojiPagerAdapter;
import com.britevan.videocommon.callback.EmojiInputCallback;
import framework.network.api.http.HttpCallback;

public class CommentInputPopup extends PopupWindow implements EmojiInputCallback {

    /**
     * Posts the delayed keyboard requests; created on the thread that constructs the popup.
     */
    private Handler handler = new Handler();
    private CommentSuccessListener listener;

    private boolean isVideo;  // true 视频 false 动态
    /**
     * replyType and replyId are overwritten by every showInputPopup call and read by both send
     * paths, so a send always uses the values from the latest show.
     */
    private int replyType;
    private long replyId;

    private EditText inputEdit;
    private CharSequence defaultHint;
    private RadioGroup radioGroup;

    private LinearLayout faceLayout;
    private Context context;

    public CommentInputPopup(Context context) {
        this.context = context;
        View contentView =
                ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_video_input,
                        null, true);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets the popup take outside touches and the back key for dismissal
        // together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        inputEdit = contentView.findViewById(R.id.input);
        // Saved once so showInputPopup can restore the layout hint after a reply hint has replaced
        // it.
        defaultHint = inputEdit.getHint();
        radioGroup = contentView.findViewById(R.id.radio_group);
        viewPager = contentView.findViewById(R.id.viewPager);
        faceLayout = contentView.findViewById(R.id.layoutFace);

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment(inputEdit, replyType, replyId);
                    return true;
                }
                return false;
            }
        });

        // Focusing the text field hides the emoji panel, so the panel and the keyboard are not
        // shown together.
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (faceLayout.getVisibility() == View.VISIBLE) {
                        faceLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 切换键盘和表情
        contentView.findViewById(R.id.ivCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faceLayout.getVisibility() == View.VISIBLE) {
                    faceLayout.setVisibility(View.GONE);
                    // The keyboard is requested 200 ms after the panel is hidden rather than in
                    // the same step.
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.showKeyboard(inputEdit);
                            }
                        }, 200L);
                    }

                } else {
                    faceLayout.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(inputEdit);
                }

            }
        });

        //发送评论
        contentView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment(inputEdit, replyType, replyId);
            }
        });

        // Runs last, after viewPager and radioGroup have been looked up above.
        setupViewPager();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes, so it is not left open over the screen
        // below.
        KeyboardUtils.hideKeyboard(inputEdit);
        super.dismiss();
    }

    /**
     * isShowKeybord is forwarded as isComment, with isShowFace fixed to true: passing true opens
     * the emoji panel with the keyboard hidden, and false hides the panel and opens the keyboard.
     */
    public void show(boolean isVideo,View view, int replyType, long replyId, boolean isShowKeybord, String hintText) {
        showInputPopup( isVideo,view, replyType, replyId, isShowKeybord, true, hintText);
    }

    /**
     * 展示输入框
     */
    public void showInputPopup(boolean isVideo,View view, int replyType, long replyId, boolean isComment, boolean isShowFace, String hintText) {
        this.isVideo = isVideo;
        this.replyType = replyType;
        this.replyId = replyId;

        // The reply hint is shown only for replyType 2 with a non-empty hintText. Otherwise the
        // layout's original hint is restored.
        if (replyType == 2 && !TextUtils.isEmpty(hintText)) {
            inputEdit.setHint("回复" + hintText + "：");
        } else {
            inputEdit.setHint(defaultHint);
        }

        if (isComment) {
            faceLayout.setVisibility(isShowFace ? View.VISIBLE : View.GONE);
            KeyboardUtils.hideKeyboard(inputEdit);
        } else {
            faceLayout.setVisibility(View.GONE);
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showKeyboard(inputEdit);
                    }
                }, 200L);
            }

        }
        // ADJUST_RESIZE makes the window resize for the keyboard, so the bottom-anchored popup
        // sits above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Deletes the character before the cursor. If an emoji's image ends there, it deletes that
     * emoji's whole key. Example: "ab[smile]" with the emoji ending at the cursor at 9 deletes
     * indexes 2 to 9 and leaves "ab"; a "]" typed by hand deletes only itself.
     */
    @Override
    public void deleteEmojiOrChar() {
        int cursor;
        if (inputEdit != null) {
            cursor = inputEdit.getSelectionStart();

            // A cursor at 0 has nothing before it, and a negative selection start means no
            // selection; both cases delete nothing. Only the selection start is used, so a
            // selected range is not removed as a whole.
            if (cursor > 0) {
                int start = cursor - 1;
                // Only spans that end exactly at the cursor widen the range; taking the minimum
                // covers several spans ending there.
                for (ImageSpan emoji : inputEdit.getText().getSpans(start, cursor, ImageSpan.class)) {
                    if (inputEdit.getText().getSpanEnd(emoji) == cursor) {
                        start = Math.min(start, inputEdit.getText().getSpanStart(emoji));
                    }
                }
                inputEdit.getText().delete(start, cursor);
            }

        }
    }

    private int emojiSize;

    public CharSequence buildEmojiText(String key, int res) {
        // Each call resets the shared emojiSize to 20 dp and sizes the drawable from it.
        this.emojiSize = DensityUtils.dp2px(20);
        int textSize = DensityUtils.dp2px(16);
        // The span covers the emoji key's own characters, so getText().toString() at send time
        // contains the key string, not the image.
        SpannableStringBuilder temp = new SpannableStringBuilder(key);

        //当Drawable的bounds设置为(0,0,0,0)时，图片将无法显示
        Drawable eDrawable = ContextCompat.getDrawable(ApplicationUtil.getContext(), res);
        eDrawable.setBounds(0, 0, emojiSize, emojiSize);
        ImageSpan imageSpan = new ImageSpan(eDrawable, ImageSpan.ALIGN_BOTTOM);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the emoji outside the span,
        // so deleteEmojiOrChar removes only the key.
        temp.setSpan(imageSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }


    public void sendComment(EditText inputEdit, int replyType, long replyId) {
        // Whitespace-only input is rejected with a toast. Other input is sent untrimmed.
        if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            ToastUtils.show(R.string.content_empty);
            return;
        }

        if (isVideo) {
            // The success branch clears the passed-in field but hides the keyboard through the
            // popup's own inputEdit; the callers shown pass that same field.
            HttpApiAppShortVideo.shortVideoComment(replyType, inputEdit.getText().toString(), replyId, new HttpCallback<ApiShortVideoComments>() {
                @Override
                public void onHttpRet(int code, String msg, ApiShortVideoComments data) {
                    // Only code 1 counts as success. Any other code just shows the server message
                    // and keeps the text for a retry.
                    if (code == 1) {
                        inputEdit.setText("");
                        KeyboardUtils.hideKeyboard(CommentInputPopup.this.inputEdit);
                        dismiss();
                        ToastUtils.show(msg);
                        // listener is called without a null check, so setListener must run before
                        // a send can succeed.
                        listener.onVideoSuccess(data);
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            });
        } else {
            HttpApiVideoController.addComment(replyType, inputEdit.getText().toString(), replyId, new HttpCallback<ApiUsersVideoComments>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUsersVideoComments data) {
                    if (code == 1) {
                        inputEdit.setText("");
                        KeyboardUtils.hideKeyboard(CommentInputPopup.this.inputEdit);
                        dismiss();
                        ToastUtils.show(msg);
                        listener.onTrendSuccess(data);
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            });
        }
    }

    private ViewPager viewPager;

    private void setupViewPager() {
        // Keeps up to ten pages on each side of the current one alive, so moving through the emoji
        // pages does not rebuild them.
        viewPager.setOffscreenPageLimit(10);
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(context, this);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // 设置被选中的指示点
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        int pageCount = adapter.getPages();
        // 循环将指示点添加到RadioGroup
        for (int i = 0; i < pageCount; i++) {
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.view_chat_indicator, radioGroup, false);
            // Distinct ids, offset by 10000, let RadioGroup uncheck the previous indicator when
            // another is checked.
            rb.setId(i + 10000);
            if (i == 0) {
                // 默认第一个选中的
                rb.setChecked(true);
            }

            radioGroup.addView(rb);
        }
    }

    @Override
    public void insertEmoji(String key, int res) {
        if (inputEdit != null) {
            // 在光标位置插入表情
            inputEdit.getText().insert(inputEdit.getSelectionStart(), buildEmojiText(key, res));
        }
    }

    public void setListener(CommentSuccessListener listener) {
        this.listener = listener;
    }

    //回调
    public interface CommentSuccessListener {
        void onTrendSuccess(ApiUsersVideoComments apiUsersVideoComments);

        void onVideoSuccess(ApiShortVideoComments apiShortVideoComments);
    }

}
