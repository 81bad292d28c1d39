// Stand-in for the app's backend: recharging and what coins buy (HttpApiRecharge, /api/recharge/...,
// and HttpApiRechargeGift), and the app's own web pages that WebActivity opens.

package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recharge packages, pay ways, SVIP packages and guards from the catalogue. Billing is a stand-in
 * that answers unpaid: an order paid through any way but coins is stored unpaid (State.orders) and
 * answered "订单未支付", so no call adds coins; only a test sets them (User.coin). SVIP and guards
 * paid with coins spend them and run for their days from now (State.svipUntil, State.guardUntil);
 * coins that do not cover the price are refused with NOT_ENOUGH_COINS.
 */
public final class MoneyApi {

    /** Failure code of a price the caller's coins do not cover (the app then offers to recharge). */
    static final int NOT_ENOUGH_COINS = 7101;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private MoneyApi() {
    }

    /** The money module's state in the Store. */
    public static final class State {
        /** Every order that went to the pay service, oldest first; none is ever paid. */
        public final List<Order> orders = new ArrayList<>();
        /** uid -> when their SVIP ends (ms). */
        final Map<Long, Long> svipUntil = new HashMap<>();
        /** "uid:anchorId" -> when uid's guard of anchorId ends (ms). */
        final Map<String, Long> guardUntil = new HashMap<>();
    }

    /** An order sent to the pay service: what it buys (kind recharge, svip or guard, and itemId). */
    public static final class Order {
        public long uid;
        public String kind;
        public long itemId;
        public int payChannel;
        public double money;
        public boolean paid;
    }

    /** Adds the endpoints and the web pages to the server (before it starts). */
    static void register(HttpServer http) {
        http.createContext("/pub/h5page/", exchange -> page(exchange, "<script>document.title="
                + "{privilege:'用户特权',noble:'贵族',userRevenue:'我的收益'}[location.hash.split('?')[0].substring(2)]||'';"
                + "document.write(document.title)</script>"));
        http.createContext("/api/guild/toGuildList", exchange -> {
            StringBuilder guilds = new StringBuilder("<title>公会</title>");
            for (JSONObject guild : StubServer.store().catalogue.list("guilds")) {
                guilds.append("<p>").append(guild.getString("name")).append("</p>");
            }
            page(exchange, guilds.toString());
        });

        // out: retObj UserCoinVO {coin, svipDays}.
        StubServer.route("/api/recharge/getUserCoin", call -> {
            JSONObject coin = new JSONObject(true);
            coin.put("coin", call.store.user(call.uid()).coin);
            coin.put("svipDays", svipDays(call.store, call.uid()));
            return Reply.ok(coin);
        });

        // out: retArr CfgRechargeDTO.
        StubServer.route("/api/recharge/getRechargeList", call -> Reply.list(call.store.catalogue.list("rechargePackages")));

        // in: type (1 recharge: money ways only; 2 SVIP and guards: the coin way too). out: retArr CfgPayWayDTO.
        StubServer.route("/api/recharge/getPayWayList", call -> {
            List<JSONObject> ways = new ArrayList<>();
            for (JSONObject way : call.store.catalogue.list("payWays")) {
                if (call.integer("type") == 2 || !way.getBooleanValue("coins")) {
                    ways.add(way);
                }
            }
            return Reply.list(ways);
        });

        // in: rechargeId, payChannel (a money way). The order is stored unpaid.
        StubServer.route("/api/recharge/recharge", call -> {
            JSONObject recharge = call.store.catalogue.byId("rechargePackages", call.lng("rechargeId"));
            JSONObject way = payWay(call);
            if (recharge == null || way == null || way.getBooleanValue("coins")) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            return unpaid(call, "recharge", recharge.getLongValue("id"), recharge.getDoubleValue("money"));
        });

        // out: retArr AppSvipPackageVO.
        StubServer.route("/api/recharge/getSvipPackageList", call -> Reply.list(call.store.catalogue.list("svipPackages")));

        // in: packageId, payChannel.
        StubServer.route("/api/recharge/buySvip", call -> {
            JSONObject svip = call.store.catalogue.byId("svipPackages", call.lng("packageId"));
            JSONObject way = payWay(call);
            if (svip == null || way == null) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            if (!way.getBooleanValue("coins")) {
                return unpaid(call, "svip", svip.getLongValue("id"), svip.getDoubleValue("androidPrice"));
            }
            User me = call.store.user(call.uid());
            if (me.coin < svip.getDoubleValue("coin")) {
                return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
            }
            me.coin -= svip.getDoubleValue("coin");
            me.isSvip = 1;
            extend(state(call).svipUntil, call.uid(), svip.getIntValue("days"));
            return Reply.ok();
        });

        // in: anchorId. out: retObj GuardInfoVO.
        StubServer.route("/api/recharge/getGuardInfo", call -> {
            User anchor = call.store.user(call.lng("anchorId"));
            if (anchor == null || anchor.userId == call.uid()) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            JSONObject period = call.store.catalogue.list("guardPeriods").get(0);
            JSONObject info = new JSONObject(true);
            info.put("anchorId", anchor.userId);
            info.put("anchorName", anchor.username);
            info.put("anchorAvatar", anchor.avatar);
            info.put("price", period.getDoubleValue("price"));
            info.put("coin", period.getDoubleValue("coin"));
            info.put("days", period.getIntValue("days"));
            info.put("guardDays", daysLeft(state(call).guardUntil.get(call.uid() + ":" + anchor.userId)));
            return Reply.ok(info);
        });

        // in: anchorId, payChannel. Guards the user for one period.
        StubServer.route("/api/recharge/openGuard", call -> {
            User anchor = call.store.user(call.lng("anchorId"));
            JSONObject way = payWay(call);
            if (anchor == null || anchor.userId == call.uid() || way == null) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            JSONObject period = call.store.catalogue.list("guardPeriods").get(0);
            if (!way.getBooleanValue("coins")) {
                return unpaid(call, "guard", anchor.userId, period.getDoubleValue("price"));
            }
            User me = call.store.user(call.uid());
            if (me.coin < period.getDoubleValue("coin")) {
                return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
            }
            me.coin -= period.getDoubleValue("coin");
            extend(state(call).guardUntil, call.uid() + ":" + anchor.userId, period.getIntValue("days"));
            return Reply.ok();
        });

        // out: retArr RechargeGiftVO, the rewards of the first recharge (none once one is paid).
        StubServer.route("/api/rechargeGift/firstRechargeGift", call -> {
            for (Order order : state(call).orders) {
                if (order.uid == call.uid() && order.kind.equals("recharge") && order.paid) {
                    return Reply.list(new ArrayList<>());
                }
            }
            return Reply.list(call.store.catalogue.list("firstRechargeGift"));
        });
    }

    /** The days of SVIP the user has left (0 without SVIP), as the me tab shows them. */
    static int svipDays(Store store, long uid) {
        return daysLeft(store.state(State.class).svipUntil.get(uid));
    }

    private static State state(Call call) {
        return call.store.state(State.class);
    }

    private static JSONObject payWay(Call call) {
        for (JSONObject way : call.store.catalogue.list("payWays")) {
            if (way.getIntValue("payChannel") == call.integer("payChannel")) {
                return way;
            }
        }
        return null;
    }

    /** Stores the order as the pay service leaves it, unpaid, and answers so. */
    private static Reply unpaid(Call call, String kind, long itemId, double money) {
        Order order = new Order();
        order.uid = call.uid();
        order.kind = kind;
        order.itemId = itemId;
        order.payChannel = call.integer("payChannel");
        order.money = money;
        state(call).orders.add(order);
        return Reply.fail(Reply.FAILED, "订单未支付");
    }

    /** Adds days to what is left under key (from now when nothing is). */
    private static <K> void extend(Map<K, Long> until, K key, int days) {
        long now = System.currentTimeMillis();
        long from = Math.max(now, until.getOrDefault(key, 0L));
        until.put(key, from + days * DAY);
    }

    /** Whole days left until the end (a started day counts), 0 when it has passed or is null. */
    private static int daysLeft(Long end) {
        long left = end == null ? 0 : end - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    /** Answers a GET with a plain HTML page. */
    private static void page(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
