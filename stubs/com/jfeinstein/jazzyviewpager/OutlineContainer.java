/*
 * Stand-in for JazzyViewPager's page wrapper (jfeinstein), which no registry serves. The pager
 * stand-in never wraps pages, so this only lets the callers' instanceof checks compile.
 */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout {
    public OutlineContainer(Context context) {
        super(context);
    }
}
