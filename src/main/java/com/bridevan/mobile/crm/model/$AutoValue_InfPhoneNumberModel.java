/*
 * Holds a phone number as an immutable value: number, type and extension may each be null, while
 * order is a plain int that Builder requires before build(). Builder starts empty or copies an
 * existing InfPhoneNumberModel, then checks order and passes the values to
 * AutoValue_InfPhoneNumberModel. equals() and hashCode() cover the same four properties, so equal
 * numbers hash alike.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_InfPhoneNumberModel extends InfPhoneNumberModel {

    private final String number;
    private final String type;
    private final String extension;
    private final int order;

    /**
     * There are no null checks, so any of the three strings may be null, and order, being a
     * primitive, always has a value.
     */
    $AutoValue_InfPhoneNumberModel(
        String number,
        String type,
        String extension,
        int order) {
        this.number = number;
        this.type = type;
        this.extension = extension;
        this.order = order;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return "InfPhoneNumberModel{"
            + "number=" + number + ", "
            + "type=" + type + ", "
            + "extension=" + extension + ", "
            + "order=" + order
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InfPhoneNumberModel can be compared through its getters, not only this class. A null
        // string equals only null, and order is compared with ==.
        if (o instanceof InfPhoneNumberModel) {
            InfPhoneNumberModel that = (InfPhoneNumberModel) o;
            return (this.number == null ? that.getNumber() == null : this.number.equals(that.getNumber()))
                 && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                 && (this.extension == null ? that.getExtension() == null : this.extension.equals(that.getExtension()))
                 && this.order == that.getOrder();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next property, with null counted as 0,
        // and int overflow wraps. For example, with number null, h after the first three steps is
        // still 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (number == null) ? 0 : this.number.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (extension == null) ? 0 : this.extension.hashCode();
        h *= 1000003;
        h ^= this.order;
        return h;
    }

    static final class Builder extends InfPhoneNumberModel.Builder {
        private String number;
        private String type;
        private String extension;
        /**
         * Order is boxed so that null can mean it was never set, while an explicit 0 still counts
         * as set.
         */
        private Integer order;
        Builder() {
        }
        /**
         * getOrder() returns an int, so a builder copied from a source always has order set.
         */
        Builder(InfPhoneNumberModel source) {
            this.number = source.getNumber();
            this.type = source.getType();
            this.extension = source.getExtension();
            this.order = source.getOrder();
        }
        @Override
        public InfPhoneNumberModel.Builder number(String number) {
            this.number = number;
            return this;
        }
        @Override
        public InfPhoneNumberModel.Builder type(String type) {
            this.type = type;
            return this;
        }
        @Override
        public InfPhoneNumberModel.Builder extension(String extension) {
            this.extension = extension;
            return this;
        }
        @Override
        public InfPhoneNumberModel.Builder order(int order) {
            this.order = order;
            return this;
        }
        @Override
        public InfPhoneNumberModel build() {
            // Only order is checked. If it is unset, this throws "Missing required properties:
            // order" before the unboxing below could meet null.
            String missing = "";
            if (this.order == null) {
                missing += " order";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InfPhoneNumberModel(
                this.number,
                this.type,
                this.extension,
                this.order);
        }
    }

}
