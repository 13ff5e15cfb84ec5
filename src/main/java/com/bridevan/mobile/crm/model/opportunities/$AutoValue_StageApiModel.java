/*
 * Holds a stage with a required int id, an optional name and optional StageDetails. The Builder
 * tracks the id as a nullable Integer, and build throws IllegalStateException when it was never
 * set; name and details may stay null. equals and hashCode cover all three fields in the same
 * order.
 */
package com.bridevan.mobile.crm.model.opportunities;

abstract class $AutoValue_StageApiModel extends StageApiModel {

  private final int id;
  private final String name;
  private final StageDetails details;

  $AutoValue_StageApiModel(
      int id,
      String name,
      StageDetails details) {
    this.id = id;
    this.name = name;
    this.details = details;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public StageDetails getDetails() {
    return details;
  }

  @Override
  public String toString() {
    return "StageApiModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StageApiModel) {
      StageApiModel that = (StageApiModel) o;
      // id is compared by value; name and details count as equal when both are null or equals
      // holds.
      return (this.id == that.getId())
          && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
          && ((this.details == null) ? (that.getDetails() == null) : this.details.equals(that.getDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With id 2 and both other fields null, h goes to 1000003, then 1000003 XOR 2 = 1000001. The
    // next two steps multiply and XOR 0.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : this.details.hashCode();
    return h;
  }

  static final class Builder extends StageApiModel.Builder {
    private Integer id;
    private String name;
    private StageDetails details;
    Builder() {
    }
    /**
     * Boxing the source's id means a copied builder can always build.
     */
    Builder(StageApiModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.details = source.getDetails();
    }
    @Override
    public StageApiModel.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public StageApiModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public StageApiModel.Builder details(StageDetails details) {
      this.details = details;
      return this;
    }
    @Override
    public StageApiModel build() {
      // Only id is checked. A builder made with the no-argument constructor throws here until id
      // is called.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StageApiModel(
          this.id,
          this.name,
          this.details);
    }
  }

}
