/*
 * Checks the two dialogs on a plain Robolectric activity. ExitDialog shows a loaded Tencent banner
 * and closes on its continue view. PermissionDialog forwards each button to its listener and
 * ignores back. The shared calls builder records listener events across both dialogs in the second
 * test.
 */
package org.cocos2dx.javascript.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.babyzy.kitchen.R;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StringBuilder calls = new StringBuilder();
    private final PermissionDialog.OnClickListener listener = new PermissionDialog.OnClickListener() {
        @Override
        public void onClick() {
            calls.append("click;");
        }

        @Override
        public void onCancel() {
            calls.append("cancel;");
        }
    };

    @Test
    public void exitDialogShowsAnAdAndContinueDismissesIt() {
        ExitDialog dialog = new ExitDialog(activity);
        dialog.show();

        RelativeLayout container = dialog.findViewById(R.id.ls_express_container);
        assertEquals(1, container.getChildCount());
        // One child in the stub banner means loadAD has run.
        assertEquals(1, ((UnifiedBannerView) container.getChildAt(0)).getChildCount());

        dialog.findViewById(R.id.rl_contintue).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionButtonsReachTheListenerAndDismissButBackDoesNot() {
        PermissionDialog yes = new PermissionDialog(activity, listener);
        yes.show();
        // Back leaves the dialog open, so only a button can close it.
        yes.onBackPressed();
        assertTrue(yes.isShowing());
        yes.findViewById(R.id.tv_yes).performClick();
        assertFalse(yes.isShowing());

        PermissionDialog no = new PermissionDialog(activity, listener);
        no.show();
        no.findViewById(R.id.tv_no).performClick();
        assertFalse(no.isShowing());
        // Yes reached onClick and No reached onCancel, once each and in this order.
        assertEquals("click;cancel;", calls.toString());
    }
}
