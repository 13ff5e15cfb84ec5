/*
 * Stores the values of a CardRequest and supplies its builder. The builder collects each property
 * in its own field. build checks that both ids were set, then passes everything to
 * AutoValue_CardRequest, the final subclass that also holds the Gson adapter. The getters return
 * the stored values unchanged.
 */
package com.bridevan.mobile.crm.model.transcriptions;

/**
 * Immutable CardRequest value; the two ids are required by the builder, the other properties may
 * be null.
 */
abstract class $AutoValue_CardRequest extends CardRequest {

    private final String appName;
    /**
     * The ids are stored as primitives, so a built request always has both of them, possibly 0.
     */
    private final long deviceId;
    private final long bridevanUserId;
    private final CardVerificationType verificationLevel;
    private final String base64EncodedImage;

    $AutoValue_CardRequest(
            String appName,
            long deviceId,
            long bridevanUserId,
            CardVerificationType verificationLevel,
            String base64EncodedImage) {
        this.appName = appName;
        this.deviceId = deviceId;
        this.bridevanUserId = bridevanUserId;
        this.verificationLevel = verificationLevel;
        this.base64EncodedImage = base64EncodedImage;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public long getDeviceId() {
        return deviceId;
    }

    @Override
    public long getBridevanUserId() {
        return bridevanUserId;
    }

    @Override
    public CardVerificationType getVerificationLevel() {
        return verificationLevel;
    }

    @Override
    public String getBase64EncodedImage() {
        return base64EncodedImage;
    }

    static final class Builder extends CardRequest.Builder {
        private String appName;
        /**
         * The ids are boxed here so that null can mean never set; setting 0 still counts as set.
         */
        private Long deviceId;
        private Long bridevanUserId;
        private CardVerificationType verificationLevel;
        private String base64EncodedImage;

        Builder() {
        }

        @Override
        public CardRequest.Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        @Override
        public CardRequest.Builder setDeviceId(long deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        @Override
        public CardRequest.Builder setBridevanUserId(long bridevanUserId) {
            this.bridevanUserId = bridevanUserId;
            return this;
        }

        @Override
        public CardRequest.Builder setVerificationLevel(CardVerificationType verificationLevel) {
            this.verificationLevel = verificationLevel;
            return this;
        }

        @Override
        public CardRequest.Builder setBase64EncodedImage(String base64EncodedImage) {
            this.base64EncodedImage = base64EncodedImage;
            return this;
        }

        @Override
        public CardRequest build() {
            // The names of unset ids are appended so that one exception lists them all; with
            // neither set, the message reads Missing required properties: deviceId bridevanUserId.
            String missing = "";
            if (deviceId == null) {
                missing += " deviceId";
            }
            if (bridevanUserId == null) {
                missing += " bridevanUserId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed ids are unboxed here, and the check above keeps that from failing on null.
            return new AutoValue_CardRequest(
                    this.appName,
                    this.deviceId,
                    this.bridevanUserId,
                    this.verificationLevel,
                    this.base64EncodedImage);
        }
    }
}
