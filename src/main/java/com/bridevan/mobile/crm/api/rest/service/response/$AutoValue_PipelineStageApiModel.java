/*
 * Holds one pipeline stage's id, name, count, order, default flag and end flag in final fields.
 * Its getters carry @SerializedName keys in snake_case for JSON. Equality, hashing and the text
 * form all cover the same six values. The nested Builder gathers values in boxed fields so that
 * unset ones stay null. Its build() refuses to construct an instance until all five
 * primitive-backed properties are set, while stageName may be left null.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PipelineStageApiModel extends PipelineStageApiModel {

  private final int stageId;

  private final String stageName;

  private final int stageCount;

  private final int stageOrder;

  private final boolean defaultStage;

  private final boolean endStage;

  $AutoValue_PipelineStageApiModel(
      int stageId,
      String stageName,
      int stageCount,
      int stageOrder,
      boolean defaultStage,
      boolean endStage) {
    this.stageId = stageId;
    this.stageName = stageName;
    this.stageCount = stageCount;
    this.stageOrder = stageOrder;
    this.defaultStage = defaultStage;
    this.endStage = endStage;
  }

  @SerializedName(value = "stage_id")
  @Override
  public int getStageId() {
    return stageId;
  }

  @SerializedName(value = "stage_name")
  @Override
  public String getStageName() {
    return stageName;
  }

  @SerializedName(value = "stage_count")
  @Override
  public int getStageCount() {
    return stageCount;
  }

  @SerializedName(value = "stage_order")
  @Override
  public int getStageOrder() {
    return stageOrder;
  }

  /**
   * The JSON key "is_default" does not follow the property name, unlike the other keys here.
   */
  @SerializedName(value = "is_default")
  @Override
  public boolean getDefaultStage() {
    return defaultStage;
  }

  @SerializedName(value = "end_stage")
  @Override
  public boolean getEndStage() {
    return endStage;
  }

  @Override
  public String toString() {
    return "PipelineStageApiModel{"
        + "stageId=" + stageId + ", "
        + "stageName=" + stageName + ", "
        + "stageCount=" + stageCount + ", "
        + "stageOrder=" + stageOrder + ", "
        + "defaultStage=" + defaultStage + ", "
        + "endStage=" + endStage
        + "}";
  }

  /**
   * Accepts any PipelineStageApiModel and compares through its getters. The stage name is the only
   * reference field, so it alone needs the null-aware comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PipelineStageApiModel) {
      PipelineStageApiModel that = (PipelineStageApiModel) o;
      return this.stageId == that.getStageId()
          && ((this.stageName == null) ? (that.getStageName() == null) : this.stageName.equals(that.getStageName()))
          && this.stageCount == that.getStageCount()
          && this.stageOrder == that.getStageOrder()
          && this.defaultStage == that.getDefaultStage()
          && this.endStage == that.getEndStage();
    }
    return false;
  }

  /**
   * Uses the same multiply-then-XOR scheme over the fields equals uses, in the same order. Each
   * boolean contributes 1231 or 1237.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= stageId;
    h *= 1000003;
    h ^= (stageName == null) ? 0 : this.stageName.hashCode();
    h *= 1000003;
    h ^= stageCount;
    h *= 1000003;
    h ^= stageOrder;
    h *= 1000003;
    h ^= defaultStage ? 1231 : 1237;
    h *= 1000003;
    h ^= endStage ? 1231 : 1237;
    return h;
  }

  /**
   * Boxed fields let null mean "not set yet", which build() relies on to report missing
   * properties.
   */
  static final class Builder extends PipelineStageApiModel.Builder {
    private Integer stageId;
    private String stageName;
    private Integer stageCount;
    private Integer stageOrder;
    private Boolean defaultStage;
    private Boolean endStage;
    Builder() {
    }
    /**
     * Copies every property from an existing model, so the five required ones start out set. A
     * caller can change a few values and build a modified copy.
     */
    Builder(PipelineStageApiModel source) {
      this.stageId = source.getStageId();
      this.stageName = source.getStageName();
      this.stageCount = source.getStageCount();
      this.stageOrder = source.getStageOrder();
      this.defaultStage = source.getDefaultStage();
      this.endStage = source.getEndStage();
    }
    @Override
    public PipelineStageApiModel.Builder stageId(int stageId) {
      this.stageId = stageId;
      return this;
    }
    @Override
    public PipelineStageApiModel.Builder stageName(String stageName) {
      this.stageName = stageName;
      return this;
    }
    @Override
    public PipelineStageApiModel.Builder stageCount(int stageCount) {
      this.stageCount = stageCount;
      return this;
    }
    @Override
    public PipelineStageApiModel.Builder stageOrder(int stageOrder) {
      this.stageOrder = stageOrder;
      return this;
    }
    @Override
    public PipelineStageApiModel.Builder defaultStage(boolean defaultStage) {
      this.defaultStage = defaultStage;
      return this;
    }
    @Override
    public PipelineStageApiModel.Builder endStage(boolean endStage) {
      this.endStage = endStage;
      return this;
    }
    /**
     * Collects the name of each unset required property in a fixed order, each with a leading
     * space. If only stageId and stageName were set, the message is "Missing required properties:
     * stageCount stageOrder defaultStage endStage". stageName is never checked. The check ensures
     * the constructor call below never unboxes a null. The builder is not reset afterwards, so
     * calling build() again yields an equal instance.
     */
    @Override
    public PipelineStageApiModel build() {
      String missing = "";
      if (this.stageId == null) {
        missing += " stageId";
      }
      if (this.stageCount == null) {
        missing += " stageCount";
      }
      if (this.stageOrder == null) {
        missing += " stageOrder";
      }
      if (this.defaultStage == null) {
        missing += " defaultStage";
      }
      if (this.endStage == null) {
        missing += " endStage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PipelineStageApiModel(
          this.stageId,
          this.stageName,
          this.stageCount,
          this.stageOrder,
          this.defaultStage,
          this.endStage);
    }
  }

}
