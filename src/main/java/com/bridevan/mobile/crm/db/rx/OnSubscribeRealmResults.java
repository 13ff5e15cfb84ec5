/*
 * Runs a subclass-defined Realm query for each subscriber and emits its RealmResults as a single
 * item. call opens a Realm from the stored configuration and invokes get inside a write
 * transaction, then commits. It emits a non-null result, completes, and then closes the Realm.
 */
package com.bridevan.mobile.crm.db.rx;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public abstract class OnSubscribeRealmResults<T extends RealmObject> implements Observable.OnSubscribe<RealmResults<T>> {
    private RealmConfiguration mRealmConfiguration;

    public OnSubscribeRealmResults(RealmConfiguration configuration) {
        mRealmConfiguration = configuration;
    }

    @Override
    public void call(Subscriber<? super RealmResults<T>> subscriber) {
        RealmResults<T> result = null;
        Realm realm = Realm.getInstance(mRealmConfiguration);
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
            }
        }));

        // get runs inside the transaction, so it may write as well as query. A RuntimeException
        // rolls back and reaches the subscriber wrapped in RealmException; an Error rolls back and
        // passes through unwrapped; in both cases no value is emitted.
        realm.beginTransaction();
        try {
            result = get(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            subscriber.onError(new RealmException("Error during transaction.", e));
            return;
        } catch (Error e) {
            realm.cancelTransaction();
            subscriber.onError(e);
            return;
        }
        // A null result emits no item, but the subscriber is still completed.
        if (result != null) {
            subscriber.onNext(result);
        }
        subscriber.onCompleted();

        try {
            realm.close();
        } catch (RealmException e) {
            subscriber.onError(e);
        }
    }

    public abstract RealmResults<T> get(Realm realm);
}
