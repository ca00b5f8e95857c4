package com.melvebex.chengyu.jielong.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.example.ml.util.Util;

/**
 * Animations of the idiom-game hub. The move-in animations show the view; the move-out one hides it,
 * so that a panel can be moved in again.
 */
public class UtilAnimation {

    // 从底部移入，并显示出来
    public static void addBottomMoveInAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts one own height below its place and ends in place.
        view.startAnimation(getMoveAnimation(0f, 0f, 1f, 0f));
    }

    // 点击效果
    public static void addViewClickEffect(View view) {
        Util.addViewClickEffect(view);
    }

    // 从左边移入，并显示出来
    public static void addLeftMoveInAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts one own width to the left of its place.
        view.startAnimation(getMoveAnimation(-1f, 0f, 0f, 0f));
    }

    // 向左边移出，并隐藏起来（隐藏后动画照样播完）
    public static void addLeftMoveOutAnimation(View view) {
        view.startAnimation(getMoveAnimation(0f, -1f, 0f, 0f));
        // INVISIBLE, not GONE, so the view keeps its space in the layout while moved out.
        view.setVisibility(View.INVISIBLE);
    }

    // Moves by the given multiples of the view's own width and height.
    private static Animation getMoveAnimation(float fromX, float toX, float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Every move takes 500 ms.
        animation.setDuration(500);
        return animation;
    }
}
