/*
 * Shows banner ads from two ad SDKs, Pangolin (the ByteDance openadsdk) and Tencent's GDT, inside
 * a FrameLayout the caller supplies. Each show method clears the container, initializes its SDK,
 * requests an ad using IDs from Configs, and adds the ad's view to the container once it arrives
 * or renders. The helper keeps at most one ad per network in its fields and destroys the previous
 * one before replacing it; destroyAd releases both. A dislike callback empties the container when
 * the user rejects a Pangolin ad.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.javascript.ad.csj.TTAdManagerHolder;
import org.cocos2dx.javascript.utils.UIUtils;

/**
 * Usually obtained through create, which caches one instance, though the public constructor also
 * allows separate instances.
 */
public class BannerHelper {

    /**
     * Tencent banner last created by showTXBanner, or null before the first call; it is destroyed
     * when replaced and in destroyAd.
     */
    private UnifiedBannerView bannerView;

    /**
     * Pangolin ad last loaded by showCSJBanner; only one is kept at a time.
     */
    private TTNativeExpressAd mBannerTTAd;
    /**
     * Created on the first showCSJBanner call and reused by later calls.
     */
    private TTAdNative mTTAdNative;

    /**
     * Used for screen-size lookups and to create the Pangolin loader, while SDK init and the views
     * themselves use the activity argument.
     */
    private final Context context;
    private static BannerHelper instance = null;
    private static String TAG = "cocos广告-》";


    public BannerHelper(Context context) {
        this.context = context;
    }

    /**
     * Attaches logging and display callbacks to an already loaded express ad. Type 1 treats it as
     * a banner that is added to adContainer with a dislike handler; type 2 treats it as an
     * interstitial shown over act; any other type is only logged.
     */
    private void bindAdListener(TTNativeExpressAd ttBannerAd, FrameLayout adContainer, int type, Activity act) {
        // Label used only in log messages; every type other than 1 is labeled as an interstitial.
        final String adName = type == 1 ? "Banner" : "插屏";
        //设置广告的交互类型回调
        ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, adName + "被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, adName + "广告展示成功");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e(TAG, adName + "广告渲染失败");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.e(TAG, adName + "广告渲染成功");
                // Rendering is asynchronous, so the view is attached only here, after the SDK
                // reports success.
                if (type == 1) {
                    adContainer.addView(view);
                    bindBannerDislike(ttBannerAd, adContainer, act);
                } else if (type == 2) {
                    ttBannerAd.showInteractionExpressAd(act);
                }
            }
        });
        // The download listener is only needed for ads whose click starts an app download; other
        // interaction types return here with just the interaction listener set.
        if (ttBannerAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            return;
        ttBannerAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.e(TAG, adName + "下载中" + appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.e(TAG, adName + "下载中" + appName);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                Log.e(TAG, adName + "下载中" + appName);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG, adName + "点击安装" + appName);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG, adName + "广告安装完成，点击图片打开" + appName);
            }

            @Override
            public void onIdle() {
                Log.e(TAG, adName + "点击开始下载");
            }
        });
    }

    /**
     * Releases whichever ads exist; either field may still be null if that network was never
     * shown.
     */
    public void destroyAd() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (mBannerTTAd != null) {
            mBannerTTAd.destroy();
        }
    }

    /**
     * Returns the cached helper, creating it on the first call with double-checked locking; later
     * calls ignore their context argument.
     */
    public static BannerHelper create(Context context) {
        if (instance == null) {
            synchronized (SplashActivity.class) {
                if (instance == null) {
                    instance = new BannerHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 展示穿山甲广告
     */
    public void showCSJBanner(final FrameLayout container, final Activity activity) {
        // Clears any previous ad, including a Tencent banner, before requesting a new one.
        container.removeAllViews();
        // SDK init and loader creation happen only once; later calls reuse mTTAdNative.
        if (mTTAdNative == null) {
            TTAdManagerHolder.init(activity);
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        // The requested size in dp is half the screen width with a 7:1 ratio plus 5dp, so a
        // 360dp-wide screen gives 180 by 180/7 + 5, about 30.7.
        float expressViewWidth = UIUtils.getScreenWidthDp(context) / 2.0F;
        float expressViewHeight = (expressViewWidth / 7) + 5;
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Configs.csj_ban)
                    .setSupportDeepLink(true)
                    .setNativeAdType(AdSlot.TYPE_BANNER)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(600, 150)
                    .build();
            // The load is asynchronous, so the callbacks run later and container and activity must
            // still be usable then.
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "pangolin onError : code = " + code + " message = " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Log.d(TAG, "pangolin onNativeExpressAdLoad");
                    // A null or empty result returns early and leaves the container empty.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first returned ad is used; the previous mBannerTTAd is destroyed
                    // before it is replaced.
                    if (mBannerTTAd != null) {
                        mBannerTTAd.destroy();
                    }
                    mBannerTTAd = ads.get(0);
                    mBannerTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d(TAG, "pangolin onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "pangolin onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            Log.d(TAG, "pangolin onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            Log.d(TAG, "pangolin onRenderSuccess");
                            // Replaces whatever the container holds with the rendered view, so it
                            // ends up holding exactly one ad view.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    });
                    //dislike设置
                    bindBannerDislike(mBannerTTAd, container, activity);
                    // The interaction listener and dislike callback are attached first; rendering
                    // then reports back through onRenderSuccess above.
                    mBannerTTAd.render();
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building the slot or starting the load are only printed, and
            // no ad is shown.
            e.printStackTrace();
        }
    }

    /**
     * 展示腾讯广告
     */
    public void showTXBanner(final FrameLayout layout, Activity activity) {
        // Old views are removed and the previous Tencent banner is destroyed, so only one banner
        // keeps refreshing.
        layout.removeAllViews();
        if (bannerView != null) {
            bannerView.destroy();
        }

        // The SDK is initialized again on every call, with the app ID from Configs.
        GDTADManager.getInstance().initWith(activity, Configs.tx_appid);

        bannerView = new UnifiedBannerView(activity, Configs.tx_ban, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                String msg = String.format(Locale.getDefault(), "tencent onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg());
                Log.d(TAG, "tencent onNoAD = " + msg);
            }

            @Override
            public void onADReceive() {
                Log.d(TAG, "tencent onADReceive");
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "tencent onADExposure");
            }

            @Override
            public void onADClosed() {
                Log.d(TAG, "tencent onADClosed");
            }

            @Override
            public void onADClicked() {
                // getExt can be null here; the click URL is looked up only when the extras map
                // exists.
                Log.d(TAG, "tencent onADClicked : " + (bannerView.getExt() != null ? bannerView.getExt().get("clickUrl") : ""));
            }

            @Override
            public void onADLeftApplication() {
                Log.d(TAG, "tencent onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.d(TAG, "tencent onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.d(TAG, "tencent onADCloseOverlay");
            }
        });
        // Asks the SDK to rotate the banner every 30 seconds.
        bannerView.setRefresh(30);
        // The view is attached before loading so the received ad appears in place, sized by
        // getUnifiedBannerLayoutParams.
        layout.addView(bannerView, getUnifiedBannerLayoutParams(activity));
        /* 发起广告请求，收到广告数据后会展示数据   */
        if (bannerView != null) {
            bannerView.loadAD();
        }
    }

    /**
     * Dislike弹窗，用户选择不喜欢原因后移除广告
     */
    private void bindBannerDislike(TTNativeExpressAd mTTBannerView, FrameLayout container, Activity activity) {
        // The dialog is shown over activity. Choosing a reason empties the container but does not
        // destroy the ad, and cancelling does nothing.
        mTTBannerView.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 获取广告View的布局参数
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        // Width is half the screen width in pixels, with a 5:1 ratio, so a 1080px screen gives 540
        // by 108; casting drops any fraction.
        float screenWidthPx = UIUtils.getScreenWidthPx(context);
        screenWidthPx = screenWidthPx / 2;

        return new FrameLayout.LayoutParams((int) screenWidthPx,
                (int) (screenWidthPx / 5));
    }

}
