/*
 * Backs the cash payment screen. It holds the amount typed as cash tendered and shows it raw while
 * the field has focus and as a dollar string otherwise. From that amount and the flow manager's
 * grand total it derives the change due and its color. Focus and text listeners update the stored
 * entry and notify the binding. Pay either records a cash payment and moves on or shows an error,
 * and an empty entry stands for exactly the grand total.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.cash;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.common.core.text.EditableTextWatcher;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.paymentInfoStatus.PaymentInfoStatus;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.BaseAddOrderPaymentViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.CardNumberEditableTextWatcher;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class AddOrderCashPaymentViewModel extends BaseAddOrderPaymentViewModel {
    private static final String TAG = AddOrderCashPaymentViewModel.class.getSimpleName();
    @Inject
    Resources mResources;

    @Inject
    OrderFlowManager mFlowManager;

    /**
     * Raw text of the cash field; null or empty means the grand total is used as the amount
     * tendered.
     */
    private String mEnteredCashTendered;
    private boolean mHasFocus;
    private PaymentInfoStatus mPaymentInfoStatus;

    public AddOrderCashPaymentViewModel() {
        InfApplication.getAddOrderComponent().inject(this);

        mEnteredCashTendered = null;
        mHasFocus = false;
        mPaymentInfoStatus = PaymentInfoStatus.newPaymentInfoStatus(PaymentInfoStatus.PaymentInfoStatusType.CASH);
    }

    /**
     * Pushes the cash payment status to the payment info view each time the screen resumes, if
     * that view is set.
     */
    public void resume() {
        if (null != mAddOrderPaymentInfoView) {
            mAddOrderPaymentInfoView.setStatus(mPaymentInfoStatus);
        }
    }

    @Bindable
    public String getCashTenderedValue() {
        String value = null;

        // Three cases: empty and unfocused shows the grand total, focused shows the raw text, and
        // otherwise the entry is reformatted, with unparseable text giving null.
        if (TextUtils.isEmpty(mEnteredCashTendered) && !mHasFocus) {
            value = CurrencyUtils.formatTrimmedDollarString(mFlowManager.getGrandTotal());
        } else if (mHasFocus) {
            value = mEnteredCashTendered;
        } else {
            try {
                BigDecimal decimalValue = new BigDecimal(mEnteredCashTendered);
                value = CurrencyUtils.formatTrimmedDollarString(decimalValue);
            } catch (NumberFormatException e) {
            }
        }

        return value;
    }

    @Bindable
    public String getChangeDueValue() {
        BigDecimal changeDueDecimalValue = getChangeDue();

        if (null != changeDueDecimalValue) {
            return CurrencyUtils.formatDollarString(changeDueDecimalValue);
        }

        return null;
    }

    @Bindable
    public int getChangeDueTextColor() {
        BigDecimal changeDueDecimalValue = getChangeDue();

        int colorResId = R.color.add_order_payment_info_dark_gray;

        // Negative change, meaning too little cash, is shown in red.
        if (null != changeDueDecimalValue && BigDecimal.ZERO.compareTo(changeDueDecimalValue) > 0) {
            colorResId = R.color.inf_red;
        }

        return mResources.getColor(colorResId);
    }

    /**
     * Cash fields are hidden, and the invalid notice is shown instead, when the order has
     * subscription products.
     */
    public int getCashFieldsVisibility() {
        return hasSubscriptions() ? View.GONE : View.VISIBLE;
    }

    public int getSubscriptionsInvalidVisibility() {
        return hasSubscriptions() ? View.VISIBLE : View.GONE;
    }

    public View.OnFocusChangeListener getCashTenderedFocusChangedListener() {
        return (view, hasFocus) -> {
            mHasFocus = hasFocus;

            if (!hasFocus) {
                try {
                    // Leaving the field rounds the entry to cents, so "5.5" becomes "5.50" and
                    // "5.555" becomes "5.56"; text BigDecimal rejects is left as typed.
                    mEnteredCashTendered = new BigDecimal(mEnteredCashTendered).setScale(2, RoundingMode.HALF_EVEN).toString();
                } catch (NumberFormatException e) {
                }

                calculateChangeDue();
            }

            // data binding id of the cash tendered value
            notifyPropertyChanged(18);
        };
    }

    public EditableTextWatcher getCashTenderedTextChangedListener() {
        // Only afterTextChanged is overridden; typed text is stored only while focused, so text
        // the binding writes into the unfocused field is not taken as input.
        return new CardNumberEditableTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mHasFocus) {
                    mEnteredCashTendered = s.toString();
                }

                calculateChangeDue();
            }
        };
    }

    public void onPayClicked() {
        mAddOrderPaymentInfoView.clearFocus();

        // With a total of 10.00, an entry of 8 gives change of -2.00 and an error quoting the
        // total; an empty entry always passes and pays the total.
        if (isPaymentValid()) {
            mFlowManager.setOrderPayment(OrderPayment.newCashOrderPayment(getCashTendered()));
            continueToNextScreen();
        } else {
            String dollarFormattedGrandTotal = CurrencyUtils.formatDollarString(mFlowManager.getGrandTotal());
            String messageHeader = mResources.getString(R.string.add_order_payment_info_cash_validation_error_title);
            String messageFormat = mResources.getString(R.string.add_order_payment_info_cash_validation_error_message_format, dollarFormattedGrandTotal);

            mAddOrderPaymentInfoView.displayError(messageHeader, messageFormat);
        }
    }

    public boolean hasSubscriptions() {
        return null != mFlowManager && mFlowManager.getHasSubscriptionProducts();
    }

    /**
     * Paying is disabled for orders with subscription products.
     */
    public boolean getMenuOptionEnabled() {
        return !hasSubscriptions();
    }

    @Override
    public OrderFlowManager getFlowManager() {
        return mFlowManager;
    }

    /**
     * An empty entry falls back to the grand total; unparseable text gives null.
     */
    private BigDecimal getCashTendered() {
        BigDecimal decimalValue = null;

        if (!TextUtils.isEmpty(mEnteredCashTendered)) {
            try {
                decimalValue = new BigDecimal(mEnteredCashTendered);
            } catch (NumberFormatException e) {
            }
        } else {
            decimalValue = mFlowManager.getGrandTotal();
        }

        return decimalValue;
    }

    private BigDecimal getChangeDue() {
        BigDecimal cashTenderedDecimalValue = getCashTendered();

        // A null tender counts as zero, so the change is minus the grand total; the result is
        // rounded to cents, e.g. 20 tendered against 12.345 gives 7.66.
        if (null == cashTenderedDecimalValue) {
            cashTenderedDecimalValue = BigDecimal.valueOf(0);
        }

        BigDecimal changeDue = cashTenderedDecimalValue.subtract(mFlowManager.getGrandTotal());
        changeDue = changeDue.setScale(2, RoundingMode.HALF_EVEN);

        return changeDue;
    }

    private void calculateChangeDue() {
        // data binding ids of the change due value and text color
        notifyPropertyChanged(20);
        notifyPropertyChanged(19);
    }

    private boolean isPaymentValid() {
        boolean isValid = true;

        // Only a non-empty entry is checked, and its change due must not be negative.
        if (!TextUtils.isEmpty(mEnteredCashTendered)) {
            BigDecimal changeDue = getChangeDue();

            if (null == changeDue || 0 < BigDecimal.ZERO.compareTo(changeDue)) {
                isValid = false;
            }
        }

        return isValid;
    }
}
