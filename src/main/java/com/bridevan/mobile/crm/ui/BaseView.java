/*
 * Empty marker interface that gives view types a shared supertype with no methods.
 */
package com.bridevan.mobile.crm.ui;

public interface BaseView {}
