/*
 * Plays short view animations: a shrink-and-restore press effect, a quick fade for list items and
 * a bouncing slide-in. Each method builds its animation and starts it on the given view at once.
 */
package com.example.ml.util.fantizi;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class Util {
    public static void addViewClickEffect(View view) {

        AnimationSet set = new AnimationSet(true);


        // Scales to 70% about the view's centre; REVERSE with one repeat plays it out and back,
        // 800 + 800 = 1600 ms, ending at full size.
        ScaleAnimation sa = new ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(800);
        sa.setRepeatMode(Animation.REVERSE);
        sa.setRepeatCount(1);


        set.addAnimation(sa);
        view.startAnimation(set);
    }

    public static void addListViewItemClickEffect(View view) {

        AnimationSet set = new AnimationSet(true);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.3f);
        // Without fillAfter the alpha returns to 1.0 once the 100 ms fade ends, giving a brief
        // flash.
        aa.setDuration(100);


        set.addAnimation(aa);
        view.startAnimation(set);
    }


    public static void addWelcomeGotoNextStageAnimation(View view) {

        // X starts half the parent's width to the right of the view's place and ends at its place,
        // while Y stays fixed; with a 1000 px parent the view starts 500 px to the right.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(6000);  // duration in ms
        translateAnimation.setInterpolator(new BounceInterpolator());
        // The anonymous listener can read view because the parameter is effectively final.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        view.startAnimation(translateAnimation);
    }


}
