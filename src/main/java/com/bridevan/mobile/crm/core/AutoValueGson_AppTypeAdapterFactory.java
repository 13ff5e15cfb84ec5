/*
 * Gson type adapter factory that routes each listed app class to that class's own static
 * typeAdapter(gson) method. create tests the requested raw type against each class in turn with
 * isAssignableFrom. As a result, a subtype of a listed class also gets that class's adapter, and
 * the first matching check wins.
 */
package com.bridevan.mobile.crm.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.api.rest.service.response.PipelineStageApiModel;
import com.bridevan.mobile.crm.api.rest.service.response.cardReaderApi.DeviceResponse;
import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.bridevan.mobile.crm.model.DeviceRequest;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.model.opportunities.CheckListItem;
import com.bridevan.mobile.crm.model.opportunities.CreateUpdateOpportunityRequest;
import com.bridevan.mobile.crm.model.opportunities.StageApiModel;
import com.bridevan.mobile.crm.model.opportunities.StageDetails;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;

public final class AutoValueGson_AppTypeAdapterFactory extends AppTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops generic parameters, so a request for List<Tax> yields List, which matches
    // none of the checks below.
    Class<? super T> rawType = type.getRawType();
    if (CardResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardResponse.typeAdapter(gson);
    }
    if (PipelineStageApiModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PipelineStageApiModel.typeAdapter(gson);
    }
    if (DeviceResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceResponse.typeAdapter(gson);
    }
    if (ContactResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContactResponse.typeAdapter(gson);
    }
    if (DeviceRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceRequest.typeAdapter(gson);
    }
    if (Tax.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tax.typeAdapter(gson);
    }
    if (CheckListItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckListItem.typeAdapter(gson);
    }
    if (CreateUpdateOpportunityRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateUpdateOpportunityRequest.typeAdapter(gson);
    }
    // Nested classes need their own checks, since isAssignableFrom on the outer request class
    // matches only that class and its subtypes.
    if (CreateUpdateOpportunityRequest.Stage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateUpdateOpportunityRequest.Stage.typeAdapter(gson);
    }
    if (CreateUpdateOpportunityRequest.Stage.Details.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreateUpdateOpportunityRequest.Stage.Details.typeAdapter(gson);
    }
    if (StageApiModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StageApiModel.typeAdapter(gson);
    }
    if (StageDetails.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StageDetails.typeAdapter(gson);
    }
    if (CardRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardRequest.typeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, and Gson then asks its
    // other factories.
    return null;
  }
}
