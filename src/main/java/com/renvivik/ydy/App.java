package com.renvivik.ydy;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.util.utils.ApplicationUtil;

import java.lang.reflect.Method;

import app.ralnoria.config.LiveSdkConfigImpl;

/**
 * The app's Application: sets up ApplicationUtil (which ConfigManager and the utilities read), the
 * live SDK's settings and ARouter with the app's route tables.
 */
public class App extends BaseApplication {

    /**
     * Every route table of the app and of ARouter itself, as ARouter's register plugin would list
     * them at build time; ARouter's own discovery scans dex files, which a JVM host has none of. A
     * table whose screens are not built yet is not built either, and is skipped.
     */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$App",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcSeek",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcMap",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcTrip",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$KlcTrip",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcHome",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcHomePage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcImJmessage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcTrend",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcMoney",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcShortVideo",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcMain",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcLive",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcVoiceLive",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcOneVoiceLive",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcFans",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcMessage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcRanking",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcMe",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$KlcAnchorCenter",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtil.init(this);
        RalnoRiaManager.getInstance().setConfig(new LiveSdkConfigImpl());
        registerRouteTables();
        ARouter.init(this);
    }

    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                if (isBuilt(table)) {
                    register.invoke(null, table);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter cannot register the route tables", e);
        }
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
