/*
 * Stand-in for Flyco Animation's BounceTopEnter (outside code, not served): the view drops in from
 * above and bounces into place.
 */
package com.flyco.animation.BounceEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
    @Override
    protected Animator animatorOf(View view) {
        float height = view.getResources().getDisplayMetrics().heightPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -height / 2, 0);
        animator.setInterpolator(new BounceInterpolator());
        return animator;
    }
}
