/*
 * Holds the cart for a new order built on the device and turns it into a pay request. Products
 * live in an insertion-ordered set whose entries are replaced, not edited, when their quantity
 * changes, and a discount, tip, contact and payment are kept beside them. The totals build on the
 * product sum. The discount comes off it to give the subtotal, TaxService computes tax on per-line
 * prices with the discount spread across them, and the tip is added last. getPayOrderModel reads
 * all of this state, so cart, discount, tip, contact and payment should be in place before it is
 * called.
 */
package com.bridevan.mobile.crm.orders.orderFlowManager;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.api.OrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderItemApiModel;
import com.bridevan.mobile.crm.model.api.payOrderItem.PayOrderItem;
import com.bridevan.mobile.crm.model.api.paymentMethod.PaymentMethod;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.CardOrderPayment;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.util.ProductOptionUtils;
import com.wepay.android.models.PaymentInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AddOrderFlowManager implements OrderFlowManager {
    private final static String TAG = AddOrderFlowManager.class.getSimpleName();

    @Inject
    Resources mResources;

    @Inject
    TaxService mTaxService;

    @Inject
    FeatureFlagManager featureFlagManager;

    @Inject
    ISLProfileManager islProfileManager;

    /**
     * Insertion-ordered set. Lookups, merges and removals rely on SelectedProduct equality, and
     * getDiscountedPrices swaps every entry for a discounted copy.
     */
    private Set<SelectedProduct> mProducts;
    private OrderDiscount mDiscount;
    private Contact mContact;
    private String mContactSelectionInfo;
    private boolean mSkipContactSelection;
    private BigDecimal mTipAmount;
    /**
     * When its type is CARD, getPayOrderModel casts this to CardOrderPayment to read the token,
     * payment info and postal code.
     */
    private OrderPayment mOrderPayment;
    /**
     * Passed unchanged into the pay request and may still be null there if setOrderId was never
     * called.
     */
    private Integer mOrderId;
    private OrderApiModel mCreatedOrderAPIModel;

    public AddOrderFlowManager() {
        // Inject objects from graph
        InfApplication.getComponent().inject(this);
        mProducts = new LinkedHashSet<>();
        // Tip starts at zero so the grand total can always add it; the tip screen sets it.
        mTipAmount = new BigDecimal(0);
    }

    @Override
    public Contact getContact() {
        return mContact;
    }

    public void setContact(Contact contact) {
        this.mContact = contact;
    }

    /**
     * Counts units, not lines: entries with quantities 3 and 2 give 5.
     */
    public int getProductCount() {
        int quantity = 0;
        for (SelectedProduct selectedProduct : mProducts) {
            quantity = quantity + selectedProduct.getQuantity();
        }
        return quantity;
    }

    /**
     * Returns a new sorted copy and leaves the set's own order untouched. No code here sets
     * mProducts to null, so the null result is not reached through this class.
     */
    public List<SelectedProduct> getProductsSortedByName() {
        List<SelectedProduct> productList = null;
        if (mProducts != null) {
            productList = new ArrayList<>();
            productList.addAll(mProducts);
            Collections.sort(productList, new SelectedProductComparator());
        }
        return productList;
    }

    /**
     * Each line adds its adjusted unit price times its quantity, so 2 x 4.50 and 1 x 3.00 give
     * 12.00. An empty cart gives zero.
     */
    public BigDecimal getSumOfProductPrices() {
        BigDecimal sum = new BigDecimal(0);

        for (SelectedProduct selectedProduct : mProducts) {
            sum = sum.add(selectedProduct.getAdjustedPrice().multiply(BigDecimal.valueOf(selectedProduct.getQuantity())));
        }

        return sum;
    }

    /**
     * A dollar discount is returned as entered. A percent discount is applied to the product sum
     * at scale 4, so 10 percent of 50.00 gives 5.0000. With no discount the result is zero.
     */
    public BigDecimal getDiscountTotal() {
        BigDecimal value = null;
        BigDecimal total = new BigDecimal(0);

        if (mDiscount != null) {
            value = mDiscount.getValue();
            switch (mDiscount.getOrderDiscountType()) {
                case DOLLAR:
                    total = value;
                    break;
                case PERCENT:
                    total = getSumOfProductPrices().multiply(value).divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_EVEN);
                    break;
            }
        }

        return total;
    }

    /**
     * Expresses the discount as a percentage of the product sum, so 5 off 40.00 gives 0.1250 x 100
     * = 12.5000. A percent discount is returned as entered.
     */
    public BigDecimal getDiscountPercent() {
        BigDecimal value = null;
        BigDecimal percent = new BigDecimal(0);

        if (mDiscount != null) {
            value = mDiscount.getValue();
            switch (mDiscount.getOrderDiscountType()) {
                case DOLLAR:
                    // Left at zero if the product sum is zero, for example a dollar
                    // discount on an empty cart or on free items.
                    BigDecimal productSum = getSumOfProductPrices();
                    if (productSum.signum() != 0) {
                        percent = value.divide(productSum, 4, BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(100));
                    }
                    break;
                case PERCENT:
                    percent = value;
                    break;
            }
        }

        return percent;
    }

    /**
     * Goes negative when a dollar discount exceeds the product sum. setDiscount does not check for
     * this, but removal and quantity changes drop the discount when it happens.
     */
    public BigDecimal getSubtotal() {
        BigDecimal total = new BigDecimal(0);

        total = getSumOfProductPrices().subtract(getDiscountTotal());

        return total;
    }

    /**
     * Calling this rewrites mProducts through getDiscountedPrices, so afterwards each entry
     * carries its discounted price. An empty cart returns zero without calling the tax service.
     */
    public BigDecimal getTaxTotal() {
        BigDecimal total = new BigDecimal(0);
        List<SelectedProduct> productList = getDiscountedPrices();

        if (productList != null && !productList.isEmpty()) {
            total = mTaxService.calculateTotalTax(productList);
        }

        return total;
    }

    /**
     * Example: products 40.00, a dollar discount of 5.00, tax 1.75 and a tip of 3.00 give 35.00 +
     * 1.75 + 3.00 = 39.75.
     */
    public BigDecimal getGrandTotal() {
        BigDecimal grandTotal = new BigDecimal(0);

        grandTotal = getSubtotal().add(getTaxTotal()).add(mTipAmount);

        return grandTotal;
    }

    /**
     * True as soon as any entry has a subscription plan attached.
     */
    public boolean getHasSubscriptionProducts() {
        boolean hasSubscriptionProduct = false;

        // Iterate through products and return true as soon as we find a subscription product.
        for (SelectedProduct product : mProducts) {
            if (product.getSubscriptionPlan() != null) {
                hasSubscriptionProduct = true;
                break;
            }
        }

        return hasSubscriptionProduct;
    }

    /**
     * When the incoming product equals an entry already in the cart, the two quantities are added
     * and the incoming product, carrying the combined count, replaces the stored one. The merge is
     * skipped once the combined count reaches 100, so 60 plus 50 leaves the cart as it was.
     */
    public void addSelectedProduct(SelectedProduct selectedProduct) {
        int quantity;
        List<SelectedProduct> list = new ArrayList<>(mProducts);

        // Check to see if the current product already exists in the list
        int index = list.indexOf(selectedProduct);
        if (index >= 0) {
            SelectedProduct duplicateProduct = list.get(index);
            quantity = duplicateProduct.getQuantity() + selectedProduct.getQuantity();
            // Check to see if quantity exceeds 100 for scenario
            // where an order has more than 99 of one product
            if (quantity < 100)
                updateQuantity(selectedProduct, quantity);
        } else {
            mProducts.add(selectedProduct);
        }
    }

    /**
     * Returns the stored entry equal to the argument, or null when none matches. If the removal
     * pushes the subtotal below zero, the discount is cleared. For example, a 20.00 dollar
     * discount on a 40.00 cart is dropped when a 30.00 item goes, since 10.00 - 20.00 is negative.
     */
    public SelectedProduct removeSelectedProduct(SelectedProduct selectedProduct) {

        SelectedProduct product = null;
        List<SelectedProduct> list = new ArrayList<>(mProducts);

        // Check to see if the current product already exists in the list
        int index = list.indexOf(selectedProduct);
        if (index >= 0) {
            product = list.get(index);
            mProducts.remove(selectedProduct);

            if (getSubtotal().compareTo(BigDecimal.ZERO) < 0) {
                mDiscount = null;
            }
        }

        return product;
    }

    /**
     * A new quantity removes the old entry and adds a copy made by withQuantity, so the copy moves
     * to the end of the insertion order. A quantity of zero removes the entry instead.
     */
    public void updateQuantity(SelectedProduct product, int quantity) {
        if (quantity == 0) {
            removeSelectedProduct(product);
        } else {
            mProducts.remove(product);
            product = product.withQuantity(quantity);
            mProducts.add(product);
        }
        // Applies the same negative-subtotal rule as removal, after either branch.
        if (getSubtotal().compareTo(BigDecimal.ZERO) < 0) {
            mDiscount = null;
        }

    }

    /**
     * Spreads the order discount across lines at one rate. A 12.5000 percent discount becomes the
     * multiplier 0.8750, so a 2 x 10.00 line gets a discounted price of 17.500000. The copies keep
     * every other field of the originals, and they then replace the cart's contents.
     */
    private List<SelectedProduct> getDiscountedPrices() {
        List<SelectedProduct> prices = new ArrayList<>();
        // Dividing by 100 at scale 4 turns 12.5000 into 0.1250.
        BigDecimal discountPercent = getDiscountPercent().divide(new BigDecimal(100), 4, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal discountMultiplier = BigDecimal.ONE.subtract(discountPercent);

        for (SelectedProduct product : mProducts) {

            BigDecimal totalPrice = product.getAdjustedPrice().multiply(new BigDecimal(product.getQuantity()));
            BigDecimal discountedPrice = totalPrice.multiply(discountMultiplier);
            SelectedProduct productWithDiscount = SelectedProduct.builder()
                    .discountedPrice(discountedPrice)
                    .options(product.getOptions())
                    .priceAdjustment(product.getPriceAdjustment())
                    .product(product.getProduct())
                    .quantity(product.getQuantity())
                    .subscriptionPlan(product.getSubscriptionPlan())
                    .build();
            prices.add(productWithDiscount);

        }

        // The set object stays the same, but its contents and order now follow the copies built
        // above.
        mProducts.clear();
        mProducts.addAll(prices);
        return prices;
    }

    public void setTipAmount(BigDecimal tipAmount) {
        mTipAmount = tipAmount;
    }

    public void setDiscount(OrderDiscount discount) {
        this.mDiscount = discount;
    }

    public OrderDiscount getDiscount() {
        return mDiscount;
    }

    @Override
    public OrderPayment getOrderPayment() {
        return mOrderPayment;
    }

    @Override
    public void setOrderPayment(OrderPayment mOrderPayment) {
        this.mOrderPayment = mOrderPayment;
    }


    /**
     * Always null in this flow, which holds its contact as a Contact through getContact instead.
     */
    @Override
    public InfContactModel getInfContact() {
        return null;
    }

    @Override
    public Integer getOrderId() {
        return mOrderId;
    }

    @Override
    public void setOrderId(Integer id) {
        mOrderId = id;
    }

    public OrderApiModel getCreatedOrderAPIModel() {
        return mCreatedOrderAPIModel;
    }

    public void setCreatedOrderAPIModel(OrderApiModel order) {
        this.mCreatedOrderAPIModel = order;
    }

    /**
     * Builds the pay request from the current cart. It returns null when there is no contact or no
     * payment. Line items come first, followed by a discount line, a tax line and a tip line, each
     * added only when its amount is positive.
     */
    @Override
    public PayOrderApiModel getPayOrderModel() {
        PayOrderApiModel payOrderApiModel = null;
        List<PayOrderItemApiModel> payOrderItems = new ArrayList<>();

        for (SelectedProduct product : mProducts) {
            BigDecimal price = product.getAdjustedPrice();
            String name = product.getProduct().getName();
            String infId = product.getProduct().getBridevanId();
            int productId;
            // A non-empty product id, and likewise a subscription plan id, must be numeric text,
            // since Integer.parseInt throws NumberFormatException otherwise.
            if (!TextUtils.isEmpty(infId)) {
                productId = Integer.parseInt(infId);
                int quantity;
                PayOrderItem payOrderItemProduct;
                SubscriptionPlanModel subscriptionPlan = product.getSubscriptionPlan();
                quantity = product.getQuantity();

                // Different payOrderItems if there is a subscriptionPlan
                if (subscriptionPlan != null) {
                    String subId = subscriptionPlan.getBridevanId();
                    if (!TextUtils.isEmpty(subId)) {
                        int subscriptionId = Integer.parseInt(subId);
                        payOrderItemProduct = PayOrderItem.newSubscriptionPayOrderItem(subscriptionId, productId, name, quantity);
                    } else {
                        payOrderItemProduct = PayOrderItem.newProductPayOrderItem(productId, name, quantity);
                    }
                } else {
                    payOrderItemProduct = PayOrderItem.newProductPayOrderItem(productId, name, quantity);
                }

                // The price sent is the unit price; the quantity travels inside the item.
                PayOrderItemApiModel item = PayOrderItemApiModel.newPayOrderItemApiModel(payOrderItemProduct, price,
                        ProductOptionUtils.getOptionsDisplayDescription(mResources, product),
                        product.getOptions());
                payOrderItems.add(item);
            } else {
                // Products without an Bridevan id are sent as "other" items
                payOrderItems.add(PayOrderItemApiModel.newPayOrderItemApiModel(PayOrderItem.newOtherPayOrderItem(name, product.getQuantity()), price, ""));
            }
        }

        // Add discounts
        BigDecimal discountTotal = getDiscountTotal();

        // Zero or negative amounts add no line. The discount is sent as a positive amount on its
        // own item type.
        if (discountTotal.doubleValue() > 0) {
            payOrderItems.add(PayOrderItemApiModel.newPayOrderItemApiModel(PayOrderItem.newDiscountPayOrderItem(),
                    discountTotal, ""));
        }

        // Add taxes
        BigDecimal taxTotal = getTaxTotal();

        if (taxTotal.doubleValue() > 0) {
            payOrderItems.add(PayOrderItemApiModel.newPayOrderItemApiModel(PayOrderItem.newTaxPayOrderItem(),
                    taxTotal, ""));
        }

        if (mTipAmount.doubleValue() > 0) {
            payOrderItems.add(PayOrderItemApiModel.newPayOrderItemApiModel(PayOrderItem.newTipPayOrderItem(),
                    mTipAmount, ""));
        }

        Contact contact = getContact();
        // Without a contact, or without a payment, the method returns null even though the items
        // were built.
        if (contact != null) {
            int contactInfId = contact.getInfId();

            if (mOrderPayment != null) {
                OrderPayment.Type orderPaymentType = mOrderPayment.getType();
                PaymentMethod paymentMethod = null;
                // Any payment type other than CASH or CARD leaves the payment method null.
                switch (orderPaymentType) {
                    case CASH:
                        paymentMethod = PaymentMethod.newCashPaymentMethod();
                        break;
                    case CARD:
                        CardOrderPayment cardOrderPayment = (CardOrderPayment) mOrderPayment;
                        paymentMethod = PaymentMethod.newCardPaymentMethod(cardOrderPayment.getPaymentToken());
                        break;
                }

                // The date field is sent empty.
                payOrderApiModel = new PayOrderApiModel(mOrderId, "Mobile Order", contactInfId,
                        paymentMethod, "", payOrderItems);

                boolean isRecurringSubscriptionsEnabled = featureFlagManager.getFeatureFlag(FeatureFlagManager.FeatureFlag.RECURRING_SUBSCRIPTIONS_ENABLED);
                boolean isCardOrderPayment = orderPaymentType == OrderPayment.Type.CARD;
                // All three conditions must hold, or neither setter below is called.
                if (isRecurringSubscriptionsEnabled && isCardOrderPayment && getHasSubscriptionProducts()) {
                    // Card payments with subscription products carry the subscription flag and postal code
                    CardOrderPayment cardOrderPayment = (CardOrderPayment) mOrderPayment;
                    PaymentInfo wePayPaymentInfo = cardOrderPayment.getPaymentInfo();
                    if (wePayPaymentInfo != null) {
                        // A manually entered card sets the flag to false, and any other WePay
                        // payment method sets it to true.
                        payOrderApiModel.setIncludesSubscription(wePayPaymentInfo.getPaymentMethod() != com.wepay.android.enums.PaymentMethod.MANUAL);
                        payOrderApiModel.setPostalCode(cardOrderPayment.getPostalCode());
                    }
                }
            }
        }
        return payOrderApiModel;
    }

    public String getContactSelectionInfo() {
        return mContactSelectionInfo;
    }

    public void setContactSelectionInfo(String contactSelectionInfo) {
        this.mContactSelectionInfo = contactSelectionInfo;
    }

    /**
     * Only stored here; nothing in this class reads it.
     */
    public boolean getSkipContactSelection() {
        return mSkipContactSelection;
    }

    public void setSkipContactSelection(boolean justConfirmContact) {
        this.mSkipContactSelection = justConfirmContact;
    }

    /**
     * Orders by product name. Null entries come first, then entries whose product or name is null,
     * then the rest by String.compareTo. That comparison is case-sensitive, so "Zinc" sorts before
     * "apple".
     */
    private class SelectedProductComparator implements Comparator<SelectedProduct> {

        @Override
        public int compare(SelectedProduct productOne, SelectedProduct productTwo) {
            int comparison = 0;

            if (productOne != null) {
                if (productTwo != null) {
                    ProductModel oneProduct = productOne.getProduct();
                    ProductModel twoProduct = productTwo.getProduct();

                    String oneName = oneProduct != null ? oneProduct.getName() : null;
                    String twoName = twoProduct != null ? twoProduct.getName() : null;

                    if (oneName == null) {
                        comparison = twoName != null ? -1 : 0;
                    } else if (twoName != null) {
                        comparison = oneName.compareTo(twoName);
                    } else {
                        comparison = 1;
                    }
                } else {
                    comparison = 1;
                }
            } else {
                comparison = productTwo != null ? -1 : 0;
            }

            return comparison;
        }
    }

}
