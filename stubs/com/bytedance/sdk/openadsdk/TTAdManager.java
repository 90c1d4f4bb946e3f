package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
