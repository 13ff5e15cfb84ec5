/*
 * Constants DecorEditText reads to place the cursor on focus.
 */
package com.bridevan.mobile.crm.core.widget;

public class CursorGravity {

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    private CursorGravity(){

    }
}
