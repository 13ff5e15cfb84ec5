/*
 * Immutable value object for a subscription plan: id, name, price, frequency, cycle, number of
 * cycles and display order. The constructor guarantees cycleValue is non-null, and equals and
 * hashCode rely on that by using it without null checks. The nested Builder collects properties in
 * boxed or nullable fields. build() throws unless price, frequency, cycleValue,
 * numberOfCyclesValue and order are all set, and then passes everything to the
 * AutoValue_SubscriptionPlanModel constructor.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_SubscriptionPlanModel extends SubscriptionPlanModel {

  private final String bridevanId;
  private final String name;
  private final double price;
  private final int frequency;
  /**
   * Never null once construction succeeds, because the constructor rejects null.
   */
  private final SubscriptionCycle cycleValue;
  private final int numberOfCyclesValue;
  private final int order;

  /**
   * Only cycleValue is checked for null; bridevanId and name are stored as given, even when
   * null.
   */
  $AutoValue_SubscriptionPlanModel(
      String bridevanId,
      String name,
      double price,
      int frequency,
      SubscriptionCycle cycleValue,
      int numberOfCyclesValue,
      int order) {
    this.bridevanId = bridevanId;
    this.name = name;
    this.price = price;
    this.frequency = frequency;
    // build() already rejects an unset cycleValue, so this throw is reached only when the
    // constructor is called directly with null.
    if (cycleValue == null) {
      throw new NullPointerException("Null cycleValue");
    }
    this.cycleValue = cycleValue;
    this.numberOfCyclesValue = numberOfCyclesValue;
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
  public double getPrice() {
    return price;
  }

  @Override
  public int getFrequency() {
    return frequency;
  }

  @Override
  public SubscriptionCycle getCycleValue() {
    return cycleValue;
  }

  @Override
  public int getNumberOfCyclesValue() {
    return numberOfCyclesValue;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public String toString() {
    return "SubscriptionPlanModel{"
        + "bridevanId=" + bridevanId + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "frequency=" + frequency + ", "
        + "cycleValue=" + cycleValue + ", "
        + "numberOfCyclesValue=" + numberOfCyclesValue + ", "
        + "order=" + order
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionPlanModel) {
      SubscriptionPlanModel that = (SubscriptionPlanModel) o;
      // Strings are compared null-safely. Price is compared by its bit pattern, so NaN equals NaN
      // and 0.0 differs from -0.0.
      return ((this.bridevanId == null) ? (that.getBridevanId() == null) : this.bridevanId.equals(that.getBridevanId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice()))
           && (this.frequency == that.getFrequency())
           && (this.cycleValue.equals(that.getCycleValue()))
           && (this.numberOfCyclesValue == that.getNumberOfCyclesValue())
           && (this.order == that.getOrder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    // Folds the 64-bit price pattern into 32 bits by XORing its two halves, matching the
    // bit-pattern comparison in equals.
    h ^= (Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price);
    h *= 1000003;
    h ^= this.frequency;
    h *= 1000003;
    // Called directly because the constructor guarantees cycleValue is non-null.
    h ^= this.cycleValue.hashCode();
    h *= 1000003;
    h ^= this.numberOfCyclesValue;
    h *= 1000003;
    h ^= this.order;
    return h;
  }

  /**
   * Fields start as null, so build() can name every property that was never set. Each setter
   * returns this so calls can be chained.
   */
  static final class Builder extends SubscriptionPlanModel.Builder {
    private String bridevanId;
    private String name;
    private Double price;
    private Integer frequency;
    private SubscriptionCycle cycleValue;
    private Integer numberOfCyclesValue;
    private Integer order;
    Builder() {
    }
    /**
     * Because the getters return primitives and the source's cycleValue is non-null, every
     * required field is filled and build() on the copy succeeds.
     */
    Builder(SubscriptionPlanModel source) {
      this.bridevanId = source.getBridevanId();
      this.name = source.getName();
      this.price = source.getPrice();
      this.frequency = source.getFrequency();
      this.cycleValue = source.getCycleValue();
      this.numberOfCyclesValue = source.getNumberOfCyclesValue();
      this.order = source.getOrder();
    }
    @Override
    public SubscriptionPlanModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder frequency(int frequency) {
      this.frequency = frequency;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder cycleValue(SubscriptionCycle cycleValue) {
      this.cycleValue = cycleValue;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder numberOfCyclesValue(int numberOfCyclesValue) {
      this.numberOfCyclesValue = numberOfCyclesValue;
      return this;
    }
    @Override
    public SubscriptionPlanModel.Builder order(int order) {
      this.order = order;
      return this;
    }
    /**
     * price, frequency, cycleValue, numberOfCyclesValue and order must be set; bridevanId and
     * name are optional.
     */
    @Override
    public SubscriptionPlanModel build() {
      String missing = "";
      // For example, a builder with only price set fails with "Missing required properties:
      // frequency cycleValue numberOfCyclesValue order".
      if (this.price == null) {
        missing += " price";
      }
      if (this.frequency == null) {
        missing += " frequency";
      }
      // cycleValue is checked for null just like the boxed primitives, so a null passed to the
      // setter also counts as missing.
      if (this.cycleValue == null) {
        missing += " cycleValue";
      }
      if (this.numberOfCyclesValue == null) {
        missing += " numberOfCyclesValue";
      }
      if (this.order == null) {
        missing += " order";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here after the checks above, so unboxing cannot fail.
      return new AutoValue_SubscriptionPlanModel(
          this.bridevanId,
          this.name,
          this.price,
          this.frequency,
          this.cycleValue,
          this.numberOfCyclesValue,
          this.order);
    }
  }

}
