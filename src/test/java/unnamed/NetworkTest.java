/*
 * Runs the network calls against a local JDK HttpServer on a free port, whose base URL is passed
 * in through a system property. The server's handler records the request path and body, then
 * answers with the current status and answer fields. Result captures what a callback got and on
 * which thread, and await pumps the main looper until a callback arrives. This lets tests check
 * the request sent, the parsing, main-thread delivery, and the failure codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.tool.network.ApiServiceCreator;
import com.obraren.tool.network.response.IResponse;
import com.quavafen.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.quavafen.stepaward.module.redpacket_rain.model.bean.RespAwardInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private HttpServer server;
    /**
     * volatile because the test thread writes status and answer while the server thread reads
     * them, and the reverse holds for path and sent.
     */
    private volatile int status = 200;
    private volatile String answer = "{}";
    private volatile String path;
    private volatile String sent;

    /** What a callback received, and whether on the main thread. */
    static class Result {
        Object data;
        String code;
        boolean done;
        boolean onMain;

        void set(Object data, String code) {
            this.data = data;
            this.code = code;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; it is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            path = ex.getRequestURI().getPath();
            // The "\\A" delimiter makes next() return the whole request body as one token.
            sent = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count.
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty(ApiServiceCreator.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ApiServiceCreator.BASE_URL_PROPERTY);
    }

    private static Result await(Result r) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each time
        // so posted callbacks run; with no callback the test fails "no callback".
        for (int i = 0; i < 500 && !r.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", r.done);
        return r;
    }

    private static Result awardInfo() throws InterruptedException {
        Result r = new Result();
        // The argument 7 must show up as the only value in the JSON request body.
        RedPacketRainApi.fetchAwardInfo(7, new IResponse<RespAwardInfo>() {
            @Override public void onSuccess(RespAwardInfo data) { r.set(data, null); }
            @Override public void onFailure(String code, String msg) { r.set(null, code); }
        });
        return await(r);
    }

    @Test
    public void fetchAwardInfoSendsParamAndDeliversParsedBean() throws Exception {
        // An unknown field must not stop the body from parsing into a RespAwardInfo.
        answer = "{\"unknown\":1}";
        Result r = awardInfo();
        assertTrue(r.data instanceof RespAwardInfo);
        assertTrue(r.onMain);
        assertEquals("/", path);
        // The request goes to the base path, and its body is exactly the JSON the assertion lists.
        assertEquals("{\"\":7}", sent);
    }

    @Test
    public void queryStatusHitsTrueAndDeliversBodyAsString() throws Exception {
        answer = "plain text";
        Result r = new Result();
        // true becomes the path segment "/true", and the raw body comes back unparsed as a String.
        SignNetwork.queryStatus(true, new IResponse<String>() {
            @Override public void onSuccess(String data) { r.set(data, null); }
            @Override public void onFailure(String code, String msg) { r.set(null, code); }
        });
        assertEquals("plain text", await(r).data);
        assertEquals("/true", path);
    }

    @Test
    public void serverErrorBadJsonAndUnreachableServerFail() throws Exception {
        status = 500;
        // An HTTP 500 reports its status code as the failure code.
        assertEquals("500", awardInfo().code);
        status = 200;
        answer = "not json";
        // A 200 whose body is not JSON fails with "-1".
        assertEquals("-1", awardInfo().code);
        // With the server stopped the connection fails, which also reports "-1".
        server.stop(0);
        assertEquals("-1", awardInfo().code);
    }

    @Test
    public void bareEmptyUrlsFail() throws Exception {
        Result config = new Result();
        // A raw IResponse is used because fetchConfig's callback type isn't pinned here.
        SignNetwork.fetchConfig(new IResponse() {
            @Override public void onSuccess(Object data) { config.set(data, null); }
            @Override public void onFailure(String code, String msg) { config.set(null, code); }
        });
        // The test name says these calls use bare empty URLs; both fail with "-1".
        assertEquals("-1", await(config).code);
        Result claim = new Result();
        SignNetwork.claimReward(new IResponse<SignDialogRewardResData>() {
            @Override public void onSuccess(SignDialogRewardResData data) { claim.set(data, null); }
            @Override public void onFailure(String code, String msg) { claim.set(null, code); }
        });
        assertEquals("-1", await(claim).code);
    }
}
