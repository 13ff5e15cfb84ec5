/*
 * Describes one card request as an immutable AutoValue type. builder gathers the values, build
 * checks that both ids are set, and typeAdapter gives Gson the adapter that turns a request into
 * JSON. The Bitmap overload of setBase64EncodedImage turns a photo into the string property before
 * the request is built.
 */
package com.bridevan.mobile.crm.model.transcriptions;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.ByteArrayOutputStream;

/**
 * Request to transcribe one business card photo, sent to the card reader API.
 */
@AutoValue
public abstract class CardRequest {

    /**
     * Each call makes a new adapter, which looks up its property adapters in the given Gson.
     */
    public static TypeAdapter<CardRequest> typeAdapter(Gson gson) {
        return new AutoValue_CardRequest.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_CardRequest.Builder();
    }

    @Nullable
    public abstract String getAppName();

    /**
     * Both ids are required: build throws IllegalStateException when either one was not set.
     */
    public abstract long getDeviceId();

    public abstract long getBridevanUserId();

    @Nullable
    public abstract CardVerificationType getVerificationLevel();

    /**
     * The photo as base64 of its JPEG bytes, without line breaks.
     */
    @Nullable
    public abstract String getBase64EncodedImage();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAppName(@Nullable String appName);

        public abstract Builder setDeviceId(long deviceId);

        public abstract Builder setBridevanUserId(long bridevanUserId);

        public abstract Builder setVerificationLevel(@Nullable CardVerificationType verificationLevel);

        public abstract Builder setBase64EncodedImage(@Nullable String base64EncodedImage);

        /**
         * Encodes the photo as JPEG at full quality; a photo that could not be decoded (null)
         * leaves the image unset.
         */
        public Builder setBase64EncodedImage(@Nullable Bitmap image) {
            String encoded = null;
            if (image != null) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail at the cost of a larger payload, and base64
                // then adds about a third more to that size.
                image.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
                encoded = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
            }
            // Passing null on clears any image set earlier, since the string setter stores
            // whatever it is given.
            return setBase64EncodedImage(encoded);
        }

        public abstract CardRequest build();
    }
}
