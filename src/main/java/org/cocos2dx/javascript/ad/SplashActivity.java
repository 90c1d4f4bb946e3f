/*
 * Launch screen that shows the PermissionDialog on create. On agreement it asks RequestManager for
 * the remote switch, then shows a banner through BannerHelper in a FrameLayout that is the whole
 * content view. A reply sets the static Configs.AD_JRTT_OFF before showBanner reads it. A failed
 * request skips that assignment, so the banner follows whatever value the flag already holds.
 * Refusing finishes the activity, and onDestroy destroys the banners.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.dialog.ExitDialog;
import org.cocos2dx.javascript.dialog.PermissionDialog;
import org.cocos2dx.javascript.https.RequestManager;
import org.cocos2dx.javascript.https.listener.OnOFFListener;

/**
 * The launcher: asks for consent, then the remote switch, then shows the banner that the switch
 * picks. Back shows the exit dialog.
 */
public class SplashActivity extends Activity implements PermissionDialog.OnClickListener, OnOFFListener {

    private FrameLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBannerContainer = new FrameLayout(this);
        setContentView(mBannerContainer);
        new PermissionDialog(this, this).show();
    }

    @Override
    public void onClick() {
        // This activity is the listener, so the reply comes back to onOffSuccess or onOffFail.
        RequestManager.getInstance().requestOFF(this);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onOffSuccess(int offStatus) {
        // Status 1 turns Pangolin on; any other value leaves it off.
        Configs.AD_JRTT_OFF = offStatus != 1;
        showBanner();
    }

    @Override
    public void onOffFail(int code, String msg) {
        // Configs.AD_JRTT_OFF is left as it was, either its initial value or the result of an
        // earlier reply.
        showBanner();
    }

    private void showBanner() {
        if (Configs.AD_JRTT_OFF) {
            BannerHelper.create(this).showTXBanner(mBannerContainer, this);
        } else {
            BannerHelper.create(this).showCSJBanner(mBannerContainer, this);
        }
    }

    @Override
    public void onBackPressed() {
        new ExitDialog(this).show();
    }

    @Override
    protected void onDestroy() {
        BannerHelper.create(this).destroyAd();
        super.onDestroy();
    }
}
