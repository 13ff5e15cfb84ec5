/*
 * Two constants that tag the kind of an OrderDiscount's value; they are serialized by name.
 */
package com.bridevan.mobile.crm.orders;

public enum OrderDiscountType {
    DOLLAR,
    PERCENT
}
