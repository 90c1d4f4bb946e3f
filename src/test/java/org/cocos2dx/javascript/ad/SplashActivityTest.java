/*
 * Drives SplashActivity end to end under Robolectric against a RemoteServer on a free loopback
 * port. Urls.API_BASE_OFF_URL is pointed at that server before the activity starts. start answers
 * the permission dialog. The tests then wait for the reply to reach the main thread and check
 * which banner type was placed, that back opens the exit dialog, and that refusing finishes the
 * activity.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.babyzy.kitchen.R;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.cocos2dx.javascript.MainLooper;
import org.cocos2dx.javascript.dialog.ExitDialog;
import org.cocos2dx.javascript.dialog.PermissionDialog;
import org.cocos2dx.javascript.https.Urls;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.RemoteServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private RemoteServer server;
    private SplashActivity activity;

    @After
    public void stopServer() {
        // Every test calls start, which sets server, so it is not null here.
        server.stop();
    }

    /** Starts the app against a server that serves status, and agrees or refuses; gives the banner container. */
    private ViewGroup start(int status, int button) throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reads back for the URL.
        server = new RemoteServer(0, "YOUR_APP_ID", status, "1.0.0");
        // The URL is a static field, so it must be set before the activity sends its request
        // during setup.
        Urls.API_BASE_OFF_URL = "http://127.0.0.1:" + server.getPort();
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog permission = ShadowDialog.getLatestDialog();
        // The dialog from onCreate must already be showing once setup returns.
        assertTrue(permission instanceof PermissionDialog && permission.isShowing());
        permission.findViewById(button).performClick();
        // The banner container is the single FrameLayout set as the content view.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void agreeingShowsThePangolinBannerForStatusOneAndBackShowsTheExitDialog() throws Exception {
        ViewGroup banner = start(1, R.id.tv_yes);
        // Waits until the reply has been handled on the main thread; one child means a banner was
        // attached.
        MainLooper.idleUntil(() -> banner.getChildCount() == 1);
        // Status 1 selects Pangolin, so the child must not be the Tencent view.
        assertFalse(banner.getChildAt(0) instanceof UnifiedBannerView);

        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anyOtherStatusShowsTheTencentBanner() throws Exception {
        ViewGroup banner = start(0, R.id.tv_yes);
        MainLooper.idleUntil(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void refusingFinishesTheActivity() throws Exception {
        // Refusing finishes the activity without any request, so no waiting is needed.
        start(1, R.id.tv_no);
        assertTrue(activity.isFinishing());
    }
}
