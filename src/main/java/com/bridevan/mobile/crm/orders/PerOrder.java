/*
 * Runtime-retained scope that keeps AddOrderComponent's order and WePay bindings once per
 * component instance.
 */
package com.bridevan.mobile.crm.orders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerOrder {
}
