// Stand-in for the app's backend: entering rooms (/api/home/getHomeDataInfo, /api/live/...,
// /api/voice/..., /api/config/getRtcToken), the calls RoomJoiner makes, and the rooms' chat
// (/api/publicLive/sendMsg), pushed to the room's users through the IM stand-in.

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rooms: a user's room (User.roomId, User.liveType) is on while it is in State.live; nothing the
 * app calls in this build opens one (the anchors' screens are not built), so a test opens it
 * through the Store. A room that is on answers sourceState 6 and can be joined; the viewers of
 * each room are kept (State.viewers). A room may ask for a password, a ticket bought with coins or
 * a noble grade (State.type and typeVal, set by a test); a ticket is bought once. A chat line is
 * kept and pushed to everyone in the room.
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
        /** roomId -> how it is entered: 1 password, 2 ticket, 4 noble (none: open). */
        public final Map<Long, Integer> type = new HashMap<>();
        /** roomId -> its password (type 1) or its ticket's price in coins (type 2). */
        public final Map<Long, String> typeVal = new HashMap<>();
        /** roomId -> the users who bought its ticket. */
        final Map<Long, Set<Long>> tickets = new HashMap<>();
        /** roomId -> its chat lines (ApiSimpleMsgRoom), oldest first. */
        public final Map<Long, List<JSONObject>> chat = new HashMap<>();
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

    /** The rooms that are on, as AppHomeHallDTO; followed: only those of users the caller follows. */
    private static List<JSONObject> liveRooms(Call call, boolean followed) {
        List<JSONObject> rooms = new ArrayList<>();
        State state = call.store.state(State.class);
        for (User anchor : call.store.users()) {
            if (anchor.roomId > 0 && state.live.contains(anchor.roomId)
                    && (!followed || call.store.isFollowing(call.uid(), anchor.userId))) {
                JSONObject hall = new JSONObject(true);
                hall.put("roomId", anchor.roomId);
                hall.put("liveType", anchor.liveType);
                hall.put("userId", anchor.userId);
                hall.put("title", anchor.username);
                hall.put("sourceCover", anchor.avatar);
                hall.put("sourceState", LIVE);
                hall.put("nums", state.viewers.getOrDefault(anchor.roomId, Collections.emptySet()).size());
                rooms.add(hall);
            }
        }
        return rooms;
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
            State state = call.store.state(State.class);
            int type = state.type.getOrDefault(anchor.roomId, 0);
            hall.put("roomType", type);
            if (type == 2) {
                hall.put("coin", Double.parseDouble(state.typeVal.get(anchor.roomId)));
                hall.put("typeVal", state.typeVal.get(anchor.roomId));
                hall.put("isPay", state.tickets.getOrDefault(anchor.roomId, Collections.emptySet()).contains(call.uid()) ? 0 : 1);
            }
            hall.put("sourceState", call.store.state(State.class).live.contains(anchor.roomId) ? LIVE : 0);
            return Reply.ok(hall);
        });
        // in: pageIndex, pageSize (the hall's filters are not kept here). out: retArr of
        // AppHomeHallDTO, the rooms that are on, paged.
        StubServer.route("/api/home/getHomeDataList", call -> Reply.page(liveRooms(call, false),
                call.integer("pageIndex"), call.integer("pageSize")));
        // in: pageIndex, pageSize. out: the rooms that are on of the users the caller follows.
        StubServer.route("/api/home/lobbyAttention", call -> Reply.page(liveRooms(call, true),
                call.integer("pageIndex"), call.integer("pageSize")));
        // in: type. out: retObj HomeDto, the square's hot topics and live channels (catalogue).
        StubServer.route("/api/home/getHomeSquareLiveHeader", call -> {
            JSONObject header = new JSONObject();
            header.put("hotSorts", call.store.catalogue.list("hotSorts"));
            header.put("liveChannels", call.store.catalogue.list("liveChannels"));
            return Reply.ok(header);
        });
        // in: type (1 pictures, 2 texts). out: retArr of LiveHomeAdsVO (catalogue).
        StubServer.route("/api/publicLive/getLiveHomeAdsList", call -> {
            List<JSONObject> ads = new ArrayList<>();
            for (JSONObject ad : call.store.catalogue.list("liveHomeAds")) {
                if (ad.getIntValue("type") == call.integer("type")) {
                    ads.add(ad);
                }
            }
            return Reply.list(ads);
        });
        // in: sex (0 any), pageIndex, pageSize. out: retArr of HomeO2OData, the anchors (role 1)
        // other than the caller, paged.
        StubServer.route("/api/home/getHomO2ODataList", call -> {
            List<JSONObject> users = new ArrayList<>();
            for (User user : call.store.users()) {
                if (user.role == 1 && user.userId != call.uid() && (call.integer("sex") == 0 || user.sex == call.integer("sex"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("userId", user.userId);
                    row.put("username", user.username);
                    row.put("avatar", user.avatar);
                    row.put("city", user.city);
                    users.add(row);
                }
            }
            return Reply.page(users, call.integer("pageIndex"), call.integer("pageSize"));
        });
        StubServer.route("/api/live/joinRoom", call -> join(call, 1));
        StubServer.route("/api/voice/joinVoiceRoom", call -> join(call, 2));
        StubServer.route("/api/live/leaveRoomOpt", RoomApi::leave);
        StubServer.route("/api/voice/leaveVoiceRoomOpt", RoomApi::leave);
        // in: liveType, roomId, content. out: HttpNone; the line goes to everyone in the room.
        StubServer.route("/api/publicLive/sendMsg", RoomApi::sendMsg);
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
        int type = anchor.userId == call.uid() ? 0 : state.type.getOrDefault(anchor.roomId, 0);
        if (type == 1 && !call.str("pwd").equals(state.typeVal.get(anchor.roomId))) {
            return Reply.fail(Reply.FAILED, "房间密码错误");
        }
        Set<Long> tickets = state.tickets.computeIfAbsent(anchor.roomId, k -> new LinkedHashSet<>());
        if (type == 2 && !tickets.contains(call.uid())) {
            User user = call.store.user(call.uid());
            double price = Double.parseDouble(state.typeVal.get(anchor.roomId));
            if (user.coin < price) {
                return Reply.fail(ChatApi.NOT_ENOUGH_COINS, "余额不足");
            }
            user.coin -= price;
            tickets.add(call.uid());
        }
        if (type == 4 && call.store.user(call.uid()).nobleGrade <= 0) {
            return Reply.fail(Reply.FAILED, "开通贵族后可进入此房间");
        }
        Set<Long> viewers = state.viewers.computeIfAbsent(anchor.roomId, k -> new LinkedHashSet<>());
        viewers.add(call.uid());
        JSONObject room = new JSONObject(true);
        room.put("roomId", anchor.roomId);
        room.put("anchorId", anchor.userId);
        room.put("liveType", liveType);
        room.put("title", LivePartsApi.titleOf(call.store, anchor));
        room.put("anchorName", anchor.username);
        room.put("anchorAvatar", anchor.avatar);
        room.put("role", anchor.userId == call.uid() ? 3 : 1);
        room.put("userList", viewers.stream().map(call.store::user).toArray());
        return Reply.ok(room);
    }

    private static Reply sendMsg(Call call) {
        State state = call.store.state(State.class);
        User anchor = anchorOf(call.store, call.lng("roomId"));
        Set<Long> viewers = state.viewers.getOrDefault(call.lng("roomId"), Collections.emptySet());
        if (anchor == null || !viewers.contains(call.uid())) {
            return Reply.fail(Reply.FAILED, "未加入房间");
        }
        if (call.str("content").isEmpty()) {
            return Reply.fail(Reply.FAILED, "不能发送空消息！");
        }
        User user = call.store.user(call.uid());
        JSONObject line = new JSONObject(true);
        line.put("type", 0);
        line.put("content", call.str("content"));
        line.put("userId", user.userId);
        line.put("userName", user.username);
        line.put("avatar", user.avatar);
        line.put("anchorName", anchor.username);
        line.put("nobleGrade", user.nobleGrade);
        line.put("nobleGradeImg", user.nobleGradeImg);
        line.put("nobleAvatarFrame", user.nobleAvatarFrame);
        line.put("wealthGradeImg", user.wealthGradeImg);
        state.chat.computeIfAbsent(anchor.roomId, k -> new ArrayList<>()).add(line);
        JSONObject message = new JSONObject();
        message.put("apiSimpleMsgRoom", line);
        Set<Long> room = new LinkedHashSet<>(viewers);
        room.add(anchor.userId);
        for (long uid : room) {
            ImServer.push(uid, "PublicLiveSend", "onSimpleMsgRoom", message);
        }
        return Reply.ok();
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
