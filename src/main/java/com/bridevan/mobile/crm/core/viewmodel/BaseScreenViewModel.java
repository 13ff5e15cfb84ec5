package com.bridevan.mobile.crm.core.viewmodel;

import androidx.databinding.BaseObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for screen view models: owns the subscriptions handed to onSubscription and ends them all
 * together in onDestroy.
 */
public class BaseScreenViewModel extends BaseObservable {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Adds a Subscription to the mCompositeSubscription so that its life time is controlled here.
     * Null subscriptions are ignored.
     *
     * @param s subscription to be added.
     */
    public void onSubscription(Subscription s) {
        if (s != null) {
            mCompositeSubscription.add(s);
        }
    }

    /**
     * Unsubscribes all added subscriptions.
     */
    public void onDestroy() {
        unsubscribeAll();
    }

    private void unsubscribeAll() {
        // Once unsubscribed, a CompositeSubscription also unsubscribes anything added later, so
        // onSubscription after onDestroy cancels immediately.
        mCompositeSubscription.unsubscribe();
    }
}
