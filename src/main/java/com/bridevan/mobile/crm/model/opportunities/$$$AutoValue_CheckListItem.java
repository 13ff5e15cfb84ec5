/*
 * Holds the values of a CheckListItem as an immutable value: six final fields are set once by the
 * constructor, read through getters, and combined field by field in toString, equals and hashCode.
 * The nested Builder collects the same values in boxed fields, so an unset value stays null. Its
 * build() rejects a missing id, instanceId, itemOrder or required, lets doneDate and description
 * stay null, and hands the values to AutoValue_CheckListItem. The SerializedName annotations on
 * three getters give the snake_case JSON names.
 */
package com.bridevan.mobile.crm.model.opportunities;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class $$$AutoValue_CheckListItem extends CheckListItem {
    private final int id;
    private final int instanceId;
    private final DateTime doneDate;
    private final int itemOrder;
    private final String description;
    private final boolean required;

    $$$AutoValue_CheckListItem(int id, int instanceId, DateTime doneDate, int itemOrder, String description,
            boolean required) {
        this.id = id;
        this.instanceId = instanceId;
        this.doneDate = doneDate;
        this.itemOrder = itemOrder;
        this.description = description;
        this.required = required;
    }

    @Override
    public int getId() {
        return id;
    }

    @SerializedName("instance_id")
    @Override
    public int getInstanceId() {
        return instanceId;
    }

    @SerializedName("done_date")
    @Override
    public DateTime getDoneDate() {
        return doneDate;
    }

    @SerializedName("item_order")
    @Override
    public int getItemOrder() {
        return itemOrder;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean getRequired() {
        return required;
    }

    @Override
    public String toString() {
        return "CheckListItem{" +
                "id=" + id +
                ", instanceId=" + instanceId +
                ", doneDate=" + doneDate +
                ", itemOrder=" + itemOrder +
                ", description=" + description +
                ", required=" + required +
                "}";
    }

    /**
     * Accepts any CheckListItem, not only this class, and reads the other side through its
     * getters. doneDate and description are compared null-safely, so two nulls match while a null
     * against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CheckListItem) {
            CheckListItem that = (CheckListItem) o;
            return (this.id == that.getId())
                    && (this.instanceId == that.getInstanceId())
                    && ((this.doneDate == null) ? (that.getDoneDate() == null) : this.doneDate.equals(that.getDoneDate()))
                    && (this.itemOrder == that.getItemOrder())
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                    && (this.required == that.getRequired());
        }
        return false;
    }

    /**
     * Folds the fields in declaration order by multiplying by 1000003 and then XORing in the next
     * field's hash. For id = 1, h goes from 1 to 1000003, then 1000003 ^ 1 = 1000002. Null objects
     * contribute 0, and required contributes 1231 or 1237, the values Boolean.hashCode uses.
     * Because the fields match the ones equals compares, equal items get equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= instanceId;
        h *= 1000003;
        h ^= (doneDate == null) ? 0 : this.doneDate.hashCode();
        h *= 1000003;
        h ^= itemOrder;
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= required ? 1231 : 1237;
        return h;
    }

    /**
     * The fields are boxed so that build() can tell a property that was never set (null) from one
     * set to 0 or false.
     */
    static final class Builder extends CheckListItem.Builder {
        private Integer id;
        private Integer instanceId;
        private DateTime doneDate;
        private Integer itemOrder;
        private String description;
        private Boolean required;

        Builder() {
        }

        /**
         * Starts from an existing item and boxes every int and boolean. A builder made this way
         * therefore passes build()'s checks even if no setter is called.
         */
        Builder(CheckListItem source) {
            this.id = source.getId();
            this.instanceId = source.getInstanceId();
            this.doneDate = source.getDoneDate();
            this.itemOrder = source.getItemOrder();
            this.description = source.getDescription();
            this.required = source.getRequired();
        }

        @Override
        public CheckListItem.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public CheckListItem.Builder instanceId(int instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        @Override
        public CheckListItem.Builder doneDate(DateTime doneDate) {
            this.doneDate = doneDate;
            return this;
        }

        @Override
        public CheckListItem.Builder itemOrder(int itemOrder) {
            this.itemOrder = itemOrder;
            return this;
        }

        @Override
        public CheckListItem.Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public CheckListItem.Builder required(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * Adds the name of each unset mandatory property to one message. For example, with id and
         * required unset it throws "Missing required properties: id required". doneDate and
         * description are not checked and may reach the constructor as null.
         */
        @Override
        public CheckListItem build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (instanceId == null) {
                missing += " instanceId";
            }
            if (itemOrder == null) {
                missing += " itemOrder";
            }
            if (required == null) {
                missing += " required";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CheckListItem(
                    this.id,
                    this.instanceId,
                    this.doneDate,
                    this.itemOrder,
                    this.description,
                    this.required);
        }
    }
}
