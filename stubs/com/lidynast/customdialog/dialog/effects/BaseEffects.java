/*
 * Stand-in for NiftyDialogEffects' BaseEffects, which no registry serves: a dialog entrance
 * animation with a duration.
 */
package com.lidynast.customdialog.dialog.effects;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class BaseEffects {
    private final float fromX;
    private long duration = 700;

    public BaseEffects(float fromX) {
        this.fromX = fromX;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start(View view) {
        TranslateAnimation slide = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, fromX,
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        slide.setDuration(duration);
        view.startAnimation(slide);
    }
}
