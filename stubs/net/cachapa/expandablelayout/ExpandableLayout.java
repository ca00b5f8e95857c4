/*
 * Stand-in for cachapa's ExpandableLayout (net.cachapa:expandablelayout, not served on Maven
 * Central): a FrameLayout that shows its content when expanded and hides it when collapsed, with
 * no animation. It starts collapsed, as the library does by default, and reports each change to
 * its listener with the fraction shown (0 or 1) and the state (COLLAPSED or EXPANDED).
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final int COLLAPSED = 0;
    private static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts collapsed whatever the layout says; the library's el_expanded attribute is
        // ignored here.
        setVisibility(GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expand() {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onExpansionUpdate(1, EXPANDED);
        }
    }

    public void collapse() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onExpansionUpdate(0, COLLAPSED);
        }
    }
}
