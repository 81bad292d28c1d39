// Stand-in for the app's backend: the seek module (/api/seek/... and the real-name /api/auth/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The seek area: users apply to offer skills (consultants), set skills of the catalogue's types
 * with a price, time slots and tags, and are listed for others to book. The real-name
 * authentication lives here too. The stand-in has no reviewers: an application or authentication
 * is approved as soon as it is complete.
 */
final class SeekApi {

    private SeekApi() {
    }

    /** The seek module's state in the Store. */
    public static final class State {
        /** uid -> skill type id -> that user's skill of the type. */
        final Map<Long, Map<Long, UserSkill>> skills = new HashMap<>();
        /** uid -> consultant application (frontView, backView, handsetView). */
        final Map<Long, Photos> consultants = new HashMap<>();
        /** uid -> real-name authentication (frontView, backView, lifeView). */
        final Map<Long, Photos> auths = new HashMap<>();

        Map<Long, UserSkill> skillsOf(long uid) {
            return skills.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        }
    }

    static final class UserSkill {
        long skillTypeId;
        double unitPrice;
        String featuredPicture;
        String schedule;
        String skillTextDescription;
        String skillTypeTagIds;
        long updated;
    }

    static final class Photos {
        String frontView;
        String backView;
        String thirdView;
        int approvalStatus;
    }

    static void register() {
        StubServer.route("/api/seek/addSeekConsultant", call -> {
            Photos photos = photos(call, "handsetView");
            if (photos == null) {
                return Reply.fail(Reply.FAILED, "请上传完整的证件照片");
            }
            state(call).consultants.put(call.uid(), photos);
            return Reply.ok();
        });

        StubServer.route("/api/seek/getSeekConsultant", call -> {
            Photos photos = state(call).consultants.get(call.uid());
            if (photos == null) {
                // code 3: no application yet, the app then offers to apply
                return Reply.fail(3, "您还未申请成为顾问");
            }
            JSONObject vo = new JSONObject(true);
            vo.put("approvalStatus", photos.approvalStatus);
            vo.put("frontView", photos.frontView);
            vo.put("backView", photos.backView);
            vo.put("handsetView", photos.thirdView);
            return Reply.ok(vo);
        });

        StubServer.route("/api/auth/addUserAuthCommon", call -> {
            Photos photos = photos(call, "lifeView");
            if (photos == null) {
                return Reply.fail(Reply.FAILED, "请上传完整的证件照片");
            }
            state(call).auths.put(call.uid(), photos);
            return Reply.ok();
        });

        StubServer.route("/api/auth/getUsersAuthCommon", call -> {
            Photos photos = state(call).auths.get(call.uid());
            JSONObject bean = new JSONObject(true);
            bean.put("approvalStatus", photos == null ? 0 : photos.approvalStatus);
            return Reply.ok(bean);
        });

        StubServer.route("/api/seek/getSkillTypeList", call -> Reply.list(call.store.catalogue.list("skillTypes")));

        StubServer.route("/api/seek/getSkillTagList", call -> Reply.list(tagsOfType(call.store, call.lng("skillTypeId"))));

        StubServer.route("/api/seek/getAppScheduleList", call -> Reply.list(call.store.catalogue.list("schedules")));

        StubServer.route("/api/seek/setAppUserSkill", call -> {
            long typeId = call.lng("skillTypeId");
            JSONObject type = call.store.catalogue.byId("skillTypes", typeId);
            if (type == null) {
                return Reply.fail(Reply.FAILED, "技能分类不存在");
            }
            double price = call.dbl("unitPrice");
            double lowest = type.getDoubleValue("lowestPrice");
            double highest = type.getDoubleValue("highestPrice");
            if (price < lowest || price > highest) {
                return Reply.fail(Reply.FAILED, "价格需在" + (long) lowest + "-" + (long) highest + "之间");
            }
            Map<Long, UserSkill> mine = state(call).skillsOf(call.uid());
            long oldTypeId = call.lng("skillTypeIdOld");
            if (oldTypeId > 0 && oldTypeId != typeId) {
                mine.remove(oldTypeId);
            }
            UserSkill skill = new UserSkill();
            skill.skillTypeId = typeId;
            skill.unitPrice = price;
            skill.featuredPicture = call.str("featuredPicture");
            skill.schedule = knownIds(call.store.catalogue.list("schedules"), call.str("schedule"));
            skill.skillTextDescription = call.str("skillTextDescription");
            skill.skillTypeTagIds = knownIds(tagsOfType(call.store, typeId), call.str("skillTypeTagIds"));
            skill.updated = call.store.tick();
            mine.put(typeId, skill);
            return Reply.ok();
        });

        StubServer.route("/api/seek/delAppUserSkill", call -> {
            if (state(call).skillsOf(call.uid()).remove(call.lng("skillTypeId")) == null) {
                return Reply.fail(Reply.FAILED, "技能不存在");
            }
            return Reply.ok();
        });

        StubServer.route("/api/seek/getAppUserSkill", call -> {
            User owner = call.store.user(call.lng("toUserId"));
            UserSkill skill = owner == null ? null : state(call).skillsOf(owner.userId).get(call.lng("skillTypeId"));
            if (skill == null) {
                return Reply.fail(Reply.FAILED, "技能不存在");
            }
            return Reply.ok(skillVO(call, owner, skill));
        });

        StubServer.route("/api/seek/getAppUserSkillList", call -> {
            List<JSONObject> list = new ArrayList<>();
            User owner = call.store.user(call.lng("toUserId"));
            if (owner != null) {
                for (UserSkill skill : state(call).skillsOf(owner.userId).values()) {
                    list.add(skillVO(call, owner, skill));
                }
            }
            return Reply.list(list);
        });

        // One row per user offering a skill (of skillTypeId, when it is > 0). isAround sorts by
        // distance from the caller, isNew by newest user, otherwise the latest skills come first.
        StubServer.route("/api/seek/getSeekHomeUserList", call -> {
            User me = call.store.user(call.uid());
            if (call.dbl("latitude") != 0 || call.dbl("longitude") != 0) {
                me.latitude = call.dbl("latitude");
                me.longitude = call.dbl("longitude");
            }
            long typeId = call.lng("skillTypeId");
            List<JSONObject> rows = new ArrayList<>();
            for (User user : call.store.users()) {
                JSONObject row = homeRow(call, me, user, typeId);
                if (row != null) {
                    rows.add(row);
                }
            }
            Comparator<JSONObject> order;
            if (call.integer("isAround") == 1) {
                order = Comparator.comparingDouble(row -> row.getDoubleValue("sortDistance"));
            } else if (call.integer("isNew") == 1) {
                order = Comparator.comparingLong((JSONObject row) -> row.getLongValue("sortCreated")).reversed();
            } else {
                order = Comparator.comparingLong((JSONObject row) -> row.getLongValue("sortUpdated")).reversed();
            }
            rows.sort(order);
            for (JSONObject row : rows) {
                row.remove("sortDistance");
                row.remove("sortCreated");
                row.remove("sortUpdated");
            }
            return Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
        });
    }

    private static State state(Call call) {
        return call.store.state(State.class);
    }

    /** The three photos of an application, or null when one is missing. */
    private static Photos photos(Call call, String thirdKey) {
        if (!call.has("frontView") || !call.has("backView") || !call.has(thirdKey)) {
            return null;
        }
        Photos photos = new Photos();
        photos.frontView = call.str("frontView");
        photos.backView = call.str("backView");
        photos.thirdView = call.str(thirdKey);
        photos.approvalStatus = 1;
        return photos;
    }

    private static List<JSONObject> tagsOfType(Store store, long typeId) {
        List<JSONObject> tags = new ArrayList<>();
        for (JSONObject tag : store.catalogue.list("skillTags")) {
            if (tag.getLongValue("skillTypeId") == typeId) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /** The comma-separated ids of items that are among the known ones, in the order given. */
    private static String knownIds(List<JSONObject> known, String csv) {
        StringBuilder ids = new StringBuilder();
        for (JSONObject item : pick(known, csv)) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getLongValue("id"));
        }
        return ids.toString();
    }

    /** The known items whose ids the comma-separated list names, in its order. */
    private static List<JSONObject> pick(List<JSONObject> known, String csv) {
        List<JSONObject> picked = new ArrayList<>();
        for (String id : csv.split(",")) {
            for (JSONObject item : known) {
                if (!id.trim().isEmpty() && item.getString("id").equals(id.trim())) {
                    picked.add(item);
                }
            }
        }
        return picked;
    }

    /** AppUserSkillVO: the skill with its owner, type and the caller's follow of the owner. */
    private static JSONObject skillVO(Call call, User owner, UserSkill skill) {
        JSONObject type = call.store.catalogue.byId("skillTypes", skill.skillTypeId);
        JSONObject vo = new JSONObject(true);
        vo.put("userId", owner.userId);
        vo.put("userName", owner.username);
        vo.put("userAvatar", owner.avatar);
        vo.put("signature", owner.signature);
        vo.put("city", owner.city);
        vo.put("isAttention", call.store.isFollowing(call.uid(), owner.userId) ? 1 : 0);
        vo.put("skillTypeId", skill.skillTypeId);
        vo.put("skillName", type.getString("skillName"));
        vo.put("skillImage", type.getString("skillImage"));
        vo.put("highestPrice", type.getDoubleValue("highestPrice"));
        vo.put("lowestPrice", type.getDoubleValue("lowestPrice"));
        vo.put("unitPrice", skill.unitPrice);
        vo.put("featuredPicture", skill.featuredPicture);
        vo.put("skillTextDescription", skill.skillTextDescription);
        vo.put("appScheduleVOList", pick(call.store.catalogue.list("schedules"), skill.schedule));
        vo.put("appSkillTagVOList", pick(tagsOfType(call.store, skill.skillTypeId), skill.skillTypeTagIds));
        return vo;
    }

    /** AppSeekUserVO for a user with a skill (of typeId when > 0); null when there is none. */
    private static JSONObject homeRow(Call call, User me, User user, long typeId) {
        Map<Long, UserSkill> skills = state(call).skillsOf(user.userId);
        UserSkill shown = null;
        StringBuilder names = new StringBuilder();
        for (UserSkill skill : skills.values()) {
            if (typeId > 0 && skill.skillTypeId != typeId) {
                continue;
            }
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(call.store.catalogue.byId("skillTypes", skill.skillTypeId).getString("skillName"));
            if (shown == null || skill.updated > shown.updated) {
                shown = skill;
            }
        }
        if (shown == null) {
            return null;
        }
        StringBuilder tags = new StringBuilder();
        for (JSONObject tag : pick(tagsOfType(call.store, shown.skillTypeId), shown.skillTypeTagIds)) {
            if (tags.length() > 0) {
                tags.append(',');
            }
            tags.append(tag.getString("skillTagName"));
        }
        Double distance = distanceKm(me, user);
        JSONObject row = new JSONObject(true);
        row.put("userId", user.userId);
        row.put("userName", user.username);
        row.put("userAvatar", user.avatar);
        row.put("sex", user.sex);
        row.put("role", user.role);
        row.put("signature", user.signature);
        row.put("anchorGradeImg", user.anchorGradeImg);
        row.put("onlineStatus", call.store.isOnline(user.userId) ? 1 : 0);
        row.put("distance", distance == null ? 0d : distance);
        row.put("unitPrice", shown.unitPrice);
        row.put("skillNameArr", names.toString());
        row.put("skillTagArr", tags.toString());
        row.put("skillTextDescription", shown.skillTextDescription);
        row.put("featuredPicture", shown.featuredPicture);
        row.put("skillImage", call.store.catalogue.byId("skillTypes", shown.skillTypeId).getString("skillImage"));
        row.put("sortDistance", distance == null ? Double.MAX_VALUE : distance);
        row.put("sortCreated", user.created);
        row.put("sortUpdated", shown.updated);
        return row;
    }

    /** Great-circle distance in km (2 decimals) between two users' last places; null if unknown. */
    static Double distanceKm(User a, User b) {
        if (a == null || a.latitude == null || b.latitude == null) {
            return null;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
        return Math.round(km * 100) / 100.0;
    }
}
