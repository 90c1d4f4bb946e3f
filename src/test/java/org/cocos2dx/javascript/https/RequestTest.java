/*
 * Runs RequestManager.requestOFF and the version-check API against a RemoteServer on a loopback
 * port, with the static Urls fields pointed at it per test. The listener writes one result string
 * that also records whether the callback ran on the main looper. requestOFF waits through
 * MainLooper until that string is set. The cases cover a matching appid, an appid the server
 * rejects, a stopped server and two version comparisons.
 */
package org.cocos2dx.javascript.https;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.HashMap;

import org.cocos2dx.javascript.MainLooper;
import org.cocos2dx.javascript.https.listener.OnOFFListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RemoteServer;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private RemoteServer server;
    /**
     * Volatile so that a write from another thread is seen by the polling loop; it stays null
     * until the first callback.
     */
    private volatile String result;

    private final OnOFFListener listener = new OnOFFListener() {
        @Override
        public void onOffSuccess(int offStatus) {
            result = "success " + offStatus + onMain();
        }

        @Override
        public void onOffFail(int code, String msg) {
            result = "fail " + code + " " + msg + onMain();
        }

        private String onMain() {
            // Appended to every result so that the expected strings also check the callback
            // thread.
            return Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main";
        }
    };

    private String serve(String appId, int status) throws Exception {
        // Port 0 picks a free port. The server accepts only an appid equal to appId, and the app's
        // request succeeds with YOUR_APP_ID, so ANOTHER_APP_ID makes the server refuse it.
        server = new RemoteServer(0, appId, status, "1.2.0");
        return "http://127.0.0.1:" + server.getPort();
    }

    private String requestOFF() throws InterruptedException {
        RequestManager.getInstance().requestOFF(listener);
        // Waits up to about five seconds (200 polls of 25 ms) for a callback to set result.
        MainLooper.idleUntil(() -> result != null);
        return result;
    }

    @After
    public void stopServer() {
        // The null check keeps teardown from throwing when serve was never reached.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void switchReplyReachesTheListenerOnTheMainThread() throws Exception {
        Urls.API_BASE_OFF_URL = serve("YOUR_APP_ID", 2);
        // Status 2 reaches onOffSuccess unchanged.
        assertEquals("success 2 on main", requestOFF());
    }

    @Test
    public void switchRefusedByTheServerGivesItsMessage() throws Exception {
        Urls.API_BASE_OFF_URL = serve("ANOTHER_APP_ID", 2);
        // The server's code 0 and its message reach onOffFail as they are.
        assertEquals("fail 0 unknown appid on main", requestOFF());
    }

    @Test
    public void switchWithoutNetworkFailsWithCodeOne() throws Exception {
        Urls.API_BASE_OFF_URL = serve("YOUR_APP_ID", 2);
        // Stopping the server first makes the connection fail, which ends in onOffFail with code 1
        // and the network-error message.
        server.stop();
        assertEquals("fail 1 数据请求失败，请检查当前网络 on main", requestOFF());
    }

    @Test
    public void versionCheckHandsBackTheRawAnswer() throws Exception {
        Urls.API_REMOTE_URL = serve("YOUR_APP_ID", 2);
        HashMap<String, String> form = new HashMap<>();
        form.put("version", "1.1.9");
        // 1.1.9 is below 1.2.0, so update is true; the equal version below gives false.
        assertEquals("{\"code\":1,\"update\":true,\"version\":\"1.2.0\"}", requestApk(form));
        form.put("version", "1.2.0");
        assertEquals("{\"code\":1,\"update\":false,\"version\":\"1.2.0\"}", requestApk(form));
    }

    private String requestApk(HashMap<String, String> form) throws Exception {
        // blockingFirst waits on the test thread for the body, which is returned as raw text
        // without parsing.
        return RequestRepository.getInstance().getNewsApi(Urls.API_REMOTE_URL).requestApk(form).blockingFirst().string();
    }
}
