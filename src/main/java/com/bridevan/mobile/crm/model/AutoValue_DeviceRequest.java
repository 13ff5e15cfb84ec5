/*
 * Converts DeviceRequest values to and from JSON objects with Gson, where every property is
 * optional. The GsonTypeAdapter resolves a delegate per property up front. write leaves out each
 * property that is null instead of writing a JSON null. read treats a missing key, a null value
 * and an unknown key alike, leaving the property null. Because all six properties are object
 * types, a value written and read back again keeps the same nulls.
 */
package com.bridevan.mobile.crm.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * DeviceRequest Autovalue object.
 */

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
final class AutoValue_DeviceRequest extends $AutoValue_DeviceRequest {

    // Hands all six properties to the parent constructor as they are.
    AutoValue_DeviceRequest(Long id, DeviceType deviceType, String token, String globalUserId, String appName, String email) {
        super(id, deviceType, token, globalUserId, appName, email);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeviceRequest> {

        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<DeviceType> deviceTypeAdapter;
        private final TypeAdapter<String> tokenAdapter;
        private final TypeAdapter<String> globalUserIdAdapter;
        private final TypeAdapter<String> appNameAdapter;
        private final TypeAdapter<String> emailAdapter;


        /**
         * The four string properties each get their own field, though all come from the same
         * getAdapter(String.class) lookup.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.deviceTypeAdapter = gson.getAdapter(DeviceType.class);
            this.tokenAdapter = gson.getAdapter(String.class);
            this.globalUserIdAdapter = gson.getAdapter(String.class);
            this.appNameAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter writer, final DeviceRequest object) throws IOException {

            // Each property is guarded separately, so the object may come out empty. For example
            // it writes {} when every getter returns null, or {"token":"t"} when only the token is
            // set.
            writer.beginObject();
            if (object.getId() != null) {
                writer.name("id");
                idAdapter.write(writer, object.getId());
            }
            if (object.getDeviceType() != null) {
                writer.name("deviceType");
                deviceTypeAdapter.write(writer, object.getDeviceType());
            }
            if (object.getToken() != null) {
                writer.name("token");
                tokenAdapter.write(writer, object.getToken());
            }
            if (object.getGlobalUserId() != null) {
                writer.name("globalUserId");
                globalUserIdAdapter.write(writer, object.getGlobalUserId());
            }
            if (object.getAppName() != null) {
                writer.name("appName");
                appNameAdapter.write(writer, object.getAppName());
            }
            if (object.getEmail() != null) {
                writer.name("email");
                emailAdapter.write(writer, object.getEmail());
            }
            writer.endObject();
        }

        @Override
        public DeviceRequest read(final JsonReader reader) throws IOException {
            // Locals start at null, which is also the result for any key the input lacks.
            reader.beginObject();
            Long id = null;
            DeviceType deviceType = null;
            String token = null;
            String globalUserId = null;
            String appName = null;
            String email = null;

            while (reader.hasNext()) {
                String _name = reader.nextName();

                // A JSON null is skipped here rather than passed to the delegate, so the switch
                // below only sees real values.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(reader);
                        break;
                    }
                    case "deviceType": {
                        deviceType = deviceTypeAdapter.read(reader);
                        break;
                    }
                    case "token": {
                        token = tokenAdapter.read(reader);
                        break;
                    }
                    case "globalUserId": {
                        globalUserId = globalUserIdAdapter.read(reader);
                        break;
                    }
                    case "appName": {
                        appName = appNameAdapter.read(reader);
                        break;
                    }
                    case "email": {
                        email = emailAdapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so input carrying extra
                    // fields still parses.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Argument order must match the constructor's parameter order: id, deviceType, token,
            // globalUserId, appName, email.
            return new AutoValue_DeviceRequest(id, deviceType, token, globalUserId, appName, email);
        }
    }
}
