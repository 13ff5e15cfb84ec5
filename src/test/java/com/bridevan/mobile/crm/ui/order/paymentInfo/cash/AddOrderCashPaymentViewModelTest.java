/*
 * Checks the change due shown while a cash amount is typed for an order of two Camp Mugs at
 * $12.50, that is $25.00. The order lives in an AddOrderFlowManager registered with the
 * application's order component before AddOrderCashPaymentViewModel is created. Each entry is fed
 * in through the view model's own focus and text listeners.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.cash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Change due on a cash payment of a $25.00 order, as the cashier types the cash received.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrderCashPaymentViewModelTest {

    /**
     * Focus, text, then loss of focus, in the order a real field reports them; the values are read
     * only after focus has left.
     */
    private static void enter(AddOrderCashPaymentViewModel cash, EditText field, String typed) {
        cash.getCashTenderedFocusChangedListener().onFocusChange(field, true);
        cash.getCashTenderedTextChangedListener().afterTextChanged(new SpannableStringBuilder(typed));
        cash.getCashTenderedFocusChangedListener().onFocusChange(field, false);
    }

    @Test
    public void cashReceivedIsRoundedHalfEvenToCentsAndAnUnreadableEntryCountsAsNone() {
        Context context = RuntimeEnvironment.getApplication();
        AddOrderFlowManager order = new AddOrderFlowManager();
        order.addSelectedProduct(SelectedProduct.builder().quantity(2).options(new ArrayList<>())
                .product(ProductModel.builder().bridevanId("703").name("Camp Mug").price(12.5).subscriptionOnly(false).build())
                .build());
        ((InfApplication) context).initOrderComponent(order);
        AddOrderCashPaymentViewModel cash = new AddOrderCashPaymentViewModel();
        EditText field = new EditText(context);

        // Half-even rounding to cents turns 24.985 into 24.98, since 8 is even, and the change is
        // 24.98 − 25.00 = −$0.02.
        enter(cash, field, "24.985");
        assertEquals("24.98", cash.getCashTenderedValue());
        assertEquals("-$0.02", cash.getChangeDueValue());
        // "." cannot be read as a number, so it counts as $0.00 received and the change is the
        // whole −$25.00.
        enter(cash, field, ".");
        assertEquals("-$25.00", cash.getChangeDueValue());
    }
}
