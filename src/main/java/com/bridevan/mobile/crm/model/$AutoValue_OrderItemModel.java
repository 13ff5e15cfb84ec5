/*
 * Holds eleven immutable OrderItemModel properties and implements the getters, toString, equals
 * and hashCode over them. The nested Builder gathers values through chained setters and requires
 * quantity, cost, price and discount before build returns a new AutoValue_OrderItemModel. Every
 * String and the ProductModel reference may be null, and the constructor validates nothing.
 * Product and productId are stored independently, and nothing here keeps them consistent with each
 * other.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_OrderItemModel extends OrderItemModel {

  private final String bridevanId;

  private final String name;

  private final String type;

  private final String itemDescription;

  /**
   * Primitive, so it is never null on a built item, though the builder still demands that it be
   * set.
   */
  private final int quantity;

  /**
   * Cost, price and discount are primitives compared and hashed through doubleToLongBits rather
   * than ==.
   */
  private final double cost;

  private final double price;

  private final double discount;

  private final String notes;

  /**
   * Kept separately from productId, with no check that the two refer to the same product.
   */
  private final ProductModel product;

  private final String productId;

  /**
   * Assigns every argument directly, with no null checks, so any reference property may end up
   * null.
   */
  $AutoValue_OrderItemModel(
      String bridevanId,
      String name,
      String type,
      String itemDescription,
      int quantity,
      double cost,
      double price,
      double discount,
      String notes,
      ProductModel product,
      String productId) {
    this.bridevanId = bridevanId;
    this.name = name;
    this.type = type;
    this.itemDescription = itemDescription;
    this.quantity = quantity;
    this.cost = cost;
    this.price = price;
    this.discount = discount;
    this.notes = notes;
    this.product = product;
    this.productId = productId;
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
  public String getType() {
    return type;
  }

  @Override
  public String getItemDescription() {
    return itemDescription;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public double getCost() {
    return cost;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public double getDiscount() {
    return discount;
  }

  @Override
  public String getNotes() {
    return notes;
  }

  @Override
  public ProductModel getProduct() {
    return product;
  }

  @Override
  public String getProductId() {
    return productId;
  }

  /**
   * Prints every property in declaration order as name=value, showing null references as null and
   * the product through its own toString.
   */
  @Override
  public String toString() {
    return "OrderItemModel{"
         + "bridevanId=" + bridevanId + ", "
         + "name=" + name + ", "
         + "type=" + type + ", "
         + "itemDescription=" + itemDescription + ", "
         + "quantity=" + quantity + ", "
         + "cost=" + cost + ", "
         + "price=" + price + ", "
         + "discount=" + discount + ", "
         + "notes=" + notes + ", "
         + "product=" + product + ", "
         + "productId=" + productId
        + "}";
  }

  /**
   * Matches any OrderItemModel, reading the other object through its getters, so items from
   * different implementations compare by value. A null argument or any other type returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderItemModel) {
      OrderItemModel that = (OrderItemModel) o;
      // The three doubles compare by bit pattern, so a discount of 0.0 does not equal -0.0 while
      // NaN equals NaN. Nullable references match when both are null or equals holds.
      return ((this.bridevanId == null) ? (that.getBridevanId() == null) : this.bridevanId.equals(that.getBridevanId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && ((this.itemDescription == null) ? (that.getItemDescription() == null) : this.itemDescription.equals(that.getItemDescription()))
           && (this.quantity == that.getQuantity())
           && (Double.doubleToLongBits(this.cost) == Double.doubleToLongBits(that.getCost()))
           && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()))
           && (Double.doubleToLongBits(this.discount) == Double.doubleToLongBits(that.getDiscount()))
           && ((this.notes == null) ? (that.getNotes() == null) : this.notes.equals(that.getNotes()))
           && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
           && ((this.productId == null) ? (that.getProductId() == null) : this.productId.equals(that.getProductId()));
    }
    return false;
  }

  /**
   * Combines the properties in equals order: multiply the running value by 1000003 (int overflow
   * wraps), then XOR the next hash, using 0 for null. Equal items therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (itemDescription == null) ? 0 : this.itemDescription.hashCode();
    h *= 1000003;
    h ^= this.quantity;
    h *= 1000003;
    // XORs the high and low 32 bits of the double's bit pattern; a cost of 2.0 has bits
    // 0x4000000000000000 and contributes 0x40000000.
    h ^= (int) ((Double.doubleToLongBits(cost) >>> 32) ^ Double.doubleToLongBits(cost));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(discount) >>> 32) ^ Double.doubleToLongBits(discount));
    h *= 1000003;
    h ^= (notes == null) ? 0 : this.notes.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : this.product.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    return h;
  }

  /**
   * Holds the numeric properties boxed so that null marks them as not yet set, which build checks
   * before creating the item.
   */
  static final class Builder extends OrderItemModel.Builder {
    private String bridevanId;
    private String name;
    private String type;
    private String itemDescription;
    private Integer quantity;
    private Double cost;
    private Double price;
    private Double discount;
    private String notes;
    private ProductModel product;
    private String productId;
    Builder() {
    }
    /**
     * Copies every property from source through its getters, so all required numbers are already
     * set and build can run immediately.
     */
    Builder(OrderItemModel source) {
      this.bridevanId = source.getBridevanId();
      this.name = source.getName();
      this.type = source.getType();
      this.itemDescription = source.getItemDescription();
      this.quantity = source.getQuantity();
      this.cost = source.getCost();
      this.price = source.getPrice();
      this.discount = source.getDiscount();
      this.notes = source.getNotes();
      this.product = source.getProduct();
      this.productId = source.getProductId();
    }
    @Override
    public OrderItemModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public OrderItemModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public OrderItemModel.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public OrderItemModel.Builder itemDescription(String itemDescription) {
      this.itemDescription = itemDescription;
      return this;
    }
    /**
     * Setters store their argument, overwriting any earlier value, and return this builder so
     * calls can be chained.
     */
    @Override
    public OrderItemModel.Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public OrderItemModel.Builder cost(double cost) {
      this.cost = cost;
      return this;
    }
    @Override
    public OrderItemModel.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public OrderItemModel.Builder discount(double discount) {
      this.discount = discount;
      return this;
    }
    @Override
    public OrderItemModel.Builder notes(String notes) {
      this.notes = notes;
      return this;
    }
    @Override
    public OrderItemModel.Builder product(ProductModel product) {
      this.product = product;
      return this;
    }
    @Override
    public OrderItemModel.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    /**
     * Lists all unset required properties before throwing. For example, a new builder given only
     * price fails with "Missing required properties: quantity cost discount". Optional String and
     * product fields never cause a failure.
     */
    @Override
    public OrderItemModel build() {
      String missing = "";
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.cost == null) {
        missing += " cost";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.discount == null) {
        missing += " discount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed quantity, cost, price and discount are unboxed here, which is safe only because
      // the checks above ruled out null.
      return new AutoValue_OrderItemModel(
          this.bridevanId,
          this.name,
          this.type,
          this.itemDescription,
          this.quantity,
          this.cost,
          this.price,
          this.discount,
          this.notes,
          this.product,
          this.productId);
    }
  }

}
