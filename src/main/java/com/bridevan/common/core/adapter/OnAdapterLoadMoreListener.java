/*
 * Two callbacks: a check given the items left, and a load request.
 */
package com.bridevan.common.core.adapter;

public interface OnAdapterLoadMoreListener {
    boolean canLoadMore(int itemsLeft);
    void onLoadMore();
}
