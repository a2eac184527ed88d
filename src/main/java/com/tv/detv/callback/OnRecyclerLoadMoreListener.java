/*
 * Callback that reports a result with a boolean load-more flag.
 */
package com.tv.detv.callback;

public interface OnRecyclerLoadMoreListener {
    void onRecyclerMoreResult(boolean isLoadMore);
}
