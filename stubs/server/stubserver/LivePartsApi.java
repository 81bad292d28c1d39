// Stand-in for the app's backend: the parts of a room (guilds and their rooms, gifts given in a
// room pushed to everyone in it, the room's title, pretty numbers, shop banners, red packets in a
// room), through /api/guild/..., /api/anchor/getNumberList and purchaseNumber,
// /api/live/setShopLiveBanner, /api/publicLive/... and /api/redPacket/...

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The guilds come from the catalogue; their anchors are set by a test (State.guildMembers), and a
 * guild's rooms are those of its anchors that are on. A pretty number (catalogue "liangs") bought
 * with the buyer's coins becomes the anchor's goodnum and is sold. An anchor keeps one shop banner. A gift given in a room goes to everyone in
 * it (IM "LiveGiftSend" onGiveGift), a site-wide one (catalogue "siteWide") to every user. The anchor may
 * rename the room (State.titles); the room is entered under that title from then on. A red packet
 * sent in a room takes the sender's coins, is split into its packets at once (evenly, the last
 * packet takes what the cents leave) and is pushed to everyone in the room (IM "RedPacketSend"
 * onRedPacket); each user who opens it gets the next packet, credited to their coins.
 */
public final class LivePartsApi {

    private LivePartsApi() {
    }

    /** The room parts' state in the Store. */
    public static final class State {
        /** roomId -> the title the anchor gave it. */
        public final Map<Long, String> titles = new HashMap<>();
        /** Every red packet sent in a room, by id. */
        public final Map<Long, RedPacket> redPackets = new HashMap<>();
        long nextPacket = 1;
        /** guildId (catalogue "guilds") -> its anchors; no call of the app joins one, a test sets it. */
        public final Map<Long, Set<Long>> guildMembers = new HashMap<>();
        /** pretty number id (catalogue "liangs") -> the anchor it was bought for. */
        public final Map<Long, Long> soldLiangs = new HashMap<>();
        /** anchor uid -> the picture of their room's shop banner. */
        public final Map<Long, String> shopBanners = new HashMap<>();
    }

    /** A red packet: its packets not yet taken, and who took which. */
    public static final class RedPacket {
        public long id;
        public long roomId;
        public long sender;
        public double total;
        public int count;
        public final List<Double> left = new ArrayList<>();
        /** uid -> the coins that user took, in order of taking. */
        public final Map<Long, Double> taken = new java.util.LinkedHashMap<>();
    }

    static void register() {
        // in: liveUid, url. The anchor sets their room's shop banner; an empty url deletes it.
        StubServer.route("/api/live/setShopLiveBanner", call -> {
            if (call.lng("liveUid") != call.uid() || call.store.user(call.uid()).roomId <= 0) {
                return Reply.fail(Reply.FAILED, "只有主播可以设置");
            }
            State state = call.store.state(State.class);
            if (call.str("url").isEmpty()) {
                state.shopBanners.remove(call.uid());
            } else {
                state.shopBanners.put(call.uid(), call.str("url"));
            }
            return Reply.ok();
        });
        // in: pageIndex, pageSize. out: retArr AppLiang, the catalogue's pretty numbers not sold.
        StubServer.route("/api/anchor/getNumberList", call -> {
            List<JSONObject> unsold = new ArrayList<>();
            for (JSONObject liang : call.store.catalogue.list("liangs")) {
                if (!call.store.state(State.class).soldLiangs.containsKey(liang.getLong("id"))) {
                    unsold.add(liang);
                }
            }
            return Reply.page(unsold, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: anchorId, liangId. The caller pays its price; the anchor gets the number (goodnum).
        StubServer.route("/api/anchor/purchaseNumber", call -> {
            JSONObject liang = call.store.catalogue.byId("liangs", call.lng("liangId"));
            User anchor = call.store.user(call.lng("anchorId"));
            State state = call.store.state(State.class);
            if (liang == null || anchor == null || state.soldLiangs.containsKey(call.lng("liangId"))) {
                return Reply.fail(Reply.FAILED, "靓号不存在或已售出");
            }
            User me = call.store.user(call.uid());
            if (me.coin < liang.getDoubleValue("coin")) {
                return Reply.fail(Reply.FAILED, "余额不足");
            }
            me.coin -= liang.getDoubleValue("coin");
            anchor.goodnum = liang.getString("liangNum");
            state.soldLiangs.put(liang.getLong("id"), anchor.userId);
            return Reply.ok();
        });
        // out: retArr AdminUser, the catalogue's guilds.
        StubServer.route("/api/guild/getGuildAll", call -> {
            List<JSONObject> guilds = new ArrayList<>();
            for (JSONObject guild : call.store.catalogue.list("guilds")) {
                JSONObject item = new JSONObject(true);
                item.put("id", guild.getLongValue("id"));
                item.put("username", guild.getString("name"));
                guilds.add(item);
            }
            return Reply.list(guilds);
        });
        // in: guildId. out: retArr LiveRoomInfoVO, the rooms of its anchors that are on.
        StubServer.route("/api/guild/getGuildLiveRoom", call -> {
            if (call.store.catalogue.byId("guilds", call.lng("guildId")) == null) {
                return Reply.fail(Reply.FAILED, "公会不存在");
            }
            List<JSONObject> rooms = new ArrayList<>();
            for (long uid : call.store.state(State.class).guildMembers.getOrDefault(call.lng("guildId"), new LinkedHashSet<>())) {
                User anchor = call.store.user(uid);
                if (anchor != null && call.store.state(RoomApi.State.class).live.contains(anchor.roomId)) {
                    JSONObject room = new JSONObject(true);
                    room.put("roomId", anchor.roomId);
                    room.put("liveType", anchor.liveType);
                    room.put("title", titleOf(call.store, anchor));
                    room.put("anchorName", anchor.username);
                    rooms.add(room);
                }
            }
            return Reply.list(rooms);
        });
        // in: liveType, roomId, title. Only the room's anchor may rename it.
        StubServer.route("/api/publicLive/updateLiveTitle", call -> {
            User anchor = RoomApi.anchorOf(call.store, call.lng("roomId"));
            if (anchor == null || anchor.userId != call.uid()) {
                return Reply.fail(Reply.FAILED, "只有主播可以修改房间名称");
            }
            if (call.str("title").isEmpty()) {
                return Reply.fail(Reply.FAILED, "请输入名称");
            }
            call.store.state(State.class).titles.put(anchor.roomId, call.str("title"));
            return Reply.ok();
        });
        // in: redPacketType, redPacketId. out: retObj RedPacketVO with isReceive 1 (a packet taken
        // now), 2 (taken before), 3 (none left).
        StubServer.route("/api/redPacket/openRedPacket", call -> {
            RedPacket packet = call.store.state(State.class).redPackets.get(call.lng("redPacketId"));
            if (packet == null || !roomUsers(call.store, packet.roomId).contains(call.uid())) {
                return Reply.fail(Reply.FAILED, "红包不存在");
            }
            int isReceive;
            if (packet.taken.containsKey(call.uid())) {
                isReceive = 2;
            } else if (packet.left.isEmpty()) {
                isReceive = 3;
            } else {
                double share = packet.left.remove(0);
                packet.taken.put(call.uid(), share);
                call.store.user(call.uid()).coin += share;
                isReceive = 1;
            }
            JSONObject vo = packet(call.store, packet);
            vo.put("isReceive", isReceive);
            vo.put("myReceivedValue", packet.taken.getOrDefault(call.uid(), 0d));
            return Reply.ok(vo);
        });
        // in: redPacketId. out: retArr RedPacketReceiveRecordVO, in order of taking.
        StubServer.route("/api/redPacket/redPacketRecord", call -> {
            RedPacket packet = call.store.state(State.class).redPackets.get(call.lng("redPacketId"));
            if (packet == null) {
                return Reply.fail(Reply.FAILED, "红包不存在");
            }
            List<JSONObject> records = new ArrayList<>();
            for (Map.Entry<Long, Double> entry : packet.taken.entrySet()) {
                User user = call.store.user(entry.getKey());
                JSONObject record = new JSONObject(true);
                record.put("userId", user.userId);
                record.put("userName", user.username);
                record.put("userAvatar", user.avatar);
                record.put("receivedValue", entry.getValue());
                records.add(record);
            }
            return Reply.list(records);
        });
    }

    /** The users in room roomId, its anchor included. */
    static Set<Long> roomUsers(Store store, long roomId) {
        Set<Long> users = new LinkedHashSet<>(store.state(RoomApi.State.class).viewers.getOrDefault(roomId, new LinkedHashSet<>()));
        User anchor = RoomApi.anchorOf(store, roomId);
        if (anchor != null) {
            users.add(anchor.userId);
        }
        return users;
    }

    /** The title of the anchor's room: the one the anchor gave it, else the anchor's name. */
    static String titleOf(Store store, User anchor) {
        return store.state(State.class).titles.getOrDefault(anchor.roomId, anchor.username);
    }

    /**
     * A gift given in room roomId (an ApiGiftSender answer) goes to everyone in the room; a gift
     * the catalogue marks siteWide also goes to every user as a site-wide gift (onMsgAll).
     */
    static void gifted(Store store, JSONObject gift, JSONObject apiGiftSender) {
        long roomId = apiGiftSender.getLongValue("roomId");
        if (roomId <= 0) {
            return;
        }
        JSONObject message = new JSONObject();
        message.put("apiGiftSender", apiGiftSender);
        for (long uid : roomUsers(store, roomId)) {
            ImServer.push(uid, "LiveGiftSend", "onGiveGift", message);
        }
        if (gift.getIntValue("siteWide") == 1) {
            for (User user : store.users()) {
                ImServer.push(user.userId, "PublicLiveSend", "onMsgAll", message);
            }
        }
    }

    /** in: scene 1, roomId, packetType, packetNum, amount. A red packet in a room. */
    static Reply sendRoomRedPacket(Call call) {
        double amount = call.dbl("amount");
        int count = call.integer("packetNum");
        User me = call.store.user(call.uid());
        if (amount <= 0 || count <= 0 || !roomUsers(call.store, call.lng("roomId")).contains(me.userId)) {
            return Reply.fail(Reply.FAILED, "参数错误");
        }
        if (me.coin < amount) {
            return Reply.fail(ChatApi.NOT_ENOUGH_COINS, "余额不足");
        }
        me.coin -= amount;
        State state = call.store.state(State.class);
        RedPacket packet = new RedPacket();
        packet.id = state.nextPacket++;
        packet.roomId = call.lng("roomId");
        packet.sender = me.userId;
        packet.total = amount;
        packet.count = count;
        long cents = Math.round(amount * 100);
        for (int i = 0; i < count; i++) {
            long share = i < count - 1 ? cents / count : cents - cents / count * (count - 1);
            packet.left.add(share / 100d);
        }
        state.redPackets.put(packet.id, packet);
        JSONObject message = new JSONObject();
        message.put("redPacketVO", packet(call.store, packet));
        for (long uid : roomUsers(call.store, packet.roomId)) {
            ImServer.push(uid, "RedPacketSend", "onRedPacket", message);
        }
        return Reply.ok();
    }

    /** RedPacketVO of a packet, as anyone sees it. */
    private static JSONObject packet(Store store, RedPacket packet) {
        User sender = store.user(packet.sender);
        JSONObject vo = new JSONObject(true);
        vo.put("id", packet.id);
        vo.put("roomId", packet.roomId);
        vo.put("sendUserId", sender.userId);
        vo.put("sendUserName", sender.username);
        vo.put("sendUserAvatar", sender.avatar);
        vo.put("totalValue", packet.total);
        vo.put("redPacketAmount", packet.count);
        vo.put("remainingAmount", packet.left.size());
        return vo;
    }
}
