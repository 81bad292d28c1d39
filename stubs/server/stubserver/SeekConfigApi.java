// Stand-in for the app's backend: the seek screens' configuration (HttpApiSeekConfigController, /api/seek/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The seek area's configuration: the home page's banners, the dictionary texts of the skill and
 * booking screens and the type lists of the order screens come from the catalogue; the example
 * text of another user comes from the skills users set (SeekApi's state).
 */
final class SeekConfigApi {

    private SeekConfigApi() {
    }

    /** This module's state in the Store. */
    public static final class State {
        /** uid -> how many example texts of other users the caller has been shown. */
        final Map<Long, Integer> otherTextTurns = new HashMap<>();
    }

    static void register() {
        // in: type (1 = seek home page). out: retArr AppSeekBannerVO.
        StubServer.route("/api/seek/getSeekBannerList", call ->
                Reply.list(withValue(call.store.catalogue.list("seekBanners"), "type", call.integer("type"))));

        // out: retArr CfgWordDictionaryVO {wordType, title, content}.
        StubServer.route("/api/seek/getCfgWordDictionaryVO", call -> Reply.list(call.store.catalogue.list("wordDictionary")));

        // out: retArr AppPromiseOrderTagVO.
        StubServer.route("/api/seek/getPromiseOrderTagList", call -> Reply.list(call.store.catalogue.list("promiseOrderTags")));

        // out: retArr AppPromiseOrderAppealTypeVO.
        StubServer.route("/api/seek/getPromiseOrderAppealTypeList", call ->
                Reply.list(call.store.catalogue.list("promiseOrderAppealTypes")));

        // in: type (1 = refuse, 2 = cancel). out: retArr AppPromiseOrderRefuseTypeVO.
        StubServer.route("/api/seek/getAppPromiseOrderRefuseTypeList", call ->
                Reply.list(withValue(call.store.catalogue.list("promiseOrderRefuseTypes"), "type", call.integer("type"))));

        // in: skillTypeId. out: retObj AppOtherUserSkillTextVO, the text another user wrote for a
        // skill of that type; each call shows the next one, so the app's "换一个" changes it.
        StubServer.route("/api/seek/getOtherUserSkillText", call -> {
            long typeId = call.lng("skillTypeId");
            SeekApi.State skills = call.store.state(SeekApi.State.class);
            List<JSONObject> texts = new ArrayList<>();
            for (User user : call.store.users()) {
                if (user.userId == call.uid()) {
                    continue;
                }
                Map<Long, SeekApi.UserSkill> mine = skills.skills.get(user.userId);
                SeekApi.UserSkill skill = mine == null ? null : mine.get(typeId);
                if (skill == null || skill.skillTextDescription == null || skill.skillTextDescription.isEmpty()) {
                    continue;
                }
                JSONObject vo = new JSONObject(true);
                vo.put("userAvatar", user.avatar);
                vo.put("userName", user.username);
                vo.put("skillTextDescription", skill.skillTextDescription);
                texts.add(vo);
            }
            if (texts.isEmpty()) {
                return Reply.fail(Reply.FAILED, "暂无可参考的介绍");
            }
            Map<Long, Integer> turns = call.store.state(State.class).otherTextTurns;
            int turn = turns.getOrDefault(call.uid(), 0);
            turns.put(call.uid(), turn + 1);
            return Reply.ok(texts.get(turn % texts.size()));
        });
    }

    /** The items whose field key holds value. */
    private static List<JSONObject> withValue(List<JSONObject> items, String key, int value) {
        List<JSONObject> picked = new ArrayList<>();
        for (JSONObject item : items) {
            if (item.getIntValue(key) == value) {
                picked.add(item);
            }
        }
        return picked;
    }
}
