/*
 * Stand-in for JazzyViewPager (jfeinstein), which no registry serves: support-v4's ViewPager with
 * the members the story pages call. Pages turn without the transition effects.
 */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        Standard, Tablet, CubeOut, FlipVertical, FlipHorizontal, ZoomIn, RotateUp, RotateDown, Accordion
    }

    private final HashMap<Integer, Object> objs = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
    }

    public void setObjectForPosition(Object obj, int position) {
        objs.put(Integer.valueOf(position), obj);
    }

    public View findViewFromObject(int position) {
        return (View) objs.get(Integer.valueOf(position));
    }
}
