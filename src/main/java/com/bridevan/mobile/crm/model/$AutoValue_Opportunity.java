/*
 * Holds fifteen immutable Opportunity properties and implements the getters, toString, equals and
 * hashCode over them. Objects are built through the nested Builder. Callers set properties with
 * chained setters, and build checks that id, includeInForecast, stage and value were set before
 * returning a new AutoValue_Opportunity made from the collected values. A Builder can also start
 * as a copy of an existing Opportunity so that only some properties change. Stage is the only
 * reference property that must be non-null, and every other object property is treated as nullable
 * in equals, hashCode and toString.
 */
package com.bridevan.mobile.crm.model;

import org.joda.time.DateTime;

abstract class $AutoValue_Opportunity extends Opportunity {

  private final int id;

  private final String title;

  private final DateTime nextActionDate;

  private final String nextActionNotes;

  private final DateTime estimatedCloseDate;

  /**
   * Plain int compared with ==, but the builder still requires it to be set explicitly, because
   * the builder holds it as a boxed Integer that starts as null.
   */
  private final int includeInForecast;

  private final InfContactModel contact;

  /**
   * Never null once constructed, since the constructor rejects null; equals and hashCode rely on
   * that and dereference it without a check.
   */
  private final Stage stage;

  private final InfUserModel user;

  private final DateTime dateCreated;

  private final DateTime lastUpdated;

  /**
   * Primitive, so it always has a value here; equality and hashing use its bit pattern rather than
   * ==.
   */
  private final double value;

  /**
   * Boxed so it can be null, unlike value; two instances match when both are null or Double.equals
   * holds.
   */
  private final Double projectedRevenueLow;

  private final Double projectedRevenueHigh;

  private final String opportunityNotes;

  /**
   * Stores each argument exactly as given, with no defaults; stage is the only argument checked.
   */
  $AutoValue_Opportunity(
      int id,
      String title,
      DateTime nextActionDate,
      String nextActionNotes,
      DateTime estimatedCloseDate,
      int includeInForecast,
      InfContactModel contact,
      Stage stage,
      InfUserModel user,
      DateTime dateCreated,
      DateTime lastUpdated,
      double value,
      Double projectedRevenueLow,
      Double projectedRevenueHigh,
      String opportunityNotes) {
    this.id = id;
    this.title = title;
    this.nextActionDate = nextActionDate;
    this.nextActionNotes = nextActionNotes;
    this.estimatedCloseDate = estimatedCloseDate;
    this.includeInForecast = includeInForecast;
    this.contact = contact;
    // Fails fast so that an Opportunity can never hold a null stage, which keeps the unguarded
    // stage calls in equals and hashCode from throwing.
    if (stage == null) {
      throw new NullPointerException("Null stage");
    }
    this.stage = stage;
    this.user = user;
    this.dateCreated = dateCreated;
    this.lastUpdated = lastUpdated;
    this.value = value;
    this.projectedRevenueLow = projectedRevenueLow;
    this.projectedRevenueHigh = projectedRevenueHigh;
    this.opportunityNotes = opportunityNotes;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public DateTime getNextActionDate() {
    return nextActionDate;
  }

  @Override
  public String getNextActionNotes() {
    return nextActionNotes;
  }

  @Override
  public DateTime getEstimatedCloseDate() {
    return estimatedCloseDate;
  }

  @Override
  public int getIncludeInForecast() {
    return includeInForecast;
  }

  @Override
  public InfContactModel getContact() {
    return contact;
  }

  @Override
  public Stage getStage() {
    return stage;
  }

  @Override
  public InfUserModel getUser() {
    return user;
  }

  @Override
  public DateTime getDateCreated() {
    return dateCreated;
  }

  @Override
  public DateTime getLastUpdated() {
    return lastUpdated;
  }

  @Override
  public double getValue() {
    return value;
  }

  @Override
  public Double getProjectedRevenueLow() {
    return projectedRevenueLow;
  }

  @Override
  public Double getProjectedRevenueHigh() {
    return projectedRevenueHigh;
  }

  @Override
  public String getOpportunityNotes() {
    return opportunityNotes;
  }

  /**
   * Lists every property in declaration order as name=value. A null reference prints as null, and
   * DateTime values use their own toString.
   */
  @Override
  public String toString() {
    return "Opportunity{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "nextActionDate=" + nextActionDate + ", "
         + "nextActionNotes=" + nextActionNotes + ", "
         + "estimatedCloseDate=" + estimatedCloseDate + ", "
         + "includeInForecast=" + includeInForecast + ", "
         + "contact=" + contact + ", "
         + "stage=" + stage + ", "
         + "user=" + user + ", "
         + "dateCreated=" + dateCreated + ", "
         + "lastUpdated=" + lastUpdated + ", "
         + "value=" + value + ", "
         + "projectedRevenueLow=" + projectedRevenueLow + ", "
         + "projectedRevenueHigh=" + projectedRevenueHigh + ", "
         + "opportunityNotes=" + opportunityNotes
        + "}";
  }

  /**
   * Accepts any Opportunity, not only this class, and reads the other side through its getters. As
   * a result, two implementations with the same property values compare equal. A null argument or
   * any non-Opportunity falls through to false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Opportunity) {
      Opportunity that = (Opportunity) o;
      // Nullable properties match when both are null or equals holds, and the ints use ==. Value
      // compares doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ, matching how
      // hashCode treats it.
      return (this.id == that.getId())
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.nextActionDate == null) ? (that.getNextActionDate() == null) : this.nextActionDate.equals(that.getNextActionDate()))
           && ((this.nextActionNotes == null) ? (that.getNextActionNotes() == null) : this.nextActionNotes.equals(that.getNextActionNotes()))
           && ((this.estimatedCloseDate == null) ? (that.getEstimatedCloseDate() == null) : this.estimatedCloseDate.equals(that.getEstimatedCloseDate()))
           && (this.includeInForecast == that.getIncludeInForecast())
           && ((this.contact == null) ? (that.getContact() == null) : this.contact.equals(that.getContact()))
           && (this.stage.equals(that.getStage()))
           && ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
           && ((this.dateCreated == null) ? (that.getDateCreated() == null) : this.dateCreated.equals(that.getDateCreated()))
           && ((this.lastUpdated == null) ? (that.getLastUpdated() == null) : this.lastUpdated.equals(that.getLastUpdated()))
           && (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.getValue()))
           && ((this.projectedRevenueLow == null) ? (that.getProjectedRevenueLow() == null) : this.projectedRevenueLow.equals(that.getProjectedRevenueLow()))
           && ((this.projectedRevenueHigh == null) ? (that.getProjectedRevenueHigh() == null) : this.projectedRevenueHigh.equals(that.getProjectedRevenueHigh()))
           && ((this.opportunityNotes == null) ? (that.getOpportunityNotes() == null) : this.opportunityNotes.equals(that.getOpportunityNotes()));
    }
    return false;
  }

  /**
   * Visits the properties in the same order as equals. Each step multiplies the running value by
   * 1000003, letting int overflow wrap, then XORs in the next property's hash, with null counting
   * as 0. Properties that are equal under equals therefore always give equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (nextActionDate == null) ? 0 : this.nextActionDate.hashCode();
    h *= 1000003;
    h ^= (nextActionNotes == null) ? 0 : this.nextActionNotes.hashCode();
    h *= 1000003;
    h ^= (estimatedCloseDate == null) ? 0 : this.estimatedCloseDate.hashCode();
    h *= 1000003;
    h ^= this.includeInForecast;
    h *= 1000003;
    h ^= (contact == null) ? 0 : this.contact.hashCode();
    h *= 1000003;
    h ^= this.stage.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    h ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
    h *= 1000003;
    h ^= (lastUpdated == null) ? 0 : this.lastUpdated.hashCode();
    h *= 1000003;
    // Folds value's 64-bit pattern into an int by XORing its high and low halves; for 1.0 the bits
    // are 0x3FF0000000000000, so the result is 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value));
    h *= 1000003;
    h ^= (projectedRevenueLow == null) ? 0 : this.projectedRevenueLow.hashCode();
    h *= 1000003;
    h ^= (projectedRevenueHigh == null) ? 0 : this.projectedRevenueHigh.hashCode();
    h *= 1000003;
    h ^= (opportunityNotes == null) ? 0 : this.opportunityNotes.hashCode();
    return h;
  }

  /**
   * Keeps every property in a mutable field and holds primitives boxed, so a null field means "not
   * set yet" for the checks in build.
   */
  static final class Builder extends Opportunity.Builder {
    private Integer id;
    private String title;
    private DateTime nextActionDate;
    private String nextActionNotes;
    private DateTime estimatedCloseDate;
    private Integer includeInForecast;
    private InfContactModel contact;
    private Stage stage;
    private InfUserModel user;
    private DateTime dateCreated;
    private DateTime lastUpdated;
    private Double value;
    private Double projectedRevenueLow;
    private Double projectedRevenueHigh;
    private String opportunityNotes;
    /**
     * Starts with every property unset; build fails until id, includeInForecast, stage and value
     * are given.
     */
    Builder() {
    }
    /**
     * Reads each property from source through its getters, which marks all four required ones as
     * set, so build can succeed immediately. Reference values are assigned as-is, so the builder
     * and source point at the same objects.
     */
    Builder(Opportunity source) {
      this.id = source.getId();
      this.title = source.getTitle();
      this.nextActionDate = source.getNextActionDate();
      this.nextActionNotes = source.getNextActionNotes();
      this.estimatedCloseDate = source.getEstimatedCloseDate();
      this.includeInForecast = source.getIncludeInForecast();
      this.contact = source.getContact();
      this.stage = source.getStage();
      this.user = source.getUser();
      this.dateCreated = source.getDateCreated();
      this.lastUpdated = source.getLastUpdated();
      this.value = source.getValue();
      this.projectedRevenueLow = source.getProjectedRevenueLow();
      this.projectedRevenueHigh = source.getProjectedRevenueHigh();
      this.opportunityNotes = source.getOpportunityNotes();
    }
    /**
     * Each setter overwrites the stored value and returns this builder for chaining; the last call
     * for a property wins.
     */
    @Override
    public Opportunity.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Opportunity.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Opportunity.Builder nextActionDate(DateTime nextActionDate) {
      this.nextActionDate = nextActionDate;
      return this;
    }
    @Override
    public Opportunity.Builder nextActionNotes(String nextActionNotes) {
      this.nextActionNotes = nextActionNotes;
      return this;
    }
    @Override
    public Opportunity.Builder estimatedCloseDate(DateTime estimatedCloseDate) {
      this.estimatedCloseDate = estimatedCloseDate;
      return this;
    }
    @Override
    public Opportunity.Builder includeInForecast(int includeInForecast) {
      this.includeInForecast = includeInForecast;
      return this;
    }
    @Override
    public Opportunity.Builder contact(InfContactModel contact) {
      this.contact = contact;
      return this;
    }
    /**
     * Passing null here leaves stage unset, and build then reports it as missing.
     */
    @Override
    public Opportunity.Builder stage(Stage stage) {
      this.stage = stage;
      return this;
    }
    @Override
    public Opportunity.Builder user(InfUserModel user) {
      this.user = user;
      return this;
    }
    @Override
    public Opportunity.Builder dateCreated(DateTime dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public Opportunity.Builder lastUpdated(DateTime lastUpdated) {
      this.lastUpdated = lastUpdated;
      return this;
    }
    /**
     * The argument is autoboxed into the Double field, which marks value as set even when it is
     * 0.0.
     */
    @Override
    public Opportunity.Builder value(double value) {
      this.value = value;
      return this;
    }
    @Override
    public Opportunity.Builder projectedRevenueLow(Double projectedRevenueLow) {
      this.projectedRevenueLow = projectedRevenueLow;
      return this;
    }
    @Override
    public Opportunity.Builder projectedRevenueHigh(Double projectedRevenueHigh) {
      this.projectedRevenueHigh = projectedRevenueHigh;
      return this;
    }
    @Override
    public Opportunity.Builder opportunityNotes(String opportunityNotes) {
      this.opportunityNotes = opportunityNotes;
      return this;
    }
    /**
     * Gathers every unset required property into one message instead of stopping at the first. For
     * example, with only stage and value set it throws "Missing required properties: id
     * includeInForecast". The builder is not cleared, so calling build again yields an equal
     * object.
     */
    @Override
    public Opportunity build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.includeInForecast == null) {
        missing += " includeInForecast";
      }
      if (this.stage == null) {
        missing += " stage";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes id, includeInForecast and value; the checks above guarantee none of them is null
      // at this point.
      return new AutoValue_Opportunity(
          this.id,
          this.title,
          this.nextActionDate,
          this.nextActionNotes,
          this.estimatedCloseDate,
          this.includeInForecast,
          this.contact,
          this.stage,
          this.user,
          this.dateCreated,
          this.lastUpdated,
          this.value,
          this.projectedRevenueLow,
          this.projectedRevenueHigh,
          this.opportunityNotes);
    }
  }

}
