/*
 * A yes/no dialog that reports the user's choice to a caller-supplied listener and then closes
 * itself. onCreate sets the layout, turns off cancelling, makes the window transparent and full
 * width, and wires both buttons through initView. onClick maps the yes button to listener.onClick
 * and the no button to listener.onCancel. Since cancelling is off, these two buttons are the only
 * way the dialog closes itself.
 */
package org.cocos2dx.javascript.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.babyzy.kitchen.R;

/**
 * 权限申请对话框
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * Callbacks for the two choices: onClick for the yes button, onCancel for the no button.
     */
    public interface OnClickListener {
        void onClick();
        void onCancel();
    }

    /**
     * May be null; onClick then just dismisses without notifying anyone.
     */
    private final OnClickListener listener;
    private final Context context;

    public PermissionDialog(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }


    private void initView() {
        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unknown ids return early and leave the dialog open; both known ids call the listener
        // first and dismiss afterwards, so the callback runs while the dialog is still showing.
        switch (v.getId()) {
            case R.id.tv_yes:
                if (listener != null) listener.onClick();
                break;
            case R.id.tv_no:
                if (listener != null) listener.onCancel();
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);

        setCanceledOnTouchOutside(true);
        setCancelable(false);

        getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Full screen width, height following the layout content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
