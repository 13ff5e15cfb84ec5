/*
 * Drives the order-completed screen. onLoad starts a five-second timer, and either that timer or
 * the OK button calls finishOrder, which stops the timer, reports the created or paid order to the
 * app and asks the view to close. Getters bound to the layout pick the thank-you message from the
 * payment type and flow, show the receipt notice when receipts are enabled and the contact has an
 * email, and expose that email in lower case. setAddOrderFinishedView must be called before any
 * getter or finishOrder runs, since they use the view without a null check.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.TextUtils;
import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.orders.OrderModelHelper;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.orderPayment.OrderPayment;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.ContactUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderFinishedViewModel extends BaseScreenViewModel
{
	private static final int DISMISS_DELAY_SECONDS = 5;

	/**
	 * Set by the fragment through setAddOrderFinishedView and used unguarded afterwards.
	 */
	AddOrderFinishedView mAddOrderFinishedView;

	@Inject
	AppSettings mAppSettings;
	@Inject
	OrderFlowManager mFlowManager;
    @Inject
    InfApplication mInfApplication;

    /**
     * Kept so that finishOrder can cancel a pending timer; it is null before onLoad and after
     * cancellation.
     */
    private Subscription mTimerSubscription;

	public AddOrderFinishedViewModel()
	{
		super();
		// The add-order component fills the injected fields at construction, so they are ready
		// before onLoad or any binding getter runs.
		InfApplication.getAddOrderComponent().inject(this);
	}
	
    /**
     * The timer emits once after DISMISS_DELAY_SECONDS and is observed on the main thread, so
     * finishOrder reaches the view on the UI thread.
     */
    public void onLoad()
    {
        // Dismiss after 5 seconds
        mTimerSubscription = Observable.timer(DISMISS_DELAY_SECONDS, TimeUnit.SECONDS)
        							   .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(aLong -> AddOrderFinishedViewModel.this.finishOrder());
        onSubscription(mTimerSubscription);
    }
	
	public String getMessageLabel()
	{
        // The thank-you text is the default. A cash payment replaces it with cash_order_created
        // under an AddOrderFlowManager and with cash_order_paid under any other flow manager; a
        // null or non-cash payment keeps it.
        String message = mAddOrderFinishedView.getTextValue(R.string.thank_you_thank_you);

        // If cash, different message
		if (mFlowManager != null)
		{
	        OrderPayment orderPayment = mFlowManager.getOrderPayment();
	        if (orderPayment != null && orderPayment.getType() == OrderPayment.Type.CASH)
	        {
                if (mFlowManager instanceof AddOrderFlowManager)
                {
                    message = mAddOrderFinishedView.getTextValue(R.string.cash_order_created);
                }
                else
                {
                    message = mAddOrderFinishedView.getTextValue(R.string.cash_order_paid);
                }
	        }	
		}
		
		return message;
	}
	
	public int getShowReceiptSentView()
	{
		// Can only send email to order's contact if it has an email address
	    String email = getPrimaryEmailAddress();
		// INVISIBLE rather than GONE, so the notice keeps its space in the layout when hidden.
		return mAppSettings.getReceiptsEnabled() && !TextUtils.isEmpty(email) ? View.VISIBLE : View.INVISIBLE;
	}
	
	public String getEmail()
	{
		String emailAddress = null;
		if (mFlowManager != null)
		{
			emailAddress = getPrimaryEmailAddress();
			if (!TextUtils.isEmpty(emailAddress))
			{
				// Only a non-empty address is lowercased; null or empty is returned as it is.
				emailAddress = emailAddress.toLowerCase();
			}	
		}
		return emailAddress;
	}
	
	public View.OnClickListener getOkClickListener()
	{
	    return view -> finishOrder();
	}

    public void setAddOrderFinishedView(AddOrderFinishedView addOrderFinishedView)
	{
		mAddOrderFinishedView = addOrderFinishedView;
	}

    private void finishOrder()
    {
        // Cancelling first means that after an OK tap the timer cannot call finishOrder a second
        // time.
        if (mTimerSubscription != null)
        {
            mTimerSubscription.unsubscribe();
            mTimerSubscription = null;
        }

    	if (mFlowManager instanceof AddOrderFlowManager)
        {
            // The created order comes from the flow manager's API model, and the notice is sent
            // only when that conversion yields an order.
            OrderModel order = new OrderModelHelper().bridevanRecordWithApiModel(((AddOrderFlowManager) mFlowManager).getCreatedOrderAPIModel());
            if (order != null)
            {
                OrdersManager.notifyOrderCreated(mInfApplication, order);
            }
        }
        else
        {
            // Any flow manager that is not an AddOrderFlowManager is cast to PayOrderFlowManager,
            // and its order is reported as updated.
            OrderModel order = ((PayOrderFlowManager) mFlowManager).getOrderModel();
            OrdersManager.notifyOrderUpdated(mInfApplication, order);
        }
    	
        // The view is closed only after the order notification has been sent.
        mAddOrderFinishedView.finishOrder();
    }
    
    private String getPrimaryEmailAddress()
    {
        String emailAddress = null;
        
        // The add flow reads the contact from getContact and the pay flow from getInfContact; any
        // other manager, or null, gives a null address.
        if (mFlowManager instanceof AddOrderFlowManager)
        {
            emailAddress = ContactUtils.getPrimaryEmailAddress(mFlowManager.getContact());
        }
        else if (mFlowManager instanceof PayOrderFlowManager)
        {
            emailAddress = ContactUtils.getPrimaryEmailAddress(mFlowManager.getInfContact());
        }
        
        return emailAddress;
    }
}
