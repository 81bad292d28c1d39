// Stand-in for the app's backend: the JSON forms of its answers.

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * One answer of the stand-in backend, in the app's JSON forms: {code, msg, retObj} for one object,
 * {code, msg, retArr} for a list, plus pageIndex, pageSize, outTotalPage, outTotalCount for a page.
 */
final class Reply {

    static final int OK = 1;
    /** The server refuses the request: a missing or wrong parameter, an unknown item. */
    static final int FAILED = 2;
    static final int TOKEN_INVALID = 44003;

    private final JSONObject json = new JSONObject(true);

    private Reply(int code, String msg) {
        json.put("code", code);
        json.put("msg", msg);
    }

    /** Success carrying one object. */
    static Reply ok(Object retObj) {
        Reply reply = new Reply(OK, "成功");
        reply.json.put("retObj", retObj);
        return reply;
    }

    /** Success without a payload: an empty object, what the app reads as HttpNone. */
    static Reply ok() {
        return ok(new JSONObject());
    }

    /** Success carrying a whole list. */
    static Reply list(List<?> retArr) {
        Reply reply = new Reply(OK, "成功");
        reply.json.put("retArr", retArr);
        return reply;
    }

    /** Success carrying page pageIndex (from 0) of pageSize items of all. */
    static Reply page(List<?> all, int pageIndex, int pageSize) {
        int size = pageSize > 0 ? pageSize : 30;
        int index = Math.max(pageIndex, 0);
        int from = (int) Math.min((long) index * size, all.size());
        int to = Math.min(from + size, all.size());
        Reply reply = list(all.subList(from, to));
        reply.json.put("pageIndex", index);
        reply.json.put("pageSize", size);
        reply.json.put("outTotalPage", (all.size() + size - 1) / size);
        reply.json.put("outTotalCount", all.size());
        return reply;
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg);
    }

    JSONObject toJson() {
        return json;
    }
}
