/*
 * Each subscription opens its own Realm instance from the stored configuration, on the thread that
 * subscribes. It runs the subclass's get() inside one transaction and closes the instance on every
 * path. After a rollback, a RuntimeException reaches onError wrapped in a RealmException, and an
 * Error reaches it unwrapped. On success the subscriber gets at most one onNext and then
 * onCompleted.
 */
package com.bridevan.mobile.crm.db.rx;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs get() inside a Realm write transaction and emits its result once per subscription, then
 * completes. The result type is open, so a delete can emit its Boolean outcome.
 */
public abstract class OnSubscribeRealm<T> implements Observable.OnSubscribe<T> {
    private RealmConfiguration mRealmConfiguration;

    public OnSubscribeRealm(RealmConfiguration configuration) {
        mRealmConfiguration = configuration;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        T result;
        Realm realm = Realm.getInstance(mRealmConfiguration);

        // A failure rolls the transaction back, so nothing get() wrote is kept.
        realm.beginTransaction();
        try {
            // get() runs with the transaction already open, so it writes directly and must not
            // begin another one.
            result = get(realm);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            realm.close();
            subscriber.onError(new RealmException("Error during transaction.", e));
            return;
        } catch (Error e) {
            realm.cancelTransaction();
            realm.close();
            subscriber.onError(e);
            return;
        }
        // A null result, such as no matching row, completes the stream without an item.
        if (result != null) {
            subscriber.onNext(result);
        }
        subscriber.onCompleted();
        // The Realm closes only after onCompleted returns, so subscriber code that runs
        // synchronously can still read the objects it was given.
        realm.close();
    }

    public abstract T get(Realm realm);
}
