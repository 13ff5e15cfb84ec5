/*
 * Immutable device request built through an AutoValue builder and converted to and from JSON by a
 * Gson TypeAdapter. Only id and token may be null.
 */
package com.bridevan.mobile.crm.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeviceRequest {

    public enum DeviceType {
        IOS,
        ANDROID
    }

    @Nullable
    public abstract Long getId();
    @Nullable
    public abstract String getToken();
    public abstract String getAppName();
    public abstract DeviceType getDeviceType();
    public abstract String getGlobalUserId();
    public abstract String getEmail();

    public static Builder builder() {
        return new $AutoValue_DeviceRequest.Builder();
    }

    /**
     * build() throws if any non-nullable property (app name, device type, global user id, email)
     * was never set.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(@Nullable Long id);
        public abstract Builder setToken(@Nullable String token);
        public abstract Builder setAppName(String appName);
        public abstract Builder setDeviceType(DeviceType deviceType);
        public abstract Builder setGlobalUserId(String globalUserId);
        public abstract Builder setEmail(String email);
        public abstract DeviceRequest build();
    }

    /**
     * Returns the nested Gson adapter, so a Gson instance can serialize and read this type.
     */
    public static TypeAdapter<DeviceRequest> typeAdapter(Gson gson) {
        return new AutoValue_DeviceRequest.GsonTypeAdapter(gson);
    }
}
