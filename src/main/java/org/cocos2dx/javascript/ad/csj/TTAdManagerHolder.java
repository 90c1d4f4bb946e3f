package org.cocos2dx.javascript.ad.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.ad.Configs;

/**
 * Initialises the Pangolin SDK once for the process and hands out its ad manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    /**
     * Does not initialise the SDK; call init first.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * With sInit, repeated or concurrent calls initialise the SDK once; later contexts are
     * ignored.
     */
    public static synchronized void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(Configs.csj_appid).build());
            sInit = true;
        }
    }
}
