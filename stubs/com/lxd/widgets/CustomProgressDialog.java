/*
 * Stand-in for the loading dialog (lxd's CustomProgressDialog), which no registry serves: a
 * dialog with a spinner and a message. It may be dismissed from a worker thread, as its caller
 * does, so dismiss goes to the main thread.
 */
package com.lxd.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CustomProgressDialog extends Dialog {
    private final TextView message;

    private CustomProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    @Override
    public void dismiss() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CustomProgressDialog.super.dismiss();
            }
        });
    }
}
