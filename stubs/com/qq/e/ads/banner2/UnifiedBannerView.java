package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/** Stand-in for the Tencent ad SDK class of this name: only the members this app calls. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** The placeholder never changes, so there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    /** Fills the banner with a solid placeholder. */
    public void loadAD() {
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.rgb(25, 118, 210));
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onADReceive();
        listener.onADExposure();
    }

    /** The placeholder carries no extra data. */
    public Map<String, String> getExt() {
        return null;
    }

    public void destroy() {
        removeAllViews();
    }
}
