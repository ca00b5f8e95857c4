/*
 * Stand-in for Flyco Dialog's MaterialDialog (outside code, not served): a message with one or two
 * buttons, each calling its OnBtnClickL (a button without one closes the dialog), and the given
 * animations when it shows and when it goes.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class MaterialDialog extends Dialog {
    private String content = "";
    private String[] btnTexts = { "取消", "确定" };
    private int btnNum = 2;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private LinearLayout view;
    private boolean dismissing;

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public MaterialDialog content(String content) {
        this.content = content;
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        // No range check: any count, zero included, is kept. Flyco Dialog's btnNum throws
        // IllegalStateException outside 1 to 3.
        this.btnNum = btnNum;
        return this;
    }

    public MaterialDialog showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public MaterialDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    /** The listeners of the buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getContext().getResources().getDisplayMetrics().density;
        view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding((int) (24 * dp), (int) (20 * dp), (int) (16 * dp), (int) (8 * dp));
        TextView text = new TextView(getContext());
        text.setText(content);
        text.setTextColor(Color.BLACK);
        text.setTextSize(16);
        view.addView(text);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < btnNum; i++) {
            final int which = i;
            Button button = new Button(getContext());
            button.setText(i < btnTexts.length ? btnTexts[i] : "");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (which < listeners.length && listeners[which] != null) {
                        listeners[which].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(button);
        }
        view.addView(buttons);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        if (showAnim != null) {
            showAnim.playOn(view, null);
        }
    }

    /** Plays the dismiss animation first, if there is one. */
    @Override
    public void dismiss() {
        if (dismissAnim == null || view == null || !isShowing()) {
            super.dismiss();
        } else if (!dismissing) {
            dismissing = true;
            dismissAnim.playOn(view, new Runnable() {
                @Override
                public void run() {
                    dismissing = false;
                    MaterialDialog.super.dismiss();
                }
            });
        }
    }
}
