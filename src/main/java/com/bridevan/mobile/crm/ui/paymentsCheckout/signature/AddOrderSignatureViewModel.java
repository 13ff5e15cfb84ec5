/*
 * Extends the payment view model with the signature step. Once the order is processed, it switches
 * the action button from a processing label to a done label and enables it. The action click
 * checks for an order id and a drawn signature, moves to the finished screen and uploads the
 * signature bitmap in the background. Otherwise it asks the view for a signature-required dialog.
 * The view must be set with setAddOrderSignatureView before either listener fires.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.signature;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderSignatureViewModel extends AddOrderProcessPaymentViewModel {

    private final static String TAG = AddOrderSignatureViewModel.class.getSimpleName();
    @Inject OrderFlowManager mFlowManager;
    @Inject OrdersManager mOrdersManager;
    @Inject Resources mResources;

    private boolean mOrderProcessed;
    private AddOrderSignatureView mAddOrderSignatureView;

    public AddOrderSignatureViewModel() {
        // Fills the @Inject fields, so they are unset until this constructor body runs.
        InfApplication.getAddOrderComponent().inject(this);
    }

    @Override
    protected void orderDidProcessSuccessfully() {
        super.orderDidProcessSuccessfully();

        // The flag is set before the notifications so that the rebound getters read the new value.
        mOrderProcessed = true;
        // Generated binding ids of the action button properties
        notifyPropertyChanged(2);
        notifyPropertyChanged(1);
    }

    public String getGrandTotalAmount() {
        return CurrencyUtils.formatDollarString(getTotal());
    }

    public View.OnClickListener getClearClickListener() {
        return v -> mAddOrderSignatureView.clearSignature();
    }


    @Bindable
    public String getActionButtonText() {
        int actionMessage = mOrderProcessed ? R.string.signature_btn_done : R.string.signature_btn_processing;
        return mResources.getString(actionMessage);
    }

    @Bindable
    public boolean getActionButtonEnabled() {
        return mOrderProcessed;
    }

    public View.OnClickListener getActionClickListener() {
        return v -> {
            Integer orderId = mFlowManager.getOrderId();
            // Both conditions are required, and a missing order id also leads to the
            // signature-required dialog.
            if (orderId != null && mAddOrderSignatureView.hasSignature()) {
                // Navigation happens before the upload starts and does not wait for or depend on
                // its result.
                mAddOrderSignatureView.loadFinishedView();
                Bitmap signature = mAddOrderSignatureView.getSignature();
                // The upload runs on the IO scheduler and its results are delivered on the main
                // thread; success is ignored and a failure is only logged.
                mOrdersManager.postOrderSignature(orderId, signature).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        v1 -> {
                        },
                        e2 -> {
                            Log.e(TAG, "Error with Code: 308");
                        }
                );
            } else {
                String title = mResources.getString(R.string.signature_error_signature_required_title);
                String message = mResources.getString(R.string.signature_error_signature_required_message);
                mAddOrderSignatureView.displayError(title, message);
            }
        };
    }

    public void setAddOrderSignatureView(AddOrderSignatureView addOrderSignatureView) {
        this.mAddOrderSignatureView = addOrderSignatureView;
    }

    private BigDecimal getTotal() {
        return mFlowManager.getGrandTotal();
    }
}
