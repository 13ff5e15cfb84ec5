// Stand-in for the WePay card reader SDK and its tokenization service (not served): a device and a
// payments service, so it reports no card reader connected. Only a test's own calls below connect
// a reader and hand in the card it reads. A token is built from the card data it was handed, and
// tokenizing fails when no valid card number was handed in. Callbacks arrive on the main thread.
package com.wepay.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wepay.android.enums.CardReaderStatus;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.AuthorizationInfo;
import com.wepay.android.models.Config;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.CRC32;

public class WePay {
    public static final int ERROR_NO_CARD_READER = 10001;
    public static final int ERROR_CARD_DECLINED = 10002;
    private static final String KEY_REMEMBERED_READER = "remembered_card_reader";

    // The test's card reader: its name, battery level, and a card waiting to be read.
    private static String sReader;
    private static int sBatteryLevel;
    private static PaymentInfo sCard;
    private static WePay sWaitingForCard;

    private final SharedPreferences mPreferences;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private boolean mActive;
    private CardReaderHandler mCardReaderHandler;
    private TokenizationHandler mTokenizationHandler;
    private AuthorizationHandler mAuthorizationHandler;
    private BigDecimal mAmount;

    public WePay(Config config) {
        mPreferences = config.getContext().getSharedPreferences("wepay_card_reader", Context.MODE_PRIVATE);
    }

    /** Test call: a card reader with this name and battery level is now in reach. */
    public static synchronized void connectTestCardReader(String name, int batteryLevel) {
        sReader = name;
        sBatteryLevel = batteryLevel;
    }

    /** Test call: the connected reader reads this card, now or when a transaction next waits for one. */
    public static void handInTestCard(PaymentInfo card) {
        WePay waiting;
        synchronized (WePay.class) {
            if (sReader == null) {
                return;
            }
            sCard = card;
            waiting = sWaitingForCard;
        }
        if (waiting != null) {
            waiting.post(waiting::readCard);
        }
    }

    /** Test call: the reader goes out of reach and any card not yet read is dropped. */
    public static synchronized void disconnectTestCardReader() {
        sReader = null;
        sCard = null;
        sWaitingForCard = null;
    }

    public String getRememberedCardReader() {
        return mPreferences.getString(KEY_REMEMBERED_READER, null);
    }

    public void startTransactionForReading(CardReaderHandler cardReaderHandler) {
        start(cardReaderHandler, null, null);
    }

    public void startTransactionForTokenizing(CardReaderHandler cardReaderHandler,
            TokenizationHandler tokenizationHandler, AuthorizationHandler authorizationHandler) {
        start(cardReaderHandler, tokenizationHandler, authorizationHandler);
    }

    public void stopCardReader() {
        synchronized (WePay.class) {
            if (sWaitingForCard == this) {
                sWaitingForCard = null;
            }
        }
        if (mActive) {
            mActive = false;
            CardReaderHandler handler = mCardReaderHandler;
            post(() -> handler.onStatusChange(CardReaderStatus.STOPPED));
        }
    }

    public void getCardReaderBatteryLevel(CardReaderHandler cardReaderHandler, BatteryLevelHandler batteryLevelHandler) {
        post(() -> {
            if (!connect(cardReaderHandler, () -> batteryLevelHandler.onBatteryLevel(sBatteryLevel))) {
                batteryLevelHandler.onBatteryLevelError(new Error(ERROR_NO_CARD_READER, "No card reader connected"));
            }
        });
    }

    /** Tokenizes typed card data: answers a token built from it, or an error without a valid number. */
    public void tokenize(PaymentInfo paymentInfo, TokenizationHandler tokenizationHandler) {
        // The token id is worked out on the device from a Luhn check and a CRC32 of the card data,
        // while the WePay SDK sends the card data to the WePay server, which issues the token or
        // the error.
        post(() -> answerToken(paymentInfo, tokenizationHandler));
    }

    private void start(CardReaderHandler cardReaderHandler, TokenizationHandler tokenizationHandler,
            AuthorizationHandler authorizationHandler) {
        mCardReaderHandler = cardReaderHandler;
        mTokenizationHandler = tokenizationHandler;
        mAuthorizationHandler = authorizationHandler;
        mAmount = null;
        mActive = true;
        post(() -> {
            cardReaderHandler.onStatusChange(CardReaderStatus.SEARCHING_FOR_READER);
            if (!connect(cardReaderHandler, this::readerConnected)) {
                mActive = false;
                cardReaderHandler.onStatusChange(CardReaderStatus.NOT_CONNECTED);
            }
        });
    }

    /**
     * Uses the remembered reader when it is the one in reach, else asks the app to choose one.
     * Returns false when no reader is in reach.
     */
    private boolean connect(CardReaderHandler handler, Runnable onConnected) {
        String reader = sReader;
        if (reader == null) {
            return false;
        }
        if (reader.equals(getRememberedCardReader())) {
            onConnected.run();
        } else {
            handler.onCardReaderSelection(index -> post(() -> {
                if (index == 0 && reader.equals(sReader)) {
                    mPreferences.edit().putString(KEY_REMEMBERED_READER, reader).apply();
                    onConnected.run();
                } else {
                    handler.onError(new Error(ERROR_NO_CARD_READER, "No card reader at index " + index));
                }
            }), new ArrayList<>(Collections.singletonList(reader)));
        }
        return true;
    }

    private void readerConnected() {
        if (!mActive) {
            return;
        }
        mCardReaderHandler.onStatusChange(CardReaderStatus.CONNECTED);
        if (mTokenizationHandler == null) {
            waitForCard();
        } else {
            // A charge waits for its amount before the reader takes a card.
            mCardReaderHandler.onTransactionInfoRequested((amount, currencyCode, accountId) -> post(() -> {
                mAmount = amount;
                waitForCard();
            }));
        }
    }

    private void waitForCard() {
        if (!mActive) {
            return;
        }
        mCardReaderHandler.onStatusChange(CardReaderStatus.WAITING_FOR_CARD);
        synchronized (WePay.class) {
            sWaitingForCard = this;
        }
        if (sCard != null) {
            readCard();
        }
    }

    private void readCard() {
        PaymentInfo card;
        synchronized (WePay.class) {
            if (!mActive || sWaitingForCard != this || sCard == null) {
                return;
            }
            card = sCard;
            sCard = null;
            sWaitingForCard = null;
        }
        boolean dipped = card.getPaymentMethod() == PaymentMethod.DIP;
        mCardReaderHandler.onStatusChange(dipped ? CardReaderStatus.CARD_DIPPED : CardReaderStatus.SWIPE_DETECTED);
        mCardReaderHandler.onSuccess(card);
        if (mTokenizationHandler == null) {
            stopCardReader();
            return;
        }
        mCardReaderHandler.onPayerEmailRequested(email -> post(() -> {
            mCardReaderHandler.onStatusChange(dipped ? CardReaderStatus.AUTHORIZING : CardReaderStatus.TOKENIZING);
            // The reader's part (its STOPPED status) ends before the payments service answers.
            stopCardReader();
            post(() -> {
                if (!dipped) {
                    answerToken(card, mTokenizationHandler);
                } else if (isValidNumber(card.getCcNumber())) {
                    // The authorization is made up locally from that token id and the stored
                    // amount, with no call to the payments service that the WePay SDK authorizes a
                    // dipped card with.
                    String tokenId = tokenIdFor(card);
                    mAuthorizationHandler.onAuthorizationSuccess(card,
                            new AuthorizationInfo(mAmount, tokenId, "emv-" + tokenId + "-" + mAmount));
                } else {
                    mAuthorizationHandler.onAuthorizationError(card, new Error(ERROR_CARD_DECLINED, "Card declined"));
                }
            });
        }));
    }

    private static void answerToken(PaymentInfo card, TokenizationHandler handler) {
        if (isValidNumber(card.getCcNumber())) {
            handler.onSuccess(card, new PaymentToken(tokenIdFor(card)));
        } else {
            handler.onError(card, new Error(ERROR_CARD_DECLINED, "Card declined"));
        }
    }

    private static String tokenIdFor(PaymentInfo card) {
        CRC32 crc = new CRC32();
        crc.update(card.cardData().getBytes(StandardCharsets.UTF_8));
        return Long.toString(crc.getValue());
    }

    /** Luhn check of a card number of 12 to 19 digits. */
    private static boolean isValidNumber(String number) {
        if (TextUtils.isEmpty(number) || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
