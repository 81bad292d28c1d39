// Stand-in for the app's backend: the application to become an anchor (/api/anchorAuth/getAuth,
// authSubmit); the form's steps are saved by HomeApi's authUpdate.

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The application to become an anchor: the caller's verification form (HomeApi keeps it) with
 * its state, and its submission once every step is filled. The stand-in has no reviewers: a
 * submitted application waits (openAuth answers 3) until a test approves it with approve, which
 * no call of the app reaches; the user is then an anchor (role 1).
 */
public final class AnchorAuthApi {

    private AnchorAuthApi() {
    }

    /** The applications' state in the Store. */
    public static final class State {
        /** The users whose application waits for review. */
        final Set<Long> pending = new HashSet<>();
    }

    private static final String[] STEPS = {"realName", "cerNo", "idCardFrontView", "idCardBackView", "idCardHandView", "videoAuth"};

    static void register() {
        // out: retObj AnchorAuthVO, the form as saved, auditStatus 1 while it waits for review.
        StubServer.route("/api/anchorAuth/getAuth", call -> {
            JSONObject form = new JSONObject(true);
            JSONObject saved = call.store.state(HomeApi.State.class).authForms.get(call.uid());
            if (saved != null) {
                form.putAll(saved);
            }
            form.put("auditStatus", call.store.state(State.class).pending.contains(call.uid()) ? 1 : 0);
            return Reply.ok(form);
        });
        // out: HttpNone; refused while a step is missing or the caller is an anchor already.
        StubServer.route("/api/anchorAuth/authSubmit", call -> {
            if (call.store.user(call.uid()).role == 1) {
                return Reply.fail(Reply.FAILED, "你已经是主播了");
            }
            JSONObject form = call.store.state(HomeApi.State.class).authForms.get(call.uid());
            for (String step : STEPS) {
                if (form == null || form.getString(step) == null || form.getString(step).isEmpty()) {
                    return Reply.fail(Reply.FAILED, "请先完成每一项认证");
                }
            }
            call.store.state(State.class).pending.add(call.uid());
            return Reply.ok();
        });
    }

    /** Whether the user's application waits for review. */
    public static boolean isPending(Store store, long uid) {
        synchronized (store) {
            return store.state(State.class).pending.contains(uid);
        }
    }

    /** A reviewer's approval of the user's waiting application: the user becomes an anchor. */
    public static void approve(Store store, long uid) {
        synchronized (store) {
            if (!store.state(State.class).pending.remove(uid)) {
                throw new IllegalStateException("no application of " + uid + " waits for review");
            }
            store.user(uid).role = 1;
        }
    }
}
