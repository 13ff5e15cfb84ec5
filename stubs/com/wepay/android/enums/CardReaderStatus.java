// Stand-in for the WePay card reader SDK's reader states (the SDK is not served).
package com.wepay.android.enums;

public enum CardReaderStatus {
    NOT_CONNECTED,
    SEARCHING_FOR_READER,
    CONNECTED,
    CHECKING_READER,
    CONFIGURING_READER,
    WAITING_FOR_CARD,
    SWIPE_DETECTED,
    CARD_DIPPED,
    SHOULD_NOT_SWIPE_EMV_CARD,
    CHIP_ERROR_SWIPE_CARD,
    CHECK_CARD_ORIENTATION,
    SWIPE_ERROR_SWIPE_AGAIN,
    TOKENIZING,
    AUTHORIZING,
    STOPPED
}
