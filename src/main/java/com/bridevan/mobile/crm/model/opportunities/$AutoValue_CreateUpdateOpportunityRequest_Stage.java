/*
 * Represents a stage in a request as a primitive int id plus optional details, with a Builder that
 * refuses to build until an id is set.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.bridevan.mobile.crm.model.opportunities.CreateUpdateOpportunityRequest.Stage;

abstract class $AutoValue_CreateUpdateOpportunityRequest_Stage extends CreateUpdateOpportunityRequest.Stage {

  private final int id;
  private final Details details;

  $AutoValue_CreateUpdateOpportunityRequest_Stage(
      int id,
      Details details) {
    this.id = id;
    this.details = details;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public Details getDetails() {
    return details;
  }

  @Override
  public String toString() {
    return "Stage{"
        + "id=" + id + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stage) {
      Stage that = (Stage) o;
      // The int id is compared with ==, while details use null-aware equals.
      return (this.id == that.getId())
          && ((this.details == null) ? (that.getDetails() == null) : this.details.equals(that.getDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int id is XORed in directly as its own hash.
    h ^= this.id;
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    return h;
  }

  /**
   * Holds id as an Integer so that null can mark it as never set, which a primitive int could not
   * express.
   */
  static final class Builder extends Stage.Builder {
    private Integer id;
    private Details details;
    Builder() {
    }
    /**
     * Copying from a source boxes its id, so a copied builder always passes the id check.
     */
    Builder(Stage source) {
      this.id = source.getId();
      this.details = source.getDetails();
    }
    @Override
    public Stage.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Stage.Builder details(Details details) {
      this.details = details;
      return this;
    }
    @Override
    public Stage build() {
      // Collects the names of unset required properties; with no id, build throws
      // IllegalStateException with the message "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateUpdateOpportunityRequest_Stage(
          this.id,
          this.details);
    }
  }

}
