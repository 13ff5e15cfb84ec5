package com.bridevan.mobile.crm.model;

import java.util.Date;

/**
 * Value type for a tag. bridevanId is required, while name and dateCreated may be null.
 */
abstract class $AutoValue_InfTagModel extends InfTagModel {

    private final String bridevanId;
    private final String name;
    private final Date dateCreated;

    $AutoValue_InfTagModel(
        String bridevanId,
        String name,
        Date dateCreated) {
        // Rejecting null here lets equals() and hashCode() call bridevanId directly. Both this
        // constructor and Builder.build() enforce the same rule.
        if (bridevanId == null) {
            throw new NullPointerException("Null bridevanId");
        }
        this.bridevanId = bridevanId;
        this.name = name;
        // The stored Date is the caller's reference, not a copy. If it is changed later, the tag's
        // equality and hash change with it.
        this.dateCreated = dateCreated;
    }

    @Override
    public String getBridevanId() {
        return bridevanId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }

    @Override
    public String toString() {
        return "InfTagModel{"
            + "bridevanId=" + bridevanId + ", "
            + "name=" + name + ", "
            + "dateCreated=" + dateCreated
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two tags are equal only if bridevanId, name and dateCreated all match. This holds
        // across any InfTagModel implementation, because the comparison goes through the getters.
        if (o instanceof InfTagModel) {
            InfTagModel that = (InfTagModel) o;
            return (this.bridevanId.equals(that.getBridevanId()))
                 && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                 && (this.dateCreated == null ? that.getDateCreated() == null : this.dateCreated.equals(that.getDateCreated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses three multiply-then-XOR steps with the prime 1000003, so h is built as
        // ((1·1000003 ^ id)·1000003 ^ name)·1000003 ^ date. A null name or dateCreated contributes
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= this.bridevanId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (dateCreated == null) ? 0 : this.dateCreated.hashCode();
        return h;
    }

    static final class Builder extends InfTagModel.Builder {
        private String bridevanId;
        private String name;
        private Date dateCreated;
        Builder() {
        }
        Builder(InfTagModel source) {
            this.bridevanId = source.getBridevanId();
            this.name = source.getName();
            this.dateCreated = source.getDateCreated();
        }
        @Override
        public InfTagModel.Builder bridevanId(String bridevanId) {
            this.bridevanId = bridevanId;
            return this;
        }
        @Override
        public InfTagModel.Builder name(String name) {
            this.name = name;
            return this;
        }
        @Override
        public InfTagModel.Builder dateCreated(Date dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }
        @Override
        public InfTagModel build() {
            // Only bridevanId is checked. If it is missing, build() throws
            // IllegalStateException before the constructor's NullPointerException can be reached.
            String missing = "";
            if (this.bridevanId == null) {
                missing += " bridevanId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InfTagModel(
                this.bridevanId,
                this.name,
                this.dateCreated);
        }
    }

}
