// Stand-in for the app's backend: follows, fans and visitors (/api/user/getAttenList, getFansList,
// getVisitList, isVisit, delVisit, getMyHeadInfo, getUserInfoHome, searchUser).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lists of the fans area, computed from what users did: the follows kept in the Store (with
 * the time of each, State.followedAt), and the visits recorded when a user opens another's home
 * page (getUserInfoHome). The me tab's counters count the same.
 */
public final class FansApi {

    private FansApi() {
    }

    /** The fans module's state in the Store. */
    public static final class State {
        /** "uid:touid" -> when uid followed touid (Store.tick). */
        final Map<String, Long> followedAt = new HashMap<>();
        /** Every visit to a home page, oldest first. */
        final List<Visit> visits = new ArrayList<>();
        /** uid -> when that user last marked their visitors as seen. */
        final Map<Long, Long> visitsSeenAt = new HashMap<>();
    }

    static final class Visit {
        long fromUid;
        long toUid;
        long at;
        long time;
    }

    /** Records that uid followed (on) or stopped following touid. */
    static void followed(Store store, long uid, long touid, boolean on) {
        if (on) {
            store.state(State.class).followedAt.put(uid + ":" + touid, store.tick());
        } else {
            store.state(State.class).followedAt.remove(uid + ":" + touid);
        }
    }

    static void register() {
        // in: userId. out: retObj UserInfoHomeVO; records the caller's visit to another's page.
        StubServer.route("/api/user/getUserInfoHome", call -> {
            User user = call.store.user(call.lng("userId"));
            if (user == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            if (user.userId != call.uid()) {
                State state = call.store.state(State.class);
                state.visits.removeIf(v -> v.fromUid == call.uid() && v.toUid == user.userId);
                Visit visit = new Visit();
                visit.fromUid = call.uid();
                visit.toUid = user.userId;
                visit.at = call.store.tick();
                visit.time = System.currentTimeMillis();
                state.visits.add(visit);
                MeApi.record(call.store, call.uid(), 4, user.userId);
            }
            JSONObject home = new JSONObject(true);
            home.put("userInfo", HomeApi.asSeenBy(call, user));
            home.put("isAttentionUser", call.store.isFollowing(call.uid(), user.userId) ? 1 : 0);
            home.put("showStatus", HomeApi.showStatus(call, user));
            return Reply.ok(home);
        });
        // out: retObj ApiUserInfoMyHead, the caller's counters; visitors are seen with SVIP (isVipSee) or
        // a noble grade (which has no end in the stand-in: nobleExpireDay 1); anchorAuditStatus 1 while
        // the caller's application waits (no reviewer refuses one, so no reason).
        StubServer.route("/api/user/getMyHeadInfo", call -> {
            JSONObject head = new JSONObject(true);
            User me = call.store.user(call.uid());
            head.put("userInfo", me);
            head.put("followNum", follows(call.store, call.uid()).size());
            head.put("fansNum", fans(call.store, call.uid()).size());
            head.put("readMeUsersNumber", visitsTo(call.store, call.uid()).size());
            head.put("likeNum", MeApi.likes(call.store, call.uid()));
            head.put("collectNum", MeApi.collects(call.store, call.uid()));
            head.put("svipExpireDay", MoneyApi.svipDays(call.store, call.uid()));
            head.put("isVipSee", MoneyApi.svipDays(call.store, call.uid()) > 0 ? 1 : 0);
            head.put("nobleExpireDay", me.nobleGrade > 0 ? 1 : 0);
            head.put("anchorAuditStatus", AnchorAuthApi.isPending(call.store, me.userId) ? 1 : 0);
            head.put("anchorAuditReason", "");
            return Reply.ok(head);
        });
        // out: no_use = the number of visits not seen yet.
        StubServer.route("/api/user/isVisit", call -> {
            long seenAt = call.store.state(State.class).visitsSeenAt.getOrDefault(call.uid(), 0L);
            long unseen = visitsTo(call.store, call.uid()).stream().filter(v -> v.at > seenAt).count();
            JSONObject none = new JSONObject();
            none.put("no_use", String.valueOf(unseen));
            return Reply.ok(none);
        });
        StubServer.route("/api/user/delVisit", call -> {
            call.store.state(State.class).visitsSeenAt.put(call.uid(), call.store.tick());
            return Reply.ok();
        });
        // in: pageIndex, pageSize. out: retArr ApiUserAtten.
        StubServer.route("/api/user/getAttenList", call -> Reply.page(rows(call, follows(call.store, call.uid())),
                call.integer("pageIndex"), call.integer("pageSize")));
        StubServer.route("/api/user/getFansList", call -> Reply.page(rows(call, fans(call.store, call.uid())),
                call.integer("pageIndex"), call.integer("pageSize")));
        // in: pageIndex, pageSize. out: retArr ApiUserBrowse, newest first.
        StubServer.route("/api/user/getVisitList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Visit visit : visitsTo(call.store, call.uid())) {
                JSONObject row = row(call.store.user(visit.fromUid));
                row.put("addTime", visit.time);
                rows.add(0, row);
            }
            return Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: keyword, pageIndex, pageSize. out: retArr LiveBean.
        StubServer.route("/api/user/searchUser", call -> {
            String keyword = call.str("keyword");
            if (keyword.isEmpty()) {
                return Reply.fail(Reply.FAILED, "请输入搜索内容");
            }
            List<JSONObject> found = new ArrayList<>();
            for (User user : call.store.users()) {
                if (String.valueOf(user.userId).equals(keyword) || user.goodnum.equals(keyword)
                        || user.username.contains(keyword)) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("uid", user.userId);
                    bean.put("nickname", user.username);
                    bean.put("avatar", user.avatar);
                    bean.put("signature", user.signature);
                    bean.put("sex", user.sex);
                    bean.put("age", user.age);
                    bean.put("userLevel", user.userGradeImg);
                    bean.put("anchorLevel", user.anchorGradeImg);
                    bean.put("roomId", live(call.store, user) ? user.roomId : 0);
                    bean.put("liveType", user.liveType);
                    found.add(bean);
                }
            }
            return Reply.page(found, call.integer("pageIndex"), call.integer("pageSize"));
        });
    }

    /** The users uid follows, newest follow first. */
    static List<User> follows(Store store, long uid) {
        return byFollowTime(store, uid, true);
    }

    /** The users who follow uid, newest first. */
    static List<User> fans(Store store, long uid) {
        return byFollowTime(store, uid, false);
    }

    private static List<User> byFollowTime(Store store, long uid, boolean outgoing) {
        Map<String, Long> followedAt = store.state(State.class).followedAt;
        List<User> users = new ArrayList<>();
        for (User other : store.users()) {
            if (outgoing ? store.isFollowing(uid, other.userId) : store.isFollowing(other.userId, uid)) {
                users.add(other);
            }
        }
        users.sort((a, b) -> Long.compare(
                followedAt.getOrDefault(outgoing ? uid + ":" + b.userId : b.userId + ":" + uid, 0L),
                followedAt.getOrDefault(outgoing ? uid + ":" + a.userId : a.userId + ":" + uid, 0L)));
        return users;
    }

    private static List<Visit> visitsTo(Store store, long uid) {
        List<Visit> visits = new ArrayList<>();
        for (Visit visit : store.state(State.class).visits) {
            if (visit.toUid == uid) {
                visits.add(visit);
            }
        }
        return visits;
    }

    private static boolean live(Store store, User user) {
        return user.roomId > 0 && store.state(RoomApi.State.class).live.contains(user.roomId);
    }

    private static List<JSONObject> rows(Call call, List<User> users) {
        List<JSONObject> rows = new ArrayList<>();
        for (User user : users) {
            JSONObject row = row(user);
            row.put("roomId", live(call.store, user) ? user.roomId : 0);
            row.put("liveType", user.liveType);
            row.put("status", call.store.isFollowing(call.uid(), user.userId) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject row(User user) {
        JSONObject row = new JSONObject(true);
        row.put("uid", user.userId);
        row.put("username", user.username);
        row.put("avatar", user.avatar);
        row.put("nobleAvatarFrame", user.nobleAvatarFrame);
        row.put("sex", user.sex);
        row.put("age", user.age);
        row.put("role", user.role);
        row.put("anchorGradeImg", user.anchorGradeImg);
        row.put("userGradeImg", user.userGradeImg);
        return row;
    }
}
