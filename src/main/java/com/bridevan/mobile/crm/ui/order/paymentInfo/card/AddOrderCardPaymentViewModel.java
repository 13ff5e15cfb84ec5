/*
 * Collects a card payment for an order, either from a card reader (swipe or dip) or from card
 * details typed into a data-bound form. Reader events arrive through the SDK handler callbacks and
 * become status updates via setPaymentInfoStatus. Manual entry is checked by onValidateClicked and
 * then tokenized. Both success paths meet in handleValidPaymentInfo, which stores the payment in
 * the flow manager and, after a short delay, either asks for a postal code or continues to the
 * next screen. Two fields carry the shared state: mFormState drives the bindable visibility and
 * enabled getters, and mState records which input path is active. init must run to show the first
 * status and start the reader, and finish stops it.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;

import com.bridevan.common.core.text.EditableTextWatcher;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;
import com.bridevan.mobile.crm.orders.paymentInfoStatus.PaymentInfoStatus;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.CardOrderPayment;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.BaseAddOrderPaymentViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.CardExpirationEditableTextWatcher;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.CardNumberEditableTextWatcher;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.CreditCardStringFormatters;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.EmvApplicationSelectionCallback;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.CurrencyUtils;
import com.wepay.android.AuthorizationHandler;
import com.wepay.android.CardReaderHandler;
import com.wepay.android.TokenizationHandler;
import com.wepay.android.WePay;
import com.wepay.android.enums.CardReaderStatus;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.AuthorizationInfo;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One object serves as tokenization handler, authorization handler and reader handler.
 * startCardReader registers it for all three roles and tokenizeManuallyEnteredCardInformation
 * registers it for tokenization. That is why there are two onSuccess and two onError overloads:
 * the (PaymentInfo, PaymentToken) and (PaymentInfo, Error) pair serves tokenization, and the
 * (PaymentInfo) and (Error) pair serves the reader.
 */
@SuppressWarnings("WeakerAccess")
public class AddOrderCardPaymentViewModel extends BaseAddOrderPaymentViewModel implements TokenizationHandler,
    AuthorizationHandler, CardReaderHandler {

  /**
   * Reader-not-connected status built with true. getPaymentInfoStatus returns it whenever
   * recurring subscriptions are on and the flow is not a PayOrderFlowManager.
   */
  private static final PaymentInfoStatus DEFAULT_PAYMENT_INFO_STATUS =
      PaymentInfoStatus.newReaderNotConnectedPaymentInfoStatus(true);

  /**
   * Delay in milliseconds that handleValidPaymentInfo waits before moving the form on after a
   * payment is accepted.
   */
  public static final int DELAY_HANDLE_VALID_PAYMENT_INFO_MILLIS = 800;

  /**
   * Read by the bindable getters. ENABLED, EDITING and POSTAL_CODE_ENTRY keep the fields enabled.
   * EDITING and TOKENIZING show the card info fields. POSTAL_CODE_ENTRY, EDITING and TOKENIZING
   * show the extra fields. ENABLED and DISABLED show neither group, and DISABLED also disables
   * input.
   */
  private enum FormState {
    ENABLED,
    EDITING,
    TOKENIZING,
    DISABLED,
    POSTAL_CODE_ENTRY
  }

  /**
   * Tracks which input path the current card came from. handleValidPaymentInfo and
   * handlePaymentInfoFailure branch on it.
   */
  private enum CardState {
    CARD_READER_ENTRY,
    CARD_MANUAL_ENTRY,
    VALID_CARD_PAYMENT
  }

  /**
   * Outcome of one field check or of the combined form check. mMessage holds the text shown to the
   * user and is left null when the check passes.
   */
  private class ValidationResult {

    private boolean mValid;
    private String mMessage;

    private ValidationResult() {}

    public boolean isValid() {
      return mValid;
    }

    public void setValid(boolean valid) {
      mValid = valid;
    }

    public String getMessage() {
      return mMessage;
    }

    public void setMessage(String message) {
      mMessage = message;
    }
  }

  @Inject OrderFlowManager mFlowManager;
  @Inject Resources mResources;
  @Inject FeatureFlagManager featureFlagManager;
  /**
   * Two separate SDK instances: mWePayManual is used only to tokenize typed details, and
   * mWePaySwipe only to start and stop the card reader.
   */
  @Inject WePay mWePayManual;
  @Inject WePay mWePaySwipe;
  @Inject AppSettings mAppSettings;

  private AddOrderCardPaymentView mAddOrderCardPaymentView;
  /**
   * mFormState controls what the form shows and allows. mState says whether the reader or manual
   * entry owns the current card.
   */
  private FormState mFormState;
  private CardState mState;

  /**
   * Last status pushed, kept so resume can send it to the view again.
   */
  private PaymentInfoStatus mPaymentInfoStatus;
  /**
   * Holds the number as displayed. It is reformatted on each keystroke and replaced by a masked
   * form after manual tokenization or a reader read. Text containing X is never validated for
   * color.
   */
  private String mEnteredCardNumber;
  private String mEnteredCardExpiration;
  private String mEnteredCardCvv;
  private String mEnteredPostalCode;
  /**
   * Card type reported by a reader read. When set and not UNKNOWN, it takes precedence over the
   * type derived from mEnteredCardNumber for the icon.
   */
  private CreditCardType mCreditCardType;
  /**
   * Set by the reader's TOKENIZING or AUTHORIZING status and cleared by every tokenization or
   * authorization callback. While it is true, a STOPPED status is ignored.
   */
  private boolean mTokenizing;

  private CreditCardStringFormatters.CreditCardNumberFormatter mCreditCardNumberFormatter;
  private CreditCardStringFormatters.CreditCardExpirationDateFormatter mCreditCardExpirationDateFormatter;

  public AddOrderCardPaymentViewModel() {
    // Injection must come first, because getPaymentInfoStatus and later calls read the injected
    // fields. The constructor only sets ENABLED and CARD_READER_ENTRY; the reader is not started
    // until init.
    InfApplication.getAddOrderComponent().inject(this);

    mCreditCardNumberFormatter = new CreditCardStringFormatters.CreditCardNumberFormatter();
    mCreditCardExpirationDateFormatter = new CreditCardStringFormatters.CreditCardExpirationDateFormatter();

    initCardReaderEntry();
  }

  private PaymentInfoStatus getPaymentInfoStatus() {
    // Example: with the flag on and an ordinary order flow, the result is the default status built
    // with true. With the flag off, or in a PayOrderFlowManager flow, the status is built with
    // false if the order has subscription products and true otherwise.
    if (recurringSubscriptionsEnabled() && !(mFlowManager instanceof PayOrderFlowManager)) {
      return DEFAULT_PAYMENT_INFO_STATUS;
    }
    return PaymentInfoStatus.newReaderNotConnectedPaymentInfoStatus(!hasSubscriptions());
  }

  private boolean recurringSubscriptionsEnabled() {
    return featureFlagManager.getFeatureFlag(FeatureFlagManager.FeatureFlag.RECURRING_SUBSCRIPTIONS_ENABLED);
  }

  @Override
  public OrderFlowManager getFlowManager() {
    return mFlowManager;
  }

  public void init() {
    // The status is always stored, but setPaymentInfoStatus forwards it only if
    // mAddOrderPaymentInfoView is already set.
    setPaymentInfoStatus(getPaymentInfoStatus());
    startCardReader();
  }

  public void resume() {
    // Pushes the stored status again; it does not restart the reader.
    setPaymentInfoStatus(mPaymentInfoStatus);
  }

  public void finish() {
    // Pairs with init, which starts the reader through mWePaySwipe.
    stopCardReader();
  }

  @Bindable
  public String getCardNumber() {
    return mEnteredCardNumber;
  }

  @Bindable
  public ColorStateList getCardNumberTextColor() {
    // Starts with the valid color. It switches to the invalid color only when the typed number has
    // reached the full formatted length for its type and still fails validation, so a partly typed
    // number never shows as an error. Empty or masked numbers keep the valid color.
    int colorResouce = R.color.selector_payment_info_field_valid;
    if (!TextUtils.isEmpty(mEnteredCardNumber) && !mEnteredCardNumber.contains("X")) {
      final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
      numberType.setNumber(mEnteredCardNumber);
      final CreditCard creditCard = new CreditCard(numberType);
      if (creditCard.getMaxValidLengthWithFormatting() == mEnteredCardNumber.length() && !creditCard.isValid()) {
        colorResouce = R.color.selector_payment_info_field_invalid;
      }
    }
    return mResources.getColorStateList(colorResouce);
  }

  @Bindable
  public Drawable getCardIconImage() {
    // Falls back to the placeholder only when there is no reader-supplied type and no typed
    // number. With a typed number, the icon comes from the type detected from its digits, even
    // when that type is UNKNOWN.
    @DrawableRes int iconDrawableId = R.drawable.cc_placeholder;

    if (mCreditCardType != null && mCreditCardType != CreditCardType.UNKNOWN) {
      iconDrawableId = mCreditCardType.getCardIconImage();
    }
    else if (!TextUtils.isEmpty(mEnteredCardNumber)) {
      final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
      numberType.setNumber(mEnteredCardNumber);
      final CreditCard creditCard = new CreditCard(numberType);
      final CreditCardType enteredCardType = creditCard.getType();
      iconDrawableId = enteredCardType.getCardIconImage();
    }
    return mResources.getDrawable(iconDrawableId);
  }

  @Bindable
  public String getCardExpiration() {
    return mEnteredCardExpiration;
  }

  @Bindable
  public String getCardCvv() {
    return mEnteredCardCvv;
  }

  @Bindable
  public String getPostalCode() {
    return mEnteredPostalCode;
  }

  public boolean hasSubscriptions() {
    // False when no flow manager is injected.
    return mFlowManager != null && mFlowManager.getHasSubscriptionProducts();
  }

  public View.OnFocusChangeListener getCardNumberFocusChangeListener() {
    // Only the first focus gained outside EDITING acts. It switches to manual entry, clears every
    // field (including a masked reader number) and reveals the card fields. Focus changes while
    // already editing do nothing.
    return (view, hasFocus) -> {
      if (mFormState != FormState.EDITING) {
        if (hasFocus) {
          setFormState(FormState.EDITING);
          mState = CardState.CARD_MANUAL_ENTRY;
          mAddOrderPaymentInfoView.updateMenu();
          clearTextFields();
          updateFormVisibility();
        }
      }
    };
  }

  public EditableTextWatcher getCardNumberTextChangedListener() {
    return new CardNumberEditableTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String cardNumber = s.toString();

        // The formatted text is written back into the field and also kept as the entered number,
        // so both always match.
        final String formattedNumber = mCreditCardNumberFormatter.getFormattedString(cardNumber);
        setText(formattedNumber);
        mEnteredCardNumber = formattedNumber;

        final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
        numberType.setNumber(mEnteredCardNumber);
        final CreditCard creditCard = new CreditCard(numberType);
        // Once the number passes full validation, focus moves to the next field without the user
        // tabbing.
        if (creditCard.isValid()) {
          goToNextField();
        }
        // Both the color and the icon depend on mEnteredCardNumber, so both bindings are refreshed
        // after each edit.
        notifyPropertyChanged(BR.cardNumberTextColor);
        notifyPropertyChanged(BR.cardIconImage);
      }
    };
  }

  @Bindable
  public ColorStateList getCardExpirationTextColor() {
    int colorResouce = R.color.selector_payment_info_field_valid;
    // Five characters is the complete MM/YY form. Shorter input keeps the valid color so it is not
    // flagged while being typed.
    if (mEnteredCardExpiration != null && mEnteredCardExpiration.length() == 5) {
      if (!isExpirationDateValid().isValid()) {
        colorResouce = R.color.selector_payment_info_field_invalid;
      }
    }
    return mResources.getColorStateList(colorResouce);
  }

  public EditableTextWatcher getCardExpirationTextChangedListener() {
    return new CardExpirationEditableTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String expiration = s.toString();

        // Formats the raw text into the MM/YY shape and writes it back, the same way the number
        // watcher does.
        final String formattedNumber = mCreditCardExpirationDateFormatter.getFormattedString(expiration);
        setText(formattedNumber);
        mEnteredCardExpiration = formattedNumber;

        if (mEnteredCardExpiration != null && mEnteredCardExpiration.length() == 5) {
          // Advances only on a complete date that is not expired, so an expired date stays in
          // place with the invalid color.
          if (isExpirationDateValid().isValid()) {
            goToNextField();
          }
        }

        notifyPropertyChanged(BR.cardExpirationTextColor);
      }
    };
  }

  public EditableTextWatcher getCardCvvTextChangedListener() {
    return new EditableTextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
        String cardCvv = s.toString();
        mEnteredCardCvv = cardCvv;

        // The required CVV length comes from the card type detected in the current number, so the
        // check follows whatever number is currently entered.
        final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
        numberType.setNumber(mEnteredCardNumber);
        final CreditCard creditCard = new CreditCard(numberType);
        final int maxLength = creditCard.getType().getValidCvvLength();
        // Advances only on an exact length match, e.g. reaching the full length for the detected
        // type. Shorter input waits and longer input never triggers.
        if (cardCvv.length() == maxLength) {
          goToNextField();
        }
      }
    };
  }

  public EditableTextWatcher getPostalCodeTextChangedListener() {
    return new EditableTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String postalCode = s.toString();
        // Stored raw with no formatting. Only emptiness is checked later, by
        // isPostalCodeFieldPopulated.
        mEnteredPostalCode = postalCode;
      }
    };
  }

  @Bindable
  public int getExtraCardFieldsVisibility() {
    // Visible in POSTAL_CODE_ENTRY, EDITING and TOKENIZING, and hidden in ENABLED and DISABLED.
    return (mFormState != FormState.POSTAL_CODE_ENTRY
        && mFormState != FormState.EDITING
        && mFormState != FormState.TOKENIZING) ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getCardInfoVisibility() {
    // Card detail fields show only while editing or tokenizing. Postal code entry alone does not
    // bring them back.
    return (mFormState != FormState.EDITING && mFormState != FormState.TOKENIZING) ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getMessageVisibility() {
    // The message appears only in POSTAL_CODE_ENTRY and only when recurring subscriptions are
    // enabled.
    return (recurringSubscriptionsEnabled() && mFormState != FormState.EDITING && mFormState == FormState.POSTAL_CODE_ENTRY) ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public boolean getPaymentFieldsEnabled() {
    // TOKENIZING and DISABLED lock the inputs while a request is pending or after a card has been
    // accepted.
    return (mFormState == FormState.ENABLED || mFormState == FormState.EDITING || mFormState == FormState.POSTAL_CODE_ENTRY);
  }

  public void onValidateClicked() {
    final ValidationResult result = isManualEntryFormValid();
    // In postal code entry the card payment already exists, so a valid form only needs the postal
    // code attached. In manual entry the card details still have to be tokenized. Failures show
    // every collected message in one error dialog.
    if (result.isValid()) {
      // only the postal code was requested, the card payment is already set
      if(isZipCodeRequired()) {
        continueToNextScreen();
      } else {
        // the form seems valid, proceed with tokenizing (no UI except for progress)
        setFormState(FormState.TOKENIZING);
        // The status and form state switch before the request starts, so the UI is already locked
        // when a callback arrives.
        setPaymentInfoStatus(PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.TOKENIZING));

        tokenizeManuallyEnteredCardInformation();
      }
    } else {
      final String errorTitle = mResources.getString(R.string.add_order_payment_info_card_validation_error_title);
      final String errorMessage = result.getMessage();
      mAddOrderPaymentInfoView.displayError(errorTitle, errorMessage);
    }
  }

  @Override
  public void continueToNextScreen() {
    // Copies the entered postal code, which may be null, onto the payment stored by
    // handleValidPaymentInfo before the base class moves on. The cast requires that payment to be
    // a CardOrderPayment.
    OrderPayment orderPayment = mFlowManager.getOrderPayment();
    if(orderPayment != null) {
      ((CardOrderPayment) orderPayment).setPostalCode(mEnteredPostalCode);
    }
    super.continueToNextScreen();
  }

  public boolean getMenuOptionEnabled() {
    // The menu action is available while typing card details, or while a postal code is being
    // requested with the flag on.
    return (isZipCodeRequired() || mFormState == FormState.EDITING);
  }

  private ValidationResult isCardNumberFieldValid() {
    final ValidationResult result = new ValidationResult();

    final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
    numberType.setNumber(mEnteredCardNumber);
    final CreditCard creditCard = new CreditCard(numberType);
    final CreditCardType cardType = creditCard.getType();
    // Four networks are accepted and are then checked for validity. UNKNOWN gets a not-recognized
    // message. Any other detected type gets a not-accepted message naming its description.
    switch (cardType)
    {
      case AMEX:
      case MASTERCARD:
      case DISCOVER:
      case VISA:
        if (creditCard.isValid()) {
          result.setValid(true);
        } else {
          result.setValid(false);
          final String errorMessage = mResources.getString(R.string.str_valid_desc_card_number_not_valid);
          result.setMessage(errorMessage);
        }
        break;
      case UNKNOWN: {
        result.setValid(false);
        final String errorMessage = mResources.getString(R.string.str_valid_desc_card_number_not_recognized_type);
        result.setMessage(errorMessage);
        break;
      }
      default: {
        // Show unsupported card type
        result.setValid(false);
        final String errorMessage = mResources.getString(R.string.str_valid_desc_card_number_not_accepted, cardType.getDescription());
        result.setMessage(errorMessage);
      }
    }

    return result;
  }

  private ValidationResult isExpirationDateValid() {
    final ValidationResult result = new ValidationResult();

    final Pair<Integer, Integer> expiration = splitExpirationDateText(mEnteredCardExpiration);
    // Example: if today is month 5 of year 2000+yy, then 05/yy and later months of that year are
    // valid, and 04/yy is expired. Any later year is valid, so a card stays accepted through the
    // whole of its expiry month.
    if (expiration != null && mEnteredCardExpiration.length() == 5) {
      final DateTime now = DateTime.now();
      final boolean expired = (expiration.second > now.getYear() || (expiration.second == now.getYear() && expiration.first >= now.getMonthOfYear())) ? false : true;
      if (!expired) {
        result.setValid(true);
      } else {
        final String errorMessage = mResources.getString(R.string.str_valid_desc_card_expired);
        result.setValid(false);
        result.setMessage(errorMessage);
      }
    } else {
      // Covers empty text, a malformed shape and non-numeric parts, because
      // splitExpirationDateText returns null for all of them.
      final String errorMessage = mResources.getString(R.string.str_valid_desc_invalid_expiration);
      result.setValid(false);
      result.setMessage(errorMessage);
    }
    return result;
  }

  private ValidationResult isCvvFieldValid() {
    final ValidationResult result = new ValidationResult();

    final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
    numberType.setNumber(mEnteredCardNumber);
    final CreditCard creditCard = new CreditCard(numberType);
    final CreditCardType cardType = creditCard.getType();
    final int maxLength = cardType.getValidCvvLength();

    int enteredLength = 0;
    // A null CVV counts as length zero, so it fails unless the required length is zero.
    if (mEnteredCardCvv != null) {
      enteredLength = mEnteredCardCvv.length();
    }

    if (maxLength == enteredLength) {
      result.setValid(true);
    } else {
      // The required length is used both to choose the plural form and as the format argument,
      // e.g. 4 gives the plural text stating four digits.
      final String errorMessage = mResources.getQuantityString(R.plurals.str_valid_desc_invalid_cvv, maxLength, maxLength);
      result.setValid(false);
      result.setMessage(errorMessage);
    }
    return result;
  }

  private ValidationResult isPostalCodeFieldPopulated() {
    final ValidationResult result = new ValidationResult();

    // Any non-empty text passes; no format is enforced.
    if(!TextUtils.isEmpty(mEnteredPostalCode)) {
      result.setValid(true);
    } else {
      final String errorMessage = mResources.getString(R.string.str_valid_desc_invalid_postal_code);
      result.setValid(false);
      result.setMessage(errorMessage);
    }

    return result;
  }

  private boolean isZipCodeRequired() {
    // True only when the flag is on and the form is in postal code entry, i.e. after a reader
    // payment on an order with subscriptions.
    return recurringSubscriptionsEnabled() && mFormState == FormState.POSTAL_CODE_ENTRY;
  }

  // Combines the field validations, joining the messages of all failed ones
  private ValidationResult isManualEntryFormValid() {
    final ValidationResult result = new ValidationResult();

    final List<ValidationResult> results = new ArrayList<>();
    // In postal code entry with the flag on, the card is already tokenized, so only the postal
    // code is checked. Otherwise all four checks run, which means manual entry also requires a
    // postal code.
    if(!isZipCodeRequired() || mFormState == FormState.EDITING) {
      results.add(isCardNumberFieldValid());
      results.add(isExpirationDateValid());
      results.add(isCvvFieldValid());
    }

    results.add(isPostalCodeFieldPopulated());

    final StringBuilder messageBuilder = new StringBuilder();
    boolean valid = true;
    for (ValidationResult aResult : results) {
      if (!aResult.isValid()) {
        messageBuilder.append(aResult.getMessage());
        messageBuilder.append('\n');
        valid = false;
      }
    }

    // Removes the trailing newline. For example, two failures build A\nB\n and become A\nB. With
    // no failures the message stays null.
    final int length = messageBuilder.length();
    final String message = length > 0 ? messageBuilder.substring(0, length - 1) : null;
    result.setValid(valid);
    result.setMessage(message);

    return result;
  }

  private Pair<Integer, Integer> splitExpirationDateText(String expirationDateText) {
    // Turns MM/YY into (month, 2000 + YY), e.g. a YY of 31 becomes 2031. Returns null for empty
    // text, text that does not split into exactly two 2-character parts, or parts that are not
    // integers. In that last case the parts are logged.
    Pair<Integer, Integer> expiration = null;

    if (!TextUtils.isEmpty(expirationDateText)) {
      final String[] expirationDateParts = expirationDateText.split("/");
      if(expirationDateParts != null && expirationDateParts.length == 2
          && expirationDateParts[0].length() == 2 && expirationDateParts[1].length() == 2) {

        try {
          final int month = Integer.parseInt(expirationDateParts[0]);
          final int year = Integer.parseInt(expirationDateParts[1]) + 2000;
          expiration = new Pair<>(month, year);
        }
        catch (NumberFormatException e) {
          Timber.e("Invalid month/year: (%s, %s)", expirationDateParts[0], expirationDateParts[1]);
        }
      }
    }
    return expiration;
  }

  private void tokenizeManuallyEnteredCardInformation() {
    // Reparses the expiration rather than relying on earlier validation. If it no longer parses,
    // no request is sent.
    final Pair<Integer, Integer> expiration = splitExpirationDateText(mEnteredCardExpiration);
    if (expiration != null) {
      final CreditCard.NumberType numberType = CreditCard.NumberType.UNMASKED;
      numberType.setNumber(mEnteredCardNumber);
      final CreditCard creditCard = new CreditCard(numberType);

      // When the postal code is empty the address is null, and that null is passed into
      // PaymentInfo.
      final Address address = buildAddress(mEnteredPostalCode);

      // A MANUAL payment info with a four-digit year string. mWePayManual reports back to this
      // object, either through onSuccess(PaymentInfo, PaymentToken) or onError(PaymentInfo,
      // Error).
      final PaymentInfo paymentInfo = new PaymentInfo(
          "Virtual",
          "Terminal Android",
          null,
          "",
          address,
          null,
          PaymentMethod.MANUAL,
          creditCard.getNumber(),
          mEnteredCardCvv,
          Integer.toString(expiration.first),
          Integer.toString(expiration.second),
          true);

      mWePayManual.tokenize(paymentInfo, this);
    }
  }

  private Address buildAddress(String postalCode) {
    // Uses the device locale and sets only the postal code; every other address field stays unset.
    Address address = null;

    if (!TextUtils.isEmpty(postalCode)) {
      address = new Address(Locale.getDefault());
      address.setPostalCode(postalCode);
    }

    return address;
  }

  /**
   * A helper method to notify the flow manager of a valid order payment and update the UI
   *
   * @param paymentInfo  The payment information associated with the card payment
   * @param token        The token associated with the card payment
   */
  private void handleValidPaymentInfo(PaymentInfo paymentInfo, OrderPaymentToken token) {
    // Stored before any UI change, so the payment is already available when continueToNextScreen
    // runs after the delay.
    mFlowManager.setOrderPayment(OrderPayment.newCardOrderPayment(paymentInfo, token));

    if (mState != null) {
      switch (mState) {
        case CARD_READER_ENTRY: {
          setPaymentInfoStatus(PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.CARD_READ_SUCCESSFUL));
          break;
        }
        case CARD_MANUAL_ENTRY: {
          // Only a manually entered card is masked and locked. Reader cards are already shown
          // masked by the reader onSuccess.
          if (paymentInfo.getPaymentMethod() == PaymentMethod.MANUAL) {
            setPaymentInfoStatus(PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.VALID_CARD));

            // Show the entered number masked once it has been tokenized
            final CreditCard.NumberType numberType = CreditCard.NumberType.MASKED;
            numberType.setNumber(mEnteredCardNumber);
            final CreditCard creditCard = new CreditCard(numberType);
            final String maskedFormattedNumber = creditCard.getMaskedFormattedString();
            mEnteredCardNumber = maskedFormattedNumber;
            mAddOrderCardPaymentView.setCardNumber(maskedFormattedNumber);
            setFormState(FormState.DISABLED);
          }
          break;
        }
      }

      // Computed now, not inside the timer. Only reader payments on orders with subscription
      // products stop for a postal code; every other case moves straight on.
      final boolean hasSubscription = mState == CardState.CARD_READER_ENTRY && hasSubscriptions();

      // Short delay before asking for the postal code or moving on
      Observable.timer(DELAY_HANDLE_VALID_PAYMENT_INFO_MILLIS, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(timer -> {
            // Postal code entry shows the extra fields, and with the flag on it enables the menu.
            // onValidateClicked then checks only the postal code and continues.
            if (hasSubscription) {
              setFormState(FormState.POSTAL_CODE_ENTRY);
            } else {
              // Moves to the next screen first, then re-enables the form so it is usable if the
              // user returns.
              continueToNextScreen();
              setFormState(FormState.ENABLED);
            }
          });
    }
  }

  private void updateFormVisibility() {
    // Refreshes every getter that depends on mFormState and rebuilds the menu, whose enabled state
    // also reads mFormState.
    notifyPropertyChanged(BR.extraCardFieldsVisibility);
    notifyPropertyChanged(BR.cardInfoVisibility);
    notifyPropertyChanged(BR.messageVisibility);
    if(mAddOrderPaymentInfoView != null) {
      mAddOrderPaymentInfoView.updateMenu();
    }
  }

  private void handlePaymentInfoFailure(Error error) {
    // A reader failure wipes the fields and shows the error as a reader error. A manual failure
    // keeps the typed values and returns to EDITING so the user can correct them. Any other state
    // pushes a null status.
    PaymentInfoStatus newStatus = null;

    switch (mState) {
      case CARD_READER_ENTRY: {
        newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(error.getLocalizedMessage());
        clearTextFields();
        break;
      }
      case CARD_MANUAL_ENTRY: {
        newStatus = PaymentInfoStatus.newOtherErrorPaymentInfoStatus(error.getLocalizedMessage());
        setFormState(FormState.EDITING);
        mAddOrderPaymentInfoView.updateMenu();
        break;
      }
      default:
        break;
    }

    setPaymentInfoStatus(newStatus);
  }

  private void clearTextFields() {
    // All four values are cleared together and then re-notified, so the bound fields empty as
    // well.
    mEnteredCardNumber = null;
    mEnteredCardExpiration = null;
    mEnteredCardCvv = null;
    mEnteredPostalCode = null;
    notifyFormFields();
  }

  private void setFormState(FormState formState) {
    // Every form state change goes through here so the enabled and visibility bindings stay in
    // step. onStatusChange is the exception: it assigns mFormState directly.
    Timber.d("setFormState() called with: formState = [%s]", formState);
    mFormState = formState;
    notifyPropertyChanged(BR.paymentFieldsEnabled);
    updateFormVisibility();
  }

  private void notifyFormFields() {
    notifyPropertyChanged(BR.cardNumber);
    notifyPropertyChanged(BR.cardExpiration);
    notifyPropertyChanged(BR.cardCvv);
    notifyPropertyChanged(BR.postalCode);
  }

  /*
  **************************************
  Card Reader Entry
  **************************************
   */

  private void startCardReader() {
    Timber.v("Starting card reader");
    // Without recurring subscriptions enabled, the reader is not started for orders with subscriptions
    if(recurringSubscriptionsEnabled() || !hasSubscriptions()){
      // This object is passed as the reader, tokenization and authorization handler, so every
      // reader-driven callback below is delivered here.
      mWePaySwipe.startTransactionForTokenizing(this, this, this);
    } else {
      Timber.d("Card reader won't start because order has subscriptions.");
    }
  }

  private void stopCardReader() {
    Timber.v("Stopping card reader");
    mWePaySwipe.stopCardReader();
  }

  private void updateCardLogo(CreditCardType type) {
    // Setting the type makes it override the number-derived icon in getCardIconImage.
    mCreditCardType = type;
    notifyPropertyChanged(BR.cardIconImage);
  }

  private void resetToCardReaderEntryMode() {
    // Sets mState before initCardReaderEntry, which also sets it. Clearing the stored payment
    // means an earlier card is not used after the reset.
    mState = CardState.CARD_READER_ENTRY;
    initCardReaderEntry();

    // Unset order payment
    mFlowManager.setOrderPayment(null);

    setPaymentInfoStatus(getPaymentInfoStatus());
    startCardReader();
  }

  private void initCardReaderEntry() {
    // Resets only local state. It does not touch the reader or the stored payment.
    setFormState(FormState.ENABLED);
    mState = CardState.CARD_READER_ENTRY;
  }

  private void setPaymentInfoStatus(PaymentInfoStatus status) {
    // The status is always remembered, even when there is no view yet, so resume can deliver it
    // later.
    mPaymentInfoStatus = status;

    if(mAddOrderPaymentInfoView != null) {
      mAddOrderPaymentInfoView.setStatus(status);
    }
  }

  public void setAddOrderCardPaymentView(AddOrderCardPaymentView addOrderCardPaymentView) {
    mAddOrderCardPaymentView = addOrderCardPaymentView;
  }

  /*
  **************************************
  TokenizationHandler Interface
  **************************************
   */

  @Override
  public void onSuccess(PaymentInfo paymentInfo, PaymentToken paymentToken) {
    Timber.v("TokenizationHandler onSuccess");
    mTokenizing = false;
    // The token id must parse as a long. A null or non-numeric id throws, is caught, and is
    // treated the same as a missing token: the form goes back to EDITING and a token failure
    // status is shown.
    Long tokenId = null;
    try {
      tokenId = Long.parseLong(paymentToken.getTokenId());
    } catch (Exception ignored) {
    }

    if(tokenId != null) {
      final OrderPaymentToken orderPaymentToken = OrderPaymentToken.newStandardCardOrderPaymentToken(tokenId);
      handleValidPaymentInfo(paymentInfo, orderPaymentToken);
    } else {
      setFormState(FormState.EDITING);
      final String label = mResources.getString(R.string.add_order_payment_info_card_status_card_token_failure);
      setPaymentInfoStatus(PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(label));
    }
  }

  @Override
  public void onError(PaymentInfo paymentInfo, Error error) {
    Timber.v("TokenizationHandler onError: %s", error.toString());
    mTokenizing = false;
    handlePaymentInfoFailure(error);
  }

  /*
  **************************************
  AuthorizationHandler Interface
  **************************************
   */

  @Override
  public void onEMVApplicationSelectionRequested(ApplicationSelectionCallback applicationSelectionCallback, ArrayList<String> arrayList) {
    Timber.v("AuthorizationHandler onEMVApplicationSelectionRequested");
    Timber.d("onEMVApplicationSelectionRequested() called with: callback = [%s], applications = [%s]", applicationSelectionCallback, TextUtils.join(", ", arrayList));
    // The raw callback is wrapped before being handed to the view, which shows the list of
    // applications for the user to choose from.
    mAddOrderCardPaymentView.displayEMVApplicationsList(arrayList, new EmvApplicationSelectionCallback(applicationSelectionCallback));
  }

  @Override
  public void onAuthorizationSuccess(PaymentInfo paymentInfo, AuthorizationInfo authorizationInfo) {
    Timber.v("AuthorizationHandler onAuthorizationSuccess");
    mTokenizing = false;
    // Same parsing rule as tokenization. The EMV token also carries the transaction token from the
    // authorization.
    Long tokenId = null;
    try {
      tokenId = Long.parseLong(authorizationInfo.getTokenId());
    } catch (Exception ignored) {
    }

    if(tokenId != null) {
      final OrderPaymentToken orderPaymentToken = OrderPaymentToken.newEmvCardOrderPaymentToken(tokenId, authorizationInfo.getTransactionToken());
      handleValidPaymentInfo(paymentInfo, orderPaymentToken);
    } else {
      setFormState(FormState.EDITING);
      final String label = mResources.getString(R.string.add_order_payment_info_card_status_card_token_failure);
      setPaymentInfoStatus(PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(label));
    }
  }

  @Override
  public void onAuthorizationError(PaymentInfo paymentInfo, Error error) {
    Timber.v("AuthorizationHandler onAuthorizationError");
    mTokenizing = false;
    handlePaymentInfoFailure(error);
  }

  /*
  **************************************
  CardReaderHandler Interface
  **************************************
   */

  @Override
  public void onCardReaderSelection(CardReaderSelectionCallback cardReaderSelectionCallback, ArrayList<String> readers) {
    Timber.d("onCardReaderSelection() called with: callback = [%s], readers = [%s]", cardReaderSelectionCallback, TextUtils.join(", ", readers));
    // A choice is shown only when there is more than one reader. With zero or one reader, or a
    // null list, index 0 is picked at once.
    if(readers != null && readers.size() > 1) {
      mAddOrderCardPaymentView.displayCardSelectionList(readers, index -> cardReaderSelectionCallback.useCardReaderAtIndex(index));
    } else {
      cardReaderSelectionCallback.useCardReaderAtIndex(0);
    }
  }

  @Override
  public void onSuccess(PaymentInfo paymentInfo) {
    Timber.v("CardReaderHandler onSuccess");
    // Locks the form and shows the description as a masked number, with spaces turned into X
    // before masking. The payment itself is stored only through a tokenization or authorization
    // success callback.
    setFormState(FormState.DISABLED);
    final CreditCard.NumberType numberType = CreditCard.NumberType.MASKED;
    numberType.setNumber(paymentInfo.getPaymentDescription().replace(' ', 'X'));
    final CreditCard creditCard = new CreditCard(numberType);
    mEnteredCardNumber = creditCard.getFormattedString();
    updateCardLogo(creditCard.getType());
    notifyFormFields();
  }

  @Override
  public void onError(Error error) {
    Timber.v("CardReaderHandler onError: %s", error.toString());
    PaymentInfoStatus newStatus;

    // An error with a code gets the generic read-failed status. An error without a code gets the
    // unsupported-read message instead.
    if (error.getErrorCode() != null) {
      newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.CARD_READ_FAILED);
    } else {
      final String statusLabel = mResources.getString(R.string.add_order_payment_info_card_status_error_read_error_unsupported);
      newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel);
    }

    setPaymentInfoStatus(newStatus);
  }

  @Override
  public void onStatusChange(CardReaderStatus status) {
    Timber.v("CardReaderHandler onStatusChange: %s", status);
    PaymentInfoStatus newStatus = null;

    // Maps each reader status to a UI status. Statuses not listed leave newStatus null.
    switch (status) {
      case NOT_CONNECTED: {
        newStatus = getPaymentInfoStatus();
        break;
      }
      case SEARCHING_FOR_READER: {
        newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.SEARCHING);
        break;
      }
      case CONNECTED:
      case CHECKING_READER:
      case CONFIGURING_READER: {
        newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.READER_CONNECTED);
        break;
      }
      case WAITING_FOR_CARD: {
        newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.READER_READY);
        break;
      }
      case SWIPE_DETECTED:
      case CARD_DIPPED: {
        // A card event makes the reader path active again, even after manual editing, and sets
        // mFormState without notifying the bindings.
        mState = CardState.CARD_READER_ENTRY;
        mFormState = FormState.TOKENIZING;
        newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.SWIPE_DETECTED);
        break;
      }
      case SHOULD_NOT_SWIPE_EMV_CARD: {
        final String statusLabel = mResources.getString(R.string.add_order_payment_info_card_status_error_req_dip_card);
        newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel);
        break;
      }
      case CHIP_ERROR_SWIPE_CARD: {
        final String statusLabel = mResources.getString(R.string.add_order_payment_info_card_status_error_req_swipe_card);
        newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel);
        break;
      }
      case CHECK_CARD_ORIENTATION: {
        final String statusLabel = mResources.getString(R.string.add_order_payment_info_card_status_error_card_orientation);
        newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel);
        break;
      }
      case SWIPE_ERROR_SWIPE_AGAIN: {
        final String statusLabel = mResources.getString(R.string.add_order_payment_info_card_status_error_invalid_swipe);
        newStatus = PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel);
        break;
      }
      case TOKENIZING:
      case AUTHORIZING: {
        // This flag is cleared only by the tokenization and authorization callbacks. Until then it tells the STOPPED
        // case apart from a real reader stop.
        mTokenizing = true;
        newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.TOKENIZING);
        break;
      }
      case STOPPED: {
        // While tokenizing, a STOPPED event returns early without pushing any status. This keeps
        // the TOKENIZING status visible until a callback arrives.
        if (!mTokenizing) {
          newStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.READER_STOPPED);
        } else {
          // no op
          return;
        }
        break;
      }
    }

    setPaymentInfoStatus(newStatus);
  }

  @Override
  public void onReaderResetRequested(CardReaderResetCallback cardReaderResetCallback) {
    Timber.v("CardReaderHandler onReaderResetRequested");
    // Calls resetCardReader with false on every request.
    cardReaderResetCallback.resetCardReader(false);
  }

  @Override
  public void onTransactionInfoRequested(CardReaderTransactionInfoCallback cardReaderTransactionInfoCallback) {
    Timber.v("CardReaderHandler onTransactionInfoRequested");
    final int infAccountId = mAppSettings.getInfusionPayAccountId();
    // An account id of -1 shows a missing-account error. With a valid id but a null grand total,
    // no transaction info is supplied at all.
    if(infAccountId != -1) {
      final BigDecimal amount = mFlowManager.getGrandTotal();
      if(amount != null) {
        // Rounds to two places using banker's rounding, e.g. 10.005 becomes 10.00 and 10.015
        // becomes 10.02.
        final BigDecimal transactionAmount = amount.setScale(2, RoundingMode.HALF_EVEN);
        cardReaderTransactionInfoCallback.useTransactionInfo(transactionAmount, CurrencyUtils.ISO4217_CURRENCY_CODE, infAccountId);
      }
    } else {
      final String statusLabel
          = mResources.getString(R.string.add_order_payment_info_card_status_missing_inf_payment_account_id);
      setPaymentInfoStatus(PaymentInfoStatus.newOtherCardReaderErrorPaymentInfoStatus(statusLabel));
    }
  }

  @Override
  public void onPayerEmailRequested(CardReaderEmailCallback cardReaderEmailCallback) {
    Timber.v("CardReaderHandler onPayerEmailRequested");
    // No payer email is ever supplied to the reader.
    cardReaderEmailCallback.insertPayerEmail(null);
  }

  /*
  **************************************
  View Data Binding Interface
  **************************************
   */

  public void onStatusViewClick() {
    final PaymentInfoStatus.PaymentInfoStatusType type = mAddOrderPaymentInfoView.getStatus().getPaymentInfoStatusType();
    // The first four cases have empty blocks with no break, so they fall through to the reset.
    // Tapping the status after a success or an error restarts reader entry, and every other status
    // type is ignored.
    switch (type) {
      case VALID_CARD: {}
      case CARD_READ_SUCCESSFUL: {}
      case READER_STOPPED: {}
      case NETWORK_ERROR: {}
      case OTHER_CARD_READER_ERROR: {
        resetToCardReaderEntryMode();
        break;
      }
    }
  }
}
