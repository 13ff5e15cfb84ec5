/*
 * Runs the last payment step of an order. It sends the pay request held by the shared order flow
 * manager, then either records the result on that manager or shows a retry alert. Results and
 * failures arrive on the main thread. Whether the flow manager is an add-order or a pay-order flow
 * decides what is stored, whether a "New Order" analytics event is sent, and what the alert's
 * second button does. The view must be set through setAddOrderProcessPaymentView before any
 * failure occurs, since every alert and exit goes through it. The text of the last alert is kept
 * until it is dismissed.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.PayOrderException;
import com.bridevan.mobile.crm.model.PayOrderResult;
import com.bridevan.mobile.crm.model.api.OrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.OrderDiscountType;
import com.bridevan.mobile.crm.orders.OrderModelHelper;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.CardOrderPayment;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash.AddOrderProcessPaymentView;
import com.bridevan.mobile.crm.util.AppSettings;
import com.wepay.android.enums.PaymentMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderProcessPaymentViewModel extends BaseScreenViewModel {

    /**
     * Set only through setAddOrderProcessPaymentView and null until then; the failure alert and
     * its button listeners call into it.
     */
    protected AddOrderProcessPaymentView mAddOrderProcessPaymentView;
    @Inject
    Resources mResources;
    @Inject
    OrdersManager mOrdersManager;
    /**
     * Shared checkout state: it supplies the pay request, payment and totals, and receives the
     * order id and the created order. Its concrete subtype picks the branch in several methods
     * below.
     */
    @Inject
    OrderFlowManager mFlowManager;

    /**
     * Title and message of the alert now shown; null when none is pending, which is what hasError
     * reports.
     */
    private ErrorTitleMessage mErrorTitleMessage;

    @Inject AppSettings mAppSettings;
    @Inject Analytics mAnalytics;
    @Inject InfApplication mInfApplication;

    public AddOrderProcessPaymentViewModel() {
        InfApplication.getAddOrderComponent().inject(this);
    }

    /**
     * Sends the pay request on an IO thread and handles the result or error on the main thread.
     * The alert's Retry button calls this again with whatever request the flow manager holds then.
     */
    public void processOrder() {
        PayOrderApiModel payOrderApiModel = mFlowManager.getPayOrderModel();
        // With no pay request nothing is sent and neither callback runs, so the screen gets
        // neither success nor error.
        if (payOrderApiModel != null) {
            onSubscription(mOrdersManager.payOrder(payOrderApiModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    result -> {
                        doOnPayOrder(result);
                    },
                    e -> {
                        // OrdersManager.payOrder hands on every failure as a PayOrderException.
                        doOnPayOrderError((PayOrderException) e);
                    }));
        }
    }

    /**
     * A null result is ignored. Otherwise the returned order is stored in the form the flow type
     * expects, its id is set, and only then is the success hook called.
     */
    private void doOnPayOrder(PayOrderResult newResult) {
        if (newResult != null) {
            OrderApiModel orderApiModel = newResult.getOrderApiModel();
            // save the created order info if this is an add order
            if (mFlowManager instanceof AddOrderFlowManager) {
                ((AddOrderFlowManager) mFlowManager).setCreatedOrderAPIModel(orderApiModel);
                trackOrderInfo();
            }
            // save the created order info if this is a pay order
            else if (mFlowManager instanceof PayOrderFlowManager) {
                PayOrderFlowManager payOrderFlowManager = (PayOrderFlowManager) mFlowManager;
                // The pay-order flow keeps an OrderModel, so the API model is converted; a null
                // conversion leaves the previous model in place.
                OrderModel createdOrder = new OrderModelHelper().bridevanRecordWithApiModel(orderApiModel);
                if (createdOrder != null) {
                    payOrderFlowManager.setOrderModel(createdOrder);
                }
            }
            int orderId = orderApiModel.getBridevanId();
            mFlowManager.setOrderId(orderId);

            // Called after setOrderId, so an override of this hook can read the new id.
            orderDidProcessSuccessfully();
        }
    }

    protected void orderDidProcessSuccessfully() {

    }

    /**
     * Picks the title by whether the failure still carries an order with an id. If it does, the
     * order exists but payment failed; if not, creating the order itself failed.
     */
    private void doOnPayOrderError(PayOrderException payOrderException) {
        String title;
        OrderApiModel order = payOrderException.getOrder();
        if (order != null && !TextUtils.isEmpty(order.getBridevanIdString())) {
            title = mResources.getString(R.string.process_payment_payment_failed);
            // Storing the id, and for add orders the API model, lets the alert offer to view the
            // unpaid order.
            mFlowManager.setOrderId(order.getBridevanId());
            if (mFlowManager instanceof AddOrderFlowManager) {
                ((AddOrderFlowManager) mFlowManager).setCreatedOrderAPIModel(order);
            }
        } else {
            title = mResources.getString(R.string.process_payment_order_failed);
        }
        String throwableMessage = payOrderException.getLocalizedMessage();
        // A null or empty exception message falls back to the generic unknown-reason string.
        String exceptionToPrint = TextUtils.isEmpty(throwableMessage) ? mResources.getString(R.string.error_dialog_unknown_reason) : throwableMessage;
        presentProcessOrderFailureAlert(title, exceptionToPrint);
    }

    /**
     * Sends the "New Order" analytics event, and only for add-order flows. The product count and
     * total are reported as bucket names from Analytics.getBucketName, using the boundary lists
     * below.
     */
    private void trackOrderInfo() {
        if (mFlowManager instanceof AddOrderFlowManager) {
            ArrayList<Integer> productBuckets = new ArrayList<Integer>() {
                {
                    this.add(1);
                    this.add(3);
                    this.add(5);
                    this.add(8);
                    this.add(10);
                    this.add(20);
                    this.add(50);
                    this.add(200);
                    this.add(1000);
                }
            };
            AddOrderFlowManager addOrderFlowManager = (AddOrderFlowManager) mFlowManager;
            String numProducts = Analytics.getBucketName(addOrderFlowManager.getProductCount(), productBuckets);

            ArrayList<Integer> totalBuckets = new ArrayList<Integer>() {
                {
                    this.add(1);
                    this.add(10);
                    this.add(20);
                    this.add(50);
                    this.add(100);
                    this.add(500);
                    this.add(1000);
                    this.add(10000);
                    this.add(1000000);
                }
            };
            // The grand total is truncated toward zero before bucketing, so 49.99 becomes 49.
            String orderTotal = Analytics.getBucketName((int) mFlowManager.getGrandTotal().doubleValue(), totalBuckets);

            // No percentage is worked out here: the value is "N/A" when tipping is on and "Tips
            // Not Enabled" when it is off.
            String tipPercentage = mAppSettings.getTippingEnabled() ? "N/A" : "Tips Not Enabled";
            String payType = getPaymentTypeInfo();
            String contactSelectionInfo = addOrderFlowManager.getContactSelectionInfo();
            String finalContactSelection = contactSelectionInfo != null ? contactSelectionInfo : "N/A";

            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("Products", numProducts);
            paramMap.put("Order Total", orderTotal);
            paramMap.put("Discount", getDiscountEventInfo());
            paramMap.put("Tip", tipPercentage);
            paramMap.put("Payment Type", payType);
            paramMap.put("Contact Selection", finalContactSelection);
            mAnalytics.tagEvent("New Order", paramMap);
        }
    }

    /**
     * PERCENT gives "Percent" and DOLLAR gives "Amount". No discount, a null type, any other type
     * or a non-add flow gives "Not Entered".
     */
    private String getDiscountEventInfo() {
        String discountType = null;
        if (mFlowManager instanceof AddOrderFlowManager) {
            AddOrderFlowManager flowManager = (AddOrderFlowManager) mFlowManager;
            OrderDiscount orderDiscount = flowManager.getDiscount();
            if (orderDiscount != null) {
                OrderDiscountType firstItem = orderDiscount.getOrderDiscountType();
                if (firstItem != null) {
                    switch (firstItem) {
                        case PERCENT:
                            discountType = "Percent";
                            break;
                        case DOLLAR:
                            discountType = "Amount";
                            break;
                    }
                }
            }
        }
        return TextUtils.isEmpty(discountType) ? "Not Entered" : discountType;
    }

    /**
     * Cash gives "Cash" and a card gives its entry method. No payment, any other type, or a card
     * method other than the three listed falls through to "Unknown".
     */
    private String getPaymentTypeInfo() {
        OrderPayment orderPayment = mFlowManager.getOrderPayment();
        if (orderPayment != null) {
            OrderPayment.Type orderType = orderPayment.getType();
            switch (orderType) {
                case CASH:
                    return "Cash";
                case CARD:
                    PaymentMethod paymentMethod = ((CardOrderPayment) orderPayment).getPaymentInfo().getPaymentMethod();
                    switch (paymentMethod) {
                        case SWIPE:
                            return "Card Swipe";
                        case DIP:
                            return "Card Dip";
                        case MANUAL:
                            return "Card Manual Entry";
                    }
                    break;
                default:
            }
        }
        return "Unknown";
    }

    /**
     * Shows the failure alert with Retry plus one second action chosen by flow type, then
     * remembers the alert's text.
     */
    private void presentProcessOrderFailureAlert(String title, String message) {
        String actionRetryText = mResources.getString(R.string.error_dialog_retry);
        DialogInterface.OnClickListener actionRetryListener = (dialog, which) -> processOrder();

        String actionCancelText = null;
        DialogInterface.OnClickListener actionCancelListener = null;
        // payment or creation failed after an order was created, give user option to view order anyway
        if (mFlowManager instanceof AddOrderFlowManager && ((AddOrderFlowManager) mFlowManager).getCreatedOrderAPIModel() != null) {
            actionCancelText = mResources.getString(R.string.process_payment_view_unpaid_order);
            // Viewing the unpaid order sends the analytics event the success path would have sent,
            // closes the screen and announces the created order to the app.
            actionCancelListener = (dialog, which) -> {
                trackOrderInfo();
                mAddOrderProcessPaymentView.finishOrder();
                OrderModel orderModel = OrderApiModel.toOrderModel(((AddOrderFlowManager) mFlowManager).getCreatedOrderAPIModel());
                OrdersManager.notifyOrderCreated(mInfApplication, orderModel);
            };
        }
        // payment failed on a pay order, show view order saying that payment failed
        else if (mFlowManager instanceof PayOrderFlowManager) {
            actionCancelText = mResources.getString(R.string.process_payment_back_to_order);
            actionCancelListener = (dialog, which) -> mAddOrderProcessPaymentView.finishOrder();
        } else {
            actionCancelText = mResources.getString(R.string.process_payment_cancel_order_creation);
            actionCancelListener = (dialog, which) -> mAddOrderProcessPaymentView.finishOrder();
        }

        // Clearing on dismiss means hasError is true only while this alert is still pending.
        DialogInterface.OnDismissListener dismissListener = dialog -> mErrorTitleMessage = null;

        mAddOrderProcessPaymentView.showError(title, message, actionRetryText, actionRetryListener,
            actionCancelText, actionCancelListener, dismissListener);
        // Stored after showing, so showError can later rebuild the same alert with fresh
        // listeners.
        mErrorTitleMessage = new ErrorTitleMessage(title, message);
    }

    protected Resources getInfResources() {
        return mResources;
    }

    protected OrderFlowManager getFlowManager() {
        return mFlowManager;
    }

    public void setAddOrderProcessPaymentView(AddOrderProcessPaymentView addOrderProcessPaymentView) {
        mAddOrderProcessPaymentView = addOrderProcessPaymentView;
    }

    public boolean hasError() {
        return mErrorTitleMessage != null;
    }

    /**
     * Shows the stored alert again; does nothing once that alert was dismissed.
     */
    public void showError() {
        if (mErrorTitleMessage != null) {
            presentProcessOrderFailureAlert(mErrorTitleMessage.mTitle, mErrorTitleMessage.mMessage);
        }
    }

    /**
     * Holder for the title and message of the last failure alert.
     */
    private class ErrorTitleMessage {
        private String mTitle;
        private String mMessage;

        public ErrorTitleMessage(String title, String message) {
            mTitle = title;
            mMessage = message;
        }
    }
}
