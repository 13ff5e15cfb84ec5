/*
 * Holds the status banner above the payment pages. It maps a PaymentInfoStatus to a message string
 * and a resolved background color, exposed through bindable getters. It also formats the order
 * total for the title and gives the banner a click listener that forwards to the view.
 * setAddOrderPaymentInfoView must be called before the banner can be tapped. setStatus makes a
 * successful card read sticky until the reader disconnects.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.paymentInfoStatus.PaymentInfoStatus;
import com.bridevan.mobile.crm.orders.paymentInfoStatus.ReaderNotConnectedPaymentInfoStatus;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import javax.inject.Inject;

public class AddOrderPaymentInfoViewModel extends BaseScreenViewModel {

    /**
     * This field and mFlowManager are filled in the constructor through the add-order component.
     */
    @Inject
    Resources mResources;

    @Inject
    OrderFlowManager mFlowManager;

    private AddOrderPaymentInfoView mAddOrderPaymentInfoView;
    private PaymentInfoStatus mPaymentInfoStatus;

    /**
     * A resolved color value, not a resource ID; it is 0 when there is no status.
     */
    private int mStatusBackground;
    private String mStatusMessage;

    public AddOrderPaymentInfoViewModel() {
        InfApplication.getAddOrderComponent().inject(this);
    }

    @Bindable
    public int getStatusAreaBackground() {
        return mStatusBackground;
    }

    @Bindable
    public String getStatusMessage() {
        return mStatusMessage;
    }

    /**
     * Formats the flow manager's grand total through CurrencyUtils, and returns null if the flow
     * manager was not injected.
     */
    public String getOrderTotal() {
        if (mFlowManager != null) {
            return CurrencyUtils.formatDollarString(mFlowManager.getGrandTotal());
        }
        return null;
    }

    public View.OnClickListener getStatusClickListener() {
        // The lambda reads the view field at click time, so a view set after the listener is
        // created is still the one called.
        return v -> mAddOrderPaymentInfoView.onStatusViewClick();
    }

    public void setStatus(PaymentInfoStatus paymentInfoStatus) {
        PaymentInfoStatus.PaymentInfoStatusType oldStatusType = null;
        PaymentInfoStatus.PaymentInfoStatusType newStatusType = null;
        if (mPaymentInfoStatus != null) {
            oldStatusType = mPaymentInfoStatus.getPaymentInfoStatusType();
        }
        if (paymentInfoStatus != null) {
            newStatusType = paymentInfoStatus.getPaymentInfoStatusType();
        }

        //Make sure that we don't overwrite the card success status unless we're disconnecting
        if (oldStatusType == null
                || oldStatusType != PaymentInfoStatus.PaymentInfoStatusType.CARD_READ_SUCCESSFUL
                || newStatusType == PaymentInfoStatus.PaymentInfoStatusType.READER_NOT_CONNECTED) {

            // Reached when there is no earlier status, the earlier one is not
            // CARD_READ_SUCCESSFUL, or the new one is READER_NOT_CONNECTED. For example, an
            // earlier CARD_READ_SUCCESSFUL followed by READER_READY is dropped, and the banner
            // stays unchanged. A null status in that case is dropped too, since null is not
            // READER_NOT_CONNECTED.
            mPaymentInfoStatus = paymentInfoStatus;

            // Without a status, no resources are looked up and the banner is cleared.
            int messageResourceId = 0;
            // Red is the fallback for branches that set no color: READER_STOPPED,
            // CARD_READ_FAILED, NETWORK_ERROR, OTHER_CARD_READER_ERROR and the default branch.
            int backgroundColor = R.color.inf_red25;
            String error = null;
            if (mPaymentInfoStatus != null) {
                PaymentInfoStatus.PaymentInfoStatusType paymentInfoStatusType = mPaymentInfoStatus.getPaymentInfoStatusType();
                switch (paymentInfoStatusType) {
                    case READER_NOT_CONNECTED:
                        // The cast requires that a status of this type is a
                        // ReaderNotConnectedPaymentInfoStatus. Its support flag chooses between
                        // the two not-connected messages.
                        boolean isReaderSupported = ((ReaderNotConnectedPaymentInfoStatus) paymentInfoStatus).isReaderSupported();
                        messageResourceId = isReaderSupported ? R.string.add_order_payment_info_card_status_reader_not_connected : R.string.add_order_payment_info_card_status_reader_not_connected_not_supported;
                        backgroundColor = R.color.inf_slate_gray;
                        break;
                    case READER_STOPPED:
                        messageResourceId = R.string.add_order_payment_info_card_status_reader_stopped;
                        break;
                    case READER_CONNECTED:
                        messageResourceId = R.string.add_order_payment_info_card_status_reader_connected;
                        backgroundColor = R.color.inf_yellow50;
                        break;
                    case READER_READY:
                        backgroundColor = R.color.inf_key_lime;
                        messageResourceId = R.string.add_order_payment_info_card_status_reader_ready;
                        break;
                    case SWIPE_DETECTED:
                        backgroundColor = R.color.inf_yellow50;
                        messageResourceId = R.string.add_order_payment_info_card_status_swipe_detected;
                        break;
                    case TOKENIZING:
                        backgroundColor = R.color.inf_yellow50;
                        messageResourceId = R.string.add_order_payment_info_card_status_tokenizing;
                        break;
                    case CASH:
                        // The cash page uses the platform's white, not an app color.
                        backgroundColor = android.R.color.white;
                        messageResourceId = R.string.add_order_payment_info_cash_status_tap_pay;
                        break;
                    case VALID_CARD:
                        backgroundColor = R.color.inf_key_lime;
                        messageResourceId = R.string.add_order_payment_info_card_status_valid_card;
                        break;
                    case CARD_READ_SUCCESSFUL:
                        backgroundColor = R.color.inf_key_lime;
                        messageResourceId = R.string.add_order_payment_info_card_status_card_read_successful;
                        break;
                    case CARD_READ_FAILED:
                        messageResourceId = R.string.add_order_payment_info_card_status_card_read_failed;
                        break;
                    case SEARCHING:
                        backgroundColor = R.color.inf_slate_gray;
                        messageResourceId = R.string.add_order_payment_info_card_status_searching;
                        break;
                    case NETWORK_ERROR:
                        messageResourceId = R.string.add_order_payment_info_card_status_network_error;
                        break;
                    case OTHER_CARD_READER_ERROR:
                        messageResourceId = R.string.add_order_payment_info_card_other_card_reader_error_format;
                        // The status's error text becomes the format argument of this message.
                        error = mPaymentInfoStatus.getError();
                        break;
                    default:
                        messageResourceId = R.string.add_order_payment_info_card_other_error_format;
                        // Any type not listed here gets the generic error format, filled with the
                        // status's error text.
                        error = mPaymentInfoStatus.getError();
                        break;
                }
            } else {
                // Zero for both the message ID and the color makes the resolution below yield a
                // null message and a 0 color, which clears the banner.
                backgroundColor = 0;
            }

            // A resource ID of 0 skips the lookup. Otherwise the string is formatted with error,
            // which is null in every branch except the two error-format branches.
            String statusMessage = messageResourceId != 0 ? mResources.getString(messageResourceId, error) : null;
            // getColor turns the color resource ID into the color value stored for binding.
            int statusColor = backgroundColor != 0 ? mResources.getColor(backgroundColor) : 0;

            // Each setter stores its value and then notifies bindings, so the banner text and
            // background refresh together.
            setStatusMessage(statusMessage);
            setStatusBackground(statusColor);
        }
    }

    public PaymentInfoStatus getPaymentInfoStatus() {
        return mPaymentInfoStatus;
    }

    public void setAddOrderPaymentInfoView(AddOrderPaymentInfoView addOrderPaymentInfoView) {
        mAddOrderPaymentInfoView = addOrderPaymentInfoView;
    }

    /**
     * Called only from setStatus; the change notification makes bound views read getStatusMessage
     * again.
     */
    private void setStatusMessage(String statusMessage) {
        mStatusMessage = statusMessage;
        notifyPropertyChanged(74);
    }

    private void setStatusBackground(int color) {
        mStatusBackground = color;
        notifyPropertyChanged(73);
    }
}
