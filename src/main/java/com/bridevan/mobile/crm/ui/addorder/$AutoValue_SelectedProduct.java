/*
 * Adds withQuantity on top of the stored properties, so a product's quantity can be changed
 * without a builder while the original instance stays unchanged.
 */
package com.bridevan.mobile.crm.ui.addorder;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_SelectedProduct extends $$AutoValue_SelectedProduct {
  $AutoValue_SelectedProduct(
      ProductModel product,
      int quantity,
      BigDecimal priceAdjustment,
      List<SelectedProductOption> options,
      SubscriptionPlanModel subscriptionPlan,
      BigDecimal discountedPrice) {
    super(product, quantity, priceAdjustment, options, subscriptionPlan, discountedPrice);
  }

  @Override
  public final SelectedProduct withQuantity(int quantity) {
    // The other properties are passed by reference, so the copy shares the same options list and
    // model objects as this instance.
    return new AutoValue_SelectedProduct(getProduct(), quantity, getPriceAdjustment(), getOptions(), getSubscriptionPlan(), getDiscountedPrice());
  }
}
