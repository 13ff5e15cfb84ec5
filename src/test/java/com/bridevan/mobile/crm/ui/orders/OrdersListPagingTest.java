/*
 * Drives an InfiniteSectionedListOnScrollListener by hand over a RecyclerView that shows a
 * sectioned orders adapter, and records each page number it asks for. The anonymous onLoadMore
 * records the page and also puts the orders adapter into loading. The next onScrolled call sees
 * that loading state. The test then steps setOrders, setLoading and onScrolled in turn. It checks
 * that requests move forward one page at a time, are held back while a page loads, and stop once
 * the order count no longer grows.
 */
package com.bridevan.mobile.crm.ui.orders;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.core.adapter.SectionedLinearLayoutManager;
import com.bridevan.mobile.crm.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The orders list asks for the next page when its end comes in sight, not again while that page
 * loads, and no more once a page brings no further orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersListPagingTest {

    /**
     * Passed to the listener as its page size, and as small as the batches of two orders that the
     * test adds.
     */
    private static final int PAGE_SIZE = 2;

    /**
     * Filled only by onLoadMore, in call order, so each assertion compares the exact sequence of
     * pages requested, duplicates included.
     */
    private final List<Integer> mRequestedPages = new ArrayList<>();

    /**
     * Gives ids "1" to count and zero for every money field. Two calls with the same count
     * therefore give equal lists, which is how the test shows a page that brought nothing new.
     */
    private static List<OrderModel> orders(int count) {
        List<OrderModel> orders = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            orders.add(OrderModel.builder().bridevanId(String.valueOf(i)).total(0).totalDue(0).totalPaid(0)
                    .refundTotal(0).build());
        }
        return orders;
    }

    @Test
    public void pagesAreRequestedInTurnUntilAPageBringsNothingNew() {
        OrdersListAdapter ordersAdapter = new OrdersListAdapter(null);
        SectionedOrdersListAdapter sectionedAdapter = new SectionedOrdersListAdapter(RuntimeEnvironment.getApplication(),
                R.layout.order_list_header_item, R.id.section_text, ordersAdapter);
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        SectionedLinearLayoutManager layoutManager = new SectionedLinearLayoutManager(recyclerView.getContext(), sectionedAdapter);
        recyclerView.setAdapter(sectionedAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // The list has no rows on screen yet, so its end is in sight while it holds few orders.
        InfiniteSectionedListOnScrollListener listener = new InfiniteSectionedListOnScrollListener(layoutManager, PAGE_SIZE) {
            @Override
            public void onLoadMore(int page) {
                mRequestedPages.add(page);
                // Switching to loading inside the request means every later scroll runs against a
                // list that ends in a loading row, until the test clears it.
                ordersAdapter.setLoading(true);
            }
        };

        ordersAdapter.setOrders(orders(2));
        sectionedAdapter.setSections(Arrays.asList(new ListSection(0, "Today"), new ListSection(1, "Yesterday")));
        // Four rows: the two orders plus one header row for each of the two sections.
        assertEquals(4, sectionedAdapter.getItemCount());
        // A downward scroll of 10 pixels. Each onScrolled call is one chance for the listener to
        // ask for a page.
        listener.onScrolled(recyclerView, 0, 10);
        assertEquals(Arrays.asList(1), mRequestedPages);

        // The loading row counts as a row, but not as a page delivered.
        assertEquals(3, ordersAdapter.getItemCount());
        // The loading row follows the two orders, at position 2.
        assertEquals(OrdersListAdapter.VIEW_TYPE_LOADING, ordersAdapter.getItemViewType(2));
        listener.onScrolled(recyclerView, 0, 10);
        // Nothing has changed since the request, so a second scroll must not ask for page 1 again.
        assertEquals(Arrays.asList(1), mRequestedPages);

        // New orders are set before loading is cleared, so the listener never sees a finished load
        // with the old count.
        ordersAdapter.setOrders(orders(4));
        ordersAdapter.setLoading(false);
        // Four orders against two before means a page arrived, so the next request is page 2.
        listener.onScrolled(recyclerView, 0, 10);
        assertEquals(Arrays.asList(1, 2), mRequestedPages);

        // The last page came back empty: the same four orders, and no further request.
        ordersAdapter.setOrders(orders(4));
        ordersAdapter.setLoading(false);
        listener.onScrolled(recyclerView, 0, 10);
        // A second scroll shows that the stop holds and was not just one skipped call.
        listener.onScrolled(recyclerView, 0, 10);
        assertEquals(Arrays.asList(1, 2), mRequestedPages);
    }
}
