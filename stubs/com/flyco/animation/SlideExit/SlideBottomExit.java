/*
 * Stand-in for Flyco Animation's SlideBottomExit (outside code, not served): the view slides out
 * through the bottom of the screen.
 */
package com.flyco.animation.SlideExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    protected Animator animatorOf(View view) {
        float height = view.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, height);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }
}
