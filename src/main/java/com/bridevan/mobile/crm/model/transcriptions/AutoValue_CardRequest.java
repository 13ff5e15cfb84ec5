/*
 * Holds the final CardRequest class and its Gson adapter. The adapter writes a request as a JSON
 * object with camelCase keys, and reads one back into a new request. When reading, it calls the
 * constructor directly instead of the builder, so the builder's check on the ids does not apply. A
 * JSON object without deviceId or bridevanUserId therefore gives a request whose missing id is 0,
 * with no exception.
 */
package com.bridevan.mobile.crm.model.transcriptions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only a constructor; the fields and getters live in $AutoValue_CardRequest.
 */
final class AutoValue_CardRequest extends $AutoValue_CardRequest {

    AutoValue_CardRequest(String appName, long deviceId, long bridevanUserId,
            CardVerificationType verificationLevel, String base64EncodedImage) {
        super(appName, deviceId, bridevanUserId, verificationLevel, base64EncodedImage);
    }

    /**
     * Gson adapter with camelCase keys; null properties are left out of the JSON.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CardRequest> {
        private final TypeAdapter<String> appNameAdapter;
        private final TypeAdapter<Long> deviceIdAdapter;
        private final TypeAdapter<Long> bridevanUserIdAdapter;
        private final TypeAdapter<CardVerificationType> verificationLevelAdapter;
        private final TypeAdapter<String> base64EncodedImageAdapter;

        /**
         * Each property adapter is looked up once, from the given Gson, so any adapter registered
         * there for a property's type, such as CardVerificationType, is used for that property.
         */
        public GsonTypeAdapter(Gson gson) {
            this.appNameAdapter = gson.getAdapter(String.class);
            this.deviceIdAdapter = gson.getAdapter(Long.class);
            this.bridevanUserIdAdapter = gson.getAdapter(Long.class);
            this.verificationLevelAdapter = gson.getAdapter(CardVerificationType.class);
            this.base64EncodedImageAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, CardRequest object) throws IOException {
            writer.beginObject();
            if (object.getAppName() != null) {
                writer.name("appName");
                appNameAdapter.write(writer, object.getAppName());
            }
            // The ids are always written, since as primitives they can never be null.
            writer.name("deviceId");
            deviceIdAdapter.write(writer, object.getDeviceId());
            writer.name("bridevanUserId");
            bridevanUserIdAdapter.write(writer, object.getBridevanUserId());
            if (object.getVerificationLevel() != null) {
                writer.name("verificationLevel");
                verificationLevelAdapter.write(writer, object.getVerificationLevel());
            }
            if (object.getBase64EncodedImage() != null) {
                writer.name("base64EncodedImage");
                base64EncodedImageAdapter.write(writer, object.getBase64EncodedImage());
            }
            writer.endObject();
        }

        @Override
        public CardRequest read(JsonReader reader) throws IOException {
            // These defaults apply to keys missing from the JSON: null for the object properties
            // and 0 for the ids.
            String appName = null;
            long deviceId = 0L;
            long bridevanUserId = 0L;
            CardVerificationType verificationLevel = null;
            String base64EncodedImage = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is skipped for every key, so the property keeps its default; for the
                // ids, this also keeps a null Long from being unboxed into a primitive.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "appName":
                        appName = appNameAdapter.read(reader);
                        break;
                    case "deviceId":
                        // The Long returned by the adapter is unboxed into the primitive; the null
                        // check above keeps it from being null.
                        deviceId = deviceIdAdapter.read(reader);
                        break;
                    case "bridevanUserId":
                        bridevanUserId = bridevanUserIdAdapter.read(reader);
                        break;
                    case "verificationLevel":
                        verificationLevel = verificationLevelAdapter.read(reader);
                        break;
                    case "base64EncodedImage":
                        base64EncodedImage = base64EncodedImageAdapter.read(reader);
                        break;
                    // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new AutoValue_CardRequest(appName, deviceId, bridevanUserId, verificationLevel, base64EncodedImage);
        }
    }
}
