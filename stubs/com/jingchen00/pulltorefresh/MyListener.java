/*
 * Stand-in for the pull-to-refresh demo's listener (outside code, not served): what a
 * PullToRefreshLayout calls when its content is pulled down at the top or up at the bottom.
 */
package com.jingchen00.pulltorefresh;

public interface MyListener {
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);

    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
