/*
 * Declares an empty class that has no fields, methods or state.
 */
package com.bridevan.mobile;

public class DataBindingInfo {
}
