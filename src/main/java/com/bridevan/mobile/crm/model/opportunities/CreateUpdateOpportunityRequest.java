/*
 * Models a request body for an opportunity, with nested contact, stage and stage-details types.
 * The AutoValue classes are built through their builders and serialized by the Gson adapters that
 * their typeAdapter methods return. The plain Contact and Details.CheckListItem classes hold only
 * ids and a done date. The request and stage adapters leave any null property out of the JSON,
 * while the details adapter always writes its list key.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

@AutoValue
public abstract class CreateUpdateOpportunityRequest {

  /**
   * Returns the adapter that writes the non-null properties under snake_case keys and reads them
   * back.
   */
  public static TypeAdapter<CreateUpdateOpportunityRequest> typeAdapter(final Gson gson) {
    return new AutoValue_CreateUpdateOpportunityRequest.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_CreateUpdateOpportunityRequest.Builder();
  }

  /**
   * Boxed and nullable, so a request can omit the id entirely; the adapter then writes no id key.
   */
  @Nullable
  @SerializedName("id")
  @SuppressWarnings("unused")
  public abstract Integer getId();

  @SerializedName("opportunity_title")
  @SuppressWarnings("unused")
  public abstract String getOpportunityTitle();

  @SerializedName("contact")
  @SuppressWarnings("unused")
  public abstract Contact getContact();

  @SerializedName("stage")
  @SuppressWarnings("unused")
  public abstract Stage getStage();

  @Nullable
  @SerializedName("estimated_close_date")
  @SuppressWarnings("unused")
  public abstract DateTime getEstimatedCloseDate();

  /**
   * Both revenue bounds are boxed Doubles, so each one can be left out of the JSON independently
   * of the other.
   */
  @Nullable
  @SerializedName("projected_revenue_low")
  @SuppressWarnings("unused")
  public abstract Double getProjectedRevenueLow();

  @Nullable
  @SerializedName("projected_revenue_high")
  @SuppressWarnings("unused")
  public abstract Double getProjectedRevenueHigh();

  @Nullable
  @SerializedName("next_action_notes")
  @SuppressWarnings("unused")
  public abstract String getNextActionNotes();

  @Nullable
  @SerializedName("next_action_date")
  @SuppressWarnings("unused")
  public abstract DateTime getNextActionDate();

  @Nullable
  @SerializedName("opportunity_notes")
  @SuppressWarnings("unused")
  public abstract String getOpportunityNotes();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(final Integer id);

    public abstract Builder opportunityTitle(final String opportunityTitle);

    public abstract Builder contact(final Contact contact);

    public abstract Builder stage(final Stage stage);

    public abstract Builder estimatedCloseDate(@Nullable DateTime estimatedCloseDate);

    public abstract Builder projectedRevenueLow(@Nullable Double projectedRevenueLow);

    public abstract Builder projectedRevenueHigh(@Nullable Double projectedRevenueHigh);

    public abstract Builder nextActionNotes(@Nullable String nextActionNotes);

    public abstract Builder nextActionDate(@Nullable DateTime nextActionDate);

    public abstract Builder opportunityNotes(@Nullable String opportunityNotes);

    public abstract CreateUpdateOpportunityRequest build();
  }

  /**
   * Carries only a contact id. It has no getter, so the value leaves the object only through
   * reflective field access, as in Gson's default field-based serialization.
   */
  public static class Contact {
    public Contact(final int id) {
      this.id = id;
    }

    private int id;
  }

  @AutoValue
  public abstract static class Stage {

    public static TypeAdapter<Stage> typeAdapter(final Gson gson) {
      return new AutoValue_CreateUpdateOpportunityRequest_Stage.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_CreateUpdateOpportunityRequest_Stage.Builder();
    }

    /**
     * A primitive, so the stage adapter always writes it, as 0 when unset.
     */
    @SuppressWarnings("unused")
    public abstract int getId();

    @Nullable
    @SuppressWarnings("unused")
    public abstract Details getDetails();

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder id(int id);

      public abstract Builder details(@Nullable Details details);

      public abstract Stage build();
    }

    @AutoValue
    public abstract static class Details {

      public static TypeAdapter<Details> typeAdapter(final Gson gson) {
        return new AutoValue_CreateUpdateOpportunityRequest_Stage_Details.GsonTypeAdapter(gson);
      }

      public static Builder builder() {
        return new $AutoValue_CreateUpdateOpportunityRequest_Stage_Details.Builder();
      }

      /**
       * Inside Details, CheckListItem resolves to the nested class below, not the top-level model,
       * so each element carries only an instance id and a done date.
       */
      @SerializedName("check_list_items")
      @Nullable
      public abstract List<CheckListItem> getCheckListItems();

      @AutoValue.Builder
      public abstract static class Builder {

        public abstract Builder checkListItems(@Nullable List<CheckListItem> checkListItems);

        public abstract Details build();
      }

      /**
       * Update entry for one check-list item, pairing the item's instance id with the date it was
       * done. Gson reads the private fields through their SerializedName keys.
       */
      public static class CheckListItem {
        public CheckListItem(final int instanceId, final DateTime doneDate) {
          this.instanceId = instanceId;
          this.doneDate = doneDate;
        }

        @SerializedName("instance_id")
        private int instanceId;

        @SerializedName("done_date")
        private DateTime doneDate;

        @SuppressWarnings("unused")
        public int getInstanceId() {
          return instanceId;
        }

        @SuppressWarnings("unused")
        public DateTime getDoneDate() {
          return doneDate;
        }
      }
    }
  }
}
