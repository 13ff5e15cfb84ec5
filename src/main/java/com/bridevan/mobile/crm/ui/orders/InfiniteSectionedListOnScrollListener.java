package com.bridevan.mobile.crm.ui.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.core.adapter.SectionedLinearLayoutManager;

/**
 * Listener for driving custom infinite scrolling in lists.
 * Monitors and responds to list scrolling, handling the details of when to load more items
 */
public abstract class InfiniteSectionedListOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * More items are requested once the last visible item comes within 5 items of the end of the
     * list.
     */
    private static final int LOAD_MORE_VISIBLE_THRESHOLD = 5;

    private SectionedLinearLayoutManager mLinearLayoutManager;
    private int mPreviousTotal;
    private boolean mLoading;
    private int mItemsPerPage;

    public InfiniteSectionedListOnScrollListener(SectionedLinearLayoutManager sectionedLinearLayoutManager, int itemsPerPage) {
        mLinearLayoutManager = sectionedLinearLayoutManager;
        mItemsPerPage = itemsPerPage;
        // Starts in the loading state, so no page is requested until the first load grows the
        // count past mPreviousTotal + 1.
        mLoading = true;
        mPreviousTotal = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getSubItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // determine if the previous load has finished
        if (mLoading && totalItemCount > (mPreviousTotal + 1))
        {
            // loading finished
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }

        // if need more items
        if (!mLoading && totalItemCount - visibleItemCount <= firstVisibleItem + LOAD_MORE_VISIBLE_THRESHOLD) {
            // This rounds up. For example, 45 items at 20 per page gives (45 + 19) / 20 = 3.
            int page = (totalItemCount + mItemsPerPage - 1) / mItemsPerPage;
            onLoadMore(page);
            mLoading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
