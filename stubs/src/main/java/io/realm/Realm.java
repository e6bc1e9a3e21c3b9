// Stand-in for Realm Java 2.x/3.x (io.realm.Realm): an in-memory object store that lives as long as the process.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/**
 * One store per configuration name; {@link #getInstance} gives the same Realm for the same name.
 * Objects from {@link #createObject} are stored as they are ("managed": later setter calls change the
 * stored object). {@link #copyToRealmOrUpdate} stores a field copy, replacing the fields of the object
 * with the same {@link PrimaryKey} value when there is one. {@link #copyFromRealm} returns detached field
 * copies. Transactions only mark begin/commit; there is no rollback. Fields are read by reflection.
 */
public class Realm {
    /**
     * Keeps one store per configuration name for the whole process, shared by every thread with no
     * reference counting or close, where Realm keeps one instance per thread; objects live in
     * per-class lists and are matched, sorted and copied through reflective field access.
     */
    private static final Map<String, Realm> instances = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = instances.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.name, realm);
        }
        return realm;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        // Writes never check this flag, so createObject and copyToRealmOrUpdate also work outside
        // a transaction, where Realm throws IllegalStateException.
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        synchronized (tables) {
            table(clazz).add(object);
        }
        return object;
    }

    public <E> E copyToRealmOrUpdate(E object) {
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        synchronized (tables) {
            List<Object> table = table(clazz);
            // A class without a primary key gets a new copy appended, where Realm throws
            // IllegalArgumentException.
            if (key != null) {
                Object value = get(object, key);
                for (Object stored : table) {
                    if (value == null ? get(stored, key) == null : value.equals(get(stored, key))) {
                        copyFields(object, stored);
                        @SuppressWarnings("unchecked")
                        E managed = (E) stored;
                        return managed;
                    }
                }
            }
            E copy = copy(object);
            table.add(copy);
            return copy;
        }
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects)
            copies.add(copy(object));
        return copies;
    }

    /** A snapshot of the stored objects of a class. */
    <E> List<E> snapshot(Class<E> clazz) {
        synchronized (tables) {
            @SuppressWarnings("unchecked")
            List<E> all = new ArrayList<>((List<E>) table(clazz));
            return all;
        }
    }

    void delete(Class<?> clazz, Object object) {
        synchronized (tables) {
            List<Object> table = table(clazz);
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return;
                }
            }
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        E copy = (E) newInstance(object.getClass());
        copyFields(object, copy);
        return copy;
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()))
                    continue;
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
            for (Field field : c.getDeclaredFields())
                if (field.isAnnotationPresent(PrimaryKey.class))
                    return field;
        return null;
    }

    /** The value of the named field of an object, looked up in its class and superclasses. */
    static Object get(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return get(object, c.getDeclaredField(fieldName));
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static Object get(Object object, Field field) {
        field.setAccessible(true);
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
