package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout adView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * This stub drops the listener, whereas the SDK reports download progress through it for
     * download ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * This stub always returns the browser type, whereas the SDK reports the type of the ad
     * actually served.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Empty in this stub, whereas the SDK shows the ad as an interstitial.
     */
    public void showInteractionExpressAd(Activity activity) {
    }

    /** Renders a solid placeholder of the slot's size with a close control that reports a dislike. */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.rgb(255, 152, 0));
        adView.setLayoutParams(new FrameLayout.LayoutParams((int) (width * density), (int) (height * density)));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "不感兴趣");
            }
        });
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (listener != null) {
            listener.onRenderSuccess(adView, width, height);
        }
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
