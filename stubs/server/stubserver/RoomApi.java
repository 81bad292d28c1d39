// Stand-in for the app's backend: entering rooms (/api/home/getHomeDataInfo, /api/live/...,
// /api/voice/..., /api/config/getRtcToken), the calls RoomJoiner makes.

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Rooms: a user's room (User.roomId, User.liveType) is on while it is in State.live; nothing the
 * app calls in this build opens one (the anchors' screens are not built), so a test opens it
 * through the Store. A room that is on answers sourceState 6 and can be joined; the viewers of
 * each room are kept (State.viewers).
 */
public final class RoomApi {

    /** sourceState of a room that is on. */
    static final int LIVE = 6;

    private RoomApi() {
    }

    /** The room module's state in the Store. */
    public static final class State {
        /** roomIds of the rooms that are on. */
        public final Set<Long> live = new LinkedHashSet<>();
        /** roomId -> the users in it. */
        public final Map<Long, Set<Long>> viewers = new HashMap<>();
    }

    /** The anchor of the room roomId, or null. */
    static User anchorOf(Store store, long roomId) {
        for (User user : store.users()) {
            if (roomId > 0 && user.roomId == roomId) {
                return user;
            }
        }
        return null;
    }

    static void register() {
        // in: liveType, roomId. out: retObj AppHomeHallDTO.
        StubServer.route("/api/home/getHomeDataInfo", call -> {
            User anchor = anchorOf(call.store, call.lng("roomId"));
            if (anchor == null) {
                return Reply.fail(Reply.FAILED, "房间不存在");
            }
            JSONObject hall = new JSONObject(true);
            hall.put("roomId", anchor.roomId);
            hall.put("liveType", anchor.liveType);
            hall.put("userId", anchor.userId);
            hall.put("title", anchor.username);
            hall.put("roomType", 0);
            hall.put("sourceState", call.store.state(State.class).live.contains(anchor.roomId) ? LIVE : 0);
            return Reply.ok(hall);
        });
        StubServer.route("/api/live/joinRoom", call -> join(call, 1));
        StubServer.route("/api/voice/joinVoiceRoom", call -> join(call, 2));
        StubServer.route("/api/live/leaveRoomOpt", RoomApi::leave);
        StubServer.route("/api/voice/leaveVoiceRoomOpt", RoomApi::leave);
        // in: roomId, uid. out: retObj LiveRtcToken, for a room the caller is in.
        StubServer.route("/api/config/getRtcToken", call -> {
            Set<Long> viewers = call.store.state(State.class).viewers.get(call.lng("roomId"));
            if (viewers == null || !viewers.contains(call.uid())) {
                return Reply.fail(Reply.FAILED, "未加入房间");
            }
            JSONObject token = new JSONObject();
            token.put("rtcToken", call.lng("roomId") + ":" + call.uid() + ":" + call.store.tick());
            return Reply.ok(token);
        });
    }

    // in: roomId, roomType, pwd. out: retObj AppJoinRoomVO.
    private static Reply join(Call call, int liveType) {
        State state = call.store.state(State.class);
        User anchor = anchorOf(call.store, call.lng("roomId"));
        if (anchor == null || anchor.liveType != liveType || !state.live.contains(anchor.roomId)) {
            return Reply.fail(Reply.FAILED, "直播已结束");
        }
        Set<Long> viewers = state.viewers.computeIfAbsent(anchor.roomId, k -> new LinkedHashSet<>());
        viewers.add(call.uid());
        JSONObject room = new JSONObject(true);
        room.put("roomId", anchor.roomId);
        room.put("anchorId", anchor.userId);
        room.put("liveType", liveType);
        room.put("title", anchor.username);
        room.put("anchorName", anchor.username);
        room.put("anchorAvatar", anchor.avatar);
        room.put("role", anchor.userId == call.uid() ? 3 : 1);
        room.put("userList", viewers.stream().map(call.store::user).toArray());
        return Reply.ok(room);
    }

    // in: roomId. out: HttpNone.
    private static Reply leave(Call call) {
        Set<Long> viewers = call.store.state(State.class).viewers.get(call.lng("roomId"));
        if (viewers != null) {
            viewers.remove(call.uid());
        }
        return Reply.ok();
    }
}
