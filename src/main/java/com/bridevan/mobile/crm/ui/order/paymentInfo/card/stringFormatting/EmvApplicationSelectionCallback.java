package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

import com.wepay.android.CardReaderHandler;

/**
 * Passes the selected index on to the card reader's callback.
 */
public class EmvApplicationSelectionCallback implements EmvApplicationSelection {
    private CardReaderHandler.ApplicationSelectionCallback mCallback;

    public EmvApplicationSelectionCallback(CardReaderHandler.ApplicationSelectionCallback callback) {
        mCallback = callback;
    }
    /**
     * Called when user has selected an application from a card's EMV chip data
     *
     * @param indexSelected The index within the app list that user selected
     */
    @Override
    public void selectApplication(int indexSelected) {
        // With no callback set, the selection is ignored.
        if (null != mCallback) {
            mCallback.useApplicationAtIndex(indexSelected);
        }
    }
}
