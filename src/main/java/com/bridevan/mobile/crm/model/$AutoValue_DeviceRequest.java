/*
 * Immutable DeviceRequest value with null-tolerant equality and hashing, plus a builder. No field
 * is checked: the constructor stores nulls as given and build never throws, so a request with
 * nothing set is valid and all its getters return null. equals and hashCode use the same six
 * fields, so equal requests hash alike.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_DeviceRequest extends DeviceRequest {

    /**
     * id is a boxed Long, so an unset id is null rather than 0.
     */
    private final Long id;
    private final DeviceRequest.DeviceType deviceType;
    private final String token;
    private final String globalUserId;
    private final String appName;
    private final String email;

    $AutoValue_DeviceRequest(
            Long id,
            DeviceRequest.DeviceType deviceType,
            String token,
            String globalUserId,
            String appName,
            String email) {
        this.id = id;
        this.deviceType = deviceType;
        this.token = token;
        this.globalUserId = globalUserId;
        this.appName = appName;
        this.email = email;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public DeviceRequest.DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getGlobalUserId() {
        return globalUserId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "DeviceRequest{"
                + "id=" + id + ", "
                + "deviceType=" + deviceType + ", "
                + "token=" + token + ", "
                + "globalUserId=" + globalUserId + ", "
                + "appName=" + appName + ", "
                + "email=" + email
                + "}";
    }

    /**
     * Matches any DeviceRequest through its getters. Each field pair matches when both are null,
     * or when this side's equals accepts the other, so two requests with every field null are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceRequest) {
            DeviceRequest that = (DeviceRequest) o;
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.deviceType == null) ? (that.getDeviceType() == null) : this.deviceType.equals(that.getDeviceType()))
                    && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
                    && ((this.globalUserId == null) ? (that.getGlobalUserId() == null) : this.globalUserId.equals(that.getGlobalUserId()))
                    && ((this.appName == null) ? (that.getAppName() == null) : this.appName.equals(that.getAppName()))
                    && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with 0 for
        // null. An all-null request therefore hashes to 1000003 raised to the sixth power, wrapped
        // to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (deviceType == null) ? 0 : this.deviceType.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (globalUserId == null) ? 0 : this.globalUserId.hashCode();
        h *= 1000003;
        h ^= (appName == null) ? 0 : this.appName.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        return h;
    }

    /**
     * Mirrors the six fields. Builder(DeviceRequest) copies every value from the source so a
     * changed copy can be built, and every setter accepts null.
     */
    static final class Builder extends DeviceRequest.Builder {
        private Long id;
        private DeviceRequest.DeviceType deviceType;
        private String token;
        private String globalUserId;
        private String appName;
        private String email;
        Builder() {
        }
        Builder(DeviceRequest source) {
            this.id = source.getId();
            this.deviceType = source.getDeviceType();
            this.token = source.getToken();
            this.globalUserId = source.getGlobalUserId();
            this.appName = source.getAppName();
            this.email = source.getEmail();
        }
        @Override
        public DeviceRequest.Builder setId(Long id) {
            this.id = id;
            return this;
        }
        @Override
        public DeviceRequest.Builder setDeviceType(DeviceRequest.DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }
        @Override
        public DeviceRequest.Builder setToken(String token) {
            this.token = token;
            return this;
        }
        @Override
        public DeviceRequest.Builder setGlobalUserId(String globalUserId) {
            this.globalUserId = globalUserId;
            return this;
        }
        @Override
        public DeviceRequest.Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }
        @Override
        public DeviceRequest.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        /**
         * No required-property check: unset fields reach AutoValue_DeviceRequest as null.
         */
        @Override
        public DeviceRequest build() {
            return new AutoValue_DeviceRequest(
                    this.id,
                    this.deviceType,
                    this.token,
                    this.globalUserId,
                    this.appName,
                    this.email);
        }
    }

}
