// Stand-in for the app's backend: one post for the full-screen player (/api/video/getUserVideoInfo) and the
// reports of posts (/api/dynamic/getDynamicAppealTypeList, /api/dynamic/addDynamicAppeal), on TripApi's posts.

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports of posts, kept in the Store: each with its reason (from the catalogue's dynamicAppealTypes),
 * text, pictures, the reported post and the user who reported it.
 */
public final class TrendApi {

    private TrendApi() {
    }

    /** The reports module's state in the Store. */
    public static final class State {
        /** The reports in the order they were made: uid, trendId, typeId, typeName, content, images. */
        public final List<JSONObject> reports = new ArrayList<>();
    }

    static void register() {
        // in: type, hotId, uid as getVideoList takes them. out: retObj ApiUserVideo, the newest post it lists.
        StubServer.route("/api/video/getUserVideoInfo", call -> {
            for (TripApi.Post post : TripApi.newestFirst(call.store.state(TripApi.State.class))) {
                if (TripApi.listed(call, post)) {
                    return Reply.ok(TripApi.answer(call, post));
                }
            }
            return Reply.fail(Reply.FAILED, "动态不存在");
        });
        // out: retArr DynamicAppealTypeVO {id, appealTypeName} from the catalogue.
        StubServer.route("/api/dynamic/getDynamicAppealTypeList", call ->
                Reply.list(call.store.catalogue.list("dynamicAppealTypes")));
        // in: content, images, typeId, typeName, trendId. out: HttpNone.
        StubServer.route("/api/dynamic/addDynamicAppeal", call -> {
            if (call.store.catalogue.byId("dynamicAppealTypes", call.lng("typeId")) == null) {
                return Reply.fail(Reply.FAILED, "请选择举报原因");
            }
            if (!call.store.state(TripApi.State.class).posts.containsKey(call.integer("trendId"))) {
                return Reply.fail(Reply.FAILED, "动态不存在");
            }
            JSONObject report = new JSONObject(true);
            report.put("uid", call.uid());
            for (String key : new String[]{"trendId", "typeId", "typeName", "content", "images"}) {
                report.put(key, call.str(key));
            }
            call.store.state(State.class).reports.add(report);
            return Reply.ok();
        });
    }
}
