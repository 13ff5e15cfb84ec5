/*
 * Immutable holder of a single non-null ProductOptionValueModel for a fixed option choice, with
 * equals and hashCode based only on that value. A null value is rejected on both paths: build
 * throws IllegalStateException before construction, and the constructor throws
 * NullPointerException when it is called directly.
 */
package com.bridevan.mobile.crm.ui.addorder;

import com.bridevan.mobile.crm.model.ProductOptionValueModel;

abstract class $AutoValue_FixedSelectedProductOptionType extends FixedSelectedProductOptionType {

  private final ProductOptionValueModel value;

  $AutoValue_FixedSelectedProductOptionType(
      ProductOptionValueModel value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public ProductOptionValueModel getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "FixedSelectedProductOptionType{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FixedSelectedProductOptionType, not only this class, and compares only getValue,
    // so two instances holding equal values are equal.
    if (o instanceof FixedSelectedProductOptionType) {
      FixedSelectedProductOptionType that = (FixedSelectedProductOptionType) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed is 1, multiplied by 1000003 to give 1000003, then XORed with value.hashCode(), so
    // equal values always give equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  static final class Builder extends FixedSelectedProductOptionType.Builder {
    private ProductOptionValueModel value;
    Builder() {
    }
    Builder(FixedSelectedProductOptionType source) {
      this.value = source.getValue();
    }
    @Override
    public FixedSelectedProductOptionType.Builder value(ProductOptionValueModel value) {
      this.value = value;
      return this;
    }
    @Override
    public FixedSelectedProductOptionType build() {
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FixedSelectedProductOptionType(
          this.value);
    }
  }

}
