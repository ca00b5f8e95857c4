/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (FlycoTabLayout is not served): a scrolling row
 * of the pager's page titles; tapping one turns the pager to it, and the current page's title is
 * marked and scrolled into view.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(final ViewPager vp) {
        tabs.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A null adapter fails here with a NullPointerException; FlycoTabLayout checks first and
        // throws IllegalStateException.
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(vp.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // This replaces the pager's single listener and drops any set this way before;
        // FlycoTabLayout uses addOnPageChangeListener.
        vp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.WHITE : Color.parseColor("#FFFFCDD2"));
            tab.setBackgroundColor(i == position ? Color.parseColor("#FF7F0000") : Color.TRANSPARENT);
        }
        final View current = tabs.getChildAt(position);
        if (current != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
                }
            });
        }
    }
}
