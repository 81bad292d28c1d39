// Stand-in for the app's backend: the home screens (/api/user/userUpdate, setUserRemarks, reports,
// gift wall, verification form, family).

package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screens: remark names (which a home page shows, see asSeenBy), the online state of a
 * home page; changes to one's own information; reports; gift walls counted from
 * the gifts given (GiftApi); the anchor verification form. No call of the app creates families,
 * so every user is in none.
 */
public final class HomeApi {

    private HomeApi() {
    }

    /** The home module's state in the Store. */
    public static final class State {
        /** uid -> (other uid -> the remark name uid gave them). */
        public final Map<Long, Map<Long, String>> remarks = new HashMap<>();
        /** uid -> profession, WeChat id (userUpdate's vocation, wechat). */
        public final Map<Long, String> vocations = new HashMap<>();
        public final Map<Long, String> wechats = new HashMap<>();
        /** uid -> that user's verification form. */
        public final Map<Long, JSONObject> authForms = new HashMap<>();
        /** Every report filed, oldest first. */
        public final List<Report> reports = new ArrayList<>();
    }

    /** A report of a user. */
    public static final class Report {
        public long fromUid;
        public long toUid;
        public long classifyId;
        public String content;
        public String image;
    }

    static void register() {
        // in: the items to change (username, vocation, wechat; the others the app sends are kept
        // by no screen). out: HttpNone.
        StubServer.route("/api/user/userUpdate", call -> {
            User me = call.store.user(call.uid());
            if (call.has("username")) {
                String name = call.str("username").trim();
                if (name.isEmpty() || name.length() > 15) {
                    return Reply.fail(Reply.FAILED, "昵称须为1到15个字");
                }
                me.username = name;
            }
            if (call.has("vocation")) {
                state(call).vocations.put(me.userId, call.str("vocation"));
            }
            if (call.has("wechat")) {
                state(call).wechats.put(me.userId, call.str("wechat"));
            }
            return Reply.ok();
        });

        // in: touid, remarks (empty removes it). out: HttpNone.
        StubServer.route("/api/user/setUserRemarks", call -> {
            long touid = call.lng("touid");
            if (call.store.user(touid) == null || touid == call.uid()) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            Map<Long, String> mine = state(call).remarks.computeIfAbsent(call.uid(), k -> new HashMap<>());
            String remarks = call.has("remarks") ? call.str("remarks").trim() : "";
            if (remarks.isEmpty()) {
                mine.remove(touid);
            } else {
                mine.put(touid, remarks);
            }
            return Reply.ok();
        });

        // out: retArr AppUsersVideoReportClassify.
        StubServer.route("/api/user/getUsersReportClassifyList", call -> Reply.list(call.store.catalogue.list("reportClassify")));

        // in: classifyId, content, image, touid. out: HttpNone.
        StubServer.route("/api/user/usersReport", call -> {
            if (call.store.user(call.lng("touid")) == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            if (call.store.catalogue.byId("reportClassify", call.lng("classifyId")) == null) {
                return Reply.fail(Reply.FAILED, "请选择举报类型");
            }
            String content = call.has("content") ? call.str("content") : "";
            if (content.length() > 200) {
                return Reply.fail(Reply.FAILED, "举报内容最多200字");
            }
            Report report = new Report();
            report.fromUid = call.uid();
            report.toUid = call.lng("touid");
            report.classifyId = call.lng("classifyId");
            report.content = content;
            report.image = call.has("image") ? call.str("image") : "";
            state(call).reports.add(report);
            return Reply.ok();
        });

        // in: userId. out: retArr GiftWallDto, one per gift the user received, with the count.
        StubServer.route("/api/gift/getUserGift", call -> {
            Map<Long, JSONObject> wall = new LinkedHashMap<>();
            for (GiftApi.Given given : call.store.state(GiftApi.State.class).given) {
                if (given.toUid != call.lng("userId")) {
                    continue;
                }
                JSONObject entry = wall.get(given.giftId);
                if (entry == null) {
                    JSONObject gift = call.store.catalogue.byId("gifts", given.giftId);
                    entry = new JSONObject(true);
                    entry.put("giftId", given.giftId);
                    entry.put("giftname", gift.getString("giftname"));
                    entry.put("gifticon", gift.getString("gifticon"));
                    entry.put("totalNum", 0);
                    wall.put(given.giftId, entry);
                }
                entry.put("totalNum", entry.getIntValue("totalNum") + given.number);
            }
            return Reply.list(new ArrayList<>(wall.values()));
        });

        // in: nickName, vocation, wechat, realName, cerNo, the ID photos, videoAuth (the ones given).
        // out: HttpNone. AnchorAuthApi answers the form and takes it as an application.
        StubServer.route("/api/anchorAuth/authUpdate", call -> {
            if (call.has("cerNo") && !call.str("cerNo").matches("\\d{17}[\\dXx]")) {
                return Reply.fail(Reply.FAILED, "请填写正确的身份证号");
            }
            JSONObject form = state(call).authForms.computeIfAbsent(call.uid(), k -> new JSONObject(true));
            for (String key : new String[]{"nickName", "vocation", "wechat", "realName", "cerNo", "idCardFrontView", "idCardBackView", "idCardHandView", "videoAuth"}) {
                if (call.has(key)) {
                    form.put(key, call.str(key));
                }
            }
            return Reply.ok();
        });

        // in: userId. out: retObj AppMyChatFamilyBasisInfoVO, none while the user is in no family.
        StubServer.route("/api/chatFamily/getAppMyChatFamilyBasisInfoVO", call -> Reply.ok(null));
    }

    /**
     * The profile of user as the caller sees it on a home page (FansApi's getUserInfoHome): under
     * the caller's remark name for the user, when they gave one.
     */
    static JSONObject asSeenBy(Call call, User user) {
        JSONObject info = (JSONObject) JSON.toJSON(user);
        info.put("username", nameSeenBy(call, user));
        return info;
    }

    /** The name the caller sees for user: the caller's remark for them, else their own name. */
    static String nameSeenBy(Call call, User user) {
        String remark = state(call).remarks.getOrDefault(call.uid(), new HashMap<>()).get(user.userId);
        return remark != null ? remark : user.username;
    }

    /** showStatus of a home page: online (2) while the user has a session, else offline (0). */
    static int showStatus(Call call, User user) {
        return call.store.isOnline(user.userId) ? 2 : 0;
    }

    private static State state(Call call) {
        return call.store.state(State.class);
    }
}
