// Stands in for io.realm.RealmQuery: conditions on a model's fields, by field name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store mStore;
    private final Class<E> mClass;
    private final List<Predicate<Object>> mConditions = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        mStore = store;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = RealmObjectSchema.field(mClass, fieldName);
        mConditions.add(object -> Objects.equals(RealmObjectSchema.get(field, object), value));
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        Field field = RealmObjectSchema.field(mClass, fieldName);
        mConditions.add(object -> ((Number) RealmObjectSchema.get(field, object)).doubleValue() < value);
        return this;
    }

    /**
     * The results are a copy taken under the store's lock, unlike Realm's RealmResults, which stay
     * live and follow later writes.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(mClass);
        mStore.mLock.lock();
        try {
            for (RealmObject row : mStore.table(mClass)) {
                if (mConditions.stream().allMatch(condition -> condition.test(row))) {
                    results.add((E) row);
                }
            }
        } finally {
            mStore.mLock.unlock();
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
