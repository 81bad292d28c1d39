package com.renvivik.ydy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.renvivik.ydy.activity.LauncherActivity;
import com.wengying666.imsocket.ImEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import framework.network.api.http.UserSession;

/**
 * The app's start under Robolectric (README: "Start the app"): starts the stand-in backend and IM
 * server, points the app at them, launches LauncherActivity and follows the app through the
 * login to the main screen, printing the texts each screen shows; writes a PNG of the main
 * screen to target/app-start.png. Not a test (surefire does not pick it up by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        StandIns.startBackend();
        try {
            // Other users of the app offer skills, so that the seek tab has someone to list.
            StandIns.publishSkill("seller-1", 1, 120);
            StandIns.publishSkill("seller-2", 2, 60);
            StandIns.publishSkill("seller-3", 3, 80);
            // and one publishes a video, which the home tab's 推荐 page shows.
            StandIns.publishVideo("filmer", "海边的日落");
            long friend = StandIns.signIn("friend");
            String friendToken = UserSession.getToken();
            UserSession.logout();

            Robolectric.buildActivity(LauncherActivity.class).setup();
            Activity screen = StandIns.follow();
            print(screen);
            screen.findViewById(R.id.btnOneClickLogin).performClick();
            print(StandIns.followWhenStarted());
            screen = StandIns.followWhenStarted();
            Activity main = screen;
            StandIns.runUntil(() -> listedRows(main.getWindow().getDecorView()) > 0);
            print(main);

            // The me tab: the new user's header, counters and menus.
            main.findViewById(R.id.tabMe).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            print(main);
            File png = new File("target/app-start.png");
            writePng(main.getWindow().getDecorView(), png);
            System.out.println("screenshot: " + png.getAbsolutePath());

            // Another signed-in user writes to the new user, whose conversations tab shows it.
            JSONObject hello = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_TEXT);
            hello.put("text", "你好，我是新朋友");
            StandIns.imClientOf(friend, friendToken).sendMessage(UserSession.getUid(), false, hello, true);
            StandIns.runUntil(() -> ImEngine.getClient().getCache().messages(friend, false).size() == 1);
            main.findViewById(R.id.tabConversation).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            StandIns.runUntil(() -> listedRows(main.getWindow().getDecorView()) > 0);
            print(main);

            // The me tab: the new user's header, counters and menus.
            main.findViewById(R.id.tabMe).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            print(main);
        } finally {
            StandIns.stopBackend();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static int listedRows(View view) {
        int rows = view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += listedRows(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    private static void writePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
