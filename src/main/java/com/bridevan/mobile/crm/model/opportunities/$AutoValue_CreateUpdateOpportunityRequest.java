/*
 * Holds ten opportunity values for a create or update request as a fixed set, and lets callers
 * assemble one step by step. Builder collects values through chained setters. Its build passes
 * them in a fixed order to the AutoValue_CreateUpdateOpportunityRequest constructor. No value is
 * required, so any or all of them may be null. equals, hashCode and toString all read the same ten
 * fields. A new field therefore has to be added to each of them, as well as to the constructor,
 * Builder and the copy constructor.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Every property sits in a final field set once by the constructor, so an instance never changes
 * after it is built. Objects it refers to, such as the Contact, are held by reference, not copied.
 */
abstract class $AutoValue_CreateUpdateOpportunityRequest extends CreateUpdateOpportunityRequest {

  private final Integer id;
  private final String opportunityTitle;
  private final Contact contact;
  private final Stage stage;
  private final DateTime estimatedCloseDate;
  private final Double projectedRevenueLow;
  private final Double projectedRevenueHigh;
  private final String nextActionNotes;
  private final DateTime nextActionDate;
  private final String opportunityNotes;

  /**
   * Accepts null for every argument without checks and stores them in the order passed, so callers
   * must keep this parameter order; build below follows it.
   */
  $AutoValue_CreateUpdateOpportunityRequest(
      Integer id,
      String opportunityTitle,
      Contact contact,
      Stage stage,
      DateTime estimatedCloseDate,
      Double projectedRevenueLow,
      Double projectedRevenueHigh,
      String nextActionNotes,
      DateTime nextActionDate,
      String opportunityNotes) {
    this.id = id;
    this.opportunityTitle = opportunityTitle;
    this.contact = contact;
    this.stage = stage;
    this.estimatedCloseDate = estimatedCloseDate;
    this.projectedRevenueLow = projectedRevenueLow;
    this.projectedRevenueHigh = projectedRevenueHigh;
    this.nextActionNotes = nextActionNotes;
    this.nextActionDate = nextActionDate;
    this.opportunityNotes = opportunityNotes;
  }

  /**
   * Each getter carries the snake_case JSON key that pairs with its property, for example
   * opportunityTitle with opportunity_title.
   */
  @SerializedName("id")
  @Override
  public Integer getId() {
    return id;
  }

  @SerializedName("opportunity_title")
  @Override
  public String getOpportunityTitle() {
    return opportunityTitle;
  }

  @SerializedName("contact")
  @Override
  public Contact getContact() {
    return contact;
  }

  @SerializedName("stage")
  @Override
  public Stage getStage() {
    return stage;
  }

  @SerializedName("estimated_close_date")
  @Override
  public DateTime getEstimatedCloseDate() {
    return estimatedCloseDate;
  }

  @SerializedName("projected_revenue_low")
  @Override
  public Double getProjectedRevenueLow() {
    return projectedRevenueLow;
  }

  @SerializedName("projected_revenue_high")
  @Override
  public Double getProjectedRevenueHigh() {
    return projectedRevenueHigh;
  }

  @SerializedName("next_action_notes")
  @Override
  public String getNextActionNotes() {
    return nextActionNotes;
  }

  @SerializedName("next_action_date")
  @Override
  public DateTime getNextActionDate() {
    return nextActionDate;
  }

  @SerializedName("opportunity_notes")
  @Override
  public String getOpportunityNotes() {
    return opportunityNotes;
  }

  @Override
  public String toString() {
    // Prints every field, with null ones shown as the word null, including the free-text notes.
    return "CreateUpdateOpportunityRequest{"
        + "id=" + id + ", "
        + "opportunityTitle=" + opportunityTitle + ", "
        + "contact=" + contact + ", "
        + "stage=" + stage + ", "
        + "estimatedCloseDate=" + estimatedCloseDate + ", "
        + "projectedRevenueLow=" + projectedRevenueLow + ", "
        + "projectedRevenueHigh=" + projectedRevenueHigh + ", "
        + "nextActionNotes=" + nextActionNotes + ", "
        + "nextActionDate=" + nextActionDate + ", "
        + "opportunityNotes=" + opportunityNotes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CreateUpdateOpportunityRequest, not only this class. It reads the other side
    // through its getters, so a different implementation can still compare equal.
    if (o instanceof CreateUpdateOpportunityRequest) {
      CreateUpdateOpportunityRequest that = (CreateUpdateOpportunityRequest) o;
      // A field counts as equal when both sides are null or equals holds; one null and one
      // non-null makes the objects differ. Doubles use Double.equals, so 0.0 and -0.0 differ and
      // NaN equals NaN.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
          && ((this.opportunityTitle == null) ? (that.getOpportunityTitle() == null) : this.opportunityTitle.equals(that.getOpportunityTitle()))
          && ((this.contact == null) ? (that.getContact() == null) : this.contact.equals(that.getContact()))
          && ((this.stage == null) ? (that.getStage() == null) : this.stage.equals(that.getStage()))
          && ((this.estimatedCloseDate == null) ? (that.getEstimatedCloseDate() == null) : this.estimatedCloseDate.equals(that.getEstimatedCloseDate()))
          && ((this.projectedRevenueLow == null) ? (that.getProjectedRevenueLow() == null) : this.projectedRevenueLow.equals(that.getProjectedRevenueLow()))
          && ((this.projectedRevenueHigh == null) ? (that.getProjectedRevenueHigh() == null) : this.projectedRevenueHigh.equals(that.getProjectedRevenueHigh()))
          && ((this.nextActionNotes == null) ? (that.getNextActionNotes() == null) : this.nextActionNotes.equals(that.getNextActionNotes()))
          && ((this.nextActionDate == null) ? (that.getNextActionDate() == null) : this.nextActionDate.equals(that.getNextActionDate()))
          && ((this.opportunityNotes == null) ? (that.getOpportunityNotes() == null) : this.opportunityNotes.equals(that.getOpportunityNotes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in the same order as equals: multiply by 1000003, then XOR the field hash,
    // counting null as 0. For id 5 the first steps give 1000003, then 1000003 XOR 5 = 1000006.
    // Later multiplications overflow int and wrap, which stays consistent because equal objects
    // follow the same steps.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (opportunityTitle == null) ? 0 : this.opportunityTitle.hashCode();
    h *= 1000003;
    h ^= (contact == null) ? 0 : this.contact.hashCode();
    h *= 1000003;
    h ^= (stage == null) ? 0 : this.stage.hashCode();
    h *= 1000003;
    h ^= (estimatedCloseDate == null) ? 0 : this.estimatedCloseDate.hashCode();
    h *= 1000003;
    h ^= (projectedRevenueLow == null) ? 0 : this.projectedRevenueLow.hashCode();
    h *= 1000003;
    h ^= (projectedRevenueHigh == null) ? 0 : this.projectedRevenueHigh.hashCode();
    h *= 1000003;
    h ^= (nextActionNotes == null) ? 0 : this.nextActionNotes.hashCode();
    h *= 1000003;
    h ^= (nextActionDate == null) ? 0 : this.nextActionDate.hashCode();
    h *= 1000003;
    h ^= (opportunityNotes == null) ? 0 : this.opportunityNotes.hashCode();
    return h;
  }

  /**
   * Mutable collector for the ten values. A fresh builder starts with every field null, and build
   * may be called more than once; each call takes a snapshot of the current values.
   */
  static final class Builder extends CreateUpdateOpportunityRequest.Builder {
    private Integer id;
    private String opportunityTitle;
    private Contact contact;
    private Stage stage;
    private DateTime estimatedCloseDate;
    private Double projectedRevenueLow;
    private Double projectedRevenueHigh;
    private String nextActionNotes;
    private DateTime nextActionDate;
    private String opportunityNotes;
    Builder() {
    }
    /**
     * Starts from an existing request so a caller can change a few fields and build a new one. The
     * referenced objects are shared with the source.
     */
    Builder(CreateUpdateOpportunityRequest source) {
      this.id = source.getId();
      this.opportunityTitle = source.getOpportunityTitle();
      this.contact = source.getContact();
      this.stage = source.getStage();
      this.estimatedCloseDate = source.getEstimatedCloseDate();
      this.projectedRevenueLow = source.getProjectedRevenueLow();
      this.projectedRevenueHigh = source.getProjectedRevenueHigh();
      this.nextActionNotes = source.getNextActionNotes();
      this.nextActionDate = source.getNextActionDate();
      this.opportunityNotes = source.getOpportunityNotes();
    }
    /**
     * Setters return the builder for chaining and accept null, which clears a value set earlier.
     */
    @Override
    public CreateUpdateOpportunityRequest.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder opportunityTitle(String opportunityTitle) {
      this.opportunityTitle = opportunityTitle;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder contact(Contact contact) {
      this.contact = contact;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder stage(Stage stage) {
      this.stage = stage;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder estimatedCloseDate(DateTime estimatedCloseDate) {
      this.estimatedCloseDate = estimatedCloseDate;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder projectedRevenueLow(Double projectedRevenueLow) {
      this.projectedRevenueLow = projectedRevenueLow;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder projectedRevenueHigh(Double projectedRevenueHigh) {
      this.projectedRevenueHigh = projectedRevenueHigh;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder nextActionNotes(String nextActionNotes) {
      this.nextActionNotes = nextActionNotes;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder nextActionDate(DateTime nextActionDate) {
      this.nextActionDate = nextActionDate;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest.Builder opportunityNotes(String opportunityNotes) {
      this.opportunityNotes = opportunityNotes;
      return this;
    }
    @Override
    public CreateUpdateOpportunityRequest build() {
      // Never fails on unset values, since no property here is required.
      return new AutoValue_CreateUpdateOpportunityRequest(
          this.id,
          this.opportunityTitle,
          this.contact,
          this.stage,
          this.estimatedCloseDate,
          this.projectedRevenueLow,
          this.projectedRevenueHigh,
          this.nextActionNotes,
          this.nextActionDate,
          this.opportunityNotes);
    }
  }

}
