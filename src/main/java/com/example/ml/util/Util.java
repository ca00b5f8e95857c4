/*
 * Provides static helpers that play short view animations: a shrink-and-return press effect, a
 * quick fade for list items, and a bouncing slide-in that hides the view as soon as it starts.
 */
package com.example.ml.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class Util {

    // 添加点击效果的动画
    public static void addViewClickEffect(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        // Scales to 80% about the view's own centre, at 0.5 of its width and height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,0.8f,1.0f,0.8f, Animation.RELATIVE_TO_SELF,0.5F, Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(500);
        // REVERSE with one repeat plays the 500 ms shrink and then the same 500 ms back to full
        // size, about 1000 ms in all.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        animationSet.addAnimation(scaleAnimation);
        view.startAnimation(animationSet);
    }

    // 添加listView 点击item 的点击效果
    public static void addListViewItemClickEffect(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.3f);
        alphaAnimation.setDuration(100);
        animationSet.addAnimation(alphaAnimation);
        view.startAnimation(animationSet);
    }

    // 添加欢迎页面跳转到下一个阶段的动画
    public static void addWelcomeGotoNextStageAnimation(final View view) {
        // Starts offset to the right by half the parent's width and slides back to the view's own
        // position with a bounce over 6000 ms.
        Animation mTranslateAnimation00 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        mTranslateAnimation00.setDuration(6000);
        mTranslateAnimation00.setInterpolator(new BounceInterpolator());
        mTranslateAnimation00.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made INVISIBLE as soon as the slide begins, and none of these
                // callbacks makes it visible again.
                view.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        view.startAnimation(mTranslateAnimation00);
    }
}
