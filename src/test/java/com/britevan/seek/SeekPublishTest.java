/*
 * Drives the seek module's screens under Robolectric, taps their views, and follows each started
 * activity with StandIns.follow, checking both what the screens show and what the backend stores
 * afterwards. Each test starts the backend in setUp and stops it in tearDown, and signs in before
 * touching any screen. Uploads, list loads and saves are asynchronous, so every dependent step
 * first waits on a condition with StandIns.runUntil rather than reading views at once. The private
 * helpers at the end open my skills, reach the edit screen of the single saved skill, find a list
 * row by its text, answer the input dialog and download an uploaded URL for byte comparison.
 */
package com.britevan.seek;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.chooseInSheet;
import static com.renvivik.ydy.StandIns.findByText;
import static com.renvivik.ydy.StandIns.returnResult;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.skillsOf;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busnobility.model.GetUserInfoBean;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.activity.AnchorSkillListActivity;
import com.britevan.seek.activity.SeekAuthActivity;
import com.britevan.seek.activity.SkillCompleteActivity;
import com.britevan.seek.activity.SkillEditActivity;
import com.britevan.seek.activity.SkillLabelActivity;
import com.britevan.seek.activity.SkillOverviewActivity;
import com.britevan.seek.activity.SkillPriceActivity;
import com.britevan.seek.activity.SkillSelectActivity;
import com.britevan.seek.activity.SkillTimeActivity;
import com.britevan.seek.activity.SkillWordActivity;
import com.britevan.seek.activity.UserAuthActivity;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a skill through the seek screens (type, price, pictures, schedule, tags, text, save),
 * editing and deleting it, and the two photo verifications, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekPublishTest {

    @Before
    public void setUp() {
        // Runs before every test method, so sign-in, publishing and HttpApiSeekController calls
        // always have a backend to reach.
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test whether it passed or failed, so the backend is stopped
        // even when an assertion throws.
        StandIns.stopBackend();
    }

    @Test
    public void aSkillPublishedThroughTheScreensIsInMySkillsAndUnderItsType() throws IOException {
        // A second user's skill of type 3 is published first, so the type-3 home list checked at
        // the end holds someone besides the publisher and the contains check has to find the right
        // user.
        StandIns.publishSkill("other-player", 3, 80);
        // The returned uid is used twice: to read the stored skills with skillsOf and to find the
        // publisher in the home list.
        long uid = StandIns.signIn("publisher");
        AnchorSkillListActivity mySkills = openMySkills();

        tap(mySkills.findViewById(R.id.tvSkillAdd));
        // follow yields the screen started by the last tap; the cast fails the test at once if a
        // different screen opened.
        SkillSelectActivity select = (SkillSelectActivity) StandIns.follow();
        RecyclerView types = select.findViewById(R.id.rvSkillType);
        tap(rowShowing(types, "游戏陪玩").findViewById(R.id.layoutSkillType)); // 20..400 an hour

        // 120 lies inside the type's bound noted above, so tvOther moves on to the edit screen
        // instead of showing a price toast as in the 摄影 test.
        SkillPriceActivity price = (SkillPriceActivity) StandIns.follow();
        ((EditText) price.findViewById(R.id.etPriceDescription)).setText("120");
        tap(price.findViewById(R.id.tvOther));

        SkillEditActivity edit = (SkillEditActivity) StandIns.follow();
        // a picture from the album, uploaded to the storage
        byte[] picture = "picture of a game".getBytes(StandardCharsets.UTF_8);
        // The cached file is what the album hands back; its bytes are compared below with what the
        // storage serves.
        StandIns.pickFromAlbum(edit, edit.findViewById(R.id.layoutPicture0), Intent.ACTION_PICK, StandIns.inCache("album/game.jpg", picture));
        // pictureUrls is filled only when the upload answers, so download must wait for it.
        StandIns.runUntil(() -> edit.pictureUrls != null && !edit.pictureUrls.isEmpty());
        // download refuses a URL containing a comma, so this also checks that one picture yields
        // one URL.
        assertArrayEquals(picture, download(edit.pictureUrls));

        // the schedule
        tap(edit.findViewById(R.id.layoutSkillTime));
        SkillTimeActivity time = (SkillTimeActivity) StandIns.follow();
        RecyclerView slots = time.findViewById(R.id.rvSkillTime);
        // The four slots load from the backend; tapping rows before they arrive would hit missing
        // rows.
        StandIns.runUntil(() -> slots.getAdapter().getItemCount() == 4);
        tap(row(slots, 0).findViewById(R.id.tvSkillTimeName));
        tap(row(slots, 3).findViewById(R.id.tvSkillTimeName));
        tap(time.findViewById(R.id.tvOther));
        // Only after returnResult passes the time screen's result back to edit does timeIds hold
        // the choice.
        returnResult(edit, time);
        // Rows 0 and 3 carry slot ids 1 and 4, joined by a comma in tap order; the same order is
        // asserted on the saved schedule.
        assertEquals("1,4", edit.timeIds);

        // the tags: at most five of the type's six
        tap(edit.findViewById(R.id.layoutSkillLabel));
        SkillLabelActivity label = (SkillLabelActivity) StandIns.follow();
        RecyclerView tags = label.findViewById(R.id.rvSkillLabel);
        StandIns.runUntil(() -> tags.getAdapter().getItemCount() == 6);
        // All six tags are tapped; the sixth is refused, which is what the toast check below
        // proves.
        for (int i = 0; i < 6; i++) {
            tap(row(tags, i).findViewById(R.id.tvSkillTagName));
        }
        assertEquals("最多选择5个标签", ShadowToast.getTextOfLatestToast());
        tap(label.findViewById(R.id.tvOther));
        returnResult(edit, label);
        // Only the first five taps stick, so ids 301 to 305 are sent and the sixth tag's id is
        // absent.
        assertEquals("301,302,303,304,305", edit.labelIds);

        // the text, with the dictionary's tip and another user's text as an example
        tap(edit.findViewById(R.id.layoutSkillWord));
        SkillWordActivity word = (SkillWordActivity) StandIns.follow();
        TextView tipTitle = word.findViewById(R.id.tvWordDictionaryTitle);
        // The tip arrives asynchronously; typing before it loads would race the screen's own
        // setup.
        StandIns.runUntil(() -> "如何写好技能介绍".contentEquals(tipTitle.getText()));
        String text = "王者荣耀星耀段位，带你上分";
        ((EditText) word.findViewById(R.id.etWord)).setText(text);
        // The counter shows the typed length over a limit of 200: the 13 characters of text give
        // "13/200".
        assertEquals(text.length() + "/200", text(word, R.id.tvNum));
        tap(word.findViewById(R.id.tvStudy));
        // tvStudy fetches another user's text; layoutOther turns visible only once that text has
        // arrived.
        StandIns.runUntil(() -> word.findViewById(R.id.layoutOther).getVisibility() == View.VISIBLE);
        assertEquals("会唱很多歌", text(word, R.id.tvOtherDescription));
        tap(word.findViewById(R.id.tvOther));
        returnResult(edit, word);

        // save: the saved screen opens, the flow closes and my skills reload
        tap(edit.findViewById(R.id.tvOther));
        // Saving goes through the backend before the complete screen starts, hence
        // followWhenStarted rather than follow.
        Activity complete = StandIns.followWhenStarted();
        assertTrue(complete instanceof SkillCompleteActivity);
        // Saving finishes the edit, price and select screens together, leaving mySkills open,
        // whose list then reloads to one row.
        assertTrue(edit.isFinishing() && price.isFinishing() && select.isFinishing());
        RecyclerView mine = mySkills.findViewById(R.id.rvAnchorSkill);
        StandIns.runUntil(() -> mine.getAdapter().getItemCount() == 1);
        tap(complete.findViewById(R.id.tvComplete));
        assertTrue(complete.isFinishing());

        List<AppUserSkillVO> skills = skillsOf(uid);
        assertEquals(1, skills.size());
        AppUserSkillVO skill = skills.get(0);
        assertEquals(3, skill.skillTypeId);
        // A delta of 0 demands the stored double price be exactly 120.
        assertEquals(120, skill.unitPrice, 0);
        assertEquals(edit.pictureUrls, skill.featuredPicture);
        assertEquals(text, skill.skillTextDescription);
        List<Long> slotIds = new ArrayList<>();
        for (AppScheduleVO slot : skill.appScheduleVOList) {
            slotIds.add(slot.id);
        }
        // Slot ids come back in the order 1 then 4, matching the tap order that built timeIds.
        assertEquals(List.of(1L, 4L), slotIds);
        assertEquals(5, skill.appSkillTagVOList.size());

        // One-element arrays let the callback lambda write results, since captured locals must be
        // effectively final.
        int[] code = {0};
        List<AppSeekUserVO> listed = new ArrayList<>();
        // The type id 3L matches the published skill's type; the callback keeps the list and the
        // code.
        HttpApiSeekController.getSeekHomeUserList(0, 0, 0, 30.471287, 114.42173, 0, 30, 3L, (c, msg, list) -> {
            if (list != null) {
                listed.addAll(list);
            }
            code[0] = c;
        });
        // The wait ends only on a nonzero code, so a callback reporting code 0 would leave
        // runUntil waiting.
        StandIns.runUntil(() -> code[0] != 0);
        List<Long> users = new ArrayList<>();
        for (AppSeekUserVO user : listed) {
            users.add(user.userId);
        }
        assertTrue(users.contains(uid));
    }

    @Test
    public void editingTheSkillsPriceRefusesOneAboveTheTypesBoundAndSavesOneWithin() {
        // publishSkill returns the publishing user's uid, so signing in under the same name acts
        // as that owner.
        long uid = StandIns.publishSkill("singer", 1, 100);
        StandIns.signIn("singer");
        AnchorSkillListActivity mySkills = openMySkills();
        SkillEditActivity edit = openEditor(mySkills);

        tap(edit.findViewById(R.id.layoutSkillPriceContent));
        // 600 is above this type's upper bound of 500 named in the toast, so save is refused
        // before any request.
        answerInput("600");
        tap(edit.findViewById(R.id.tvSkillSave));
        assertEquals("价格不能超过500金币/小时", ShadowToast.getTextOfLatestToast());
        // A null peek shows the refused save started no screen, in particular not the complete
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        tap(edit.findViewById(R.id.layoutSkillPriceContent));
        answerInput("150");
        // The price label updates straight from the dialog, before anything is saved.
        assertEquals("150金币/小时", text(edit, R.id.tvSkillPrice));
        tap(edit.findViewById(R.id.tvSkillSave));
        assertTrue(StandIns.followWhenStarted() instanceof SkillCompleteActivity);
        assertTrue(edit.isFinishing());

        List<AppUserSkillVO> skills = skillsOf(uid);
        assertEquals(1, skills.size());
        assertEquals(150, skills.get(0).unitPrice, 0);
        assertEquals(1, skills.get(0).skillTypeId);
    }

    @Test
    public void deletingTheSkillAfterPickingAnotherTypeDeletesTheSavedSkill() {
        long uid = StandIns.publishSkill("talker", 1, 100);
        StandIns.signIn("talker");
        AnchorSkillListActivity mySkills = openMySkills();
        SkillEditActivity edit = openEditor(mySkills);

        // the type picker in its pick-and-return mode
        tap(edit.findViewById(R.id.layoutSkillName));
        SkillSelectActivity select = (SkillSelectActivity) StandIns.follow();
        // In this pick-and-return mode the publish flow's progress bar is hidden, and a tap
        // finishes the picker instead of opening the price step.
        assertEquals(View.GONE, select.findViewById(R.id.layoutProgress).getVisibility());
        RecyclerView types = select.findViewById(R.id.rvSkillType);
        tap(rowShowing(types, "陪聊").findViewById(R.id.layoutSkillType));
        assertTrue(select.isFinishing());
        returnResult(edit, select);
        assertEquals("陪聊", text(edit, R.id.tvSkillName));

        // Delete removes the stored skill even though another type was picked and never saved.
        tap(edit.findViewById(R.id.tvSkillDelete));
        // Deletion waits on the backend, so finishing and the list shrinking to zero are awaited,
        // not asserted at once.
        StandIns.runUntil(edit::isFinishing);
        RecyclerView mine = mySkills.findViewById(R.id.rvAnchorSkill);
        StandIns.runUntil(() -> mine.getAdapter().getItemCount() == 0);
        assertTrue(skillsOf(uid).isEmpty());
    }

    @Test
    public void aPriceOutsideTheTypesBoundsIsRefusedAtThePriceStep() {
        StandIns.signIn("cheap");
        AnchorSkillListActivity mySkills = openMySkills();
        tap(mySkills.findViewById(R.id.tvSkillAdd));
        SkillSelectActivity select = (SkillSelectActivity) StandIns.follow();
        RecyclerView types = select.findViewById(R.id.rvSkillType);
        tap(rowShowing(types, "摄影").findViewById(R.id.layoutSkillType)); // 50..1000 an hour

        SkillPriceActivity price = (SkillPriceActivity) StandIns.follow();
        ((EditText) price.findViewById(R.id.etPriceDescription)).setText("40");
        tap(price.findViewById(R.id.tvOther));
        // 40 is below this type's lower bound of 50, so the price step stays open with a toast.
        assertEquals("价格不能低于50金币/小时", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void theRealNameVerificationUploadsThreePhotosAndSubmitsThem() throws IOException {
        StandIns.signIn("buyer");
        // The route opens the real-name screen directly, without passing through another page.
        ARouter.getInstance().build("/KlcSeek/UserAuthActivity").navigation();
        UserAuthActivity auth = (UserAuthActivity) StandIns.follow();

        // the front with the camera, the others from the album
        byte[] front = "front of the card".getBytes(StandardCharsets.UTF_8);
        tap(auth.findViewById(R.id.ivFront));
        // The photo sheet offers camera and album; choosing by the app's own string picks the
        // camera entry.
        chooseInSheet(auth.getString(R.string.common_camera));
        ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent is recorded both as a for-result start on auth and as the
        // application's next started activity.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the picker's FileProvider, whose files live under the cache's
        // picker folder.
        assertEquals("com.renvivik.ydy.picker.fileprovider", output.getAuthority());
        // the camera app writes the picture where the Uri points: the picker's file in the cache
        File shot = new File(new File(auth.getCacheDir(), "picker"), output.getLastPathSegment());
        // The picker has created the target file before launching the camera, so it already exists
        // here.
        assertTrue(shot.isFile());
        // The test writes the bytes itself, as a camera app would at the output Uri.
        try (OutputStream out = new FileOutputStream(shot)) {
            out.write(front);
        }
        // The result carries no data intent, so the screen must read the picture from the output
        // file.
        shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StandIns.runUntil(() -> auth.frontPicture != null);
        StandIns.pickFromAlbum(auth, auth.findViewById(R.id.ivReverse), Intent.ACTION_PICK, StandIns.inCache("album/back.jpg", "back".getBytes(StandardCharsets.UTF_8)));
        StandIns.runUntil(() -> auth.reversePicture != null);
        StandIns.pickFromAlbum(auth, auth.findViewById(R.id.ivHand), Intent.ACTION_PICK, StandIns.inCache("album/hand.jpg", "hand".getBytes(StandardCharsets.UTF_8)));
        StandIns.runUntil(() -> auth.handPicture != null);
        assertArrayEquals(front, download(auth.frontPicture));

        tap(auth.findViewById(R.id.tvSubmit));
        StandIns.runUntil(auth::isFinishing);

        Object[] answer = new Object[1];
        HttpApiSeekController.getUsersAuthCommon((c, msg, data) -> answer[0] = data);
        StandIns.runUntil(() -> answer[0] != null);
        // Submitting the three photos leaves the stored verification with approval status 1.
        assertEquals(1, ((GetUserInfoBean) answer[0]).getApprovalStatus());
    }

    @Test
    public void theConsultantApplicationOpenedFromTheTipIsSubmitted() throws IOException {
        StandIns.signIn("new-consultant");
        // the users of a skill type, whose "完善技能" asks a user who is no consultant to apply
        List<AppSkillTypeVO> types = new ArrayList<>();
        int[] code = {0};
        // The first returned type is used below; list is read without a null check, so the call
        // must succeed.
        HttpApiSeekController.getSkillTypeList(0L, (c, msg, list) -> {
            types.addAll(list);
            code[0] = c;
        });
        StandIns.runUntil(() -> code[0] != 0);
        // The chosen type travels as a Parcelable extra named skillType.
        ARouter.getInstance().build("/KlcSeek/SeekSkillListActivity").withParcelable("skillType", types.get(0)).navigation();
        FragmentActivity skillList = (FragmentActivity) StandIns.follow();
        tap(skillList.findViewById(R.id.tvOther));
        // The tip is a DialogFragment added asynchronously under this tag; the latest dialog is
        // read only after it exists.
        StandIns.runUntil(() -> skillList.getSupportFragmentManager().findFragmentByTag("SeekAuthTipDialog") != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The text is the one for a user with no consultant record, the case this test sets up.
        assertEquals(skillList.getString(R.string.seekpub_auth_tip_none), ((TextView) tip.findViewById(R.id.tvContent)).getText().toString());
        tap(tip.findViewById(R.id.tvConfirm));

        SeekAuthActivity apply = (SeekAuthActivity) StandIns.follow();
        StandIns.pickFromAlbum(apply, apply.findViewById(R.id.ivFront), Intent.ACTION_PICK, StandIns.inCache("album/c-front.jpg", "c-front".getBytes(StandardCharsets.UTF_8)));
        StandIns.runUntil(() -> apply.frontPicture != null);
        StandIns.pickFromAlbum(apply, apply.findViewById(R.id.ivReverse), Intent.ACTION_PICK, StandIns.inCache("album/c-back.jpg", "c-back".getBytes(StandardCharsets.UTF_8)));
        StandIns.runUntil(() -> apply.reversePicture != null);
        StandIns.pickFromAlbum(apply, apply.findViewById(R.id.ivHand), Intent.ACTION_PICK, StandIns.inCache("album/c-hand.jpg", "c-hand".getBytes(StandardCharsets.UTF_8)));
        StandIns.runUntil(() -> apply.handPicture != null);
        tap(apply.findViewById(R.id.tvSubmit));
        StandIns.runUntil(apply::isFinishing);

        Object[] answer = new Object[1];
        HttpApiSeekController.getSeekConsultant((c, msg, data) -> answer[0] = data);
        StandIns.runUntil(() -> answer[0] != null);
        AppSeekConsultantVO consultant = (AppSeekConsultantVO) answer[0];
        assertEquals(1, consultant.approvalStatus);
        // The stored record keeps the exact URLs the screen uploaded for the front and in-hand
        // photos.
        assertEquals(apply.frontPicture, consultant.frontView);
        assertEquals(apply.handPicture, consultant.handsetView);
    }

    // --- the user's steps ---

    /** My skills, opened the way the "Me" page opens it for an approved consultant. */
    private static AnchorSkillListActivity openMySkills() {
        // Opens by route as the "Me" page does, then returns the started screen.
        ARouter.getInstance().build("/KlcSeek/AnchorSkillListActivity").navigation();
        return (AnchorSkillListActivity) StandIns.follow();
    }

    /** My only skill's detail, then its edit screen. */
    private static SkillEditActivity openEditor(AnchorSkillListActivity mySkills) {
        RecyclerView mine = mySkills.findViewById(R.id.rvAnchorSkill);
        // The editor path assumes exactly one saved skill, loaded asynchronously, so it waits for
        // one row.
        StandIns.runUntil(() -> mine.getAdapter().getItemCount() == 1);
        tap(row(mine, 0).findViewById(R.id.layoutAnchorSkill));
        SkillOverviewActivity overview = (SkillOverviewActivity) StandIns.follow();
        View editButton = overview.findViewById(R.id.tvSkillEdit);
        // The edit button shows only after the overview has loaded the skill, so tapping earlier
        // would do nothing.
        StandIns.runUntil(() -> editButton.getVisibility() == View.VISIBLE);
        tap(editButton);
        return (SkillEditActivity) StandIns.follow();
    }

    /** The list's row that shows the text, once the list is loaded. */
    private static View rowShowing(RecyclerView list, String text) {
        // Waits for a non-empty list, then scans rows in order and returns the first whose subtree
        // shows the text.
        StandIns.runUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (findByText(row, text) != null) {
                return row;
            }
        }
        // A missing type fails the test with the text named, rather than returning null to the
        // caller.
        throw new AssertionError("no row shows " + text);
    }

    /** Types the value into the shown InputDialog and confirms. */
    private static void answerInput(String value) {
        // Assumes the latest dialog is the InputDialog opened by the preceding tap; its ids come
        // from the util module's R.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.britevan.util.R.id.etContent)).setText(value);
        tap(input.findViewById(com.britevan.util.R.id.tvConfirm));
    }

    // --- files and the backend ---

    /** What the storage serves under the URL. */
    private static byte[] download(String url) throws IOException {
        // A comma would mean several joined URLs, which cannot be opened as one.
        assertFalse(url.contains(","));
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // transferTo copies the whole stream, so the result holds every byte served.
            in.transferTo(bytes);
            return bytes.toByteArray();
        }
    }
}
