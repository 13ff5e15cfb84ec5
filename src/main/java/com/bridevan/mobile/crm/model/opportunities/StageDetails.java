/*
 * Holds one pipeline stage as an immutable AutoValue object. Gson reads and writes it through
 * typeAdapter, and as a Parcelable it can be passed between Android components. New values come
 * from builder. Since an instance cannot change, withCheckListItems is the way to get a version
 * with a different checklist.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable, parcelable settings of a pipeline stage: its win probability, target days, order and
 * the checklist to complete before leaving it.
 */
@AutoValue
public abstract class StageDetails implements Parcelable {

  /**
   * The returned adapter reads and writes the JSON keys named in the SerializedName annotations
   * below.
   */
  public static TypeAdapter<StageDetails> typeAdapter(final Gson gson) {
    return new $AutoValue_StageDetails.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $$$AutoValue_StageDetails.Builder();
  }

  /**
   * id and probability carry no SerializedName, so their JSON keys come from the property names.
   */
  public abstract int getId();

  public abstract int getProbability();

  @Nullable
  @SerializedName("check_list_items")
  public abstract List<CheckListItem> getCheckListItems();

  @SerializedName("target_num_days")
  public abstract int getTargetNumDays();

  @SerializedName("stage_order")
  public abstract int getStageOrder();

  @Nullable
  @SerializedName("stage_name")
  public abstract String getStageName();

  /**
   * Returns a copy that differs only in its checklist.
   */
  public abstract StageDetails withCheckListItems(List<CheckListItem> checkListItems);

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(int id);
    public abstract Builder probability(int probability);
    public abstract Builder checkListItems(@Nullable List<CheckListItem> checkListItems);
    public abstract Builder targetNumDays(int targetNumDays);
    public abstract Builder stageOrder(int stageOrder);
    public abstract Builder stageName(@Nullable String stageName);
    /**
     * build fails if any of the int properties was never set, while checkListItems and stageName
     * may be left out and stay null.
     */
    public abstract StageDetails build();
  }

}
