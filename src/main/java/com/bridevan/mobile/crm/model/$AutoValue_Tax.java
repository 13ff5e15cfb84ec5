/*
 * Serializes and rebuilds Tax values as JSON objects through Gson, on top of the generated value
 * class $$AutoValue_Tax. The nested GsonTypeAdapter looks up one delegate adapter per property
 * when it is built, and write and read then go field by field through those delegates. Writing
 * emits every key except excludedProductIds, which it drops when that list is null. Reading starts
 * from Java defaults, overwrites only the keys it finds with non-null values, then builds an
 * AutoValue_Tax.
 */
package com.bridevan.mobile.crm.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "Null"})
abstract class $AutoValue_Tax extends $$AutoValue_Tax {

    // Passes all six properties unchanged to the parent constructor and adds no checks of its own.
    $AutoValue_Tax(UUID uuid, final String name,final double rate, final List<Integer> excludedProductIds,final boolean enabled, final int version) {
        super(uuid, name, rate, excludedProductIds, enabled, version);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Tax> {

        private final TypeAdapter<UUID> uuidAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Double> rateAdapter;
        private final TypeAdapter<List<Integer>> excludedProductIdsAdapter;
        private final TypeAdapter<Boolean> enabledAdapter;
        private final TypeAdapter<Integer> versionAdapter;

        /**
         * Delegates are resolved here once per adapter instance, so write and read reuse them. The
         * TypeToken keeps the Integer element type of the list, which a plain List class literal
         * would lose to erasure.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.uuidAdapter = gson.getAdapter(UUID.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.rateAdapter = gson.getAdapter(Double.class);
            this.excludedProductIdsAdapter = gson.getAdapter(new TypeToken<List<Integer>>(){});
            this.enabledAdapter = gson.getAdapter(Boolean.class);
            this.versionAdapter = gson.getAdapter(Integer.class);
        }

        @Override @SuppressWarnings("unchecked")
        public void write(final JsonWriter writer, final Tax object) throws IOException {

            writer.beginObject();
            writer.name("uuid");
            uuidAdapter.write(writer, object.getUuid());
            writer.name("name");
            nameAdapter.write(writer, object.getName());
            writer.name("rate");
            rateAdapter.write(writer, object.getRate());
            // A null list produces no key at all, so a reader sees it as absent rather than as a
            // JSON null.
            if(object.getExcludedProductIds() != null) {
                writer.name("excludedProductIds");
                excludedProductIdsAdapter.write(writer, object.getExcludedProductIds());
            }
            writer.name("enabled");
            enabledAdapter.write(writer, object.getEnabled());
                writer.name("version");
            versionAdapter.write(writer, object.getVersion());
            writer.endObject();
        }

        @Override
        public Tax read(final JsonReader reader) throws IOException {
            reader.beginObject();
            UUID uuid = null;
            String name = null;
            double rate = 0.0;
            List<Integer> excludedProductIds = null;
            boolean enabled = false;
            int version = 0;

            while (reader.hasNext()) {
                String _name = reader.nextName();

                // A JSON null is consumed and ignored, so that property keeps its default. This
                // also keeps the Double, Boolean and Integer results below from ever being unboxed
                // from null. For example {"rate":null,"version":3} yields rate 0.0, enabled false
                // and version 3.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch(_name) {
                    case "uuid":{
                        uuid = uuidAdapter.read(reader);
                        break;
                    }
                    case "name":{
                        name = nameAdapter.read(reader);
                        break;
                    }
                    case "rate":{
                        rate = rateAdapter.read(reader);
                        break;
                    }
                    case "excludedProductIds":{
                        excludedProductIds = excludedProductIdsAdapter.read(reader);
                        break;
                    }
                    case "enabled":{
                        enabled = enabledAdapter.read(reader);
                        break;
                    }
                    case "version":{
                        version = versionAdapter.read(reader);
                        break;
                    }
                    // Unrecognised keys are skipped along with their whole value, nested arrays or
                    // objects included.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_Tax(uuid, name, rate, excludedProductIds, enabled, version);
        }
    }
}
