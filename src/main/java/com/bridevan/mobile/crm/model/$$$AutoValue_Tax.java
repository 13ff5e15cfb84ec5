/*
 * Immutable Tax value and its builder. The constructor rejects a null uuid or name but accepts a
 * null excludedProductIds list. The getters return the stored values, and toString lists all six
 * fields. The nested Builder gathers values one setter at a time and can start from an existing
 * Tax; build checks that every required value was set before handing them to AutoValue_Tax.
 */
package com.bridevan.mobile.crm.model;

import java.util.List;
import java.util.UUID;

abstract class $$$AutoValue_Tax extends Tax {

    private final UUID uuid;
    private final String name;
    private final double rate;
    /**
     * May be null: unlike uuid and name, the constructor does not check it.
     */
    private final List<Integer> excludedProductIds;
    private final boolean enabled;
    private final int version;

    $$$AutoValue_Tax(
            UUID uuid,
            String name,
            double rate,
            List<Integer> excludedProductIds,
            boolean enabled,
            int version) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.rate = rate;
        this.excludedProductIds = excludedProductIds;
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getRate() {
        return rate;
    }

    @Override
    public List<Integer> getExcludedProductIds() {
        return excludedProductIds;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "Tax{"
                + "uuid=" + uuid + ", "
                + "name=" + name + ", "
                + "rate=" + rate + ", "
                + "excludedProductIds=" + excludedProductIds + ", "
                + "enabled=" + enabled + ", "
                + "version=" + version
                + "}";
    }

    /**
     * Primitive properties are held boxed so that null means not yet set. The no-arg constructor
     * leaves all of them null, while Builder(Tax) fills every field from the source, so building
     * from an unchanged copy passes the checks.
     */
    static final class Builder extends Tax.Builder {
        private UUID uuid;
        private String name;
        private Double rate;
        private List<Integer> excludedProductIds;
        private Boolean enabled;
        private Integer version;
        Builder() {
        }
        Builder(Tax source) {
            this.uuid = source.getUuid();
            this.name = source.getName();
            this.rate = source.getRate();
            this.excludedProductIds = source.getExcludedProductIds();
            this.enabled = source.getEnabled();
            this.version = source.getVersion();
        }
        @Override
        public Tax.Builder uuid(UUID uuid) {
            this.uuid = uuid;
            return this;
        }
        @Override
        public Tax.Builder name(String name) {
            this.name = name;
            return this;
        }
        @Override
        public Tax.Builder rate(double rate) {
            this.rate = rate;
            return this;
        }
        @Override
        public Tax.Builder excludedProductIds(List<Integer> excludedProductIds) {
            this.excludedProductIds = excludedProductIds;
            return this;
        }
        @Override
        public Tax.Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        @Override
        public Tax.Builder version(int version) {
            this.version = version;
            return this;
        }
        @Override
        public Tax build() {
            // Names of unset required properties accumulate, each with a leading space; for
            // example, setting only name gives "Missing required properties: uuid rate enabled
            // version". excludedProductIds is not checked, so it may stay null.
            String missing = "";
            if (this.uuid == null) {
                missing += " uuid";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.rate == null) {
                missing += " rate";
            }
            if (this.enabled == null) {
                missing += " enabled";
            }
            if (this.version == null) {
                missing += " version";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing rate, enabled and version here cannot throw, because the checks above
            // guaranteed they are non-null.
            return new AutoValue_Tax(
                    this.uuid,
                    this.name,
                    this.rate,
                    this.excludedProductIds,
                    this.enabled,
                    this.version);
        }
    }

}
