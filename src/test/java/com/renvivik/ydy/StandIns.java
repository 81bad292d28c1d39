package com.renvivik.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.wengying666.imsocket.IGetSocketConfig;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.SocketClient;

import stubserver.ImServer;
import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Starts the stand-in backend for a test and points the app at it; runs the main looper; a user's steps. */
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
        // (ClickUtils) would drop taps until the clock passed an earlier test's last tap,
        // FileProvider would keep the first test's cache directory as the root of its paths, and an
        // earlier test's screens would stay in the app's activity list and receive its events, an
        // earlier test's room would stay the one the user is in (RoomJoiner would drop every entry
        // while its last one is under way), and the app's IM client would drop the new IM server's
        // pushes as repeats.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(StandIns.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(com.britevan.util.utils.ClickUtils.class, "sLastClickTime", -1000L);
        ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        ReflectionHelpers.<java.util.List<?>>getStaticField(com.britevan.base.activty.BaseApplication.class, "sActivityList").clear();
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setField(com.britevan.commonview.badge.RoomJoiner.getInstance(), "joining", false);
        app.core.common.config.RoomState.roomId = 0;
        app.core.common.config.RoomState.inRoom = false;
        // The new IM server numbers its pushes from 1 again, which the app's client would take
        // for pushes it has had already.
        ReflectionHelpers.<java.util.List<?>>getField(ReflectionHelpers.getField(
                com.wengying666.imsocket.ImEngine.getClient(), "dispatcher"), "recentAckIds").clear();
        return url;
    }

    public static void stopBackend() {
        ImEngine.disconnect();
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

    /** Runs the main looper until the lookup finds something, and returns what it finds. */
    public static <T> T waitFor(Supplier<T> lookup) {
        runUntil(() -> lookup.get() != null);
        return lookup.get();
    }

    /** The intent of the activity that the app started last; fails if it started none. */
    public static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the app started no activity", next);
        return next;
    }

    /** Runs the main looper until the app starts an activity; its intent. */
    public static Intent nextStartedWhenStarted() {
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** The activity that the app started last, created and shown; fails if it started none. */
    public static Activity follow() {
        return open(nextStarted());
    }

    /** Runs the main looper until the app starts an activity, then follows it. */
    public static Activity followWhenStarted() {
        return open(nextStartedWhenStarted());
    }

    private static Activity open(Intent next) {
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The result a screen opened for a result has set, handed to the screen that opened it. */
    public static void returnResult(Activity caller, Activity called) {
        assertTrue(called.isFinishing());
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: a second after the last one (ClickUtils drops taps closer than 0.5 s). */
    public static void tap(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at position, once loaded and laid out (in full when the row is off screen). */
    public static View row(RecyclerView list, int position) {
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view under root (root itself included) that shows the text; null if none does. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with the id. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the entry of the shown bottom sheet (ActionSheetDialog) that has this text. */
    public static void chooseInSheet(String entry) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View choice = findByText(sheet.getWindow().getDecorView(), entry);
        assertNotNull("the sheet offers no " + entry, choice);
        tap(choice);
    }

    /** Taps the photo slot, chooses the album in the sheet; the gallery opened (with this action) answers the picture. */
    public static void pickFromAlbum(Activity screen, View slot, String action, Uri picture) {
        tap(slot);
        chooseInSheet(screen.getString(R.string.common_album));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no gallery was opened", request);
        assertEquals(action, request.intent.getAction());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, started.getAction());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs one of the app's calls and waits for its answer; fails unless it succeeded. */
    public static <T> T call(Consumer<HttpCallback<T>> request) {
        Object[] answer = new Object[2];
        request.accept((code, msg, data) -> {
            answer[0] = code;
            answer[1] = data;
        });
        runUntil(() -> answer[0] != null);
        assertEquals("answer code", 1, answer[0]);
        @SuppressWarnings("unchecked")
        T data = (T) answer[1];
        return data;
    }

    /** Signs a device in and publishes a skill of the given type for it, through the app's calls. */
    public static long publishSkill(String deviceId, long skillTypeId, double price) {
        long uid = signIn(deviceId);
        saveSkill(skillTypeId, price, "", "1", "", "会唱很多歌");
        UserSession.logout();
        return uid;
    }

    /** Saves a skill of the type for the signed-in user through the app's call. */
    public static void saveSkill(long type, double price, String pictures, String schedule, String tags, String text) {
        StandIns.<com.britevan.libbas.model.HttpNone>call(cb ->
                HttpApiSeekController.setAppUserSkill(pictures, schedule, text, type, 0L, tags, price, cb));
    }

    /** The user's skills, as the app asks the backend for them. */
    public static List<AppUserSkillVO> skillsOf(long uid) {
        int[] code = {0};
        List<AppUserSkillVO> skills = new ArrayList<>();
        HttpApiSeekController.getAppUserSkillList(uid, (c, msg, list) -> {
            if (list != null) {
                skills.addAll(list);
            }
            code[0] = c;
        });
        runUntil(() -> code[0] != 0);
        assertEquals(1, code[0]);
        return skills;
    }

    /**
     * Signs a device in and publishes a video post for it through the app's call (the home tab lists
     * video posts as short videos); the user is made an anchor first, which no call of the app can.
     */
    public static long publishVideo(String deviceId, String title) {
        long uid = signIn(deviceId);
        makeAnchor(uid);
        com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic video =
                new com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic();
        video.type = 1;
        video.title = title;
        video.topicId = 3;
        video.href = StubServer.url() + "/file/" + deviceId + ".mp4";
        video.thumb = StubServer.url() + "/file/" + deviceId + ".jpg";
        StandIns.<com.britevan.libbas.model.HttpNone>call(cb ->
                com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController.publishDynamic(video, cb));
        UserSession.logout();
        return uid;
    }

    /** Gives a user coins, which no call of the app can (billing answers unpaid). */
    public static void giveCoins(long uid, double coins) {
        Store store = StubServer.store();
        synchronized (store) {
            store.user(uid).coin = coins;
        }
    }

    /** Makes the user an anchor, which no call of the app can (only a review approves an application). */
    public static void makeAnchor(long uid) {
        Store store = StubServer.store();
        synchronized (store) {
            store.user(uid).role = 1;
        }
    }

    /** A file in the app's cache, as a gallery app would hand one over (its Uri). */
    public static Uri inCache(String path, byte[] content) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), path);
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            out.write(content);
        }
        return Uri.fromFile(file);
    }

    /** A file in the app's cache that holds its own name. */
    public static Uri inCache(String name) throws java.io.IOException {
        return inCache(name, name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Signs a device in through the app's one-click login call; the session is stored. */
    public static long signIn(String deviceId) {
        com.britevan.libuser.model_fun.AppLogin_oneClickLogin p = new com.britevan.libuser.model_fun.AppLogin_oneClickLogin();
        p.phoneUuid = deviceId;
        com.britevan.libuser.model.AppLoginVO login = call(cb -> com.britevan.libuser.httpApi.HttpApiAppLogin.oneClickLogin(p, cb));
        UserSession.setSession(login.uid, login.token);
        return login.uid;
    }

    /**
     * Another signed-in user's IM client beside the app's own (the app's SocketClient class, a
     * second instance), connected to the IM stand-in with the user's session; what it receives
     * lands in its own message cache.
     */
    public static SocketClient imClientOf(long uid, String token) {
        SocketClient client = ReflectionHelpers.callConstructor(SocketClient.class);
        IGetSocketConfig config = new IGetSocketConfig() {
            public String getImKey() {
                return ImServer.key();
            }

            public String getIp() {
                return "127.0.0.1";
            }

            public int getPort() {
                return ImServer.port();
            }

            public String getToken() {
                return token;
            }

            public long getUID() {
                return uid;
            }
        };
        ReflectionHelpers.callInstanceMethod(client, "connect",
                ReflectionHelpers.ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                ReflectionHelpers.ClassParameter.from(IGetSocketConfig.class, config));
        runUntil(() -> ImServer.isOnline(uid));
        return client;
    }
}
