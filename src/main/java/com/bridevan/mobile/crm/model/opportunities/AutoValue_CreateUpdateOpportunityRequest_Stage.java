/*
 * Converts the request's stage to and from a JSON object holding an id and optional details. The
 * id is a primitive int, so write always emits it, while details is written only when set. read
 * falls back to id 0 and null details when their keys are absent or null.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateUpdateOpportunityRequest_Stage extends $AutoValue_CreateUpdateOpportunityRequest_Stage {
  AutoValue_CreateUpdateOpportunityRequest_Stage(
      final int id,
      @Nullable final Details details) {
    super(id, details);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateUpdateOpportunityRequest.Stage> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<CreateUpdateOpportunityRequest.Stage.Details> detailsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.detailsAdapter = gson.getAdapter(CreateUpdateOpportunityRequest.Stage.Details.class);
    }

    @Override
    public void write(JsonWriter writer, CreateUpdateOpportunityRequest.Stage object) throws IOException {
      writer.beginObject();
      // There is no null check here. The int id is boxed and always written, so a stage with id 0
      // still sends "id": 0.
      writer.name("id");
      idAdapter.write(writer, object.getId());
      if (object.getDetails() != null) {
        writer.name("details");
        detailsAdapter.write(writer, object.getDetails());
      }
      writer.endObject();
    }

    @Override
    public CreateUpdateOpportunityRequest.Stage read(JsonReader reader) throws IOException {
      reader.beginObject();
      // Starts at 0 because an int cannot be null. For example, {"details": {...}} with no id
      // yields a stage whose id is 0.
      int id = 0;
      CreateUpdateOpportunityRequest.Stage.Details details = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            // The delegate returns an Integer, which is unboxed here. A JSON null never reaches
            // this line, because it was skipped above.
            id = idAdapter.read(reader);
            continue;
          }
          case "details": {
            details = detailsAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CreateUpdateOpportunityRequest_Stage(id, details);
    }
  }
}
