/*
 * Converts a stage between JSON and StageApiModel values with Gson. write always emits the int id
 * and adds name and details only when they are non-null. read accepts keys in any order and skips
 * JSON nulls and unknown keys. Whatever is missing falls back to id 0 and a null name and details.
 * The details object is handled by the StageDetails adapter from the same Gson instance.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StageApiModel extends $AutoValue_StageApiModel {
  AutoValue_StageApiModel(
      final int id,
      @Nullable final String name,
      @Nullable final StageDetails details) {
    super(id, name, details);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StageApiModel> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * Delegate for the nested details object. Its encoding depends on the adapter that the given
     * Gson instance holds for StageDetails.
     */
    private final TypeAdapter<StageDetails> detailsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.detailsAdapter = gson.getAdapter(StageDetails.class);
    }

    @Override
    public void write(JsonWriter writer, StageApiModel object) throws IOException {
      writer.beginObject();
      // The id is a primitive int, so it is written without a null check, even when it is 0.
      writer.name("id");
      idAdapter.write(writer, object.getId());
      if (object.getName() != null) {
        writer.name("name");
        nameAdapter.write(writer, object.getName());
      }
      if (object.getDetails() != null) {
        writer.name("details");
        detailsAdapter.write(writer, object.getDetails());
      }
      writer.endObject();
    }

    @Override
    public StageApiModel read(JsonReader reader) throws IOException {
      reader.beginObject();
      // 0 is the result when the id key is absent or null, the same default the model's builder
      // presets.
      int id = 0;
      String name = null;
      StageDetails details = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // skipValue consumes the null token so that the loop stays aligned on the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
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
      return new AutoValue_StageApiModel(
          id,
          name,
          details);
    }
  }
}
