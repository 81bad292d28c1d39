/*
 * Robolectric tests for the shared UI and app-wide helpers: the tip and input dialogs, the
 * persisted config store, the permission helper and the event dispatcher. The dialog and
 * permission tests run against a fresh AppCompatActivity from activity(). Results are read back
 * through Robolectric shadows: the latest dialog, the latest toast and the main looper, which is
 * idled so posted work runs. ConfigManager and EventDispatcher are singletons, so their state
 * carries from one test to the next.
 */
package com.britevan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.util.dialog.InputDialog;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.permission.common.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.event.ConfigManager;
import app.event.EventDispatcher;
import lib.base.core.listener.EventReceiver;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * setup() takes the activity through create, start and resume, so dialogs get a window to
     * attach to; each call returns a new activity.
     */
    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void tipDialogButtonsCallBackAndDismiss() {
        AppCompatActivity activity = activity();
        List<String> calls = new ArrayList<>();
        TipDialog.TipCallback callback = new TipDialog.TipCallback() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        };
        TipDialog.show(activity, "标题", "内容", callback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping confirm must both record "confirm" and close the dialog.
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());

        // This is the form with its own button texts. Its cancel tap has to land second in calls,
        // so the final list order shows that each button reached its own callback.
        TipDialog.show(activity, "标题", "内容", "否", "是", callback);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }

    @Test
    public void inputDialogRefusesBlankInput() {
        List<String> confirmed = new ArrayList<>();
        InputDialog.show(activity(), "修改技能价格", "", "", 1, 8, false, new InputDialog.InputCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String input) {
                confirmed.add(input);
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText content = dialog.findViewById(R.id.etContent);
        // Text of spaces only counts as blank. The main looper is idled before the checks so that
        // any posted work, such as the toast, has run.
        content.setText("   ");
        dialog.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());

        // Valid text closes the dialog and reaches onConfirm exactly as typed.
        content.setText("120");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("120"), confirmed);
    }

    @Test
    public void configManagerKeepsValuesWithTheirTypes() {
        ConfigManager config = ConfigManager.getInstance();
        // The key has not been stored yet, so the default passed in (1) comes back.
        assertEquals(1, (int) config.get("androidCoinShow", 1));
        config.put("latitude", 30.5f);
        config.putList("tripSearchHistory", Arrays.asList("a", "b"));
        assertEquals(30.5f, (float) config.get("latitude", 0f), 0f);
        assertEquals(Arrays.asList("a", "b"), config.getList("tripSearchHistory", String.class));
        // The value is written through to the "app_config" SharedPreferences, not only kept in
        // memory.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).contains("latitude"));
        // Storing null for a key makes getObject answer null afterwards.
        config.put("latitude", null);
        assertNull(config.getObject("latitude", Float.class));
    }

    @Test
    public void permissionHelperRunsItsActionOnceGranted() {
        AppCompatActivity activity = activity();
        PermissionHelper helper = new PermissionHelper(activity);
        // The counter is a one-element array so the lambdas can increment it.
        int[] runs = {0};
        String[] camera = {Manifest.permission.CAMERA};
        helper.requestPermission(camera, () -> runs[0]++);
        // CAMERA is not granted yet, so the action is held back.
        assertEquals(0, runs[0]);

        // The permission is granted first so the system reports it as held. The result is then
        // handed to the helper's "ProcessFragment", which runs the held action.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.getSupportFragmentManager().findFragmentByTag("ProcessFragment")
                .onRequestPermissionsResult(0, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, runs[0]);
        // Once the permission is held, a new request runs its action at once.
        helper.requestPermission(camera, () -> runs[0]++);
        assertEquals(2, runs[0]);
    }

    @Test
    public void eventDispatcherDeliversOnTheMainLooperAfterDispatchReturns() {
        List<String> got = new ArrayList<>();
        // Clearing the singleton drops receivers left by earlier tests.
        EventDispatcher.getInstance().clear();
        EventDispatcher.getInstance().addReceiver("ONE2ONE_INFO", new EventReceiver<Object>() {
            @Override
            public void onEvent(Object object) {
                got.add((Thread.currentThread() == Looper.getMainLooper().getThread()) + ":" + object);
            }

            @Override
            public void onEvent(String key, Object object) {
                got.add(key + ":" + object);
            }
        });
        EventDispatcher.getInstance().dispatch("ONE2ONE_INFO", "a");
        EventDispatcher.getInstance().dispatch("ONE2ONE_INFO", "LIVE_TIME", "b");
        EventDispatcher.getInstance().dispatch("OTHER", "c");
        // dispatch only posts to the main looper, so nothing has been delivered yet.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The two-argument dispatch reaches onEvent(Object) on the main thread. The keyed one
        // reaches onEvent(key, object). "OTHER" has no receiver, so "c" never arrives.
        assertEquals(Arrays.asList("true:a", "LIVE_TIME:b"), got);
    }
}
