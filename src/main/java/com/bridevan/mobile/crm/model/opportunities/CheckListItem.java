/*
 * Declares an immutable check-list item with Gson key names and Parcelable support. typeAdapter
 * hands out the Gson adapter, and builder starts new items. The builder presets every non-nullable
 * property, so only the nullable done date and description can be left unset.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

@AutoValue
public abstract class CheckListItem implements Parcelable {

  public static TypeAdapter<CheckListItem> typeAdapter(final Gson gson) {
    return new $AutoValue_CheckListItem.GsonTypeAdapter(gson);
  }

  /**
   * Presets the four primitive properties to 0 or false, so a caller who sets none of them still
   * gets an item. The done date and description stay null unless they are set.
   */
  public static Builder builder() {
    return new $$$AutoValue_CheckListItem.Builder()
      .id(0)
      .instanceId(0)
      .itemOrder(0)
      .required(false);
  }

  public abstract int getId();

  @SerializedName("instance_id")
  public abstract int getInstanceId();

  @Nullable
  @SerializedName("done_date")
  public abstract DateTime getDoneDate();

  @SerializedName("item_order")
  public abstract int getItemOrder();

  @Nullable
  public abstract String getDescription();

  public abstract boolean getRequired();

  /**
   * The only property with a wither; it yields an item that carries the given date.
   */
  public abstract CheckListItem withDoneDate(DateTime date);

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(int id);
    public abstract Builder instanceId(int instanceId);
    public abstract Builder doneDate(@Nullable DateTime doneDate);
    public abstract Builder itemOrder(int itemOrder);
    public abstract Builder description(@Nullable String description);
    public abstract Builder required(boolean required);
    public abstract CheckListItem build();
  }

}
