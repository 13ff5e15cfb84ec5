/*
 * Checks the order detail rows without a screen, by setting models on their view models and
 * reading the formatted strings they expose. A product line shows quantity and price and an amount
 * net of its discount, and a tap toggles between a collapsed and an unlimited line count for its
 * name. The status row takes an OrderDetailsView that supplies strings, colours and the two
 * payment actions. Its result depends on the order's status, totals and refund, and on the flags
 * in the row's AppSettings, which the test sets directly.
 */
package com.bridevan.mobile.crm.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.Observable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.util.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail rows: a line's amount is its price times quantity less its discount, the total row
 * shows the order's total, a tap on a product shows its whole name, and the status row tells paid,
 * unpaid or refunded and offers a payment only where one is due and the account can take one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailRowsTest {

    /**
     * Cost is always 0 here; only quantity, price and discount feed the amounts checked below.
     */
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
        // Worked example: 10 × $89.00 = $890.00, less the $40.00 discount, gives $850.00.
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
        // The collapsed line count is read rather than assumed, because the test only needs it to
        // come back unchanged.
        int collapsed = product.getItemNameMaxLines();

        product.toggleItemName();
        // Expanding lifts the limit to Integer.MAX_VALUE and fires a change for itemNameMaxLines,
        // which a bound view needs in order to relayout.
        assertEquals(Integer.MAX_VALUE, product.getItemNameMaxLines());
        assertTrue(changes.contains(BR.itemNameMaxLines));
        product.toggleItemName();
        assertEquals(collapsed, product.getItemNameMaxLines());

        // The name is left expanded before a new item is set, to show that setOrderItem collapses
        // it again.
        product.toggleItemName();
        product.setOrderItem(item("Camp Mug", "Product", 6, 12.5, 0));
        assertEquals(collapsed, product.getItemNameMaxLines());
    }

    @Test
    public void statusRowTellsTheStatusAndOffersAPaymentWhereOneIsDue() {
        List<String> calls = new ArrayList<>();
        // The fake view returns distinct colours, 1 paid, 2 unpaid and 3 refunded, so each
        // assertion can tell which one was chosen. It reads real strings from the app resources
        // and records the payment call and any error title in calls.
        OrderDetailListItemOrderStatusViewModel status = new OrderDetailListItemOrderStatusViewModel(new OrderDetailsView() {
            @Override public String getTextValue(int id) { return RuntimeEnvironment.getApplication().getString(id); }
            @Override public int getPaidStatusColor() { return 1; }
            @Override public int getUnpaidStatusColor() { return 2; }
            @Override public int getRefundStatusColor() { return 3; }
            @Override public Spanned getMakePaymentText() { return null; }
            @Override public void loadPaymentInfoView() { calls.add("pay"); }
            @Override public void displayError(String title, String error) { calls.add(title); }
        });
        // The view model's own mAppSettings is changed, so every visibility check below reads
        // these flags.
        AppSettings settings = status.mAppSettings;
        settings.setInfusionPayEligible(true);
        settings.setHasEcomPlugin(true);
        settings.setHasInfusionPay(true);

        // With the helper, total = due + paid, so this order is $81.00, all of it due, and the
        // payment link shows; its click records "pay".
        status.setOrder(order("UNPAID", 81, 0, 0));
        assertEquals("Unpaid", status.getStatusText());
        assertEquals(2, status.getStatusColor());
        assertEquals("Paid: $0.00", status.getAmountPaid());
        assertEquals("Due: $81.00", status.getAmountDue());
        assertEquals(View.VISIBLE, status.getMakePaymentVisibility());
        status.getMakePaymentClickListener().onClick(null);

        // A lower-case "paid" is still shown as Paid, so the status value is matched regardless of
        // case.
        status.setOrder(order("paid", 0, 840, 0));
        assertEquals("Paid", status.getStatusText());
        assertEquals(1, status.getStatusColor());
        assertEquals(View.GONE, status.getMakePaymentVisibility());

        // A refund total above zero turns the text to Refunded and the colour to 3, even though
        // the status value is PAID.
        status.setOrder(order("PAID", 0, 840, 40));
        assertEquals("Refunded", status.getStatusText());
        assertEquals(3, status.getStatusColor());

        // Payments not set up: the link shows and explains; not eligible: no link.
        settings.setHasInfusionPay(false);
        // With payments not set up, the link still shows, but a click goes to displayError with
        // that title instead of loadPaymentInfoView.
        status.setOrder(order("UNPAID", 81, 0, 0));
        assertEquals(View.VISIBLE, status.getMakePaymentVisibility());
        status.getMakePaymentClickListener().onClick(null);
        assertEquals(List.of("pay", "Payments are not set up"), calls);
        settings.setInfusionPayEligible(false);
        // Visibility is read again without a new setOrder, so the getter picks up the changed
        // eligibility when called.
        assertEquals(View.GONE, status.getMakePaymentVisibility());
    }

    private static OrderModel order(String status, double due, double paid, double refunded) {
        return OrderModel.builder().bridevanId("1").statusValue(status).total(due + paid).totalDue(due).totalPaid(paid)
                .refundTotal(refunded).build();
    }
}
