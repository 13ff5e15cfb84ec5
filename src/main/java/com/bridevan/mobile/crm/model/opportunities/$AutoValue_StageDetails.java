/*
 * Reads and writes StageDetails as a JSON object with snake_case keys, and passes the six values
 * straight to the parent constructor. GsonTypeAdapter looks up one Gson adapter per property when
 * it is created and reuses them on every call. write emits the four integers always, and the list
 * and stage name only when they are non-null. read fills locals with defaults, overwrites them
 * from the keys present, then builds an AutoValue_StageDetails.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StageDetails extends $$AutoValue_StageDetails {

  $AutoValue_StageDetails(
      int id,
      int probability,
      List<CheckListItem> checkListItems,
      int targetNumDays,
      int stageOrder,
      String stageName) {
    super(
        id,
        probability,
        checkListItems,
        targetNumDays,
        stageOrder,
        stageName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StageDetails> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> probabilityAdapter;
    private final TypeAdapter<List<CheckListItem>> checkListItemsAdapter;
    private final TypeAdapter<Integer> targetNumDaysAdapter;
    private final TypeAdapter<Integer> stageOrderAdapter;
    private final TypeAdapter<String> stageNameAdapter;

    /**
     * Adapters come from the given Gson instance, so any registered there for Integer, String or
     * the list are used; the TypeToken keeps the list's element type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.probabilityAdapter = gson.getAdapter(Integer.class);
      this.checkListItemsAdapter = gson.getAdapter(new TypeToken<List<CheckListItem>>() { });
      this.targetNumDaysAdapter = gson.getAdapter(Integer.class);
      this.stageOrderAdapter = gson.getAdapter(Integer.class);
      this.stageNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, StageDetails value) throws IOException {
      out.beginObject();
      out.name("id");
      idAdapter.write(out, value.getId());
      out.name("probability");
      probabilityAdapter.write(out, value.getProbability());
      // A null list or name writes no key at all rather than a JSON null; read treats a missing
      // key and a null the same way.
      if (value.getCheckListItems() != null) {
        out.name("check_list_items");
        checkListItemsAdapter.write(out, value.getCheckListItems());
      }
      out.name("target_num_days");
      targetNumDaysAdapter.write(out, value.getTargetNumDays());
      out.name("stage_order");
      stageOrderAdapter.write(out, value.getStageOrder());
      if (value.getStageName() != null) {
        out.name("stage_name");
        stageNameAdapter.write(out, value.getStageName());
      }
      out.endObject();
    }

    @Override
    public StageDetails read(JsonReader in) throws IOException {
      // Defaults stand for absent keys: 0 for each int and null for the list and the name. For
      // {"id":3,"stage_name":null,"extra":1} the result has id 3, other ints 0, a null list and a
      // null name.
      List<CheckListItem> tempCheckListItems = null;
      String tempStageName = null;
      int tempId = 0;
      int tempProbability = 0;
      int tempTargetNumDays = 0;
      int tempStageOrder = 0;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping explicit nulls keeps them from being unboxed into the int locals and leaves the
        // default in place.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Keys may arrive in any order, and if a key repeats, the last value wins; unknown keys
        // are skipped by the default branch.
        switch (_name) {
          case "id":
            tempId = idAdapter.read(in);
            break;
          case "probability":
            tempProbability = probabilityAdapter.read(in);
            break;
          case "check_list_items":
            tempCheckListItems = checkListItemsAdapter.read(in);
            break;
          case "target_num_days":
            tempTargetNumDays = targetNumDaysAdapter.read(in);
            break;
          case "stage_order":
            tempStageOrder = stageOrderAdapter.read(in);
            break;
          case "stage_name":
            tempStageName = stageNameAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_StageDetails(
          tempId,
          tempProbability,
          tempCheckListItems,
          tempTargetNumDays,
          tempStageOrder,
          tempStageName);
    }
  }

}
