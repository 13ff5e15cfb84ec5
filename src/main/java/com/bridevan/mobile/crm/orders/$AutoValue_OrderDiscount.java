/*
 * Holds an immutable pair of discount type and amount, both required, with value-based equals,
 * hashCode and toString. The nested Builder collects the two fields in any order. Its build()
 * checks both and then calls the Parcelable subclass constructor, which reaches the null-checking
 * constructor here.
 */
package com.bridevan.mobile.crm.orders;

import java.math.BigDecimal;

abstract class $AutoValue_OrderDiscount extends OrderDiscount {

  private final OrderDiscountType orderDiscountType;

  private final BigDecimal value;

  $AutoValue_OrderDiscount(
      OrderDiscountType orderDiscountType,
      BigDecimal value) {
    // Both fields are checked here as well as in the builder, so a parcel read that yields null
    // also fails with NullPointerException.
    if (orderDiscountType == null) {
      throw new NullPointerException("Null orderDiscountType");
    }
    this.orderDiscountType = orderDiscountType;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public OrderDiscountType getOrderDiscountType() {
    return orderDiscountType;
  }

  @Override
  public BigDecimal getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "OrderDiscount{"
        + "orderDiscountType=" + orderDiscountType + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderDiscount) {
      OrderDiscount that = (OrderDiscount) o;
      // Compares through the other object's getters, so any OrderDiscount can match.
      // BigDecimal.equals is scale-sensitive, so discounts of 5.0 and 5.00 are unequal.
      return (this.orderDiscountType.equals(that.getOrderDiscountType()))
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two field hashes by multiplying by 1000003 and then XORing, letting int overflow
    // wrap. Starting from 1, the first step gives 1000003 before the type hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= this.orderDiscountType.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  static final class Builder extends OrderDiscount.Builder {
    private OrderDiscountType orderDiscountType;
    private BigDecimal value;
    Builder() {
    }
    Builder(OrderDiscount source) {
      this.orderDiscountType = source.getOrderDiscountType();
      this.value = source.getValue();
    }
    @Override
    public OrderDiscount.Builder orderDiscountType(OrderDiscountType orderDiscountType) {
      this.orderDiscountType = orderDiscountType;
      return this;
    }
    @Override
    public OrderDiscount.Builder value(BigDecimal value) {
      this.value = value;
      return this;
    }
    @Override
    public OrderDiscount build() {
      // The name of each unset field is appended, so a builder with neither set throws "Missing
      // required properties: orderDiscountType value".
      String missing = "";
      if (this.orderDiscountType == null) {
        missing += " orderDiscountType";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderDiscount(
          this.orderDiscountType,
          this.value);
    }
  }

}
