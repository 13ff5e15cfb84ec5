/*
 * Converts an opportunity request to and from JSON with Gson. The constructor fetches one delegate
 * adapter per property from the given Gson instance. write emits only the non-null properties,
 * under snake_case keys. read walks the object key by key, fills locals that start as null, and
 * then builds the value through the constructor. Missing keys, JSON nulls and unknown keys are all
 * tolerated, so any subset of the ten properties can be written and read back.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_CreateUpdateOpportunityRequest extends $AutoValue_CreateUpdateOpportunityRequest {
  /**
   * Takes every property as nullable, to match read, which passes null for any key that was absent
   * or held JSON null.
   */
  AutoValue_CreateUpdateOpportunityRequest(
      @Nullable final Integer id,
      @Nullable final String opportunityTitle,
      @Nullable final Contact contact,
      @Nullable final Stage stage,
      @Nullable final DateTime estimatedCloseDate,
      @Nullable final Double projectedRevenueLow,
      @Nullable final Double projectedRevenueHigh,
      @Nullable final String nextActionNotes,
      @Nullable final DateTime nextActionDate,
      @Nullable final String opportunityNotes) {
    super(id, opportunityTitle, contact, stage, estimatedCloseDate, projectedRevenueLow, projectedRevenueHigh, nextActionNotes, nextActionDate, opportunityNotes);
  }

  /**
   * Adapter for the whole request. How the nested contact, stage and date values are encoded
   * depends on the adapters that the Gson instance given to the constructor returns for those
   * types.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CreateUpdateOpportunityRequest> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> opportunityTitleAdapter;
    private final TypeAdapter<CreateUpdateOpportunityRequest.Contact> contactAdapter;
    private final TypeAdapter<CreateUpdateOpportunityRequest.Stage> stageAdapter;
    private final TypeAdapter<DateTime> estimatedCloseDateAdapter;
    private final TypeAdapter<Double> projectedRevenueLowAdapter;
    private final TypeAdapter<Double> projectedRevenueHighAdapter;
    private final TypeAdapter<String> nextActionNotesAdapter;
    private final TypeAdapter<DateTime> nextActionDateAdapter;
    private final TypeAdapter<String> opportunityNotesAdapter;

    /**
     * Looks up all delegates once, so read and write do no lookups per call. The three String
     * fields and the two DateTime fields share a type, but each still keeps its own adapter field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.opportunityTitleAdapter = gson.getAdapter(String.class);
      this.contactAdapter = gson.getAdapter(CreateUpdateOpportunityRequest.Contact.class);
      this.stageAdapter = gson.getAdapter(CreateUpdateOpportunityRequest.Stage.class);
      this.estimatedCloseDateAdapter = gson.getAdapter(DateTime.class);
      this.projectedRevenueLowAdapter = gson.getAdapter(Double.class);
      this.projectedRevenueHighAdapter = gson.getAdapter(Double.class);
      this.nextActionNotesAdapter = gson.getAdapter(String.class);
      this.nextActionDateAdapter = gson.getAdapter(DateTime.class);
      this.opportunityNotesAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter writer, CreateUpdateOpportunityRequest object) throws IOException {
      // Each property is written only when non-null. For example, a request built with just a
      // title and a stage produces an object with only the opportunity_title and stage keys, and
      // no explicit JSON nulls.
      writer.beginObject();
      if (object.getId() != null) {
        writer.name("id");
        idAdapter.write(writer, object.getId());
      }
      if (object.getOpportunityTitle() != null) {
        writer.name("opportunity_title");
        opportunityTitleAdapter.write(writer, object.getOpportunityTitle());
      }
      if (object.getContact() != null) {
        writer.name("contact");
        contactAdapter.write(writer, object.getContact());
      }
      if (object.getStage() != null) {
        writer.name("stage");
        stageAdapter.write(writer, object.getStage());
      }
      if (object.getEstimatedCloseDate() != null) {
        writer.name("estimated_close_date");
        estimatedCloseDateAdapter.write(writer, object.getEstimatedCloseDate());
      }
      if (object.getProjectedRevenueLow() != null) {
        writer.name("projected_revenue_low");
        projectedRevenueLowAdapter.write(writer, object.getProjectedRevenueLow());
      }
      if (object.getProjectedRevenueHigh() != null) {
        writer.name("projected_revenue_high");
        projectedRevenueHighAdapter.write(writer, object.getProjectedRevenueHigh());
      }
      if (object.getNextActionNotes() != null) {
        writer.name("next_action_notes");
        nextActionNotesAdapter.write(writer, object.getNextActionNotes());
      }
      if (object.getNextActionDate() != null) {
        writer.name("next_action_date");
        nextActionDateAdapter.write(writer, object.getNextActionDate());
      }
      if (object.getOpportunityNotes() != null) {
        writer.name("opportunity_notes");
        opportunityNotesAdapter.write(writer, object.getOpportunityNotes());
      }
      writer.endObject();
    }

    @Override
    public CreateUpdateOpportunityRequest read(JsonReader reader) throws IOException {
      // Every local starts as null, so a key that never appears leaves its property null in the
      // result.
      reader.beginObject();
      Integer id = null;
      String opportunityTitle = null;
      CreateUpdateOpportunityRequest.Contact contact = null;
      CreateUpdateOpportunityRequest.Stage stage = null;
      DateTime estimatedCloseDate = null;
      Double projectedRevenueLow = null;
      Double projectedRevenueHigh = null;
      String nextActionNotes = null;
      DateTime nextActionDate = null;
      String opportunityNotes = null;
      // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last one
      // wins.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and skipped before the switch, so the delegates never see a null
        // token and the property keeps its null. For example, "stage": null leaves stage null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "opportunity_title": {
            opportunityTitle = opportunityTitleAdapter.read(reader);
            continue;
          }
          case "contact": {
            contact = contactAdapter.read(reader);
            continue;
          }
          case "stage": {
            stage = stageAdapter.read(reader);
            continue;
          }
          case "estimated_close_date": {
            estimatedCloseDate = estimatedCloseDateAdapter.read(reader);
            continue;
          }
          case "projected_revenue_low": {
            projectedRevenueLow = projectedRevenueLowAdapter.read(reader);
            continue;
          }
          case "projected_revenue_high": {
            projectedRevenueHigh = projectedRevenueHighAdapter.read(reader);
            continue;
          }
          case "next_action_notes": {
            nextActionNotes = nextActionNotesAdapter.read(reader);
            continue;
          }
          case "next_action_date": {
            nextActionDate = nextActionDateAdapter.read(reader);
            continue;
          }
          case "opportunity_notes": {
            opportunityNotes = opportunityNotesAdapter.read(reader);
            continue;
          }
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra members do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // Reached only once hasNext reports no more members, so every member has already been
      // consumed.
      reader.endObject();
      return new AutoValue_CreateUpdateOpportunityRequest(
          id,
          opportunityTitle,
          contact,
          stage,
          estimatedCloseDate,
          projectedRevenueLow,
          projectedRevenueHigh,
          nextActionNotes,
          nextActionDate,
          opportunityNotes);
    }
  }
}
