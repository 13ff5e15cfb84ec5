/*
 * Holds a postal address as an immutable value: eight string properties, each of which may be
 * null, plus a plain int order that Builder requires before build(). Builder starts empty or
 * copies every property from an existing InfPhysicalAddressModel, and setters overwrite single
 * values. build() checks only order and then passes all nine values, in constructor order, to
 * AutoValue_InfPhysicalAddressModel. equals(), hashCode() and toString() cover the same nine
 * properties, so equal addresses hash alike.
 */
package com.bridevan.mobile.crm.model;

abstract class $AutoValue_InfPhysicalAddressModel extends InfPhysicalAddressModel {

    private final String street1;
    private final String street2;
    private final String city;
    private final String state;
    private final String postalCode;
    private final String zipFour;
    private final String country;
    private final String type;
    private final int order;

    /**
     * The constructor stores its arguments without checking them, so any string may be null and
     * order always has a value. The argument order here must match the order used in build().
     */
    $AutoValue_InfPhysicalAddressModel(
        String street1,
        String street2,
        String city,
        String state,
        String postalCode,
        String zipFour,
        String country,
        String type,
        int order) {
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.zipFour = zipFour;
        this.country = country;
        this.type = type;
        this.order = order;
    }

    @Override
    public String getStreet1() {
        return street1;
    }

    @Override
    public String getStreet2() {
        return street2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getZipFour() {
        return zipFour;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public String toString() {
        // String concatenation prints a null property as the text null, so an address with only
        // city and order set prints street1=null, city=Springfield and order=1 within the braces.
        return "InfPhysicalAddressModel{"
            + "street1=" + street1 + ", "
            + "street2=" + street2 + ", "
            + "city=" + city + ", "
            + "state=" + state + ", "
            + "postalCode=" + postalCode + ", "
            + "zipFour=" + zipFour + ", "
            + "country=" + country + ", "
            + "type=" + type + ", "
            + "order=" + order
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InfPhysicalAddressModel is compared through its getters, not only this class. All
        // nine properties must match, a null string equals only null, and order is compared with
        // ==, so two addresses that differ only in order are not equal.
        if (o instanceof InfPhysicalAddressModel) {
            InfPhysicalAddressModel that = (InfPhysicalAddressModel) o;
            return (this.street1 == null ? that.getStreet1() == null : this.street1.equals(that.getStreet1()))
                 && (this.street2 == null ? that.getStreet2() == null : this.street2.equals(that.getStreet2()))
                 && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
                 && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
                 && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
                 && (this.zipFour == null ? that.getZipFour() == null : this.zipFour.equals(that.getZipFour()))
                 && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry()))
                 && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                 && this.order == that.getOrder();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next property, with
        // null counted as 0, and int overflow wraps. The properties go in the same order as in
        // equals(). For example, with street1 null, h after the first three steps is still
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (street1 == null) ? 0 : this.street1.hashCode();
        h *= 1000003;
        h ^= (street2 == null) ? 0 : this.street2.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : this.state.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (zipFour == null) ? 0 : this.zipFour.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        // Order is mixed in as its int value with no null branch, so an order of 0 leaves h
        // unchanged at this step, since x ^ 0 is x.
        h ^= this.order;
        return h;
    }

    static final class Builder extends InfPhysicalAddressModel.Builder {
        private String street1;
        private String street2;
        private String city;
        private String state;
        private String postalCode;
        private String zipFour;
        private String country;
        private String type;
        /**
         * Order is boxed so that null can mean it was never set, while an explicit 0 still counts
         * as set.
         */
        private Integer order;
        Builder() {
        }
        /**
         * getOrder() returns an int that is boxed here, so a builder made from a source always has
         * order set, and build() cannot fail on it.
         */
        Builder(InfPhysicalAddressModel source) {
            this.street1 = source.getStreet1();
            this.street2 = source.getStreet2();
            this.city = source.getCity();
            this.state = source.getState();
            this.postalCode = source.getPostalCode();
            this.zipFour = source.getZipFour();
            this.country = source.getCountry();
            this.type = source.getType();
            this.order = source.getOrder();
        }
        @Override
        public InfPhysicalAddressModel.Builder street1(String street1) {
            this.street1 = street1;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder street2(String street2) {
            this.street2 = street2;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder city(String city) {
            this.city = city;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder state(String state) {
            this.state = state;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder zipFour(String zipFour) {
            this.zipFour = zipFour;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder country(String country) {
            this.country = country;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder type(String type) {
            this.type = type;
            return this;
        }
        @Override
        public InfPhysicalAddressModel.Builder order(int order) {
            this.order = order;
            return this;
        }
        @Override
        public InfPhysicalAddressModel build() {
            // Only order is required. If it is unset, this throws "Missing required properties:
            // order", and every string may still be null.
            String missing = "";
            if (this.order == null) {
                missing += " order";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Because of the check above, this.order is non-null when it is unboxed for the int
            // parameter.
            return new AutoValue_InfPhysicalAddressModel(
                this.street1,
                this.street2,
                this.city,
                this.state,
                this.postalCode,
                this.zipFour,
                this.country,
                this.type,
                this.order);
        }
    }

}
