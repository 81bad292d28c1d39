package com.britevan.money.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.money.R;

/**
 * The in-app web page: loads weburl in a WebView under the title bar, which shows the page's title;
 * links open in the same view and back goes back through them first. Callers also send
 * WebActivityType (4 for the privilege page); nothing in the app tells what a type changes, so it
 * is only kept.
 */
@Route(path = "/KlcMoney/WebActivity")
public class WebActivity extends BaseActivity {

    @Autowired(name = "weburl")
    public String weburl;
    @Autowired(name = "WebActivityType")
    public int webActivityType;

    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        webView.loadUrl(weburl);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
