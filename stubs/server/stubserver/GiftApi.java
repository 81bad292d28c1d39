// Stand-in for the app's backend: gifts (HttpApiNobLiveGift, /api/gift/...).

package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gifts: the catalogue's gift types, gifts and counts; giving a gift to users, paid with the
 * giver's coins (User.coin) or taken from their backpack. Billing is a stand-in that answers
 * unpaid, so no call adds coins or backpack gifts; only a test sets them through the Store. Every
 * gift given is recorded (State.given) and counted at its catalogue worth (needcoin x number) in
 * the giver's wealth (User.consumption) and the receiver's charm (User.charmPoint).
 */
public final class GiftApi {

    /** Failure code of a gift the giver's coins do not cover (the app then offers to recharge). */
    static final int NOT_ENOUGH_COINS = 3;

    private GiftApi() {
    }

    /** The gift module's state in the Store. */
    public static final class State {
        /** uid -> the gifts in that user's backpack. */
        public final Map<Long, List<BackpackGift>> backpacks = new HashMap<>();
        /** Every gift given, oldest first. */
        public final List<Given> given = new ArrayList<>();

        List<BackpackGift> backpackOf(long uid) {
            return backpacks.computeIfAbsent(uid, k -> new ArrayList<>());
        }
    }

    /** Gifts of one kind in a backpack. */
    public static final class BackpackGift {
        public long backId;
        public long giftId;
        public int number;
    }

    /** One gift given: by whom to whom, which gift and how many, where (type, shortVideoId). */
    public static final class Given {
        public long fromUid;
        public long toUid;
        public long giftId;
        public int number;
        public int type;
        public long shortVideoId;
        public long roomId;
        /** coins paid (0 for gifts from the backpack) */
        public double coins;
    }

    static void register() {
        // in: type (-1 every gift type, 4 the caller's backpack). out: retArr ApiNobLiveGift.
        StubServer.route("/api/gift/getGiftList", call -> {
            User me = call.store.user(call.uid());
            List<JSONObject> tabs = new ArrayList<>();
            if (call.integer("type") == 4) {
                List<JSONObject> gifts = new ArrayList<>();
                for (BackpackGift item : state(call).backpackOf(me.userId)) {
                    JSONObject gift = call.store.catalogue.byId("gifts", item.giftId);
                    gift.put("backid", item.backId);
                    gift.put("number", item.number);
                    gifts.add(gift);
                }
                tabs.add(tab(call, me, "背包", gifts));
            } else {
                for (JSONObject type : call.store.catalogue.list("giftTypes")) {
                    List<JSONObject> gifts = new ArrayList<>();
                    for (JSONObject gift : call.store.catalogue.list("gifts")) {
                        if (gift.getLongValue("giftTypeId") == type.getLongValue("id")) {
                            gift.put("backid", -1);
                            gifts.add(gift);
                        }
                    }
                    tabs.add(tab(call, me, type.getString("giftTypeName"), gifts));
                }
            }
            return Reply.list(tabs);
        });

        // out: retArr GiftAmountSetting.
        StubServer.route("/api/gift/getGiftAmountSetting", call -> Reply.list(call.store.catalogue.list("giftAmounts")));

        // in: backId (-1 = paid with coins), giftId, giftSenderList (JSON array of GiftSenderData),
        // number (per recipient), shortVideoId, type. out: retArr ApiGiftSender, one per recipient.
        StubServer.route("/api/gift/giftSender", call -> {
            User me = call.store.user(call.uid());
            JSONObject gift = call.store.catalogue.byId("gifts", call.lng("giftId"));
            if (gift == null) {
                return Reply.fail(Reply.FAILED, "礼物不存在");
            }
            List<JSONObject> recipients = recipients(call);
            if (recipients == null) {
                return Reply.fail(Reply.FAILED, "请选择送礼人");
            }
            int number = call.integer("number");
            if (number <= 0) {
                return Reply.fail(Reply.FAILED, "数量错误");
            }
            int total = number * recipients.size();
            long backId = call.lng("backId");
            double each = 0;
            if (backId == -1) {
                each = gift.getDoubleValue("needcoin") * number;
                if (me.coin < each * recipients.size()) {
                    return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
                }
                me.coin -= each * recipients.size();
            } else {
                BackpackGift item = backpackItem(call, me, backId);
                if (item == null || item.giftId != gift.getLongValue("id") || item.number < total) {
                    return Reply.fail(Reply.FAILED, "背包礼物数量不足");
                }
                item.number -= total;
                if (item.number == 0) {
                    state(call).backpackOf(me.userId).remove(item);
                }
            }
            List<JSONObject> answers = new ArrayList<>();
            for (JSONObject to : recipients) {
                answers.add(give(call, me, to, gift, number, each));
            }
            return Reply.list(answers);
        });

        // in: giftSenderList, type, shortVideoId. Gives the caller's whole backpack: each entry's
        // gifts are shared out evenly among the recipients (the first ones get the remainder).
        // out: retArr ApiGiftSender, one per gift and recipient.
        StubServer.route("/api/gift/senderGiftAll", call -> {
            User me = call.store.user(call.uid());
            List<JSONObject> recipients = recipients(call);
            if (recipients == null) {
                return Reply.fail(Reply.FAILED, "请选择送礼人");
            }
            List<BackpackGift> backpack = state(call).backpackOf(me.userId);
            if (backpack.isEmpty()) {
                return Reply.fail(Reply.FAILED, "背包是空的");
            }
            List<JSONObject> answers = new ArrayList<>();
            for (BackpackGift item : new ArrayList<>(backpack)) {
                JSONObject gift = call.store.catalogue.byId("gifts", item.giftId);
                int n = recipients.size();
                for (int i = 0; i < n; i++) {
                    int share = item.number / n + (i < item.number % n ? 1 : 0);
                    if (share > 0) {
                        answers.add(give(call, me, recipients.get(i), gift, share, 0));
                    }
                }
            }
            backpack.clear();
            for (JSONObject answer : answers) {
                answer.put("backpackCoinSum", 0);
            }
            return Reply.list(answers);
        });
    }

    private static State state(Call call) {
        return call.store.state(State.class);
    }

    /** ApiNobLiveGift: a tab of gifts with the caller's balances. */
    private static JSONObject tab(Call call, User me, String name, List<JSONObject> gifts) {
        JSONObject tab = new JSONObject(true);
        tab.put("giftTypeName", name);
        tab.put("giftList", gifts);
        tab.put("coin", me.coin);
        tab.put("backGiftCoin", backpackValue(call, me));
        return tab;
    }

    /** What the gifts in the user's backpack are worth, in coins. */
    private static double backpackValue(Call call, User me) {
        double sum = 0;
        for (BackpackGift item : state(call).backpackOf(me.userId)) {
            JSONObject gift = call.store.catalogue.byId("gifts", item.giftId);
            sum += gift == null ? 0 : gift.getDoubleValue("needcoin") * item.number;
        }
        return sum;
    }

    private static BackpackGift backpackItem(Call call, User me, long backId) {
        for (BackpackGift item : state(call).backpackOf(me.userId)) {
            if (item.backId == backId) {
                return item;
            }
        }
        return null;
    }

    /** The recipients of giftSenderList (other existing users); null when there is none. */
    private static List<JSONObject> recipients(Call call) {
        JSONArray list = JSON.parseArray(call.has("giftSenderList") ? call.str("giftSenderList") : "[]");
        List<JSONObject> recipients = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JSONObject to = list.getJSONObject(i);
            long uid = to.getLongValue("taggerUserId");
            if (call.store.user(uid) == null || uid == call.uid()) {
                return null;
            }
            recipients.add(to);
        }
        return recipients.isEmpty() ? null : recipients;
    }

    /** Records one gift given and answers it as ApiGiftSender. */
    private static JSONObject give(Call call, User me, JSONObject to, JSONObject gift, int number, double coins) {
        User anchor = call.store.user(to.getLongValue("taggerUserId"));
        Given given = new Given();
        given.fromUid = me.userId;
        given.toUid = anchor.userId;
        given.giftId = gift.getLongValue("id");
        given.number = number;
        given.type = call.integer("type");
        given.shortVideoId = call.lng("shortVideoId");
        given.roomId = to.getLongValue("roomId");
        given.coins = coins;
        state(call).given.add(given);
        double worth = gift.getDoubleValue("needcoin") * number;
        me.consumption += worth;
        anchor.charmPoint += (long) worth;

        JSONObject answer = new JSONObject(true);
        answer.put("userId", me.userId);
        answer.put("userName", me.username);
        answer.put("userAvatar", me.avatar);
        answer.put("nobleAvatarFrame", me.nobleAvatarFrame);
        answer.put("anchorId", anchor.userId);
        answer.put("anchorName", anchor.username);
        answer.put("anchorAvatar", anchor.avatar);
        answer.put("roomId", given.roomId);
        answer.put("giftId", given.giftId);
        answer.put("giftname", gift.getString("giftname"));
        answer.put("gifticon", gift.getString("gifticon"));
        answer.put("giftswf", FileApi.url(gift.getString("giftswf")));
        answer.put("giftNumber", number);
        answer.put("votes", coins);
        answer.put("userCoin", me.coin);
        answer.put("backpackCoinSum", backpackValue(call, me));
        LivePartsApi.gifted(call.store, gift, answer);
        return answer;
    }
}
