package com.bridevan.mobile.crm.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail rows: a line's amount is its price times quantity less its discount, the total row
 * shows the order's total, and a tap on a product shows its whole name.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailRowsTest {

    private static OrderItemModel item(String name, String type, int quantity, double price, double discount) {
        return OrderItemModel.builder().name(name).type(type).quantity(quantity).price(price).cost(0).discount(discount)
                .build();
    }

    @Test
    public void linesAndTotalShowTheirAmounts() {
        OrderDetailListItemProductViewModel product = new OrderDetailListItemProductViewModel();
        product.setOrderItem(item("Trail Backpack", "Product", 10, 89, 40));
        assertEquals("Trail Backpack", product.getItemName());
        assertEquals("10 x $89.00", product.getQuantityAndPrice());
        assertEquals("$850.00", product.getAmount());

        OrderDetailListItemOrderItemViewModel tax = new OrderDetailListItemOrderItemViewModel();
        tax.setOrderItem(item("Tax", "Tax", 1, 6, 0));
        assertEquals("Tax", tax.getItemName());
        assertEquals("$6.00", tax.getAmount());

        OrderDetailListItemOrderTotalViewModel total = new OrderDetailListItemOrderTotalViewModel();
        total.setOrder(OrderModel.builder().bridevanId("1002").total(81).totalDue(81).totalPaid(0).refundTotal(0).build());
        assertEquals("$81.00", total.getTotal());
    }

    @Test
    public void tappingAProductTogglesItsWholeNameAndANewItemStartsCollapsed() {
        OrderDetailListItemProductViewModel product = new OrderDetailListItemProductViewModel();
        List<Integer> changes = new ArrayList<>();
        product.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });
        product.setOrderItem(item("A very long product name", "Product", 1, 5, 0));
        int collapsed = product.getItemNameMaxLines();

        product.toggleItemName();
        assertEquals(Integer.MAX_VALUE, product.getItemNameMaxLines());
        assertTrue(changes.contains(BR.itemNameMaxLines));
        product.toggleItemName();
        assertEquals(collapsed, product.getItemNameMaxLines());

        product.toggleItemName();
        product.setOrderItem(item("Camp Mug", "Product", 6, 12.5, 0));
        assertEquals(collapsed, product.getItemNameMaxLines());
    }
}
