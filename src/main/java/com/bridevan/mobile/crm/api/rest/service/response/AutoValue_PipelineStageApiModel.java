/*
 * Serializes pipeline stages to and from JSON objects. The constructor passes its six values
 * unchanged to the superclass. The nested Gson adapter writes snake_case keys and reads them back
 * into a new instance. Both directions map the same six keys in the same order.
 */
package com.bridevan.mobile.crm.api.rest.service.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PipelineStageApiModel extends $AutoValue_PipelineStageApiModel {
	AutoValue_PipelineStageApiModel(
			final int stageId,
			final String stageName,
			final int stageCount,
			final int stageOrder,
			final boolean defaultStage,
			final boolean endStage) {
		super(stageId, stageName, stageCount, stageOrder, defaultStage, endStage);
	}
	
	public static final class GsonTypeAdapter extends TypeAdapter<PipelineStageApiModel> {
		private final TypeAdapter<Integer> stageIdAdapter;
		private final TypeAdapter<String> stageNameAdapter;
		private final TypeAdapter<Integer> stageCountAdapter;
		private final TypeAdapter<Integer> stageOrderAdapter;
		private final TypeAdapter<Boolean> defaultStageAdapter;
		private final TypeAdapter<Boolean> endStageAdapter;
		
		/**
		 * Each field gets its adapter once, when the adapter object is built, and reuses it for
		 * every read and write.
		 */
		public GsonTypeAdapter(final Gson gson) {
			this.stageIdAdapter = gson.getAdapter(Integer.class);
			this.stageNameAdapter = gson.getAdapter(String.class);
			this.stageCountAdapter = gson.getAdapter(Integer.class);
			this.stageOrderAdapter = gson.getAdapter(Integer.class);
			this.defaultStageAdapter = gson.getAdapter(Boolean.class);
			this.endStageAdapter = gson.getAdapter(Boolean.class);
		}
		
		@Override
		public void write(final JsonWriter jsonWriter, final PipelineStageApiModel object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("stage_id");
			// getStageId returns an int, which is boxed to Integer for the adapter; the other
			// numeric and boolean fields are handled the same way.
			this.stageIdAdapter.write(jsonWriter, object.getStageId());
			// When the name is null, the stage_name key is left out rather than written as JSON
			// null. The other five keys are always written.
			if (object.getStageName() != null) {
				jsonWriter.name("stage_name");
				this.stageNameAdapter.write(jsonWriter, object.getStageName());
			}
			jsonWriter.name("stage_count");
			this.stageCountAdapter.write(jsonWriter, object.getStageCount());
			jsonWriter.name("stage_order");
			this.stageOrderAdapter.write(jsonWriter, object.getStageOrder());
			jsonWriter.name("is_default");
			this.defaultStageAdapter.write(jsonWriter, object.getDefaultStage());
			jsonWriter.name("end_stage");
			this.endStageAdapter.write(jsonWriter, object.getEndStage());
			jsonWriter.endObject();
		}
		
		@SuppressWarnings("SuspiciousMethodCalls")
		@Override
		public PipelineStageApiModel read(final JsonReader jsonReader) throws IOException {
			// These defaults cover keys missing from the input. For example, {"stage_id":3} yields
			// id 3, a null name, count 0, order 0 and both flags false.
			int stageId = 0;
			String stageName = null;
			int stageCount = 0;
			int stageOrder = 0;
			boolean defaultStage = false;
			boolean endStage = false;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				final String _name = jsonReader.nextName();
				// A JSON null is consumed and skipped, so the field keeps its default. Without
				// this, the Integer or Boolean adapter would return null, and unboxing it into an
				// int or boolean would throw NullPointerException.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// If a key appears twice, the later value overwrites the earlier one.
				switch (_name) {
					case "stage_id": {
						stageId = this.stageIdAdapter.read(jsonReader);
						break;
					}
					case "stage_name": {
						stageName = this.stageNameAdapter.read(jsonReader);
						break;
					}
					case "stage_count": {
						stageCount = this.stageCountAdapter.read(jsonReader);
						break;
					}
					case "stage_order": {
						stageOrder = this.stageOrderAdapter.read(jsonReader);
						break;
					}
					case "is_default": {
						defaultStage = this.defaultStageAdapter.read(jsonReader);
						break;
					}
					case "end_stage": {
						endStage = this.endStageAdapter.read(jsonReader);
						break;
					}
					// Unknown keys are skipped, so extra fields from the server do not break
					// parsing.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PipelineStageApiModel(
					stageId,
					stageName,
					stageCount,
					stageOrder,
					defaultStage,
					endStage);
		}
	}
}
