/*
 * Holds one product as an immutable set of twelve values: an id, two dates, a name, long and short
 * descriptions, a price, a sku, a url, a subscription-only flag, and lists of options and
 * subscription plans. The constructor stores every argument as given, and equals, hashCode and
 * toString each cover all twelve fields in declaration order. The nested Builder requires only the
 * price and the flag in build(), then hands the values in that order to the AutoValue_ProductModel
 * constructor, so a product with no id, name or lists is valid. Builder(ProductModel) seeds a
 * builder from an existing product for building a changed copy.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;
import java.util.List;

// CHECKSTYLE:OFF Generated code

abstract class $AutoValue_ProductModel extends ProductModel {
  /**
   * No field is null-checked by the constructor, so even bridevanId may be null, unlike in the
   * order model. equals and hashCode accept null for every reference field.
   */
  private final String bridevanId;

  private final Date creationDate;

  private final Date modifiedDate;

  private final String name;

  private final String longDesc;

  private final String shortDesc;

  /**
   * Primitive, so a built product always has a price, possibly 0.0; the builder tracks whether it
   * was set through a boxed Double.
   */
  private final double price;

  private final String sku;

  private final String url;

  /**
   * A primitive false here is a real value rather than a default, since build() refuses to run
   * until the flag is set explicitly.
   */
  private final boolean subscriptionOnly;

  private final List<ProductOptionModel> options;

  private final List<SubscriptionPlanModel> subscriptionPlans;

  /**
   * Dates and both lists are stored by reference with no copy, so later changes by the caller to
   * those objects show through the getters and alter the hash.
   */
  $AutoValue_ProductModel(
      String bridevanId,
      Date creationDate,
      Date modifiedDate,
      String name,
      String longDesc,
      String shortDesc,
      double price,
      String sku,
      String url,
      boolean subscriptionOnly,
      List<ProductOptionModel> options,
      List<SubscriptionPlanModel> subscriptionPlans) {
    this.bridevanId = bridevanId;
    this.creationDate = creationDate;
    this.modifiedDate = modifiedDate;
    this.name = name;
    this.longDesc = longDesc;
    this.shortDesc = shortDesc;
    this.price = price;
    this.sku = sku;
    this.url = url;
    this.subscriptionOnly = subscriptionOnly;
    this.options = options;
    this.subscriptionPlans = subscriptionPlans;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public Date getCreationDate() {
    return creationDate;
  }

  @Override
  public Date getModifiedDate() {
    return modifiedDate;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getLongDesc() {
    return longDesc;
  }

  @Override
  public String getShortDesc() {
    return shortDesc;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public String getSku() {
    return sku;
  }

  @Override
  public String getUrl() {
    return url;
  }

  /**
   * Uses a get prefix on a boolean to match the abstract accessor it overrides, and returns the
   * primitive, never null.
   */
  @Override
  public boolean getSubscriptionOnly() {
    return subscriptionOnly;
  }

  @Override
  public List<ProductOptionModel> getOptions() {
    return options;
  }

  @Override
  public List<SubscriptionPlanModel> getSubscriptionPlans() {
    return subscriptionPlans;
  }

  /**
   * Each field prints with its name, null prints as null, and the flag prints as true or false, so
   * a sparse product reads like ProductModel{bridevanId=null, ..., subscriptionOnly=false, ...}.
   */
  @Override
  public String toString() {
    return "ProductModel{"
        + "bridevanId=" + bridevanId + ", "
        + "creationDate=" + creationDate + ", "
        + "modifiedDate=" + modifiedDate + ", "
        + "name=" + name + ", "
        + "longDesc=" + longDesc + ", "
        + "shortDesc=" + shortDesc + ", "
        + "price=" + price + ", "
        + "sku=" + sku + ", "
        + "url=" + url + ", "
        + "subscriptionOnly=" + subscriptionOnly + ", "
        + "options=" + options + ", "
        + "subscriptionPlans=" + subscriptionPlans
        + "}";
  }

  /**
   * The flag is compared with ==, and price by its bit pattern, so two NaN prices count as equal
   * but 0.0 and -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductModel) {
      ProductModel that = (ProductModel) o;
      // A null bridevanId matches only another null. Any ProductModel implementation can
      // compare equal, because the other side is read through its getters.
      return (this.bridevanId == null ? that.getBridevanId() == null : this.bridevanId.equals(that.getBridevanId()))
          && (this.creationDate == null ? that.getCreationDate() == null : this.creationDate.equals(that.getCreationDate()))
          && (this.modifiedDate == null ? that.getModifiedDate() == null : this.modifiedDate.equals(that.getModifiedDate()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.longDesc == null ? that.getLongDesc() == null : this.longDesc.equals(that.getLongDesc()))
          && (this.shortDesc == null ? that.getShortDesc() == null : this.shortDesc.equals(that.getShortDesc()))
          && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()))
          && (this.sku == null ? that.getSku() == null : this.sku.equals(that.getSku()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.subscriptionOnly == that.getSubscriptionOnly())
          && (this.options == null ? that.getOptions() == null : this.options.equals(that.getOptions()))
          && (this.subscriptionPlans == null ? that.getSubscriptionPlans() == null : this.subscriptionPlans.equals(that.getSubscriptionPlans()));
    }
    // Null and objects that are not ProductModel instances end here.
    return false;
  }

  /**
   * Starting from 1, each field is mixed in by multiplying by 1000003 and XORing its hash, with
   * int overflow wrapping. With a null id, the second multiplication is 1000003 * 1000003, which
   * wraps to -721379959 before the creation date's hash is XORed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (creationDate == null) ? 0 : this.creationDate.hashCode();
    h *= 1000003;
    h ^= (modifiedDate == null) ? 0 : this.modifiedDate.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (longDesc == null) ? 0 : this.longDesc.hashCode();
    h *= 1000003;
    h ^= (shortDesc == null) ? 0 : this.shortDesc.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.price) >>> 32) ^ Double.doubleToLongBits(this.price));
    h *= 1000003;
    h ^= (sku == null) ? 0 : this.sku.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    // Mixes in 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h ^= this.subscriptionOnly ? 1231 : 1237;
    h *= 1000003;
    h ^= (options == null) ? 0 : this.options.hashCode();
    h *= 1000003;
    h ^= (subscriptionPlans == null) ? 0 : this.subscriptionPlans.hashCode();
    return h;
  }

  /**
   * Reference fields may stay null through build(). Only price and subscriptionOnly are boxed and
   * checked, so a builder given just those two already yields a product.
   */
  static final class Builder extends ProductModel.Builder {
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String name;
    private String longDesc;
    private String shortDesc;
    private Double price;
    private String sku;
    private String url;
    private Boolean subscriptionOnly;
    private List<ProductOptionModel> options;
    private List<SubscriptionPlanModel> subscriptionPlans;
    Builder() {
    }
    /**
     * Reads each value through the source's getters, so any ProductModel implementation works.
     * Price and the flag are autoboxed and therefore set, while dates and lists are shared with
     * the source.
     */
    Builder(ProductModel source) {
      this.bridevanId = source.getBridevanId();
      this.creationDate = source.getCreationDate();
      this.modifiedDate = source.getModifiedDate();
      this.name = source.getName();
      this.longDesc = source.getLongDesc();
      this.shortDesc = source.getShortDesc();
      this.price = source.getPrice();
      this.sku = source.getSku();
      this.url = source.getUrl();
      this.subscriptionOnly = source.getSubscriptionOnly();
      this.options = source.getOptions();
      this.subscriptionPlans = source.getSubscriptionPlans();
    }
    @Override
    public ProductModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public ProductModel.Builder creationDate(Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }
    @Override
    public ProductModel.Builder modifiedDate(Date modifiedDate) {
      this.modifiedDate = modifiedDate;
      return this;
    }
    @Override
    public ProductModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ProductModel.Builder longDesc(String longDesc) {
      this.longDesc = longDesc;
      return this;
    }
    @Override
    public ProductModel.Builder shortDesc(String shortDesc) {
      this.shortDesc = shortDesc;
      return this;
    }
    @Override
    public ProductModel.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public ProductModel.Builder sku(String sku) {
      this.sku = sku;
      return this;
    }
    @Override
    public ProductModel.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ProductModel.Builder subscriptionOnly(boolean subscriptionOnly) {
      // Autoboxes the flag, which is what lets build() tell a chosen false from a flag never set.
      this.subscriptionOnly = subscriptionOnly;
      return this;
    }
    @Override
    public ProductModel.Builder options(List<ProductOptionModel> options) {
      this.options = options;
      return this;
    }
    @Override
    public ProductModel.Builder subscriptionPlans(List<SubscriptionPlanModel> subscriptionPlans) {
      this.subscriptionPlans = subscriptionPlans;
      return this;
    }
    @Override
    public ProductModel build() {
      // Names are appended with a leading space, so a builder missing both yields the message
      // "Missing required properties: price subscriptionOnly".
      String missing = "";
      if (this.price == null) {
        missing += " price";
      }
      if (this.subscriptionOnly == null) {
        missing += " subscriptionOnly";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed price and flag unbox here, which cannot throw because both were checked above.
      return new AutoValue_ProductModel(
          this.bridevanId,
          this.creationDate,
          this.modifiedDate,
          this.name,
          this.longDesc,
          this.shortDesc,
          this.price,
          this.sku,
          this.url,
          this.subscriptionOnly,
          this.options,
          this.subscriptionPlans);
    }
  }

}
