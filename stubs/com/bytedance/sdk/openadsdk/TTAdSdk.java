package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public class TTAdSdk {
    private static TTAdManager adManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
        return adManager;
    }

    /** Null until init. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
