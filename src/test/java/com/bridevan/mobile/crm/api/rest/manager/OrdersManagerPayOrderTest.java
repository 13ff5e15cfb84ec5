/*
 * Checks how OrdersManager.payOrder reports failures. The returned observable's error is
 * materialized into a notification, and each case reads the PayOrderException from it. Three cases
 * run in order against the Backend test server: an unknown contact, an already paid order, and a
 * stopped server.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.model.PayOrderException;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.model.api.paymentMethod.PaymentMethod;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A pay order the server refuses, or that cannot reach it, comes back as a PayOrderException with
 * the reason, and with the order when the server names one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersManagerPayOrderTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Pays in cash with no items. materialize turns the error into a value, so
     * toBlocking().single() returns instead of throwing, and the cast holds only if that error is
     * a PayOrderException.
     */
    private static PayOrderException refusal(Integer orderId, int contactId) {
        PayOrderApiModel payOrder = new PayOrderApiModel(orderId, "Mobile Order", contactId,
                PaymentMethod.newCashPaymentMethod(), "", new ArrayList<>());
        return (PayOrderException) new OrdersManager().payOrder(payOrder).materialize().toBlocking().single().getThrowable();
    }

    @Test
    public void refusedAndUnsentPaymentsComeBackAsPayOrderExceptions() throws Exception {
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        Launcher.reach(RecentActivity.class);

        PayOrderException unknownContact = refusal(null, 99);
        assertEquals("Contact not found", unknownContact.getMessage());
        assertNull(unknownContact.getOrder());

        PayOrderException alreadyPaid = refusal(1001, 1);
        assertEquals("The order is already paid", alreadyPaid.getMessage());
        // When the server names the order, the exception carries it with its id.
        assertEquals(1001, alreadyPaid.getOrder().getBridevanId());

        // Must come last: the server stays down for the rest of the test, so the request never
        // gets an answer and no order is attached.
        backend.server().stop();
        PayOrderException unsent = refusal(1002, 2);
        assertTrue(unsent.getMessage(), unsent.getMessage().startsWith("Failed to connect"));
        assertNull(unsent.getOrder());
    }
}
