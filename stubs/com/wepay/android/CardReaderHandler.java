// Stand-in for the WePay SDK's card reader callbacks (the SDK is not served).
package com.wepay.android;

import com.wepay.android.enums.CardReaderStatus;
import com.wepay.android.enums.CurrencyCode;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface CardReaderHandler {
    void onCardReaderSelection(CardReaderSelectionCallback callback, ArrayList<String> cardReaders);

    void onSuccess(PaymentInfo paymentInfo);

    void onError(Error error);

    void onStatusChange(CardReaderStatus status);

    void onReaderResetRequested(CardReaderResetCallback callback);

    void onTransactionInfoRequested(CardReaderTransactionInfoCallback callback);

    void onPayerEmailRequested(CardReaderEmailCallback callback);

    void onEMVApplicationSelectionRequested(ApplicationSelectionCallback callback, ArrayList<String> applications);

    interface CardReaderSelectionCallback {
        void useCardReaderAtIndex(int index);
    }

    interface CardReaderResetCallback {
        void resetCardReader(boolean reset);
    }

    interface CardReaderTransactionInfoCallback {
        void useTransactionInfo(BigDecimal amount, CurrencyCode currencyCode, long accountId);
    }

    interface CardReaderEmailCallback {
        void insertPayerEmail(String email);
    }

    interface ApplicationSelectionCallback {
        void useApplicationAtIndex(int index);
    }
}
