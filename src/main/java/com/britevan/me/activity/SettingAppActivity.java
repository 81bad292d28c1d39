/*
 * Wires the settings layout's views in initData. The two switches read and write ConfigManager,
 * the text rows open routes through ARouter, and the cache row uses size and delete over
 * getCacheDir(). showCacheSize runs at start and after each clear, so the shown size follows the
 * directory. loginOut tears down the IM link and the session before opening login and finishing
 * the open activities.
 */
package com.britevan.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivitySettingAppBinding;
import com.britevan.me.viewmodel.MeViewModel;
import com.renvivik.ydy.BuildConfig;

import java.io.File;
import java.util.ArrayList;

import app.event.ConfigManager;
import app.im.socket.ImManager;
import framework.network.api.http.UserSession;

/**
 * The app settings: message settings, the distance and positioning switches
 * (kept in ConfigManager "hideDistance" / "openPositioning"), the cache (its size; a tap clears
 * it), the version, about us, and signing out (the session and cached user are cleared, every
 * screen closes and the login screen opens).
 */
@Route(path = "/KlcMe/SettingAppActivity")
public class SettingAppActivity extends BaseMVVMActivity<ActivitySettingAppBinding, MeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_app;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.setting_title));
        binding.versionNameTv.setText(BuildConfig.VERSION_NAME);
        showCacheSize();
        // When a key is missing, hideDistance falls back to false and openPositioning to true.
        binding.distanceCb.setChecked(ConfigManager.getInstance().get("hideDistance", false));
        binding.positioningCb.setChecked(ConfigManager.getInstance().get("openPositioning", true));
        // The listeners are attached after setChecked, so loading the stored state does not write
        // it back.
        binding.distanceCb.setOnCheckedChangeListener((v, checked) -> ConfigManager.getInstance().put("hideDistance", checked));
        binding.positioningCb.setOnCheckedChangeListener((v, checked) -> ConfigManager.getInstance().put("openPositioning", checked));
        binding.msgSettingTv.setOnClickListener(v -> ARouter.getInstance().build("/KlcMe/MsgSettingActivity").navigation(this));
        // The page address is the session host plus a fixed path, so it follows whatever host
        // UserSession holds.
        binding.aboutUsTv.setOnClickListener(v -> ARouter.getInstance().build("/KlcMoney/WebActivity")
                .withString("weburl", UserSession.getInstance().getHost() + "/pub/h5page/index.html#/aboutUs")
                .navigation(this));
        binding.cacheSizeRl.setOnClickListener(v -> {
            delete(getCacheDir());
            showCacheSize();
        });
        binding.tvLoginOut.setOnClickListener(v -> loginOut());
    }

    private void showCacheSize() {
        binding.cacheSizeTv.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * listFiles returns null for a plain file, whose length is counted. For a directory, the
     * children are summed recursively and the entries themselves add nothing. Example: a cache
     * holding a 100-byte file and a folder with a 50-byte file gives 150.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * Works depth-first: each child's contents are removed before the child, because File.delete
     * fails on a non-empty directory. dir itself is kept.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    private void loginOut() {
        ImManager.disconnect();
        UserSession.logout();
        ConfigManager.getInstance().put("UserInfo", null);
        ARouter.getInstance().build("/loginpage/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
        // Looping over a copy lets activities leave the list as they finish without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(BaseApplication.getActivityList())) {
            activity.finish();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
