package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
