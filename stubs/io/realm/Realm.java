// Stands in for io.realm.Realm (its native library does not load on the JVM): an in-memory store
// per configuration name that lives with the app (the application Realm.init was given), with
// write transactions that roll back.
package io.realm;

import android.content.Context;

import io.realm.annotations.Required;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.FileNotFoundException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Store> sStores = new HashMap<>();
    static Context sApplicationContext;

    final Store mStore;
    private boolean mInTransaction;
    private boolean mClosed;

    private Realm(Store store) {
        mStore = store;
    }

    /** The stores live with the app's data: a new application (a new install) starts with none. */
    public static void init(Context context) {
        synchronized (sStores) {
            if (sApplicationContext != null && sApplicationContext != context.getApplicationContext()) {
                sStores.clear();
            }
            sApplicationContext = context.getApplicationContext();
        }
    }

    /**
     * Creates the store on first use. An existing store must already be at the configured schema
     * version: migrateRealm brings it there.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (sStores) {
            Store store = sStores.get(configuration.mName);
            if (store == null) {
                store = new Store(configuration.mSchemaVersion);
                sStores.put(configuration.mName, store);
            } else if (store.mVersion > configuration.mSchemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.mSchemaVersion
                        + " is less than last set version " + store.mVersion + ".");
            } else if (store.mVersion < configuration.mSchemaVersion) {
                // Realm runs a migration set on the configuration when the stored version is
                // lower. This code never does, so migrateRealm must come first or this is thrown.
                throw new RealmMigrationNeededException("Migration is required: schema version "
                        + store.mVersion + " is stored, " + configuration.mSchemaVersion + " is configured.");
            }
            // Each call makes a new instance over the shared store, and close() ends only that
            // instance. Realm instead hands out one reference-counted instance per thread and
            // configuration.
            return new Realm(store);
        }
    }

    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration)
            throws FileNotFoundException {
        synchronized (sStores) {
            Store store = sStores.get(configuration.mName);
            if (store == null) {
                throw new FileNotFoundException("Cannot migrate a Realm that does not exist: " + configuration.mName);
            }
            store.mLock.lock();
            try {
                if (store.mVersion < configuration.mSchemaVersion) {
                    migration.migrate(new DynamicRealm(store.mSchema), store.mVersion, configuration.mSchemaVersion);
                    store.mVersion = configuration.mSchemaVersion;
                }
            } finally {
                store.mLock.unlock();
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(mStore, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        mStore.begin();
        mInTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        mStore.end(false);
        mInTransaction = false;
    }

    public void cancelTransaction() {
        checkOpen();
        mStore.end(true);
        mInTransaction = false;
    }

    /**
     * Inserts the object and the objects it links to, or updates those whose primary key is
     * already stored, and returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        mStore.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmObjectSchema.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object, Map<RealmObject, RealmObject> copies) {
        if (object == null || object.mStore == mStore) {
            return object;
        }
        RealmObject stored = copies.get(object);
        if (stored != null) {
            return (E) stored;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        List<RealmObject> table = mStore.table(clazz);
        Field primaryKey = RealmObjectSchema.primaryKey(clazz);
        if (primaryKey != null) {
            Object key = RealmObjectSchema.get(primaryKey, object);
            for (RealmObject row : table) {
                if (Objects.equals(RealmObjectSchema.get(primaryKey, row), key)) {
                    stored = row;
                }
            }
        }
        if (stored == null) {
            try {
                stored = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            stored.mStore = mStore;
            table.add(stored);
        }
        copies.put(object, stored);
        for (Field field : RealmObjectSchema.fields(clazz)) {
            Object value = RealmObjectSchema.get(field, object);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            if (value instanceof RealmObject) {
                value = copy((RealmObject) value, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmObject> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(copy((RealmObject) element, copies));
                }
                value = list;
            }
            RealmObjectSchema.set(field, stored, value);
        }
        return (E) stored;
    }

    public void close() {
        if (mInTransaction) {
            cancelTransaction();
        }
        mClosed = true;
    }

    private void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * The rows of one store, by model class. One thread at a time writes; a transaction keeps
     * what it changes until commit and puts it back on cancel.
     */
    static final class Store {
        final ReentrantLock mLock = new ReentrantLock();
        final RealmSchema mSchema = new RealmSchema(this);
        long mVersion;
        private Map<Class<?>, List<RealmObject>> mTables = new HashMap<>();
        private Map<Class<?>, List<RealmObject>> mTablesBefore;
        private Map<RealmObject, Object[]> mValuesBefore;

        Store(long version) {
            mVersion = version;
        }

        void begin() {
            if (inTransaction()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            mLock.lock();
            mTablesBefore = new HashMap<>();
            mValuesBefore = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : mTables.entrySet()) {
                mTablesBefore.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    List<Field> fields = RealmObjectSchema.fields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = copyOfList(RealmObjectSchema.get(fields.get(i), row));
                    }
                    mValuesBefore.put(row, values);
                }
            }
        }

        void end(boolean rollBack) {
            checkInTransaction();
            if (rollBack) {
                for (List<RealmObject> rows : mTables.values()) {
                    for (RealmObject row : rows) {
                        if (!mValuesBefore.containsKey(row)) {
                            row.mStore = null;
                        }
                    }
                }
                mTables = mTablesBefore;
                for (Map.Entry<RealmObject, Object[]> entry : mValuesBefore.entrySet()) {
                    List<Field> fields = RealmObjectSchema.fields(entry.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        RealmObjectSchema.set(fields.get(i), entry.getKey(), copyOfList(entry.getValue()[i]));
                    }
                    entry.getKey().mStore = this;
                }
            }
            mTablesBefore = null;
            mValuesBefore = null;
            mLock.unlock();
        }

        private static Object copyOfList(Object value) {
            if (value instanceof RealmList) {
                RealmList<Object> copy = new RealmList<>();
                copy.addAll((RealmList<?>) value);
                return copy;
            }
            return value;
        }

        boolean inTransaction() {
            return mValuesBefore != null && mLock.isHeldByCurrentThread();
        }

        void checkInTransaction() {
            if (!inTransaction()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        /**
         * The rows of a class; the call holds the lock. A class first seen gets its schema from
         * its fields, a known one must still have the fields the schema lists.
         */
        List<RealmObject> table(Class<?> clazz) {
            RealmObjectSchema objectSchema = mSchema.get(clazz.getSimpleName());
            if (objectSchema == null) {
                mSchema.add(new RealmObjectSchema(this, clazz));
            } else if (!objectSchema.mFieldNames.equals(RealmObjectSchema.fieldNames(clazz))) {
                // Realm checks model classes against the stored schema when a Realm is opened.
                // Here a mismatch surfaces only when this class's table is first looked up, not at
                // getInstance.
                throw new RealmMigrationNeededException("Migration is required: the fields of '"
                        + clazz.getSimpleName() + "' are " + RealmObjectSchema.fieldNames(clazz)
                        + ", the stored ones " + objectSchema.mFieldNames + ".");
            }
            return mTables.computeIfAbsent(clazz, key -> new ArrayList<>());
        }

        /**
         * Removes the row and every link to it.
         */
        void delete(RealmObject object) {
            checkInTransaction();
            mTables.get(object.getClass()).removeIf(row -> row == object);
            for (List<RealmObject> rows : mTables.values()) {
                for (RealmObject row : rows) {
                    for (Field field : RealmObjectSchema.fields(row.getClass())) {
                        Object value = RealmObjectSchema.get(field, row);
                        if (value == object) {
                            RealmObjectSchema.set(field, row, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(element -> element == object);
                        }
                    }
                }
            }
            object.mStore = null;
        }

        /**
         * Sets a field that a migration removed back to its default in every stored row.
         */
        void clearField(String className, String fieldName) {
            for (Map.Entry<Class<?>, List<RealmObject>> entry : mTables.entrySet()) {
                if (entry.getKey().getSimpleName().equals(className) && !entry.getValue().isEmpty()) {
                    Field field = RealmObjectSchema.field(entry.getKey(), fieldName);
                    Object empty = field.getType().isPrimitive()
                            ? Array.get(Array.newInstance(field.getType(), 1), 0) : null;
                    for (RealmObject row : entry.getValue()) {
                        RealmObjectSchema.set(field, row, empty);
                    }
                }
            }
        }
    }
}
