/*
 * Holds one order as an immutable set of twelve values: an id, three dates, a title, four amounts,
 * a status string, a contact and a list of items. The constructor rejects only a null id, and
 * equals, hashCode and toString each walk the fields in the same declaration order. The nested
 * Builder gathers values in mutable fields and checks in build() that the id and all four amounts
 * were given. It then passes them in that order to the AutoValue_OrderModel constructor.
 * Builder(OrderModel) starts from an existing order's values, so a caller can change a few and
 * build a new one.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;
import java.util.List;

// CHECKSTYLE:OFF Generated code

abstract class $AutoValue_OrderModel extends OrderModel {
  /**
   * Only bridevanId is null-checked by the constructor; every other reference field may be
   * null, and equals and hashCode treat null as a value of its own.
   */
  private final String bridevanId;

  private final Date creationDate;

  private final Date modifiedDate;

  private final Date orderDate;

  private final String title;

  /**
   * The four amounts are primitives, so an instance can hold zero but never an absent amount; the
   * builder keeps them boxed to tell unset from zero.
   */
  private final double total;

  private final double totalDue;

  private final double totalPaid;

  private final double refundTotal;

  private final String statusValue;

  private final InfContactModel contact;

  /**
   * Null and an empty list are different values here: equals treats null as equal only to null,
   * and hashCode gives null 0 while an empty list hashes to 1.
   */
  private final List<OrderItemModel> items;

  /**
   * Throws NullPointerException when bridevanId is null. Dates and the items list are stored
   * as passed with no copy, so a caller mutating them afterwards changes this object's state and
   * its hash.
   */
  $AutoValue_OrderModel(
      String bridevanId,
      Date creationDate,
      Date modifiedDate,
      Date orderDate,
      String title,
      double total,
      double totalDue,
      double totalPaid,
      double refundTotal,
      String statusValue,
      InfContactModel contact,
      List<OrderItemModel> items) {
    if (bridevanId == null) {
      throw new NullPointerException("Null bridevanId");
    }
    this.bridevanId = bridevanId;
    this.creationDate = creationDate;
    this.modifiedDate = modifiedDate;
    this.orderDate = orderDate;
    this.title = title;
    this.total = total;
    this.totalDue = totalDue;
    this.totalPaid = totalPaid;
    this.refundTotal = refundTotal;
    this.statusValue = statusValue;
    this.contact = contact;
    this.items = items;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public Date getCreationDate() {
    // Returns the stored Date itself. Date is mutable, so calling setTime on the result changes
    // what equals and hashCode report for this order, and the same holds for the other dates and
    // the items list.
    return creationDate;
  }

  @Override
  public Date getModifiedDate() {
    return modifiedDate;
  }

  @Override
  public Date getOrderDate() {
    return orderDate;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public double getTotal() {
    return total;
  }

  @Override
  public double getTotalDue() {
    return totalDue;
  }

  @Override
  public double getTotalPaid() {
    return totalPaid;
  }

  @Override
  public double getRefundTotal() {
    return refundTotal;
  }

  @Override
  public String getStatusValue() {
    return statusValue;
  }

  @Override
  public InfContactModel getContact() {
    return contact;
  }

  @Override
  public List<OrderItemModel> getItems() {
    return items;
  }

  /**
   * Null fields print as the word null and amounts print through Double's string form, so a total
   * of 10 shows as total=10.0; contact and items print through their own toString.
   */
  @Override
  public String toString() {
    return "OrderModel{"
        + "bridevanId=" + bridevanId + ", "
        + "creationDate=" + creationDate + ", "
        + "modifiedDate=" + modifiedDate + ", "
        + "orderDate=" + orderDate + ", "
        + "title=" + title + ", "
        + "total=" + total + ", "
        + "totalDue=" + totalDue + ", "
        + "totalPaid=" + totalPaid + ", "
        + "refundTotal=" + refundTotal + ", "
        + "statusValue=" + statusValue + ", "
        + "contact=" + contact + ", "
        + "items=" + items
        + "}";
  }

  /**
   * Amounts are compared by their bit patterns rather than with ==, so two NaN totals are equal
   * while 0.0 and -0.0 are not, which keeps equals in line with hashCode hashing the same bits.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderModel) {
      OrderModel that = (OrderModel) o;
      // bridevanId is dereferenced without a null test because the constructor guarantees it
      // is non-null. Any subclass of OrderModel can match, since the other side is read through
      // its getters rather than its fields.
      return this.bridevanId.equals(that.getBridevanId())
          && (this.creationDate == null ? that.getCreationDate() == null : this.creationDate.equals(that.getCreationDate()))
          && (this.modifiedDate == null ? that.getModifiedDate() == null : this.modifiedDate.equals(that.getModifiedDate()))
          && (this.orderDate == null ? that.getOrderDate() == null : this.orderDate.equals(that.getOrderDate()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (Double.doubleToLongBits(this.total) == Double.doubleToLongBits(that.getTotal()))
          && (Double.doubleToLongBits(this.totalDue) == Double.doubleToLongBits(that.getTotalDue()))
          && (Double.doubleToLongBits(this.totalPaid) == Double.doubleToLongBits(that.getTotalPaid()))
          && (Double.doubleToLongBits(this.refundTotal) == Double.doubleToLongBits(that.getRefundTotal()))
          && (this.statusValue == null ? that.getStatusValue() == null : this.statusValue.equals(that.getStatusValue()))
          && (this.contact == null ? that.getContact() == null : this.contact.equals(that.getContact()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    // Reached for null, since instanceof is false for it, and for any object that is not an
    // OrderModel.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in declaration order, letting int
    // overflow wrap. For example, the first step gives 1 * 1000003 = 1000003 and then XORs in the
    // id's hash; null references contribute 0.
    int h = 1;
    h *= 1000003;
    h ^= this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (creationDate == null) ? 0 : this.creationDate.hashCode();
    h *= 1000003;
    h ^= (modifiedDate == null) ? 0 : this.modifiedDate.hashCode();
    h *= 1000003;
    h ^= (orderDate == null) ? 0 : this.orderDate.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into an int by XORing the high half with the low half. For
    // total = 1.0 the bits are 0x3FF0000000000000, so the high half 0x3FF00000 XOR the low half 0
    // gives 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.total) >>> 32) ^ Double.doubleToLongBits(this.total));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.totalDue) >>> 32) ^ Double.doubleToLongBits(this.totalDue));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.totalPaid) >>> 32) ^ Double.doubleToLongBits(this.totalPaid));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.refundTotal) >>> 32) ^ Double.doubleToLongBits(this.refundTotal));
    h *= 1000003;
    h ^= (statusValue == null) ? 0 : this.statusValue.hashCode();
    h *= 1000003;
    h ^= (contact == null) ? 0 : this.contact.hashCode();
    h *= 1000003;
    h ^= (items == null) ? 0 : this.items.hashCode();
    return h;
  }

  /**
   * Setters store each value without checks and return this for chaining, so validation waits
   * until build(). Calling build() twice yields two equal orders that share the same Date and list
   * references.
   */
  static final class Builder extends OrderModel.Builder {
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private Date orderDate;
    private String title;
    /**
     * Boxed so that null marks an amount never set, keeping a set value of 0.0 apart from unset.
     */
    private Double total;
    private Double totalDue;
    private Double totalPaid;
    private Double refundTotal;
    private String statusValue;
    private InfContactModel contact;
    private List<OrderItemModel> items;
    Builder() {
    }
    /**
     * Copies every value through the source's getters, so any OrderModel can seed it. The dates
     * and items are shared, not copied, and all four amounts become non-null, so such a builder
     * passes the amount checks in build().
     */
    Builder(OrderModel source) {
      this.bridevanId = source.getBridevanId();
      this.creationDate = source.getCreationDate();
      this.modifiedDate = source.getModifiedDate();
      this.orderDate = source.getOrderDate();
      this.title = source.getTitle();
      this.total = source.getTotal();
      this.totalDue = source.getTotalDue();
      this.totalPaid = source.getTotalPaid();
      this.refundTotal = source.getRefundTotal();
      this.statusValue = source.getStatusValue();
      this.contact = source.getContact();
      this.items = source.getItems();
    }
    @Override
    public OrderModel.Builder bridevanId(String bridevanId) {
      // A null id is accepted here and reported only when build() runs.
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public OrderModel.Builder creationDate(Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }
    @Override
    public OrderModel.Builder modifiedDate(Date modifiedDate) {
      this.modifiedDate = modifiedDate;
      return this;
    }
    @Override
    public OrderModel.Builder orderDate(Date orderDate) {
      this.orderDate = orderDate;
      return this;
    }
    @Override
    public OrderModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public OrderModel.Builder total(double total) {
      this.total = total;
      return this;
    }
    @Override
    public OrderModel.Builder totalDue(double totalDue) {
      this.totalDue = totalDue;
      return this;
    }
    @Override
    public OrderModel.Builder totalPaid(double totalPaid) {
      this.totalPaid = totalPaid;
      return this;
    }
    @Override
    public OrderModel.Builder refundTotal(double refundTotal) {
      this.refundTotal = refundTotal;
      return this;
    }
    @Override
    public OrderModel.Builder statusValue(String statusValue) {
      this.statusValue = statusValue;
      return this;
    }
    @Override
    public OrderModel.Builder contact(InfContactModel contact) {
      this.contact = contact;
      return this;
    }
    @Override
    public OrderModel.Builder items(List<OrderItemModel> items) {
      this.items = items;
      return this;
    }
    @Override
    public OrderModel build() {
      // Collects every missing name before throwing, so one exception lists them all, for example
      // "Missing required properties: bridevanId total". Only bridevanId and the four
      // amounts are required; the dates, title, status, contact and items may stay null.
      String missing = "";
      if (this.bridevanId == null) {
        missing += " bridevanId";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (this.totalDue == null) {
        missing += " totalDue";
      }
      if (this.totalPaid == null) {
        missing += " totalPaid";
      }
      if (this.refundTotal == null) {
        missing += " refundTotal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed amounts unbox here without a NullPointerException because every null was
      // rejected above.
      return new AutoValue_OrderModel(
          this.bridevanId,
          this.creationDate,
          this.modifiedDate,
          this.orderDate,
          this.title,
          this.total,
          this.totalDue,
          this.totalPaid,
          this.refundTotal,
          this.statusValue,
          this.contact,
          this.items);
    }
  }

}
