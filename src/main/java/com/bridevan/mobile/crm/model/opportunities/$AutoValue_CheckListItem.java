/*
 * Supplies a Gson TypeAdapter that turns a CheckListItem into a JSON object and back. The
 * adapter's constructor asks the given Gson for one delegate adapter per field. How ints, strings,
 * booleans and DateTime values appear in JSON therefore depends on what that Gson has registered.
 * write() uses the same snake_case names that the SerializedName annotations declare, and read()
 * builds an AutoValue_CheckListItem directly from the parsed values.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

abstract class $AutoValue_CheckListItem extends $$AutoValue_CheckListItem {
    /**
     * Creates a new $AutoValue_CheckListItem object.
     */
    $AutoValue_CheckListItem(int id, int instanceId, DateTime doneDate, int itemOrder, String description, boolean required) {
        super(id, instanceId, doneDate, itemOrder, description, required);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CheckListItem> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> instanceIdAdapter;
        private final TypeAdapter<DateTime> doneDateAdapter;
        private final TypeAdapter<Integer> itemOrderAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Boolean> requiredAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.instanceIdAdapter = gson.getAdapter(Integer.class);
            this.doneDateAdapter = gson.getAdapter(DateTime.class);
            this.itemOrderAdapter = gson.getAdapter(Integer.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.requiredAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * id, instance_id, item_order and required are always written. done_date and description
         * are left out entirely when null rather than written as JSON null, and read() turns a
         * missing key back into null.
         */
        @Override
        public void write(JsonWriter out, CheckListItem value) throws IOException {
            out.beginObject();
            out.name("id");
            idAdapter.write(out, value.getId());
            out.name("instance_id");
            instanceIdAdapter.write(out, value.getInstanceId());
            if (value.getDoneDate() != null) {
                out.name("done_date");
                doneDateAdapter.write(out, value.getDoneDate());
            }
            out.name("item_order");
            itemOrderAdapter.write(out, value.getItemOrder());
            if (value.getDescription() != null) {
                out.name("description");
                descriptionAdapter.write(out, value.getDescription());
            }
            out.name("required");
            requiredAdapter.write(out, value.getRequired());
            out.endObject();
        }

        /**
         * The locals start at 0, null or false and keep those defaults when a key is absent or its
         * value is JSON null. For example, {"id":5} reads as id 5, instanceId 0, itemOrder 0,
         * required false.
         */
        @Override
        public CheckListItem read(JsonReader in) throws IOException {
            in.beginObject();
            int id = 0;
            int instanceId = 0;
            DateTime doneDate = null;
            int itemOrder = 0;
            String description = null;
            boolean required = false;
            while (in.hasNext()) {
                String name = in.nextName();
                // The null must be consumed here, or the reader would stay on the value instead of
                // moving to the next name. Skipping it also keeps a null Integer or Boolean from
                // being unboxed into the int and boolean locals below.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "id": {
                        id = idAdapter.read(in);
                        break;
                    }
                    case "instance_id": {
                        instanceId = instanceIdAdapter.read(in);
                        break;
                    }
                    case "done_date": {
                        doneDate = doneDateAdapter.read(in);
                        break;
                    }
                    case "item_order": {
                        itemOrder = itemOrderAdapter.read(in);
                        break;
                    }
                    case "description": {
                        description = descriptionAdapter.read(in);
                        break;
                    }
                    case "required": {
                        required = requiredAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not stop parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Calls the constructor directly, so none of Builder.build()'s missing-property checks
            // apply to parsed input.
            return new AutoValue_CheckListItem(id, instanceId, doneDate, itemOrder, description, required);
        }
    }
}
