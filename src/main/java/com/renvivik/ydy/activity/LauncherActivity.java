/*
 * Registers the launcher screen at route "/App/LauncherActivity", taking all behavior from
 * BaseLauncherActivity.
 */
package com.renvivik.ydy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.login.activity.BaseLauncherActivity;

@Route(path = "/App/LauncherActivity")
public class LauncherActivity extends BaseLauncherActivity {

}
