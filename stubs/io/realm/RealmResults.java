// Stands in for io.realm.RealmResults: the objects a query found, in store order.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Class<E> mClass;

    RealmResults(Class<E> clazz) {
        mClass = clazz;
    }

    /**
     * Returns a sorted copy that, unlike Realm's live results, never updates when the store later
     * changes.
     */
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        RealmResults<E> sorted = new RealmResults<>(mClass);
        sorted.addAll(this);
        sorted.sort(comparator(fieldName1, sortOrder1).thenComparing(comparator(fieldName2, sortOrder2)));
        return sorted;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparator<E> comparator(String fieldName, Sort sortOrder) {
        Field field = RealmObjectSchema.field(mClass, fieldName);
        Comparator<E> comparator = Comparator.comparing(
                object -> (Comparable) RealmObjectSchema.get(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return sortOrder == Sort.ASCENDING ? comparator : comparator.reversed();
    }
}
