/*
 * Immutable Stage value with field-by-field equality and hashing, plus a builder. The constructor
 * sets all seven fields as given, without null checks. equals and hashCode use exactly the same
 * fields, so equal stages hash alike. The Builder records each property and can be seeded from an
 * existing Stage; build requires every field except name and details.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.crm.model.opportunities.StageDetails;

abstract class $$AutoValue_Stage extends Stage {

    private final int id;
    private final String name;
    private final int count;
    private final int order;
    /**
     * details and name may be null; equals, hashCode and the builder all accept null as a value.
     */
    private final StageDetails details;
    private final boolean defaultStage;
    private final boolean endStage;

    $$AutoValue_Stage(
            int id,
            String name,
            int count,
            int order,
            StageDetails details,
            boolean defaultStage,
            boolean endStage) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.order = order;
        this.details = details;
        this.defaultStage = defaultStage;
        this.endStage = endStage;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public StageDetails getDetails() {
        return details;
    }

    @Override
    public boolean isDefaultStage() {
        return defaultStage;
    }

    @Override
    public boolean isEndStage() {
        return endStage;
    }

    @Override
    public String toString() {
        return "Stage{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "count=" + count + ", "
                + "order=" + order + ", "
                + "details=" + details + ", "
                + "defaultStage=" + defaultStage + ", "
                + "endStage=" + endStage
                + "}";
    }

    /**
     * Accepts any Stage, not only this class, by reading the other side through its getters. name
     * and details compare with equals when non-null and match only null otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Stage) {
            Stage that = (Stage) o;
            return (this.id == that.getId())
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && (this.count == that.getCount())
                    && (this.order == that.getOrder())
                    && ((this.details == null) ? (that.getDetails() == null) : this.details.equals(that.getDetails()))
                    && (this.defaultStage == that.isDefaultStage())
                    && (this.endStage == that.isEndStage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field, so field order
        // matters. For id 5, the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 =
        // 1000006. Later multiplications overflow int and wrap without error, as Java arithmetic
        // allows.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= this.count;
        h *= 1000003;
        h ^= this.order;
        h *= 1000003;
        h ^= (this.details == null) ? 0 : this.details.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode returns.
        h ^= this.defaultStage ? 1231 : 1237;
        h *= 1000003;
        h ^= this.endStage ? 1231 : 1237;
        return h;
    }

    /**
     * Boxed fields let null mean unset; the copy constructor sets all seven from the source.
     */
    static final class Builder extends Stage.Builder {
        private Integer id;
        private String name;
        private Integer count;
        private Integer order;
        private StageDetails details;
        private Boolean defaultStage;
        private Boolean endStage;
        Builder() {
        }
        Builder(Stage source) {
            this.id = source.getId();
            this.name = source.getName();
            this.count = source.getCount();
            this.order = source.getOrder();
            this.details = source.getDetails();
            this.defaultStage = source.isDefaultStage();
            this.endStage = source.isEndStage();
        }
        @Override
        public Stage.Builder id(int id) {
            this.id = id;
            return this;
        }
        @Override
        public Stage.Builder name(String name) {
            this.name = name;
            return this;
        }
        @Override
        public Stage.Builder count(int count) {
            this.count = count;
            return this;
        }
        @Override
        public Stage.Builder order(int order) {
            this.order = order;
            return this;
        }
        @Override
        public Stage.Builder details(StageDetails details) {
            this.details = details;
            return this;
        }
        @Override
        public Stage.Builder defaultStage(boolean defaultStage) {
            this.defaultStage = defaultStage;
            return this;
        }
        @Override
        public Stage.Builder endStage(boolean endStage) {
            this.endStage = endStage;
            return this;
        }
        @Override
        public Stage build() {
            // name and details are not checked, so a Stage may be built without them. For example,
            // new Builder().id(1).build() throws with message "Missing required properties: count
            // order defaultStage endStage".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.count == null) {
                missing += " count";
            }
            if (this.order == null) {
                missing += " order";
            }
            if (this.defaultStage == null) {
                missing += " defaultStage";
            }
            if (this.endStage == null) {
                missing += " endStage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id, count, order, defaultStage and endStage cannot throw, because the
            // checks above ensured each is set.
            return new AutoValue_Stage(
                    this.id,
                    this.name,
                    this.count,
                    this.order,
                    this.details,
                    this.defaultStage,
                    this.endStage);
        }
    }

}
