/*
 * Immutable value object for one choice of a product option: its id, name, sku, a price
 * adjustment, a default flag and a display order. equals and hashCode compare all six properties,
 * with the double compared by its bit pattern, not by ==. The nested Builder needs
 * priceAdjustment, isDefault and order to be set before build() creates an
 * AutoValue_ProductOptionValueModel, while the three string properties may stay null.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_ProductOptionValueModel extends ProductOptionValueModel {

  private final String bridevanId;
  private final String name;
  private final String sku;
  private final double priceAdjustment;
  private final boolean isDefault;
  private final int order;

  /**
   * References are stored without null checks, so bridevanId, name and sku may be null.
   */
  $AutoValue_ProductOptionValueModel(
      String bridevanId,
      String name,
      String sku,
      double priceAdjustment,
      boolean isDefault,
      int order) {
    this.bridevanId = bridevanId;
    this.name = name;
    this.sku = sku;
    this.priceAdjustment = priceAdjustment;
    this.isDefault = isDefault;
    this.order = order;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getSku() {
    return sku;
  }

  @Override
  public double getPriceAdjustment() {
    return priceAdjustment;
  }

  @Override
  public boolean getIsDefault() {
    return isDefault;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public String toString() {
    return "ProductOptionValueModel{"
        + "bridevanId=" + bridevanId + ", "
        + "name=" + name + ", "
        + "sku=" + sku + ", "
        + "priceAdjustment=" + priceAdjustment + ", "
        + "isDefault=" + isDefault + ", "
        + "order=" + order
        + "}";
  }

  /**
   * Equality accepts any ProductOptionValueModel and reads the other side's values through its
   * getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductOptionValueModel) {
      ProductOptionValueModel that = (ProductOptionValueModel) o;
      // Strings are compared null-safely. priceAdjustment is compared by Double.doubleToLongBits,
      // so NaN equals NaN, while 0.0 and -0.0 count as different, unlike ==.
      return ((this.bridevanId == null) ? (that.getBridevanId() == null) : this.bridevanId.equals(that.getBridevanId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.sku == null) ? (that.getSku() == null) : this.sku.equals(that.getSku()))
           && (Double.doubleToLongBits(this.priceAdjustment) == Double.doubleToLongBits(that.getPriceAdjustment()))
           && (this.isDefault == that.getIsDefault())
           && (this.order == that.getOrder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as equals, over the same six properties in the same
    // order.
    int h = 1;
    h *= 1000003;
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (sku == null) ? 0 : this.sku.hashCode();
    h *= 1000003;
    // The 64-bit pattern is folded by XORing its upper half into itself, and the compound ^= keeps
    // only the low 32 bits. For example, 0.0 has bits 0 and contributes 0, while -0.0 has only the
    // top bit set and contributes 0x80000000. That matches equals treating the two as different.
    h ^= (Double.doubleToLongBits(priceAdjustment) >>> 32) ^ Double.doubleToLongBits(priceAdjustment);
    h *= 1000003;
    h ^= this.isDefault ? 1231 : 1237;
    h *= 1000003;
    h ^= this.order;
    return h;
  }

  /**
   * Boxed fields stay null until their setter is called, which lets build() find the primitive
   * properties that were never set.
   */
  static final class Builder extends ProductOptionValueModel.Builder {
    private String bridevanId;
    private String name;
    private String sku;
    private Double priceAdjustment;
    private Boolean isDefault;
    private Integer order;
    Builder() {
    }
    /**
     * The copy always has all three required properties set, because the getters return
     * primitives.
     */
    Builder(ProductOptionValueModel source) {
      this.bridevanId = source.getBridevanId();
      this.name = source.getName();
      this.sku = source.getSku();
      this.priceAdjustment = source.getPriceAdjustment();
      this.isDefault = source.getIsDefault();
      this.order = source.getOrder();
    }
    @Override
    public ProductOptionValueModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public ProductOptionValueModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ProductOptionValueModel.Builder sku(String sku) {
      this.sku = sku;
      return this;
    }
    @Override
    public ProductOptionValueModel.Builder priceAdjustment(double priceAdjustment) {
      this.priceAdjustment = priceAdjustment;
      return this;
    }
    @Override
    public ProductOptionValueModel.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public ProductOptionValueModel.Builder order(int order) {
      this.order = order;
      return this;
    }
    @Override
    public ProductOptionValueModel build() {
      String missing = "";
      // Missing names are collected with a leading space each. For example, an unset isDefault and
      // order give "Missing required properties: isDefault order".
      if (this.priceAdjustment == null) {
        missing += " priceAdjustment";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.order == null) {
        missing += " order";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed fields are unboxed here, and each one has already been checked for null.
      return new AutoValue_ProductOptionValueModel(
          this.bridevanId,
          this.name,
          this.sku,
          this.priceAdjustment,
          this.isDefault,
          this.order);
    }
  }

}
