/*
 * Keeps one process-wide helper that puts a Tencent unified banner for the Configs.tx_ls position
 * into a RelativeLayout and loads it. Each showTencentScreen call empties the given container and
 * destroys the banner held from the previous call. It then initialises the Tencent manager with
 * Configs.tx_appid, and builds, attaches and loads a new banner. The shared screenView field
 * therefore refers only to the banner from the latest call.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * Shows a Tencent ad for Configs.tx_ls inside a caller-supplied container; a later call replaces
 * and destroys the ad shown before.
 */
public class ScreenHelper {

    private static final String TAG = "cocos广告-》";
    private static ScreenHelper instance;

    private UnifiedBannerView screenView;

    /**
     * Synchronized so that two threads calling at once still get one shared instance, whose
     * screenView field outlives any single activity.
     */
    public static synchronized ScreenHelper create(Activity activity) {
        if (instance == null) {
            instance = new ScreenHelper();
        }
        return instance;
    }

    public void showTencentScreen(Activity activity, RelativeLayout container) {
        // Every view the caller placed in the container is removed here, not only an earlier
        // banner.
        container.removeAllViews();
        if (screenView != null) {
            // Releases the banner from the previous call, which may sit in a different container;
            // only the container passed now was cleared above.
            screenView.destroy();
        }
        // Initialisation runs again on every call, always before the banner is built.
        GDTADManager.getInstance().initWith(activity, Configs.tx_appid);
        // The listener only logs, so a failed fill leaves an empty banner attached in the
        // container.
        screenView = new UnifiedBannerView(activity, Configs.tx_ls, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.d(TAG, "tencent screen onNoAD: " + error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                Log.d(TAG, "tencent screen onADReceive");
            }

            @Override
            public void onADExposure() { }

            @Override
            public void onADClosed() { }

            @Override
            public void onADClicked() { }

            @Override
            public void onADLeftApplication() { }

            @Override
            public void onADOpenOverlay() { }

            @Override
            public void onADCloseOverlay() { }
        });
        // The banner takes the container's full width, and its height follows its content.
        container.addView(screenView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Loading starts only after the banner is attached to the layout.
        screenView.loadAD();
    }
}
