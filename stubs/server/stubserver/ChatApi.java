// Stand-in for the app's backend: the chat's calls (names and avatars of chat partners, quick
// phrases, blocking, red envelopes) and the JMessage group calls, which answer from the IM
// stand-in's groups (stubs/lib cn.jpush.im.android.api.JMessageClient sends them here).

package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat area of the stand-in backend. Blocks and muted groups are kept by the IM stand-in
 * (ImServer), which enforces them; a red envelope in a chat moves the coins from the sender to
 * the receiver.
 */
final class ChatApi {

    /** Failure code of a red envelope the sender's coins do not cover. */
    static final int NOT_ENOUGH_COINS = 7101;

    private ChatApi() {
    }

    static void register() {
        // in: uids (comma-separated). out: retArr AppUserAvatar of the known users.
        StubServer.route("/api/user/getUserNameRemarks", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (String id : call.str("uids").split(",")) {
                User user = id.trim().isEmpty() ? null : call.store.user(Long.parseLong(id.trim()));
                if (user != null) {
                    JSONObject avatar = new JSONObject(true);
                    avatar.put("userId", user.userId);
                    avatar.put("userAvatar", user.avatar);
                    avatar.put("userName", HomeApi.nameSeenBy(call, user));
                    avatar.put("nobleAvatarFrame", user.nobleAvatarFrame);
                    list.add(avatar);
                }
            }
            return Reply.list(list);
        });
        // out: retArr AppCommonWords (catalogue).
        StubServer.route("/api/commonWords/getCommonWordsList", call -> Reply.list(call.store.catalogue.list("commonWords")));
        // in: userId. out: retObj ApiUsersVideoBlackVO, what the caller blocks of the user.
        StubServer.route("/api/message/getBlockinfo", call -> {
            int[] kinds = ImServer.blocks(call.uid(), call.lng("userId"));
            JSONObject info = new JSONObject(true);
            info.put("userBlack", kinds[0]);
            info.put("voiceBlack", kinds[1]);
            info.put("videoBlack", kinds[2]);
            return Reply.ok(info);
        });
        // in: type (0 chat, 1 voice, 2 video), userId. Turns the caller's block of it over.
        StubServer.route("/api/message/blockOperation", call -> {
            int type = call.integer("type");
            if (type < 0 || type > 2 || call.store.user(call.lng("userId")) == null) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            ImServer.toggleBlock(call.uid(), call.lng("userId"), type);
            return Reply.ok();
        });
        // in: scene (2 chat), receiverUids, packetNum, amount. The coins go to the receiver.
        StubServer.route("/api/redPacket/sendRedPacket", call -> {
            if (call.integer("scene") == 1) {
                return LivePartsApi.sendRoomRedPacket(call);
            }
            double amount = call.dbl("amount");
            User me = call.store.user(call.uid());
            User to = call.integer("scene") == 2 && call.has("receiverUids") ? call.store.user(call.lng("receiverUids")) : null;
            if (to == null || amount <= 0 || to == me) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            if (me.coin < amount) {
                return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
            }
            me.coin -= amount;
            to.coin += amount;
            return Reply.ok();
        });
        // in: groupId. out: retObj GroupInfo {groupID, groupName, noDisturb, members[{userInfo}]}.
        StubServer.route("/api/jmessage/getGroupInfo", call -> {
            long groupId = call.lng("groupId");
            List<Long> members = ImServer.members(groupId);
            if (members.isEmpty()) {
                return Reply.fail(Reply.FAILED, "群组不存在");
            }
            JSONArray infos = new JSONArray();
            for (long uid : members) {
                User user = call.store.user(uid);
                JSONObject userInfo = new JSONObject(true);
                userInfo.put("userName", String.valueOf(uid));
                userInfo.put("nickname", user == null ? "" : user.username);
                JSONObject extras = new JSONObject();
                extras.put("avatarUrlStr", user == null ? "" : user.avatar);
                userInfo.put("extras", extras);
                JSONObject member = new JSONObject();
                member.put("userInfo", userInfo);
                infos.add(member);
            }
            JSONObject group = new JSONObject(true);
            group.put("groupID", groupId);
            group.put("groupName", "");
            group.put("noDisturb", ImServer.isMuted(call.uid(), groupId) ? 1 : 0);
            group.put("members", infos);
            return Reply.ok(group);
        });
        // out: retObj {groupIds}, the groups the caller is in.
        StubServer.route("/api/jmessage/getGroupIDList", call -> {
            JSONObject ids = new JSONObject();
            ids.put("groupIds", ImServer.groupsOf(call.uid()));
            return Reply.ok(ids);
        });
        // in: groupId, noDisturb (1 on). The caller mutes the group, or not.
        StubServer.route("/api/jmessage/setNoDisturb", call -> {
            if (!ImServer.members(call.lng("groupId")).contains(call.uid())) {
                return Reply.fail(Reply.FAILED, "不在群组中");
            }
            ImServer.setMuted(call.uid(), call.lng("groupId"), call.integer("noDisturb") == 1);
            return Reply.ok();
        });
    }
}
