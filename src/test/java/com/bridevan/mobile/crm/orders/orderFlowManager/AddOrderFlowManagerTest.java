/*
 * Builds an order of two mugs with an 8% sales tax and a $20 discount, and checks the tax and
 * grand totals. It then cuts the order to one mug, so the discount is larger than what is left and
 * gets removed, and reads the pay order lines built from the result.
 */
package com.bridevan.mobile.crm.orders.orderFlowManager;

import static org.junit.Assert.assertEquals;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.model.api.PayOrderItemApiModel;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.OrderDiscountType;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A dollar discount on a new order: its share comes off each line before tax, it is dropped once
 * the lines left are worth less, and the pay order's lines follow.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrderFlowManagerTest {

    private static final ProductModel MUG = ProductModel.builder().bridevanId("703").name("Camp Mug").price(12.5)
            .subscriptionOnly(false).build();

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty order.
     */
    private final AddOrderFlowManager order = new AddOrderFlowManager();

    private static SelectedProduct line(ProductModel product) {
        return SelectedProduct.builder().product(product).quantity(1).options(new ArrayList<>()).build();
    }

    /**
     * compareTo ignores scale, so "5.40" matches 5.4 or 5.400; the message shows both values when
     * they differ.
     */
    private static void assertAmount(String expected, BigDecimal actual) {
        assertEquals(expected + " != " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    /**
     * Sets a contact and a cash payment for the current grand total before asking for the pay
     * order, then prints each item as its type and its price rounded to two decimals.
     */
    private List<String> payOrderLines() {
        Contact contact = new Contact();
        contact.setInfId(2);
        order.setContact(contact);
        order.setOrderPayment(OrderPayment.newCashOrderPayment(order.getGrandTotal()));
        List<String> lines = new ArrayList<>();
        for (PayOrderItemApiModel item : order.getPayOrderModel().getItems()) {
            lines.add(item.getType() + " " + item.getPrice().setScale(2, BigDecimal.ROUND_HALF_EVEN));
        }
        return lines;
    }

    @Test
    public void aDollarDiscountIsTaxedAsItsShareAndDroppedOnceAboveWhatIsLeftAndNoTipSendsNoTipLine() {
        // The tax is added before any product, so every total below includes the 8% rate.
        new TaxService().addTax(Tax.builder().uuid(UUID.randomUUID()).version(1).name("Sales tax").rate(8)
                .enabled(true).build());
        order.addSelectedProduct(line(MUG));
        order.addSelectedProduct(line(MUG));
        order.setDiscount(OrderDiscount.builder().orderDiscountType(OrderDiscountType.DOLLAR).value(new BigDecimal("20")).build());
        // $20 off $25.00 is 80% off each line: tax is 8% of $5.00.
        assertAmount("0.40", order.getTaxTotal());
        // $5.00 left after the discount, plus $0.40 tax.
        assertAmount("5.40", order.getGrandTotal());

        // Setting quantity 1 leaves $12.50, less than the $20 discount, so the discount is
        // dropped; 12.50 plus 8% is 13.50.
        order.updateQuantity(line(MUG), 1);
        assertEquals(null, order.getDiscount());
        assertAmount("13.50", order.getGrandTotal());
        // Only the product and tax lines appear: there is no discount line and no tip line.
        assertEquals(List.of("Product 12.50", "Tax 1.00"), payOrderLines());
    }
}
