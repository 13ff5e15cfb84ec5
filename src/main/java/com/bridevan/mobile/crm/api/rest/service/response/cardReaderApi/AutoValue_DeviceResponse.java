/*
 * Converts a DeviceResponse to and from a JSON object with a single "deviceId" key. It uses Gson's
 * Long adapter for the number and builds the concrete value class when reading.
 */
package com.bridevan.mobile.crm.api.rest.service.response.cardReaderApi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeviceResponse extends $AutoValue_DeviceResponse {
  AutoValue_DeviceResponse(
      long deviceId) {
    super(deviceId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeviceResponse> {
    private final TypeAdapter<Long> deviceIdAdapter;

    /**
     * The Long adapter is looked up once here, so each read and write reuses it instead of asking
     * Gson again.
     */
    public GsonTypeAdapter(Gson gson) {
      this.deviceIdAdapter = gson.getAdapter(Long.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("deviceId");
      deviceIdAdapter.write(jsonWriter, object.getDeviceId());
      jsonWriter.endObject();
    }

    @Override
    public DeviceResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Stays 0 when the key is absent or its value is JSON null, so a response without an ID
      // reads back as device 0.
      long deviceId = 0L;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the field keeps its default; if deviceId appears
        // twice, the last value overwrites the first.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (jsonName) {
          case "deviceId":
            deviceId = deviceIdAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeviceResponse(
          deviceId);
    }
  }

}
