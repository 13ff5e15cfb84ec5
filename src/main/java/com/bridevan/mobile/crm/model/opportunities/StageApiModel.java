/*
 * Declares a stage with an id, name and details, and maps it onto the model Stage type. The
 * builder presets the id to 0. toStage copies the id, name and details across through Stage's
 * builder.
 */
package com.bridevan.mobile.crm.model.opportunities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.bridevan.mobile.crm.model.Stage;

@AutoValue
public abstract class StageApiModel {

  public static TypeAdapter<StageApiModel> typeAdapter(final Gson gson) {
    return new AutoValue_StageApiModel.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_StageApiModel.Builder()
      .id(0);
  }

  /**
   * The argument must not be null. A null name or details is passed straight on to the Stage
   * builder.
   */
  public static Stage toStage(final StageApiModel stageApiModel) {
    return Stage.builder()
      .id(stageApiModel.getId())
      .name(stageApiModel.getName())
      .details(stageApiModel.getDetails())
      .build();
  }

  public abstract int getId();

  @Nullable
  public abstract String getName();

  @Nullable
  public abstract StageDetails getDetails();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder id(int id);

    public abstract Builder name(@Nullable String name);

    public abstract Builder details(@Nullable StageDetails stageDetails);

    public abstract StageApiModel build();
  }

}
