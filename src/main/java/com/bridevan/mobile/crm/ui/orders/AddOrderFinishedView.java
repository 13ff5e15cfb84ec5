/*
 * Lets the finished-order view model look up string resources and close the screen.
 */
package com.bridevan.mobile.crm.ui.orders;

public interface AddOrderFinishedView
{
    public String getTextValue(int textResId);
    public void finishOrder();
}
