/*
 * Checks the texts and colour of an order row in the orders list through OrderListItemViewModel
 * and a fake OrdersListView. The row builds the contact's full name, numbers the order with "#"
 * and formats the amount. It asks the view for the fallback name and for the paid and unpaid
 * colours, and hands the order back to the view when the row is clicked.
 */
package com.bridevan.mobile.crm.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * An order row names the contact, falls back when the contact has no name, numbers the order and
 * colours only a paid order as paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListItemViewModelTest {

    /**
     * Set by the fake view's loadOrder, so the click test can check which model was passed on.
     */
    private OrderModel mLoaded;

    /**
     * Only the text, the two colours and loadOrder matter here. getTextValue gives "No name" for
     * any id, which is the text seen for a contact without a name.
     */
    private final OrdersListView mView = new OrdersListView() {
        @Override public void setOrders(List<OrderModel> orders) { }
        @Override public void insertOrder(OrderModel order, int position) { }
        @Override public void updateOrder(OrderModel order) { }
        @Override public void setListSections(List<ListSection> listSections) { }
        @Override public void setLoading(boolean loading) { }
        @Override public List<OrderModel> getOrders() { return null; }
        @Override public String getTextValue(int id) { return "No name"; }
        @Override public int getPaidStatusColor() { return Color.GREEN; }
        @Override public int getUnpaidStatusColor() { return Color.YELLOW; }
        @Override public void loadOrder(OrderModel order) { mLoaded = order; }
        @Override public void showError(int messageId, int titleId) { }
        @Override public int getRefreshingColorSchemeId() { return 0; }
        @Override public int nextPageSize() { return 0; }
    };

    /**
     * Every order totals $12.50, and the contact is built from the given first and last name,
     * either of which may be null or empty.
     */
    private static OrderModel order(String id, String status, String firstName, String lastName) {
        return OrderModel.builder().bridevanId(id).statusValue(status).total(12.5).totalDue(0).totalPaid(0).refundTotal(0)
                .contact(InfContactModel.builder().firstName(firstName).lastName(lastName).build()).build();
    }

    @Test
    public void rowShowsNameNumberAmountAndStatusColour() {
        OrderListItemViewModel viewModel = new OrderListItemViewModel(mView);

        viewModel.setOrderModel(order("1001", "paid", "Ada", "Lovelace"));
        assertEquals("Ada Lovelace", viewModel.getContactFullName());
        assertEquals("#1001", viewModel.getOrderNumber());
        assertEquals("$12.50", viewModel.getOrderAmount());
        assertEquals(Color.GREEN, viewModel.getPaidStatusColor());

        // An empty id gives no order number at all rather than a bare "#", and a null first name
        // leaves just the last name.
        viewModel.setOrderModel(order("", "UNPAID", null, "Lovelace"));
        assertEquals("Lovelace", viewModel.getContactFullName());
        assertNull(viewModel.getOrderNumber());
        assertEquals(Color.YELLOW, viewModel.getPaidStatusColor());

        // A null status gets the unpaid colour, and an empty first name with a null last name
        // falls back to the view's text.
        OrderModel nameless = order("1002", null, "", null);
        viewModel.setOrderModel(nameless);
        assertEquals("No name", viewModel.getContactFullName());
        assertEquals(Color.YELLOW, viewModel.getPaidStatusColor());

        // The click hands the very model last set to the view's loadOrder.
        viewModel.doOnOrderClicked();
        assertSame(nameless, mLoaded);
    }
}
