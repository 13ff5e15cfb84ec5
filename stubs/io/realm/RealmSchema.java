// Stands in for io.realm.RealmSchema: the classes a store holds, by class name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Realm.Store mStore;
    private final Map<String, RealmObjectSchema> mClasses = new HashMap<>();

    RealmSchema(Realm.Store store) {
        mStore = store;
    }

    public RealmObjectSchema get(String className) {
        return mClasses.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (mClasses.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return add(new RealmObjectSchema(mStore, className));
    }

    RealmObjectSchema add(RealmObjectSchema objectSchema) {
        mClasses.put(objectSchema.mClassName, objectSchema);
        return objectSchema;
    }
}
