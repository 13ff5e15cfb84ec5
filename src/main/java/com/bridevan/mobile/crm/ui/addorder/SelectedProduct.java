/*
 * Immutable AutoValue model of one product chosen for an order. It holds the product, its selected
 * options, subscription plan, quantity, a discounted price and an optional adjustment to the list
 * price. Instances come from builder() and change only by copying, as withQuantity does.
 * getAdjustedPrice adds the adjustment to the product's price, and getAdjustedPriceString formats
 * that sum as dollars. The hand-written equals and hashCode replace the AutoValue ones and look
 * only at product, options and plan; hashCode first sorts the options by their order with the
 * nested comparator.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@AutoValue
public abstract class SelectedProduct implements Parcelable {
    public abstract ProductModel getProduct();
    public abstract List<SelectedProductOption> getOptions();
    public abstract BigDecimal getDiscountedPrice();
    /**
     * Nullable, so the builder may leave it unset; the other object properties carry no such mark,
     * so build() fails if any of them is missing.
     */
    @Nullable public abstract BigDecimal getPriceAdjustment();
    public abstract SubscriptionPlanModel getSubscriptionPlan();
    public abstract int getQuantity();
    /**
     * AutoValue with-er: returns a new instance equal in every property except quantity, leaving
     * this object unchanged.
     */
    public abstract SelectedProduct withQuantity(int quantity);

    public static Builder builder() {
        return new AutoValue_SelectedProduct.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder product(ProductModel product);
        public abstract Builder options(List<SelectedProductOption> options);
        public abstract Builder quantity(int quantity);
        public abstract Builder discountedPrice(BigDecimal discountedPrice);
        public abstract Builder priceAdjustment(BigDecimal priceAdjustment);
        public abstract Builder subscriptionPlan(SubscriptionPlanModel subscriptionPlan);
        public abstract SelectedProduct build();
    }



    /**
     * Example: a price of 19.99 with an adjustment of -2.50 returns 17.49, and with no adjustment
     * the plain price is returned; the discounted price plays no part here.
     */
    public BigDecimal getAdjustedPrice(){
        // BigDecimal.valueOf takes the double's shortest decimal form, so a price of 19.99 is
        // exactly 19.99 here.
        BigDecimal adjustedPrice =BigDecimal.valueOf(getProduct().getPrice());
        BigDecimal priceAdjustment = getPriceAdjustment();
        if (priceAdjustment != null) {
            adjustedPrice = adjustedPrice.add(priceAdjustment);
        }
        return adjustedPrice;
    }

    public String getAdjustedPriceString() {
        return CurrencyUtils.formatDollarString(getAdjustedPrice());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SelectedProduct that = (SelectedProduct) o;

        ProductModel thisProduct = getProduct();
        List<SelectedProductOption> thisOptions = getOptions();
        SubscriptionPlanModel thisSubscriptionPlan = getSubscriptionPlan();

        ProductModel thatProduct = that.getProduct();
        List<SelectedProductOption> thatOptions = that.getOptions();
        SubscriptionPlanModel thatSubscriptionPlan = that.getSubscriptionPlan();

        // Quantity, discounted price and adjustment are left out, so two lines with the same
        // product, options and plan are equal even at different quantities; the options lists are
        // compared element by element in order.
        return (thisProduct != null ? thisProduct.equals(thatProduct) : thatProduct == null) &&
                (thisOptions != null ? thisOptions.equals(thatOptions) : thatOptions == null) &&
                (thisSubscriptionPlan != null ? thisSubscriptionPlan.equals(thatSubscriptionPlan) : thatSubscriptionPlan == null);
    }

    /**
     * Orders options ascending by their option's order value, with null entries first and equal
     * orders giving 0; for example orders 2 and 5 give -1, while 5 and 2 give 1.
     */
    public static class SelectedProductOptionComparator implements Comparator<SelectedProductOption> {
        @Override
        public int compare(SelectedProductOption first, SelectedProductOption second) {
            int result = 0;
            if (first != null) {
                if (second != null ) {
                    if (first.getOption().getOrder() < second.getOption().getOrder()) {
                        result = -1;
                    } else if (first.getOption().getOrder() <= second.getOption().getOrder()){
                        result = 0;
                    } else {
                        result = 1;
                    }
                } else {
                    result = 1;
                }
            } else if (second != null) {
                result = -1;
            } else {
                result = 0;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        ProductModel product = getProduct();
        List<SelectedProductOption> options = getOptions();

        if (options != null) {
            // Sorts the options list in place, so calling hashCode also reorders the list that
            // getOptions returns.
            Collections.sort(options, new SelectedProductOptionComparator());
        }

        SubscriptionPlanModel subscriptionPlan = getSubscriptionPlan();
        int result = 0;

        // Combines, with the 31 multiplier, the same three properties that equals compares, using
        // 0 for a null part.
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (subscriptionPlan != null ? subscriptionPlan.hashCode() : 0);

        return result;

    }
}
