/*
 * Feeds lists of orders to OrdersListViewModel.doOnGetOrders and reads back the sections it hands
 * to a view stub, with Joda's clock fixed so that today and yesterday stay put. The stub keeps
 * each section as its first position and title joined in one string, so a single list comparison
 * checks both where sections start and what they are called. tearDown puts back the system clock
 * so the fixed time does not reach other tests.
 */
package com.bridevan.mobile.crm.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.OrderModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The orders list starts a section at each order whose day differs from the one before: today's and
 * yesterday's are named so, other days of this year go without the year, older ones with it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersListSectionsTest {

    /**
     * The last sections given to the view, or null when the view model handed in null.
     */
    private List<String> mSections;

    /**
     * Only setListSections does real work. getTextValue resolves string ids through the app's
     * resources, so section titles such as "Today" come from the real strings.
     */
    private final OrdersListView mView = new OrdersListView() {
        @Override public void setOrders(List<OrderModel> orders) { }
        @Override public void insertOrder(OrderModel order, int position) { }
        @Override public void updateOrder(OrderModel order) { }
        @Override public void setListSections(List<ListSection> listSections) {
            // Null stays null, so assertNull can tell no sections apart from an empty list.
            // Otherwise a fresh list is built on each call.
            mSections = listSections == null ? null : new ArrayList<>();
            for (int i = 0; mSections != null && i < listSections.size(); i++) {
                mSections.add(listSections.get(i).getFirstPosition() + " " + listSections.get(i).getTitle());
            }
        }
        @Override public void setLoading(boolean loading) { }
        @Override public List<OrderModel> getOrders() { return null; }
        @Override public String getTextValue(int id) { return RuntimeEnvironment.getApplication().getString(id); }
        @Override public int getPaidStatusColor() { return 0; }
        @Override public int getUnpaidStatusColor() { return 0; }
        @Override public void loadOrder(OrderModel order) { }
        @Override public void showError(int messageId, int titleId) { }
        @Override public int getRefreshingColorSchemeId() { return 0; }
        @Override public int nextPageSize() { return 100; }
    };

    /**
     * The creation time doubles as the id, so every order in a list is distinct. DateTime.parse
     * reads the time in the default zone, the same zone as the fixed clock.
     */
    private static OrderModel order(String created) {
        return OrderModel.builder().bridevanId(created).creationDate(DateTime.parse(created).toDate()).total(0).totalDue(0)
                .totalPaid(0).refundTotal(0).build();
    }

    @After
    public void tearDown() {
        // Without this, the fixed millis would stay in force for every later test in the same JVM.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void sectionsStartWhereTheDayChanges() {
        // The clock is set to noon on the day of the first two orders.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2024-05-02T12:00").getMillis());
        // Loading from the start of the view model is not waited for: the list is handed in here.
        OrdersListViewModel viewModel = new OrdersListViewModel(mView);

        // Worked through: positions 0 and 1 share today, giving "0 Today"; position 2 is the day
        // before, giving "2 Yesterday"; positions 3 and 4 share an earlier day of this year,
        // giving one section at 3 without a year; position 5 is in an earlier year, so its title
        // carries the year.
        viewModel.doOnGetOrders(Arrays.asList(order("2024-05-02T10:00"), order("2024-05-02T08:00"),
                order("2024-05-01T23:00"), order("2024-04-12T15:00"), order("2024-04-12T09:00"), order("2023-06-02T09:00")));
        assertEquals(Arrays.asList("0 Today", "2 Yesterday", "3 Fri, Apr 12", "5 Fri, Jun 02 2023"), mSections);

        // An empty list clears the sections with null rather than an empty list.
        viewModel.doOnGetOrders(new ArrayList<>());
        assertNull(mSections);
    }
}
