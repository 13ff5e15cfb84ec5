/*
 * Declares the single long device ID and exposes the Gson adapter that reads and writes it as a
 * JSON object.
 */
package com.bridevan.mobile.crm.api.rest.service.response.cardReaderApi;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeviceResponse {

    public abstract long getDeviceId();
    public static TypeAdapter<DeviceResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeviceResponse.GsonTypeAdapter(gson);
    }
}
