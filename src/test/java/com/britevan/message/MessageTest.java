package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.message.activity.NotifyDetailsListActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;
import com.britevan.message.fragment.OfficialNewsFragment;
import com.britevan.tpush.activity.PushClickActivity;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * Notices from the seek tab's 全部通告, the official news with one piece opened from its row, and
 * the comments and likes others made on my post.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void allNoticesFromTheSeekTabPageByTwenty() {
        StandIns.signIn("reader");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        // The seek tab must show before its notice entry can be found and tapped.
        main.findViewById(com.renvivik.ydy.R.id.tabSeek).performClick();
        tap(StandIns.waitFor(() -> main.findViewById(R.id.layoutSeekHomeNotice)));
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof NotifyDetailsListActivity);
        assertEquals("全部通告", text(screen, R.id.tvTitle));

        RecyclerView notices = screen.findViewById(R.id.recyclerView);
        // The first page holds 20 of the 22 notices.
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 20);
        // The catalogue's 22 notices of kind 10014, newest first.
        assertEquals("平台维护（第18期）", text(row(notices, 4), R.id.titleTv));

        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        // Loading more brings the last 2, 22 in all; the looper is idled so the refresh layout's
        // delayed posts and animations run.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 22);
        // Idling again lets the load-more finish before the refresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A refresh reloads only the first page, back to 20 rows.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 20);
    }

    @Test
    public void anOfficialNewsRowOpensThatPieceOfNews() {
        StandIns.signIn("reader");
        // No tab of this version hosts the news list; a bare screen does.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once so its list can be read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OfficialNewsFragment()).commitNow();
        RecyclerView news = host.findViewById(R.id.OfficialNews_List);
        // The catalogue holds three news pieces.
        StandIns.runUntil(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("排行榜说明", text(row(news, 0), R.id.OfficialNews_Title));

        // Clicking the second row's container opens the details screen for that piece.
        row(news, 1).findViewById(R.id.OfficialNews_Re).performClick();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof OfficialNewsDetailsActivity);
        // Title and content are loaded after the screen opens, so the title is waited for.
        StandIns.runUntil(() -> "寻觅功能上线".equals(text(screen, R.id.OfficialNews_Title)));
        assertTrue(text(screen, R.id.OfficialNews_Content).startsWith("寻觅功能已上线"));
    }

    @Test
    public void commentsAndLikesOnMyPostShowInTheCommentMessages() {
        long owner = StandIns.signIn("owner");
        // The owner is made an anchor before publishing the post on topic 1.
        StandIns.makeAnchor(owner);
        DynamicController_publishDynamic post = new DynamicController_publishDynamic();
        post.content = "今天的旅行";
        post.topicId = 1;
        StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(post, cb));
        long fan = StandIns.signIn("fan");
        // As the fan, a comment and a like on item 1, the owner's post.
        StandIns.<ApiUsersVideoComments>call(cb -> HttpApiVideoController.addComment(1, "拍得真好", 1, cb));
        StandIns.<HttpNone>call(cb -> HttpApiVideoController.videoZan(1, cb));

        // The owner's app runs; a click on the push of the comment opens the messages.
        StandIns.signIn("owner");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        // pushType 6 leads to the comment messages.
        Robolectric.buildActivity(PushClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ydy://push?pushType=6"))).setup();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof ReviewsListActivity);
        RecyclerView reviews = screen.findViewById(R.id.recyclerView);
        // Two messages: the like listed before the comment.
        StandIns.runUntil(() -> reviews.getAdapter().getItemCount() == 2);
        assertEquals("赞了你", text(row(reviews, 0), R.id.reviewsTv));
        assertEquals("用户" + fan, text(row(reviews, 1), R.id.nameTv));
        assertEquals("评论了你", text(row(reviews, 1), R.id.reviewsTv));
        assertEquals("拍得真好", text(row(reviews, 1), R.id.contentTv));

        // The answer goes under the post as a reply, and to the commenter's messages.
        tap(row(reviews, 1).findViewById(R.id.tvReply));
        // The reply input is the latest dialog shown.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etContent)).setText("谢谢");
        tap(input.findViewById(R.id.tvConfirm));
        StandIns.runUntil(() -> "已回复".equals(ShadowToast.getTextOfLatestToast()));

        // Deleting the comment message leaves one row.
        tap(row(reviews, 1).findViewById(R.id.tvDelete));
        StandIns.runUntil(() -> reviews.getAdapter().getItemCount() == 1);

        StandIns.signIn("fan");
        List<ApiCommentsMsg> fanMessages = new ArrayList<>();
        // As the fan, the first comment message is the owner's reply.
        HttpApiMessage.getCommentsMsgList(0, 20, (code, msg, list) -> fanMessages.addAll(list));
        StandIns.runUntil(() -> !fanMessages.isEmpty());
        assertEquals("谢谢", fanMessages.get(0).content);
    }
}
