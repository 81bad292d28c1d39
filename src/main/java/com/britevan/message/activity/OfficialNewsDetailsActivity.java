/*
 * Shows one official news item. onCreate sets up the title bar and asks HttpApiOfficialNews for
 * the item with the given id. On success, the callback fills the title, time, content and picture
 * views; on failure it toasts the backend's message.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.httpApi.HttpApiOfficialNews;
import com.britevan.libuser.model.AppOfficialNewsDTO;
import com.britevan.message.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;

import framework.network.api.http.HttpCallback;

/**
 * One piece of official news (a news row, or a push click): its title, time, picture and full
 * text, as the backend has it.
 */
@Route(path = "/KlcMessage/OfficialNewsDetailsActivity")
public class OfficialNewsDetailsActivity extends BaseActivity {

    /**
     * Filled under this name from the "id" intent extra; it stays 0 if nothing fills it before
     * onCreate.
     */
    @Autowired(name = "id")
    public long id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_official_news_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(false);
        setTitle(getString(R.string.message_official_news));
        // The request uses id as it stands at this point, so the field must already be filled when
        // onCreate gets here.
        HttpApiOfficialNews.getOfficialNewsInfo(id, new HttpCallback<AppOfficialNewsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppOfficialNewsDTO news) {
                // Only code 1 with a non-null body counts as success. Any other code, or a null
                // body, leaves the views as the layout has them and toasts msg. The time is
                // formatted as year-month-day hour:minute:second in the device's default time
                // zone, since the SimpleDateFormat is given none.
                if (code == 1 && news != null) {
                    ((TextView) findViewById(R.id.OfficialNews_Title)).setText(news.title);
                    ((TextView) findViewById(R.id.OfficialNews_Time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(news.publishTime));
                    ((TextView) findViewById(R.id.OfficialNews_Content)).setText(news.content);
                    // The picture goes into the RoundedImageView found by its id; ImageLoader
                    // fetches news.logo into it.
                    ImageLoader.load(news.logo, (RoundedImageView) findViewById(R.id.OfficialNews_Image));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
