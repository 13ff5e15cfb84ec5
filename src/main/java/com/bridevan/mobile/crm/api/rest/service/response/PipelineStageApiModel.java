/*
 * Abstract value type for a pipeline stage. typeAdapter supplies its JSON adapter, builder creates
 * instances, and toStageModel copies one into the domain Stage type.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.Stage;

@SuppressWarnings("all")
public abstract class PipelineStageApiModel implements InfServiceResponse {
	public static TypeAdapter<PipelineStageApiModel> typeAdapter(final Gson gson) {
		return new AutoValue_PipelineStageApiModel.GsonTypeAdapter(gson);
	}
	
	public static Builder builder() {
		// Every property except stageName is preset, to 0 or false, so callers only set the values
		// that differ plus the name.
		return new $AutoValue_PipelineStageApiModel.Builder()
				.stageId(0)
				.stageCount(0)
				.stageOrder(0)
				.defaultStage(false)
				.endStage(false);
	}
	
	/**
	 * Copies the fields one by one into a Stage; apiModel must be non-null since its getters are
	 * called directly. A null stage name is passed through as is.
	 */
	public static Stage toStageModel(final PipelineStageApiModel apiModel) {
		return Stage.builder()
				.id(apiModel.getStageId())
				.name(apiModel.getStageName())
				.count(apiModel.getStageCount())
				.order(apiModel.getStageOrder())
				.defaultStage(apiModel.getDefaultStage())
				.endStage(apiModel.getEndStage())
				.build();
	}
	
	public static abstract class Builder {
		public abstract Builder stageId(int id);
		
		public abstract Builder stageName(String name);
		
		public abstract Builder stageCount(int count);
		
		public abstract Builder stageOrder(int order);
		
		public abstract Builder defaultStage(boolean defaultStage);
		
		public abstract Builder endStage(boolean endStage);
		
		public abstract PipelineStageApiModel build();
	}
	
	/**
	 * The adapter returned by typeAdapter writes and reads these key names as hard-coded strings.
	 * Renaming a key therefore means changing it there as well.
	 */
	@SerializedName("stage_id")
	public abstract int getStageId();
	
	@SerializedName("stage_name")
	public abstract String getStageName();
	
	@SerializedName("stage_count")
	public abstract int getStageCount();
	
	@SerializedName("stage_order")
	public abstract int getStageOrder();
	
	@SerializedName("is_default")
	public abstract boolean getDefaultStage();
	
	@SerializedName("end_stage")
	public abstract boolean getEndStage();
}
