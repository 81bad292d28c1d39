/*
 * Drives the application to become an anchor end to end under Robolectric, with StandIns starting
 * a StubServer backend before each test and stopping it after. The first test signs a user in,
 * sets her sex in the server's Store, goes from the launcher to the trip tab's publish button, and
 * fills the four steps through their own screens. It then submits and checks that publishing is
 * refused while the review is pending, and that it opens the recorder once AnchorAuthApi approves.
 * The second test shows that a submit with one step done is refused before it reaches the server.
 * The helpers read the saved form from the Store under its lock and find the trip tab among the
 * main screen's fragments.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.britevan.anchorcenter.activity.AnchorVideoRecordActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.UpLoadIdCardActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.trip.fragment.TripContainFragment;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.AnchorAuthApi;
import stubserver.HomeApi;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The application to become an anchor, from the trip tab's publish button against the stand-in
 * backend: its steps (real name, ID number, ID photos, video), submit, review, then publishing.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
        // Grants storage, camera and audio up front, so the photo pickers and the video recorder
        // never stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Runs after each test, failed ones included, so no backend outlives its test.
        StandIns.stopBackend();
    }

    @Test
    public void aWomanAppliesFromThePublishButtonAndPublishesOnceApproved() throws IOException {
        long uid = StandIns.signIn("applicant");
        Store store = StubServer.store();
        // Writes to the Store under its lock, the same lock savedForm takes to read it.
        synchronized (store) {
            store.user(uid).sex = 2; // the stand-in's config lets only women apply (auth_is_sex 0)
        }
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        tap(main.findViewById(R.id.tabTrip));
        tap(tripTab(main).getView().findViewById(R.id.ivDynamic));
        ApplyAnchorActivity apply = (ApplyAnchorActivity) StandIns.followWhenStarted();
        // Waits until the video row reads as not done, so the rows are shown before any step is
        // tapped.
        StandIns.runUntil(() -> text(apply, R.id.tvVideo).endsWith("未完成"));

        fillIn(apply, R.id.tvRealName, "王小美");
        tap(apply.findViewById(R.id.tvCerNo));
        NameActivity cerNo = (NameActivity) StandIns.follow();
        ((EditText) cerNo.findViewById(R.id.etName)).setText("11010519491231");
        tap(cerNo.findViewById(R.id.tvOther));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(cerNo.isFinishing());
        ((EditText) cerNo.findViewById(R.id.etName)).setText("11010519491231002X");
        tap(cerNo.findViewById(R.id.tvOther));
        StandIns.runUntil(cerNo::isFinishing);
        // Hands the editor's result back to the application screen, which then marks the row.
        StandIns.returnResult(apply, cerNo);

        tap(apply.findViewById(R.id.tvIdCard));
        UpLoadIdCardActivity photos = (UpLoadIdCardActivity) StandIns.follow();
        // The two arrays are parallel: slots[i] is the form key the server stores for the photo
        // picked through the view ids[i].
        String[] slots = {"idCardFrontView", "idCardBackView", "idCardHandView"};
        int[] ids = {R.id.iv_id_front, R.id.iv_id_reverse, R.id.iv_id_hand};
        for (int i = 0; i < 3; i++) {
            StandIns.pickFromAlbum(photos, photos.findViewById(ids[i]), Intent.ACTION_PICK, StandIns.inCache(slots[i] + ".jpg"));
            String slot = slots[i];
            // Each upload is awaited in the saved form before the next pick, so the photos are
            // checked one at a time.
            StandIns.runUntil(() -> savedForm(uid).getString(slot) != null);
        }
        // Back closes the photo screen; its result is then passed to the application.
        photos.onBackPressed();
        StandIns.returnResult(apply, photos);

        tap(apply.findViewById(R.id.tvVideo));
        AnchorVideoRecordActivity recorder = (AnchorVideoRecordActivity) StandIns.follow();
        // The first tap opens the system camera; once the video comes back the button reads
        // "上传提交", and a second tap uploads it and closes the recorder.
        tap(recorder.findViewById(R.id.viewStartRecord));
        answerVideoCamera(recorder);
        assertEquals("上传提交", text(recorder, R.id.tvTime));
        tap(recorder.findViewById(R.id.viewStartRecord));
        StandIns.runUntil(recorder::isFinishing);
        StandIns.returnResult(apply, recorder);

        // Submit needs all four rows to end with "已完成".
        for (int row : new int[]{R.id.tvRealName, R.id.tvCerNo, R.id.tvIdCard, R.id.tvVideo}) {
            assertTrue(text(apply, row).endsWith("已完成"));
        }
        JSONObject form = savedForm(uid);
        assertEquals("王小美", form.getString("realName"));
        assertEquals("11010519491231002X", form.getString("cerNo"));
        // The saved videoAuth starts with the server's URL.
        assertTrue(form.getString("videoAuth").startsWith(StubServer.url()));
        tap(apply.findViewById(R.id.tvSubmit));
        // Two waits: first the server records the pending application, then the screen shows the
        // submitted status.
        StandIns.runUntil(() -> AnchorAuthApi.isPending(store, uid));
        StandIns.runUntil(() -> text(apply, R.id.tvStatus).equals("申请已提交，等待审核"));

        tap(tripTab(main).getView().findViewById(R.id.ivDynamic));
        // While the review is pending, publish only shows this toast; after approve sets the Store
        // directly, the same tap opens VideoRecordActivity.
        StandIns.runUntil(() -> "主播认证审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        AnchorAuthApi.approve(store, uid);
        tap(tripTab(main).getView().findViewById(R.id.ivDynamic));
        assertTrue(StandIns.followWhenStarted() instanceof VideoRecordActivity);
    }

    @Test
    public void anApplicationWithAStepMissingIsNotSubmitted() {
        long uid = StandIns.signIn("hasty");
        // Built directly, without the launcher: signIn alone is enough for this screen.
        ApplyAnchorActivity apply = Robolectric.buildActivity(ApplyAnchorActivity.class).setup().get();
        StandIns.runUntil(() -> text(apply, R.id.tvVideo).endsWith("未完成"));
        fillIn(apply, R.id.tvRealName, "李四");
        tap(apply.findViewById(R.id.tvSubmit));
        assertEquals("请先完成每一项认证", ShadowToast.getTextOfLatestToast());
        // Submit was refused on the device, so the server holds no pending application.
        assertFalse(AnchorAuthApi.isPending(StubServer.store(), uid));
    }

    /** Opens the step's one-field editor from the application, writes the value and comes back. */
    private static void fillIn(ApplyAnchorActivity apply, int row, String value) {
        tap(apply.findViewById(row));
        NameActivity editor = (NameActivity) StandIns.follow();
        ((EditText) editor.findViewById(R.id.etName)).setText(value);
        tap(editor.findViewById(R.id.tvOther));
        StandIns.runUntil(editor::isFinishing);
        StandIns.returnResult(apply, editor);
    }

    /** The system camera the recorder opened records a five-second video into its output. */
    private static void answerVideoCamera(Activity recorder) throws IOException {
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        // The recorder must have asked the system camera for a video, with an output Uri among its
        // extras.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The video is written under cacheDir/picker, with the file name taken from the last
        // segment of the output Uri.
        File video = new File(new File(recorder.getCacheDir(), "picker"), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("a five second video".getBytes(StandardCharsets.UTF_8));
        }
        // The bytes are no real video, so the shadow retriever is told their duration is 5000 ms
        // and the recorder reads five seconds.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Runs the main looper until idle, so the work of the result finishes before the caller
        // reads tvTime.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The user's verification form as the stand-in holds it (empty while none is saved). */
    private static JSONObject savedForm(long uid) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject form = store.state(HomeApi.State.class).authForms.get(uid);
            // Returns a copy, so the caller reads it outside the lock; with no form saved it
            // returns an empty object, whose getString gives null.
            return form == null ? new JSONObject() : (JSONObject) form.clone();
        }
    }

    private static Fragment tripTab(FragmentActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TripContainFragment) {
                return tab;
            }
        }
        // Fails the test when the main screen holds no TripContainFragment.
        throw new AssertionError("no trip tab");
    }
}
