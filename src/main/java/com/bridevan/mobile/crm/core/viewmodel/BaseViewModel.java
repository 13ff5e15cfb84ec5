package com.bridevan.mobile.crm.core.viewmodel;

import androidx.databinding.BaseObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base view model that owns subscriptions handed to onSubscription and unsubscribes them together
 * in onDestroy.
 */
public class BaseViewModel extends BaseObservable {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Adds a Subscription to the mCompositeSubscription so that its life time is controlled here.
     * Null subscriptions are ignored.
     *
     * @param s subscription to be added.
     */
    public void onSubscription(Subscription s){
        if(s != null){
            mCompositeSubscription.add(s);
        }
    }
    /**
     * Unsubscribes all added subscriptions.
     */
    public void onDestroy(){
        unsubscribeAll();
    }

    private void unsubscribeAll() {
        // After this call, later additions are unsubscribed as soon as they are added, since the
        // composite stays unsubscribed.
        mCompositeSubscription.unsubscribe();
    }
}
