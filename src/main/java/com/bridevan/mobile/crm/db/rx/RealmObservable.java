/*
 * Static entry points that turn a caller's Func1 into an Observable. Each factory subclasses one
 * of the OnSubscribe helpers and overrides get to forward the Realm to the function. The function
 * therefore runs only when the helper calls get, not when the factory is called.
 */
package com.bridevan.mobile.crm.db.rx;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import rx.Observable;
import rx.functions.Func1;

public final class RealmObservable {
    /**
     * Private so the class cannot be instantiated; it holds only static factories.
     */
    private RealmObservable() {
    }

    public static <T extends RealmObject> Observable<T> object(RealmConfiguration configuration, final Func1<Realm, T> callable) {
        return Observable.create(new OnSubscribeRealm<T>(configuration) {
            @Override
            public T get(Realm realm) {
                return callable.call(realm);
            }
        });
    }

    public static <T extends RealmObject> Observable<RealmList<T>> list(RealmConfiguration configuration, final Func1<Realm, RealmList<T>> callable) {
        return Observable.create(new OnSubscribeRealmList<T>(configuration) {
            @Override
            public RealmList<T> get(Realm realm) {
                return callable.call(realm);
            }
        });
    }

    /**
     * Through OnSubscribeRealmResults, the callable runs once per subscription inside a write
     * transaction, and a null return yields completion with no item.
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> results(RealmConfiguration configuration, final Func1<Realm, RealmResults<T>> callable) {
        return Observable.create(new OnSubscribeRealmResults<T>(configuration) {
            @Override
            public RealmResults<T> get(Realm realm) {
                return callable.call(realm);
            }
        });
    }

    /**
     * Uses the same wrapper as object but typed Boolean, which the compiler accepts only because
     * OnSubscribeRealm's type parameter is not bounded by RealmObject.
     */
    public static Observable<Boolean> delete(RealmConfiguration configuration, final Func1<Realm, Boolean> callable) {
        return Observable.create(new OnSubscribeRealm<Boolean>(configuration) {
            @Override
            public Boolean get(Realm realm) {
                return callable.call(realm);
            }
        });
    }
}
