package com.renvivik.ydy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import framework.network.api.http.UserSession;
import com.wengying666.imsocket.ImEngine;

import stubserver.ImServer;
import stubserver.StubServer;

import java.util.function.BooleanSupplier;

/** Starts the stand-in backend for a test and points the app at it; runs the main looper. */
public final class StandIns {

    private StandIns() {
    }

    /**
     * A fresh backend and IM server; the app's server setting points at the backend, whose config
     * answer points the app at the IM server. The device gets an id.
     */
    public static String startBackend() {
        stopBackend();
        ImServer.start();
        String url = StubServer.start();
        System.setProperty("app.server.url", url);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "this-device");
        // Static state outlives a test in the sandbox while the app and its clock start afresh:
        // ARouter would start screens from an earlier test's Application, and the tap throttle
        // (ClickUtils) would drop taps until the clock passed an earlier test's last tap.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(StandIns.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(com.britevan.util.utils.ClickUtils.class, "sLastClickTime", -1000L);
        return url;
    }

    public static void stopBackend() {
        ImEngine.disCconnect();
        ImServer.stop();
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app started last, created and shown; fails if it started none. */
    public static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the app started no activity");
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the app starts an activity, then follows it. */
    public static Activity followWhenStarted() {
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /** Signs a device in and publishes a skill of the given type for it, through the app's calls. */
    public static long publishSkill(String deviceId, long skillTypeId, double price) {
        long uid = signIn(deviceId);
        int[] code = {0};
        com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController.setAppUserSkill("", "1", "会唱很多歌",
                skillTypeId, 0L, "", price, (c, msg, data) -> code[0] = c);
        runUntil(() -> code[0] != 0);
        if (code[0] != 1) {
            throw new AssertionError("publishing a skill answered " + code[0]);
        }
        UserSession.logout();
        return uid;
    }

    /** Signs a device in through the app's one-click login call; the session is stored. */
    public static long signIn(String deviceId) {
        com.britevan.libuser.model_fun.AppLogin_oneClickLogin p = new com.britevan.libuser.model_fun.AppLogin_oneClickLogin();
        p.phoneUuid = deviceId;
        Object[] answer = new Object[1];
        com.britevan.libuser.httpApi.HttpApiAppLogin.oneClickLogin(p, (code, msg, data) -> answer[0] = data);
        runUntil(() -> answer[0] != null);
        com.britevan.libuser.model.AppLoginVO login = (com.britevan.libuser.model.AppLoginVO) answer[0];
        UserSession.setSession(login.uid, login.token);
        return login.uid;
    }
}
