package framework.network.api.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.libbas.model.HttpNone;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void consultantStoredByOneCallIsReturnedByTheNext() {
        StandIns.signIn("device-1");
        // Code 1 is success, so 0 marks that the callback has not run yet.
        int[] added = {0};
        HttpApiSeekController.addSeekConsultant("back.png", "front.png", "hand.png", (code, msg, data) -> added[0] = code);
        StandIns.runUntil(() -> added[0] != 0);
        assertEquals(1, added[0]);

        // The second call is issued only after the first has answered, so the consultant it reads
        // has already been stored.
        List<AppSeekConsultantVO> got = new ArrayList<>();
        HttpApiSeekController.getSeekConsultant((code, msg, data) -> got.add(data));
        StandIns.runUntil(() -> !got.isEmpty());
        assertEquals("front.png", got.get(0).frontView);
        assertEquals("hand.png", got.get(0).handsetView);
    }

    @Test
    public void listAnswerIsParsedThroughTheListConverter() {
        StandIns.signIn("device-1");
        List<List<AppSkillTypeVO>> got = new ArrayList<>();
        int[] code = {0};
        HttpApiSeekController.getSkillTypeList(UserSession.getUid(), (c, msg, list) -> {
            code[0] = c;
            got.add(list);
        });
        StandIns.runUntil(() -> !got.isEmpty());
        assertEquals(1, code[0]);
        assertFalse(got.get(0).isEmpty());
        assertNotNull(got.get(0).get(0).skillName);
    }

    @Test
    public void badTokenReachesTheCallbackAsTokenInvalidAndSignsOut() {
        long uid = StandIns.signIn("device-1");
        // Keeps the uid but swaps in a wrong token; the answer must arrive as 44003, and the
        // session must also be cleared.
        UserSession.setSession(uid, "not-the-token");
        int[] code = {0};
        HttpApiSeekController.getSeekConsultant((c, msg, data) -> code[0] = c);
        StandIns.runUntil(() -> code[0] != 0);
        assertEquals(44003, code[0]);
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void serverDownReachesTheCallbackAsTransportFailure() {
        StandIns.signIn("device-1");
        // Stops the server after sign-in so that the request fails in transport; the callback gets
        // 44001, while the session stays signed in.
        StubServer.stop();
        int[] code = {0};
        HttpApiSeekController.delAppUserSkill(1, (c, msg, data) -> code[0] = c);
        StandIns.runUntil(() -> code[0] != 0);
        assertEquals(44001, code[0]);
        assertTrue(UserSession.isLogin());
    }
}
