// Stand-in for the app's backend: one-to-one calls (/api/oooCall/..., /api/otmCall/otmVolume,
// /api/liveLog/addRoomProcessLog) and what the call's information bar asks for
// (/api/noble/vipPrivilegeShow, /api/anchor/getAnchorRelatedInfoVO, /api/anchorWish/getWishList).
// The call's signalling goes to the other user through the IM stand-in, as pushes of type "OOOCall".

package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Calls: an invitation waits for its answer (State.invites); the caller must hold a minute of
 * the called user's price (User.voiceCoin or videoCoin, per minute), or the call is refused. An
 * accepted call has a room (State.calls) whose voice channel both users may join; it ends when
 * either user logs the end of the room (addRoomProcessLog type 3), and the other is told. Its
 * caller then pays the price for each started minute since it was accepted, on the stand-in's
 * clock (State.now), which a test may move on with State.passTime.
 */
public final class CallApi {

    /** Code of a call refused for too few coins. */
    static final int NO_COINS = 3;
    /** Code of an answer to an invitation that is no longer open. */
    static final int EXPIRED = 10;
    /** Call rooms are numbered from here, apart from the users' own rooms. */
    private static final long CALL_ROOMS = 900000;

    private CallApi() {
    }

    /** The call module's state in the Store. */
    public static final class State {
        /** sessionId -> the open invitation: from, to, liveType. */
        final Map<Long, long[]> invites = new HashMap<>();
        /** roomId -> the two users of the call that is on, its liveType and when it was accepted. */
        public final Map<Long, long[]> calls = new HashMap<>();
        /** roomId -> uid -> microphone on (1) or off (0). */
        public final Map<Long, Map<Long, Integer>> mics = new HashMap<>();
        /** The calls that ended: {roomId, the user who ended it}. */
        public final List<long[]> ended = new ArrayList<>();
        /** anchorId -> its wishes (ApiUsersLiveWish); no call of the app makes one. */
        public final Map<Long, List<JSONObject>> wishes = new HashMap<>();
        private long clockAhead;

        /** The stand-in's time: the real time, moved on by what passTime added. */
        long now() {
            return System.currentTimeMillis() + clockAhead;
        }

        /** Lets time pass for the calls (a test's own code: no call of the app moves the clock). */
        public void passTime(long millis) {
            clockAhead += millis;
        }
    }

    static void register() {
        registerInformation();
        // in: toUid, liveType. out: retObj OOOInviteRet; pushes onInvite to toUid.
        StubServer.route("/api/oooCall/invite", call -> {
            User to = call.store.user(call.lng("toUid"));
            User from = call.store.user(call.uid());
            int liveType = (int) call.lng("liveType");
            if (to == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            if (from.coin < (liveType == 1 ? to.videoCoin : to.voiceCoin)) {
                return Reply.fail(NO_COINS, "余额不足，请先充值");
            }
            long sessionId = call.store.tick();
            call.store.state(State.class).invites.put(sessionId, new long[]{from.userId, to.userId, liveType});
            ImServer.push(to.userId, "OOOCall", "onInvite", invite(from, sessionId, from.userId, liveType));
            return Reply.ok(invite(to, sessionId, from.userId, liveType));
        });
        // in: type. out: retObj OOOInviteRet, the oldest invitation waiting for the caller.
        StubServer.route("/api/oooCall/getNextAnchor", call -> {
            for (Map.Entry<Long, long[]> open : call.store.state(State.class).invites.entrySet()) {
                if (open.getValue()[1] == call.uid()) {
                    long[] invite = open.getValue();
                    return Reply.ok(invite(call.store.user(invite[0]), open.getKey(), invite[0], (int) invite[2]));
                }
            }
            return Reply.fail(Reply.FAILED, "暂无邀请");
        });
        // in: inviteId. The inviter takes it back; pushes onInviteCancel to the user invited.
        StubServer.route("/api/oooCall/cancelInvite", call -> {
            long[] invite = call.store.state(State.class).invites.get(call.lng("inviteId"));
            if (invite == null || invite[0] != call.uid()) {
                return Reply.fail(EXPIRED, "邀请已失效");
            }
            call.store.state(State.class).invites.remove(call.lng("inviteId"));
            ImServer.push(invite[1], "OOOCall", "onInviteCancel", new JSONObject());
            return Reply.ok();
        });
        // in: type (1 accept, 0 refuse), inviteId. out: retObj OOOReturn; pushes onReply to the inviter.
        StubServer.route("/api/oooCall/replyInvite", call -> {
            State state = call.store.state(State.class);
            long[] invite = state.invites.get(call.lng("inviteId"));
            if (invite == null || invite[1] != call.uid()) {
                return Reply.fail(EXPIRED, "邀请已失效");
            }
            state.invites.remove(call.lng("inviteId"));
            JSONObject reply = new JSONObject();
            reply.put("type", call.lng("type"));
            if (call.lng("type") != 1) {
                ImServer.push(invite[0], "OOOCall", "onReply", reply);
                return Reply.ok();
            }
            long roomId = CALL_ROOMS + call.lng("inviteId");
            state.calls.put(roomId, new long[]{invite[0], invite[1], invite[2], state.now()});
            RoomApi.State rooms = call.store.state(RoomApi.State.class);
            rooms.viewers.put(roomId, new HashSet<>(List.of(invite[0], invite[1])));
            JSONObject ret = new JSONObject(true);
            ret.put("hostId", invite[1]);
            ret.put("roomId", roomId);
            ret.put("showid", String.valueOf(call.lng("inviteId")));
            ret.put("freeCallMsg", "");
            JSONArray users = new JSONArray();
            users.add(assis(call.store.user(invite[1]), 1));
            users.add(assis(call.store.user(invite[0]), 0));
            ret.put("otmAssisRetList", users);
            reply.put("ret", ret);
            ImServer.push(invite[0], "OOOCall", "onReply", reply);
            return Reply.ok(ret);
        });
        // in: roomId, state. The caller's microphone in a call that is on.
        StubServer.route("/api/otmCall/otmVolume", call -> {
            long roomId = call.lng("roomId");
            if (!call.store.state(State.class).calls.containsKey(roomId)) {
                return Reply.fail(Reply.FAILED, "通话已结束");
            }
            call.store.state(State.class).mics.computeIfAbsent(roomId, k -> new HashMap<>()).put(call.uid(), (int) call.lng("state"));
            return Reply.ok(new JSONObject());
        });
        // in: processType, msg, liveType, roomId, showId. Type 3 ends the call of roomId: the caller
        // pays its started minutes; pushes onCallEnd to the other user.
        StubServer.route("/api/liveLog/addRoomProcessLog", call -> {
            long roomId = call.lng("roomId");
            State state = call.store.state(State.class);
            long[] users = state.calls.get(roomId);
            if (call.lng("processType") == 3 && users != null && (users[0] == call.uid() || users[1] == call.uid())) {
                User called = call.store.user(users[1]);
                long minutes = (state.now() - users[3] + 59999) / 60000;
                call.store.user(users[0]).coin -= minutes * (users[2] == 1 ? called.videoCoin : called.voiceCoin);
                state.calls.remove(roomId);
                call.store.state(RoomApi.State.class).viewers.remove(roomId);
                call.store.state(State.class).ended.add(new long[]{roomId, call.uid()});
                ImServer.push(users[0] == call.uid() ? users[1] : users[0], "OOOCall", "onCallEnd", new JSONObject());
            }
            return Reply.ok();
        });
    }

    private static void registerInformation() {
        // out: retObj VipPrivilegeDto: noble barrages for a user with a noble grade.
        StubServer.route("/api/noble/vipPrivilegeShow", call -> {
            JSONObject privileges = new JSONObject();
            privileges.put("nobleBarrage", call.store.user(call.uid()).nobleGrade > 0 ? 1 : 0);
            privileges.put("broadCast", MeApi.broadCast(call.store, call.uid()));
            return Reply.ok(privileges);
        });
        // in: anchorId, liveType, roomId. out: retObj AnchorRelatedInfoVO.
        StubServer.route("/api/anchor/getAnchorRelatedInfoVO", call -> {
            JSONObject info = new JSONObject();
            info.put("isAtten", call.store.isFollowing(call.uid(), call.lng("anchorId")) ? 1 : 0);
            return Reply.ok(info);
        });
        // in: anchorId. out: retArr ApiUsersLiveWish.
        StubServer.route("/api/anchorWish/getWishList", call ->
                Reply.list(call.store.state(State.class).wishes.getOrDefault(call.lng("anchorId"), new ArrayList<>())));
    }

    /** An invitation as the user `other` sees it: the other user of the call. */
    private static JSONObject invite(User other, long sessionId, long feeUid, int liveType) {
        JSONObject ret = new JSONObject(true);
        ret.put("userId", other.userId);
        ret.put("userName", other.username);
        ret.put("avatar", other.avatar);
        ret.put("feeUid", feeUid);
        ret.put("sessionId", sessionId);
        ret.put("liveType", liveType);
        return ret;
    }

    private static JSONObject assis(User user, int role) {
        JSONObject ret = new JSONObject(true);
        ret.put("userToRoomRole", role);
        ret.put("userId", user.userId);
        ret.put("userName", user.username);
        ret.put("userAvatar", user.avatar);
        return ret;
    }
}
