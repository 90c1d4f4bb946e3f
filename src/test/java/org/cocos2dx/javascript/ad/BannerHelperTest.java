/*
 * Robolectric tests of BannerHelper against the stub ad SDKs. They cover the Pangolin banner's
 * size and its removal on dislike, the Tencent banner's size and its replacement on a second call,
 * and destroyAd clearing both. The expected sizes are recomputed from the test device's display
 * metrics, so they hold for any configured screen.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

    @Test
    public void pangolinBannerFillsContainerAndDislikeEmptiesIt() {
        FrameLayout container = new FrameLayout(activity);
        BannerHelper.create(activity).showCSJBanner(container, activity);

        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        // The expected width is half the screen in dp. The stub renders the accepted dp size times
        // density, so a 320 dp screen at density 1 gives a 160 px wide ad.
        float widthDp = metrics.widthPixels / metrics.density / 2;
        assertEquals((int) (widthDp * metrics.density), ad.getLayoutParams().width);
        // The height is width/7 + 5 dp: 160 dp gives 27.857 dp, cast to 27 px at density 1.
        assertEquals((int) ((widthDp / 7 + 5) * metrics.density), ad.getLayoutParams().height);

        ((ViewGroup) ad).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void tencentBannerIsHalfScreenWideAndASecondCallReplacesIt() {
        FrameLayout layout = new FrameLayout(activity);
        BannerHelper.create(activity).showTXBanner(layout, activity);
        UnifiedBannerView first = (UnifiedBannerView) layout.getChildAt(0);
        // Tencent sizes are in pixels with integer division: half the screen width, and a fifth of
        // that as height. A 1080 px screen gives 540 by 108.
        assertEquals(metrics.widthPixels / 2, first.getLayoutParams().width);
        assertEquals(metrics.widthPixels / 2 / 5, first.getLayoutParams().height);
        // The stub banner's single child is the placeholder that loadAD adds, so this shows the
        // banner was loaded.
        assertEquals(1, first.getChildCount());

        BannerHelper.create(activity).showTXBanner(layout, activity);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) != first);
        // The old banner was destroyed, which in the stub removes its placeholder.
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void destroyAdReleasesBothBanners() {
        FrameLayout csj = new FrameLayout(activity);
        FrameLayout tx = new FrameLayout(activity);
        BannerHelper helper = BannerHelper.create(activity);
        helper.showCSJBanner(csj, activity);
        helper.showTXBanner(tx, activity);

        helper.destroyAd();
        assertEquals(0, csj.getChildCount());
        // After destroyAd the Tencent banner stays in its container with only its content gone,
        // while the Pangolin view is removed outright.
        assertEquals(0, ((ViewGroup) tx.getChildAt(0)).getChildCount());
    }
}
