package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

/**
 * Receives the user's choice when an EMV chip offers more than one application.
 */
public interface EmvApplicationSelection {
    /**
     * Called when user has selected an application from an EMV chip
     *
     * @param indexSelected The index within the app list that user selected
     */
    void selectApplication(int indexSelected);
}
