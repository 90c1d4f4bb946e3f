package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the Tencent ad SDK class of this name: only the members this app calls. */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        return true;
    }
}
