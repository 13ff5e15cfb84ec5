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
 * The totals of a new order: discount off the products, tax on the discounted taxable lines, tip
 * on top, and the pay order's lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrderFlowManagerTest {

    private static final ProductModel BACKPACK = product("701", "Trail Backpack", 94.0);
    private static final ProductModel MUG = product("703", "Camp Mug", 12.5);
    private static final ProductModel GIFT_WRAP = product(null, "Gift wrap", 4.5);

    private final AddOrderFlowManager order = new AddOrderFlowManager();

    private static ProductModel product(String id, String name, double price) {
        return ProductModel.builder().bridevanId(id).name(name).price(price).subscriptionOnly(false).build();
    }

    private static SelectedProduct line(ProductModel product) {
        return SelectedProduct.builder().product(product).quantity(1).options(new ArrayList<>()).build();
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        assertEquals(expected + " != " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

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
    public void theDiscountComesOffBeforeTaxAndTheTipGoesOnTopAsItsOwnLine() {
        new TaxService().addTax(Tax.builder().uuid(UUID.randomUUID()).version(1).name("Sales tax").rate(8)
                .enabled(true).build());
        order.addSelectedProduct(line(BACKPACK));
        order.addSelectedProduct(line(MUG));
        order.addSelectedProduct(line(MUG));
        order.addSelectedProduct(line(GIFT_WRAP));
        order.setDiscount(OrderDiscount.builder().orderDiscountType(OrderDiscountType.PERCENT).value(new BigDecimal("10")).build());

        assertEquals(4, order.getProductCount());
        assertAmount("12.35", order.getDiscountTotal());
        assertAmount("111.15", order.getSubtotal());
        // 8% of 84.60 and of 22.50; the custom item has no product id and no tax.
        assertAmount("8.57", order.getTaxTotal());
        assertAmount("119.72", order.getGrandTotal());

        order.setTipAmount(new BigDecimal("20.00"));
        assertAmount("139.72", order.getGrandTotal());
        assertEquals(List.of("Product 94.00", "Product 12.50", "Other 4.50", "Discount 12.35", "Tax 8.57", "Tip 20.00"),
                payOrderLines());
    }

    @Test
    public void aDollarDiscountAboveWhatIsLeftIsDroppedAndNoTipSendsNoTipLine() {
        order.addSelectedProduct(line(MUG));
        order.addSelectedProduct(line(MUG));
        order.setDiscount(OrderDiscount.builder().orderDiscountType(OrderDiscountType.DOLLAR).value(new BigDecimal("20")).build());
        assertAmount("5.00", order.getGrandTotal());

        order.updateQuantity(line(MUG), 1);
        assertEquals(null, order.getDiscount());
        assertAmount("12.50", order.getGrandTotal());
        assertEquals(List.of("Product 12.50"), payOrderLines());
    }
}
