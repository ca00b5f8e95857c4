/*
 * Stand-in for Flyco Animation's BaseAnimatorSet (outside code, not served): an animation that a
 * Flyco dialog plays on its view when it shows or before it goes.
 */
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;

    /** The animator of this effect on the given view. */
    protected abstract Animator animatorOf(View view);

    /** Plays the effect on the view; then, if given, runs when it ends. */
    public void playOn(View view, final Runnable then) {
        Animator animator = animatorOf(view);
        animator.setDuration(duration);
        if (then != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    then.run();
                }
            });
        }
        animator.start();
    }
}
