/*
 * Presenter logic for the subscription review screen. setView subscribes to the view's agreement
 * taps and turns each one into navigation to the confirmation view. getSubscriptionItemsObservable
 * reads the flow manager's products, sorted by name. It keeps only those with both a product and a
 * subscription plan.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OrderReviewSubscriptionsViewModel extends BaseScreenViewModel {

    /**
     * Injected from the add-order component in the constructor.
     */
    @Inject
    OrderFlowManager flowManager;

    private OrderReviewSubscriptionsView view;

    public OrderReviewSubscriptionsViewModel() {
        super();
        InfApplication.getAddOrderComponent().inject(this);
    }

    public void setView(OrderReviewSubscriptionsView view) {
        this.view = view;

        // Taps are delivered on the main thread, so loadConfirmationView can touch views. Errors
        // are only logged.
        Subscription subscription = this.view.getAgreementObservable().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                agreements -> doOnAgreement(),
                throwable -> Timber.e(throwable, "Unable complete agreement due to error."));
        // The subscription is passed to the base class instead of being kept here.
        onSubscription(subscription);
    }

    private void doOnAgreement(){
        view.loadConfirmationView();
    }

    /**
     * The collect step adds each qualifying item to one list and emits that list once the source
     * completes. For example, three products where one lacks a plan emit a list of two.
     */
    public Observable<List<SelectedProduct>> getSubscriptionItemsObservable(){

        final List<SelectedProduct> subscriptionProducts = new ArrayList<>();

        // Only an AddOrderFlowManager exposes products sorted by name. Other managers yield no
        // items.
        if (flowManager instanceof AddOrderFlowManager) {
            AddOrderFlowManager addOrderManager = (AddOrderFlowManager) flowManager;

            // Get list of products sorted by name
            List<SelectedProduct> prods = addOrderManager.getProductsSortedByName();
            Observable<SelectedProduct> collection = Observable.from(prods);

            Observable<List<SelectedProduct>> list = collection.collect(() -> subscriptionProducts,
                (addprods, item) -> {
                    if (item.getProduct() != null && item.getSubscriptionPlan() != null) {
                        addprods.add(item);
                    }
                }
            );
            return list;
        }

       // An empty stream completes without emitting, so the subscriber never receives a list.
       return Observable.empty();
    }
}
