/*
 * Value type for one interaction, made of a date, free-text details and an int type, with equals
 * and hashCode over all three and a Builder that requires only the type.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;

abstract class $AutoValue_InfInteractionModel extends InfInteractionModel {

  private final Date date;
  private final String details;
  private final int type;

  $AutoValue_InfInteractionModel(
      Date date,
      String details,
      int type) {
    this.date = date;
    this.details = details;
    this.type = type;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String getDetails() {
    return details;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    return "InfInteractionModel{"
        + "date=" + date + ", "
        + "details=" + details + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfInteractionModel) {
      InfInteractionModel that = (InfInteractionModel) o;
      return ((this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate()))
          && ((this.details == null) ? (that.getDetails() == null) : this.details.equals(that.getDetails()))
          && (this.type == that.getType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With date and details null, h goes from 1 to 1000003, then 1000003 squared wraps in int to
    // -721379959, and that is multiplied by 1000003 once more before type is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    h *= 1000003;
    h ^= type;
    return h;
  }

  static final class Builder extends InfInteractionModel.Builder {
    private Date date;
    private String details;
    /**
     * Boxed Integer so that null means type was never set; date and details are plain references
     * and may be null.
     */
    private Integer type;
    Builder() {
    }
    Builder(InfInteractionModel source) {
      this.date = source.getDate();
      this.details = source.getDetails();
      this.type = source.getType();
    }
    @Override
    public InfInteractionModel.Builder date(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public InfInteractionModel.Builder details(String details) {
      this.details = details;
      return this;
    }
    @Override
    public InfInteractionModel.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public InfInteractionModel build() {
      String missing = "";
      // type is the only required property: build() without type(...) throws IllegalStateException
      // with "Missing required properties: type", while a missing date or details is allowed
      // through.
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfInteractionModel(
          this.date,
          this.details,
          this.type);
    }
  }

}
