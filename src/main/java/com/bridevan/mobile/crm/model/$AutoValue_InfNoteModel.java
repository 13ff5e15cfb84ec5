package com.bridevan.mobile.crm.model;

import java.util.Date;

/**
 * Value type for a note. Only bridevanId is required, and every other property may be null.
 * Instances are built through Builder, which hands the values to AutoValue_InfNoteModel.
 */
abstract class $AutoValue_InfNoteModel extends InfNoteModel {

    private final String bridevanId;
    private final Date creationDate;
    private final Date modifiedDate;
    private final String details;
    private final String title;
    private final InfUserModel createdBy;

    $AutoValue_InfNoteModel(
        String bridevanId,
        Date creationDate,
        Date modifiedDate,
        String details,
        String title,
        InfUserModel createdBy) {
        // This mirrors the check in Builder.build(). equals() and hashCode() can then dereference
        // bridevanId without a null guard.
        if (bridevanId == null) {
            throw new NullPointerException("Null bridevanId");
        }
        this.bridevanId = bridevanId;
        // The Date is stored as the caller's reference and the getters return that same reference.
        // Anyone holding it can change a date inside the note, which changes equals() and
        // hashCode() as well.
        this.creationDate = creationDate;
        this.modifiedDate = modifiedDate;
        this.details = details;
        this.title = title;
        this.createdBy = createdBy;
    }

    @Override
    public String getBridevanId() {
        return bridevanId;
    }

    @Override
    public Date getCreationDate() {
        return creationDate;
    }

    @Override
    public Date getModifiedDate() {
        return modifiedDate;
    }

    @Override
    public String getDetails() {
        return details;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public InfUserModel getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        return "InfNoteModel{"
            + "bridevanId=" + bridevanId + ", "
            + "creationDate=" + creationDate + ", "
            + "modifiedDate=" + modifiedDate + ", "
            + "details=" + details + ", "
            + "title=" + title + ", "
            + "createdBy=" + createdBy
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This compares against any InfNoteModel through its getters, not only this class. Two
        // notes are equal only if all six properties match, with null equal only to null. Matching
        // bridevanId alone is not enough.
        if (o instanceof InfNoteModel) {
            InfNoteModel that = (InfNoteModel) o;
            // bridevanId has no null branch because the constructor rejects null for it.
            return (this.bridevanId.equals(that.getBridevanId()))
                 && (this.creationDate == null ? that.getCreationDate() == null : this.creationDate.equals(that.getCreationDate()))
                 && (this.modifiedDate == null ? that.getModifiedDate() == null : this.modifiedDate.equals(that.getModifiedDate()))
                 && (this.details == null ? that.getDetails() == null : this.details.equals(that.getDetails()))
                 && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                 && (this.createdBy == null ? that.getCreatedBy() == null : this.createdBy.equals(that.getCreatedBy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next property, with null counted as 0.
        // Only properties compared in equals() are mixed in, so equal notes get equal hashes. For
        // example, after the first step h is 1000003 ^ bridevanId.hashCode(). The int
        // multiplications are allowed to overflow and wrap.
        int h = 1;
        h *= 1000003;
        h ^= this.bridevanId.hashCode();
        h *= 1000003;
        h ^= (creationDate == null) ? 0 : this.creationDate.hashCode();
        h *= 1000003;
        h ^= (modifiedDate == null) ? 0 : this.modifiedDate.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : this.details.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
        return h;
    }

    static final class Builder extends InfNoteModel.Builder {
        private String bridevanId;
        private Date creationDate;
        private Date modifiedDate;
        private String details;
        private String title;
        private InfUserModel createdBy;
        Builder() {
        }
        /**
         * This copies every property from an existing note, so a caller can change a few fields
         * and build a new instance.
         */
        Builder(InfNoteModel source) {
            this.bridevanId = source.getBridevanId();
            this.creationDate = source.getCreationDate();
            this.modifiedDate = source.getModifiedDate();
            this.details = source.getDetails();
            this.title = source.getTitle();
            this.createdBy = source.getCreatedBy();
        }
        @Override
        public InfNoteModel.Builder bridevanId(String bridevanId) {
            this.bridevanId = bridevanId;
            return this;
        }
        @Override
        public InfNoteModel.Builder creationDate(Date creationDate) {
            this.creationDate = creationDate;
            return this;
        }
        @Override
        public InfNoteModel.Builder modifiedDate(Date modifiedDate) {
            this.modifiedDate = modifiedDate;
            return this;
        }
        @Override
        public InfNoteModel.Builder details(String details) {
            this.details = details;
            return this;
        }
        @Override
        public InfNoteModel.Builder title(String title) {
            this.title = title;
            return this;
        }
        @Override
        public InfNoteModel.Builder createdBy(InfUserModel createdBy) {
            this.createdBy = createdBy;
            return this;
        }
        @Override
        public InfNoteModel build() {
            // Missing required names are collected with a leading space each. The message then
            // reads "Missing required properties: bridevanId".
            String missing = "";
            if (this.bridevanId == null) {
                missing += " bridevanId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InfNoteModel(
                this.bridevanId,
                this.creationDate,
                this.modifiedDate,
                this.details,
                this.title,
                this.createdBy);
        }
    }

}
