/*
 * Only fixes the emitted type to RealmList<T>; subclasses still implement get(), and the list
 * belongs to a Realm that is closed right after emission.
 */
package com.bridevan.mobile.crm.db.rx;

import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * OnSubscribeRealm for a to-many link: get() returns a RealmList, emitted once per subscription.
 */
public abstract class OnSubscribeRealmList<T extends RealmObject> extends OnSubscribeRealm<RealmList<T>> {

    public OnSubscribeRealmList(RealmConfiguration configuration) {
        super(configuration);
    }
}
