// Stand-in for the app's backend: the rankings (/api/finance/rankList) and a live room's
// contribution ranking (/api/finance/contributionList).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rankings computed from the gifts given through the app (GiftApi.State.given), each counted at
 * its catalogue worth (needcoin x number): profit ranks the users by what they received,
 * contribution by what they sent, guilds (from the catalogue) by what their members
 * (LivePartsApi.State.guildMembers) received.
 */
final class RankApi {

    private static final int PROFIT = 1;
    private static final int CONTRIBUTION = 2;
    private static final int GUILD = 3;

    private RankApi() {
    }

    static void register() {
        // in: rankType, pageIndex, pageSize. out: retArr RanksDto.
        StubServer.route("/api/finance/rankList", call -> {
            int rankType = call.integer("rankType");
            if (rankType < PROFIT || rankType > GUILD) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            Map<Long, Double> byUser = worth(call, rankType, null);
            List<JSONObject> rows;
            if (rankType == GUILD) {
                rows = new ArrayList<>();
                for (JSONObject guild : call.store.catalogue.list("guilds")) {
                    double delta = 0;
                    for (long member : call.store.state(LivePartsApi.State.class).guildMembers.getOrDefault(guild.getLongValue("id"), Set.of())) {
                        delta += byUser.getOrDefault(member, 0d);
                    }
                    rows.add(row(guild.getLongValue("id"), guild.getString("name"), guild.getString("avatar"), 0, "", "", delta));
                }
            } else {
                rows = users(call, byUser);
            }
            return ranked(call, rows);
        });
        // in: rankType (2, what was sent), showId (the room), pageIndex, pageSize. out: retArr RanksDto.
        StubServer.route("/api/finance/contributionList", call -> {
            if (call.integer("rankType") != CONTRIBUTION) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            return ranked(call, users(call, worth(call, CONTRIBUTION, call.lng("showId"))));
        });
    }

    /** The worth of the gifts (in one room, or all) by their senders (CONTRIBUTION) or receivers. */
    private static Map<Long, Double> worth(Call call, int rankType, Long roomId) {
        Map<Long, Double> byUser = new HashMap<>();
        for (GiftApi.Given given : call.store.state(GiftApi.State.class).given) {
            if (roomId == null || given.roomId == roomId) {
                JSONObject gift = call.store.catalogue.byId("gifts", given.giftId);
                double worth = (gift == null ? 0 : gift.getDoubleValue("needcoin")) * given.number;
                byUser.merge(rankType == CONTRIBUTION ? given.fromUid : given.toUid, worth, Double::sum);
            }
        }
        return byUser;
    }

    /** The rows with something counted, highest first, numbered, the page asked for. */
    private static Reply ranked(Call call, List<JSONObject> rows) {
        rows.removeIf(row -> row.getDoubleValue("delta") <= 0);
        rows.sort((a, b) -> Double.compare(b.getDoubleValue("delta"), a.getDoubleValue("delta")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("sort", i + 1);
        }
        return Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
    }

    /** One row for each user counted. */
    private static List<JSONObject> users(Call call, Map<Long, Double> byUser) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Double> entry : byUser.entrySet()) {
            User user = call.store.user(entry.getKey());
            rows.add(row(user.userId, user.username, user.avatar, user.role, user.anchorGradeImg, user.userGradeImg, entry.getValue()));
        }
        return rows;
    }

    private static JSONObject row(long id, String name, String avatar, int role, String anchorGradeImg, String userGradeImg, double delta) {
        JSONObject row = new JSONObject(true);
        row.put("userId", id);
        row.put("username", name);
        row.put("avatar", avatar);
        row.put("role", role);
        row.put("anchorGradeImg", anchorGradeImg);
        row.put("userGradeImg", userGradeImg);
        row.put("delta", delta);
        return row;
    }
}
