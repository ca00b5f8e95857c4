/*
 * Stand-in for the pull-to-refresh demo's PullToRefreshLayout (outside code, not served): a layout
 * around a scrolling view (its first child). Pulled down while that view is at its top, it calls
 * the listener's onRefresh; pulled up while at its end, onLoadMore. Until refreshFinish or
 * loadmoreFinish is called it starts no other.
 */
package com.jingchen00.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PullToRefreshLayout extends LinearLayout {
    private MyListener listener;
    private boolean busy;
    private float downY;
    private final float pullDistance;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !busy && listener != null && getChildCount() > 0) {
            View content = getChildAt(0);
            float pulled = event.getY() - downY;
            if (pulled > pullDistance && !content.canScrollVertically(-1)) {
                busy = true;
                listener.onRefresh(this);
            } else if (pulled < -pullDistance && !content.canScrollVertically(1)) {
                busy = true;
                listener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** The refresh is over; result 0 is success. */
    public void refreshFinish(int result) {
        busy = false;
    }

    /** The loading of more is over; result 0 is success. */
    public void loadmoreFinish(int result) {
        busy = false;
    }
}
