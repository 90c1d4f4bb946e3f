/*
 * A bottom-docked style confirmation dialog asking the player to continue or quit, with a
 * container view that ScreenHelper fills when the dialog is built. onCreate sets the layout,
 * blocks back-key and outside-touch cancelling, makes the window background transparent and full
 * width, then calls initView to wire both buttons and hand the container to ScreenHelper. onClick
 * closes the dialog and, for the exit button, also ends the process.
 */
package org.cocos2dx.javascript.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.ad.ScreenHelper;
import org.cocos2dx.lib.R;

public class ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept because ScreenHelper.create and showTencentScreen take an Activity, not the dialog's
     * own context.
     */
    private Activity activity;
    private RelativeLayout mAdLayout;
    private String TAG = "ExitDialog";


    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        Log.d("cocos", "dialog----");
    }

    /**
     * Must run after setContentView, because findViewById searches the content set there; onCreate
     * calls it last for that reason.
     */
    private void initView() {
        findViewById(R.id.rl_contintue).setOnClickListener(this);
        mAdLayout = findViewById(R.id.ls_express_container);
        ScreenHelper.create(activity).showTencentScreen(activity,mAdLayout);
        findViewById(R.id.rl_exit).setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);

        setCanceledOnTouchOutside(true);
        // Neither the back key nor a touch outside cancels it: setCanceledOnTouchOutside applies
        // only while the dialog is cancelable, which this call switches off.
        setCancelable(false);

        // A transparent window background lets the layout's own shapes show instead of the default
        // dialog window background.
        getWindow().
                setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.babyzy.kitchen.R.color.tt_transparent)));

        // Set after setContentView so the dialog spans the screen width while its height follows
        // the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_contintue:
                dismiss();
                break;
            case R.id.rl_exit:
                dismiss();
                // Ends the whole process right after dismissing, without finishing the Activity
                // normally.
                System.exit(0);
                break;
        }
    }



}
