package com.bridevan.mobile.crm.ui.settings;

import com.wepay.android.CardReaderHandler;

import java.util.ArrayList;

/**
 * An interface that enables view interaction within the {@link CardReaderSettingsViewModel}
 */
public interface CardReaderSettingsView {
    /**
     * Called for errors reported while a search is running; the view model has already logged
     * them.
     */
    void onError(com.wepay.android.models.Error error);

    /**
     * Triggered when the WePay SDK has found card readers and one needs to be chosen
     * @param cardSelectionCallback the callback that needs to be executed with the selected device
     * @param cardReaders a list of card readers available to select
     */
    void onCardReaderSelection(CardReaderHandler.CardReaderSelectionCallback cardSelectionCallback, ArrayList<String> cardReaders);
}
