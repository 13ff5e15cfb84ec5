/*
 * Holds the immutable state of one product chosen for an order: the product, quantity, price
 * adjustment, chosen options, subscription plan and discounted price, each kept in a final field
 * and returned by its getter. Builder collects the same values in mutable fields, and build passes
 * them to AutoValue_SelectedProduct, the concrete subclass. Builder(SelectedProduct) copies an
 * existing instance so a few values can be changed and the result rebuilt. Only quantity is
 * required; every other property may be null.
 */
package com.bridevan.mobile.crm.ui.addorder;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;

import java.math.BigDecimal;
import java.util.List;

abstract class $$AutoValue_SelectedProduct extends SelectedProduct {

  private final ProductModel product;
  private final int quantity;
  private final BigDecimal priceAdjustment;
  private final List<SelectedProductOption> options;
  private final SubscriptionPlanModel subscriptionPlan;
  private final BigDecimal discountedPrice;

  $$AutoValue_SelectedProduct(
      ProductModel product,
      int quantity,
      BigDecimal priceAdjustment,
      List<SelectedProductOption> options,
      SubscriptionPlanModel subscriptionPlan,
      BigDecimal discountedPrice) {
    this.product = product;
    this.quantity = quantity;
    this.priceAdjustment = priceAdjustment;
    // The list reference is stored as passed, so this instance and the caller share it, and later
    // changes to that list show through getOptions.
    this.options = options;
    this.subscriptionPlan = subscriptionPlan;
    this.discountedPrice = discountedPrice;
  }

  @Override
  public ProductModel getProduct() {
    return product;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public BigDecimal getPriceAdjustment() {
    return priceAdjustment;
  }

  @Override
  public List<SelectedProductOption> getOptions() {
    return options;
  }

  @Override
  public SubscriptionPlanModel getSubscriptionPlan() {
    return subscriptionPlan;
  }

  @Override
  public BigDecimal getDiscountedPrice() {
    return discountedPrice;
  }

  @Override
  public String toString() {
    return "SelectedProduct{"
        + "product=" + product + ", "
        + "quantity=" + quantity + ", "
        + "priceAdjustment=" + priceAdjustment + ", "
        + "options=" + options + ", "
        + "subscriptionPlan=" + subscriptionPlan + ", "
        + "discountedPrice=" + discountedPrice
        + "}";
  }

  static final class Builder extends SelectedProduct.Builder {
    private ProductModel product;
    /**
     * Boxed Integer rather than int so that null can mean the quantity was never set, which build
     * checks.
     */
    private Integer quantity;
    private BigDecimal priceAdjustment;
    private List<SelectedProductOption> options;
    private SubscriptionPlanModel subscriptionPlan;
    private BigDecimal discountedPrice;
    Builder() {
    }
    /**
     * Copies every property from an existing instance; quantity comes from an int getter, so it is
     * never null on this path.
     */
    Builder(SelectedProduct source) {
      this.product = source.getProduct();
      this.quantity = source.getQuantity();
      this.priceAdjustment = source.getPriceAdjustment();
      this.options = source.getOptions();
      this.subscriptionPlan = source.getSubscriptionPlan();
      this.discountedPrice = source.getDiscountedPrice();
    }
    @Override
    public SelectedProduct.Builder product(ProductModel product) {
      this.product = product;
      return this;
    }
    @Override
    public SelectedProduct.Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public SelectedProduct.Builder priceAdjustment(BigDecimal priceAdjustment) {
      this.priceAdjustment = priceAdjustment;
      return this;
    }
    @Override
    public SelectedProduct.Builder options(List<SelectedProductOption> options) {
      this.options = options;
      return this;
    }
    @Override
    public SelectedProduct.Builder subscriptionPlan(SubscriptionPlanModel subscriptionPlan) {
      this.subscriptionPlan = subscriptionPlan;
      return this;
    }
    @Override
    public SelectedProduct.Builder discountedPrice(BigDecimal discountedPrice) {
      this.discountedPrice = discountedPrice;
      return this;
    }
    @Override
    public SelectedProduct build() {
      // Names of unset required properties are appended here, so the message is either empty or "
      // quantity". For example, a builder with only product set throws "Missing required
      // properties: quantity".
      String missing = "";
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // quantity is auto-unboxed to int here, which cannot throw because the check above already
      // rejected null.
      return new AutoValue_SelectedProduct(
          this.product,
          this.quantity,
          this.priceAdjustment,
          this.options,
          this.subscriptionPlan,
          this.discountedPrice);
    }
  }

}
