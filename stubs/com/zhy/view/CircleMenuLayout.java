/*
 * Stand-in for the circle menu layout (zhy's CircleMenuLayout), which no registry serves: it puts
 * one item (icon over label) per entry on a circle round its first child, the centre item. A tap
 * on an item or on the centre reaches the listener.
 */
package com.zhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The library's menu turns when the user drags or flings it, but this stub never turns. Item i of
 * n sits at angle 2πi/n, starting at the top and going clockwise, on a circle of radius size/2 −
 * size/8. Each child is a square about size/4 wide.
 */
public class CircleMenuLayout extends ViewGroup {

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    private OnMenuItemClickListener listener;
    private int items;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
        items = texts.length;
        for (int i = 0; i < texts.length; i++) {
            final int pos = i;
            TextView item = new TextView(getContext());
            item.setText(texts[i]);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(v, pos);
                    }
                }
            });
            addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        if (getChildCount() > items) {
            getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleMenuLayout.this.listener.itemCenterClick(v);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (size == 0) {
            size = Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
        int child = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(child, child);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = r - l;
        int half = size / 8;
        int centre = size / 2;
        int radius = size / 2 - half;
        int first = getChildCount() - items;
        for (int i = 0; i < getChildCount(); i++) {
            int x = centre;
            int y = centre;
            if (i >= first) {
                double angle = 2 * Math.PI * (i - first) / items - Math.PI / 2;
                x = centre + (int) (radius * Math.cos(angle));
                y = centre + (int) (radius * Math.sin(angle));
            }
            getChildAt(i).layout(x - half, y - half, x + half, y + half);
        }
    }
}
