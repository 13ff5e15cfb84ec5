// Stands in for io.realm.RealmObjectSchema: the field names and primary key of one stored class,
// as a migration edits them; also reads and writes a model's fields, which are its columns.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RealmObjectSchema {
    private static final Map<Class<?>, List<Field>> sFields = new ConcurrentHashMap<>();

    private final Realm.Store mStore;
    final String mClassName;
    final Set<String> mFieldNames = new LinkedHashSet<>();
    private String mPrimaryKey;

    RealmObjectSchema(Realm.Store store, String className) {
        mStore = store;
        mClassName = className;
    }

    RealmObjectSchema(Realm.Store store, Class<?> clazz) {
        this(store, clazz.getSimpleName());
        mFieldNames.addAll(fieldNames(clazz));
        Field primaryKey = primaryKey(clazz);
        mPrimaryKey = primaryKey != null ? primaryKey.getName() : null;
    }

    /**
     * fieldType is ignored in this stub; Realm checks it and adds a column of that type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!mFieldNames.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + mClassName + "': " + fieldName);
        }
        return this;
    }

    /**
     * objectSchema is ignored here; in Realm the new field links to that class.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmObject.class);
    }

    /**
     * Realm also indexes the field and checks that the stored values are unique; this stub only
     * records the name.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkFieldExists(fieldName);
        if (mPrimaryKey != null) {
            throw new IllegalStateException("Field '" + mPrimaryKey + "' is already the primary key of '" + mClassName + "'.");
        }
        mPrimaryKey = fieldName;
        return this;
    }

    /**
     * Only the name is checked here; Realm also changes whether the column accepts null.
     */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkFieldExists(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkFieldExists(fieldName);
        mFieldNames.remove(fieldName);
        if (fieldName.equals(mPrimaryKey)) {
            mPrimaryKey = null;
        }
        mStore.clearField(mClassName, fieldName);
        return this;
    }

    private void checkFieldExists(String fieldName) {
        if (!mFieldNames.contains(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + mClassName + "': " + fieldName);
        }
    }

    /**
     * The stored fields of a model: its own and its superclasses' up to RealmObject, but no
     * static or transient ones.
     */
    static List<Field> fields(Class<?> clazz) {
        return sFields.computeIfAbsent(clazz, key -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = key; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Set<String> fieldNames(Class<?> clazz) {
        Set<String> names = new LinkedHashSet<>();
        for (Field field : fields(clazz)) {
            names.add(field.getName());
        }
        return names;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
