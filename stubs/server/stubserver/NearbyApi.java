// Stand-in for the app's backend: the quick match and the people nearby (/api/ooolive/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The other signed-in users, nearest first from the place the caller sends, which is kept as the
 * caller's own (User.latitude / longitude); a user whose place is unknown comes last. The quick
 * match offers the anchors to a user, and to an anchor the users who are in it now.
 */
final class NearbyApi {

    private NearbyApi() {
    }

    /** The quick match's state in the Store: the users in it now. */
    static final class State {
        final java.util.Set<Long> matching = new java.util.LinkedHashSet<>();
    }

    static void register() {
        // in: latitude, longitude. out: retArr ApiCfgPayCallOneVsOne.
        StubServer.route("/api/ooolive/meetUser", call -> {
            User me = here(call);
            java.util.Set<Long> matching = call.store.state(State.class).matching;
            matching.add(me.userId);
            List<JSONObject> found = new ArrayList<>();
            for (User user : nearestFirst(call, me)) {
                if (me.role == 1 ? user.role != 1 && matching.contains(user.userId) : user.role == 1) {
                    JSONObject row = row(me, user);
                    row.put("userId", user.userId);
                    row.put("voiceCoin", user.voiceCoin);
                    row.put("videoCoin", user.videoCoin);
                    found.add(row);
                }
            }
            return Reply.list(found);
        });
        // out: HttpNone.
        StubServer.route("/api/ooolive/exitMeetUser", call -> {
            call.store.state(State.class).matching.remove(call.uid());
            return Reply.ok();
        });
        // in: latitude, longitude, pageIndex, pageSize. out: page of ApiUsersLine.
        StubServer.route("/api/ooolive/getOnlineUserList", call -> {
            User me = here(call);
            List<JSONObject> found = new ArrayList<>();
            for (User user : nearestFirst(call, me)) {
                JSONObject row = row(me, user);
                row.put("uid", user.userId);
                row.put("sex", user.sex);
                row.put("age", user.age);
                row.put("userGradeImg", user.userGradeImg);
                row.put("nobleGradeImg", user.nobleGradeImg);
                found.add(row);
            }
            return Reply.page(found, call.integer("pageIndex"), call.integer("pageSize"));
        });
    }

    private static User here(Call call) {
        User me = call.store.user(call.uid());
        if (call.dbl("latitude") != 0 || call.dbl("longitude") != 0) {
            me.latitude = call.dbl("latitude");
            me.longitude = call.dbl("longitude");
        }
        return me;
    }

    private static List<User> nearestFirst(Call call, User me) {
        List<User> users = new ArrayList<>();
        for (User user : call.store.users()) {
            if (user.userId != me.userId && call.store.isOnline(user.userId)) {
                users.add(user);
            }
        }
        users.sort(Comparator.comparingDouble(user -> distance(me, user)));
        return users;
    }

    private static JSONObject row(User me, User user) {
        JSONObject row = new JSONObject(true);
        row.put("userName", user.username);
        row.put("avatar", user.avatar);
        row.put("role", user.role);
        row.put("city", user.city);
        double km = distance(me, user);
        row.put("distance", km == Double.MAX_VALUE ? 0 : km);
        return row;
    }

    private static double distance(User a, User b) {
        Double km = SeekApi.distanceKm(a, b);
        return km == null ? Double.MAX_VALUE : km;
    }
}
