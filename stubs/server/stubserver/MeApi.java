// Stand-in for the app's backend: the me tab and its settings (/api/user/getSignInfo, signIn,
// isNotDisturb, getTrendsRecordList; /api/userManager/getMsgNotifySwitch, upMsgNotifySwitch,
// getInvisiblePrivilege, setInvisiblePrivilege).

package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The me area's state in the Store: each user's sign-in days, message sound, privacy switches and
 * time axis (what they did: followed someone, visited a home page).
 */
public final class MeApi {

    /** The days of a sign-in round. */
    static final int SIGN_ROUND = 7;

    private MeApi() {
    }

    /** The me module's state in the Store. */
    public static final class State {
        /** uid -> the days signed in the present round, the last one first. */
        final Map<Long, List<LocalDate>> signedDays = new HashMap<>();
        /** uid -> 0 when the new-message sound is off. */
        final Map<Long, Integer> toneSwitch = new HashMap<>();
        /** uid -> privacy switch name -> value (1 shown, 0 hidden). */
        final Map<Long, Map<String, Integer>> privacy = new HashMap<>();
        /** uid -> time axis records, oldest first. */
        final Map<Long, List<JSONObject>> records = new HashMap<>();
        /** Days added to today (a test moves the stand-in's day). */
        public int dayOffset;
    }

    static LocalDate today(Store store) {
        return LocalDate.now().plusDays(store.state(State.class).dayOffset);
    }

    /** Adds to uid's time axis: type 3 followed fkId, 4 visited fkId's home page. */
    static void record(Store store, long uid, int type, long fkId) {
        JSONObject record = new JSONObject(true);
        record.put("id", store.tick());
        record.put("createTime", System.currentTimeMillis());
        record.put("type", type);
        record.put("source", store.user(fkId).avatar);
        record.put("fkId", fkId);
        store.state(State.class).records.computeIfAbsent(uid, k -> new ArrayList<>()).add(record);
    }

    /** Whether uid has the broadcast privilege and its value: -1 when uid has no noble grade. */
    static int broadCast(Store store, long uid) {
        if (store.user(uid).nobleGrade <= 0) {
            return -1;
        }
        return store.state(State.class).privacy.getOrDefault(uid, new HashMap<>()).getOrDefault("broadCast", 1);
    }

    /** The likes on uid's posts (TripApi's posts), for the me tab's counter. */
    static int likes(Store store, long uid) {
        return store.state(TripApi.State.class).posts.values().stream().filter(p -> p.uid == uid).mapToInt(p -> p.likedBy.size()).sum();
    }

    /** The posts uid collected, for the me tab's counter. */
    static long collects(Store store, long uid) {
        return store.state(TripApi.State.class).posts.values().stream().filter(p -> p.collectedBy.contains(uid)).count();
    }

    private static JSONObject signInfo(Store store, long uid) {
        List<LocalDate> days = store.state(State.class).signedDays.getOrDefault(uid, new ArrayList<>());
        LocalDate today = today(store);
        // A round goes on while no day is missed and it is not complete.
        boolean goesOn = !days.isEmpty() && !days.get(0).isBefore(today.minusDays(1))
                && (days.size() < SIGN_ROUND || days.get(0).equals(today));
        int signed = goesOn ? days.size() : 0;
        JSONArray list = new JSONArray();
        for (int day = 1; day <= SIGN_ROUND; day++) {
            JSONObject signDay = new JSONObject(true);
            signDay.put("day", day);
            signDay.put("isSign", day <= signed ? 1 : 0);
            list.add(signDay);
        }
        JSONObject info = new JSONObject(true);
        info.put("signList", list);
        info.put("isSign", goesOn && days.get(0).equals(today) ? 1 : 0);
        return info;
    }

    static void register() {
        // out: retObj ApiSignInDto.
        StubServer.route("/api/user/getSignInfo", call -> Reply.ok(signInfo(call.store, call.uid())));
        // out: retObj ApiSignInDto after signing in today; once a day.
        StubServer.route("/api/user/signIn", call -> {
            if (signInfo(call.store, call.uid()).getIntValue("isSign") == 1) {
                return Reply.fail(Reply.FAILED, "今天已经签到过了");
            }
            Map<Long, List<LocalDate>> signedDays = call.store.state(State.class).signedDays;
            List<LocalDate> days = signedDays.getOrDefault(call.uid(), new ArrayList<>());
            if (signInfo(call.store, call.uid()).getJSONArray("signList").getJSONObject(0).getIntValue("isSign") == 0) {
                days = new ArrayList<>();
            }
            days.add(0, today(call.store));
            signedDays.put(call.uid(), days);
            return Reply.ok(signInfo(call.store, call.uid()));
        });
        // in: isNotDisturb (1 on, 0 off).
        StubServer.route("/api/user/isNotDisturb", call -> {
            int value = call.integer("isNotDisturb");
            if (value != 0 && value != 1) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            call.store.user(call.uid()).isNotDisturb = value;
            return Reply.ok();
        });
        // in: pageIndex, pageSize. out: retArr AppTrendsRecord, newest first.
        StubServer.route("/api/user/getTrendsRecordList", call -> {
            List<JSONObject> rows = new ArrayList<>(call.store.state(State.class).records.getOrDefault(call.uid(), new ArrayList<>()));
            java.util.Collections.reverse(rows);
            return Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // out: retObj MsgNotifySwitchVO.
        StubServer.route("/api/userManager/getMsgNotifySwitch", call -> {
            JSONObject vo = new JSONObject();
            vo.put("toneSwitch", call.store.state(State.class).toneSwitch.getOrDefault(call.uid(), 1));
            return Reply.ok(vo);
        });
        // in: toneSwitch (1 on, 0 off).
        StubServer.route("/api/userManager/upMsgNotifySwitch", call -> {
            int value = call.integer("toneSwitch");
            if (value != 0 && value != 1) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            call.store.state(State.class).toneSwitch.put(call.uid(), value);
            return Reply.ok();
        });
        // out: retObj InvisiblePrivilegeDTO.
        StubServer.route("/api/userManager/getInvisiblePrivilege", call -> {
            Map<String, Integer> privacy = call.store.state(State.class).privacy.getOrDefault(call.uid(), new HashMap<>());
            JSONObject dto = new JSONObject(true);
            for (String name : new String[]{"devoteShow", "joinRoomShow", "chargeShow"}) {
                dto.put(name, privacy.getOrDefault(name, 1));
            }
            return Reply.ok(dto);
        });
        // in: name (devoteShow, joinRoomShow, chargeShow, broadCast), value (1 shown, 0 hidden).
        StubServer.route("/api/userManager/setInvisiblePrivilege", call -> {
            String name = call.str("name");
            int value = call.integer("value");
            if (!List.of("devoteShow", "joinRoomShow", "chargeShow", "broadCast").contains(name) || (value != 0 && value != 1)) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            if ("broadCast".equals(name) && broadCast(call.store, call.uid()) == -1) {
                return Reply.fail(Reply.FAILED, "开通贵族后才能设置");
            }
            call.store.state(State.class).privacy.computeIfAbsent(call.uid(), k -> new HashMap<>()).put(name, value);
            return Reply.ok();
        });
    }
}
