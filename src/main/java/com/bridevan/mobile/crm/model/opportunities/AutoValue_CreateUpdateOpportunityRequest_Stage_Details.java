/*
 * Converts stage details, which hold only a list of check-list item updates, to and from JSON
 * under the key check_list_items. The list adapter is obtained through a TypeToken so that Gson
 * keeps the element type. Each element is then encoded by whatever adapter Gson supplies for the
 * nested CheckListItem class.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreateUpdateOpportunityRequest_Stage_Details extends $AutoValue_CreateUpdateOpportunityRequest_Stage_Details {
  AutoValue_CreateUpdateOpportunityRequest_Stage_Details(
      @Nullable final List<CreateUpdateOpportunityRequest.Stage.Details.CheckListItem> checkListItems) {
    super(checkListItems);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateUpdateOpportunityRequest.Stage.Details> {
    private final TypeAdapter<List<CreateUpdateOpportunityRequest.Stage.Details.CheckListItem>> checkListItemsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass captures the full generic type; looking up List.class
      // alone would lose the element type to erasure.
      this.checkListItemsAdapter = gson.getAdapter(new TypeToken<List<CreateUpdateOpportunityRequest.Stage.Details.CheckListItem>>() {});
    }

    @Override
    public void write(JsonWriter writer, CreateUpdateOpportunityRequest.Stage.Details object) throws IOException {
      writer.beginObject();
      // Unlike the other adapters, this one writes the key even when the list is null, leaving
      // that value to the list delegate.
      writer.name("check_list_items");
      checkListItemsAdapter.write(writer, object.getCheckListItems());
      writer.endObject();
    }

    @Override
    public CreateUpdateOpportunityRequest.Stage.Details read(JsonReader reader) throws IOException {
      reader.beginObject();
      List<CreateUpdateOpportunityRequest.Stage.Details.CheckListItem> checkListItems = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null for the list is skipped, so checkListItems stays null rather than becoming
        // an empty list.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "check_list_items": {
            checkListItems = checkListItemsAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The result can hold a null list, because the constructor takes the list as nullable.
      return new AutoValue_CreateUpdateOpportunityRequest_Stage_Details(checkListItems);
    }
  }
}
