/*
 * Static helpers that start short view animations: a shrink-and-return pulse for merged tiles, a
 * slower pulse for clicks, a brief fade for list items and a bouncing slide-in for a welcome
 * screen. Each call builds a new animation and starts it on the given view at once.
 */
package com.example.game2048.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class Util {

    /**
     * Scales to 70% about the view's centre over 300 ms, then the single reverse repeat scales
     * back over another 300 ms, after a 20 ms start offset, about 620 ms in all.
     * AnimationSet(false) lets the scale keep its own interpolator.
     */
    public static void addGameCombineAnimation(View v) {

        // 通过scaleAnimaiton。也可以实现肿大减小
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f,
                0.7f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 定义动画的持续时间
        scaleAnimation.setDuration(300);// 300
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);// 1
        scaleAnimation.setStartOffset(20);
        animationSet.addAnimation(scaleAnimation);
        v.startAnimation(animationSet);

    }

    /**
     * Same 70% centred pulse, but 800 ms each way (1600 ms total); AnimationSet(true) makes the
     * child use the set's shared interpolator.
     */
    public static void addViewClickEffect(View v) {

        // 通过scaleAnimaiton。也可以实现肿大减小
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f,
                0.7f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 定义动画的持续时间
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        animationSet.addAnimation(scaleAnimation);
        v.startAnimation(animationSet);

    }

    public static void addListViewItemClickEffect(View v) {
        AnimationSet set = new AnimationSet(true);
        // Fades from full to 30% opacity over 100 ms; no fill-after is set, so the view returns to
        // full opacity when it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.3f);
        alphaAnimation.setDuration(100);
        set.addAnimation(alphaAnimation);
        v.startAnimation(set);
    }

    public static void addWelcomeGotoNextStageAnimation(final View view) {

        // Moves horizontally from half the parent's width to the view's own position, with no
        // vertical movement.
        Animation animation=new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0.5f,Animation.RELATIVE_TO_PARENT,0,
                Animation.RELATIVE_TO_PARENT,0,Animation.RELATIVE_TO_PARENT,0);
        animation.setDuration(6000);
        // BounceInterpolator makes the view overshoot and bounce as it reaches its resting
        // position over the 6 s duration.
        animation.setInterpolator(new BounceInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
    }
}
