// Stand-in for the storage engine under Realm 3.x: the in-memory tables behind one RealmConfiguration name.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One table (a list of stored objects) per model class. Stored objects are plain model objects:
 * queries hand them out as they are, writes store copies and copyFromRealm hands out copies.
 * Fields marked @Ignore, static or transient are not stored.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /**
     * Deleted objects stay ordinary objects whose fields can still be read and written; only
     * isValid reports them, unlike Realm, where reading a deleted object throws
     * IllegalStateException.
     */
    private static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private Map<Class<?>, List<Object>> rollback;
    private final List<Object> deletedInTransaction = new ArrayList<>();
    private Thread writer;

    static RealmStore forName(String name) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(name, n -> new RealmStore());
        }
    }

    /** The store holding this very object, or null when it is not stored. */
    static RealmStore ownerOf(Object object) {
        List<RealmStore> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.holds(object)) {
                return store;
            }
        }
        return null;
    }

    static boolean isDeleted(Object object) {
        synchronized (DELETED) {
            return DELETED.contains(object);
        }
    }

    // --- write transactions: one writer thread at a time, the others wait ---

    synchronized void begin() {
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        writer = Thread.currentThread();
        rollback = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            rollback.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    /** Ends the transaction; a cancel puts back the rows it added or deleted (field changes stay). */
    synchronized void end(boolean commit) {
        if (!commit) {
            tables.clear();
            tables.putAll(rollback);
            synchronized (DELETED) {
                for (Object object : deletedInTransaction) {
                    DELETED.remove(object);
                }
            }
        }
        deletedInTransaction.clear();
        rollback = null;
        writer = null;
        notifyAll();
    }

    /**
     * Only store and remove pass through this check; setting a field directly on an object a query
     * returned is never checked, unlike Realm, which throws this same error for a managed object
     * changed outside a transaction.
     */
    private void checkWriting() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // --- rows ---

    synchronized boolean holds(Object object) {
        return indexOf(tables.get(object.getClass()), object) >= 0;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> type) {
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    /**
     * Stores a copy of the object and of the objects it links to, and returns the stored copy.
     * With update, a row with the same primary key is overwritten in place; without, it is an
     * error. An object that is already stored is returned as it is.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E store(E object, boolean update) {
        checkWriting();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store(object, update, new IdentityHashMap<>());
    }

    private Object store(Object source, boolean update, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Class<?> type = source.getClass();
        List<Object> table = tables.computeIfAbsent(type, t -> new ArrayList<>());
        if (indexOf(table, source) >= 0) {
            return source;
        }
        Object target = null;
        Field key = primaryKey(type);
        if (key != null) {
            Object id = read(key, source);
            for (Object row : table) {
                if (same(read(key, row), id)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id
                                + " in " + type.getSimpleName());
                    }
                    // The matching row is overwritten in place, so cancelling the transaction
                    // later keeps the new values rather than restoring the old row, unlike Realm,
                    // which rolls an update back.
                    target = row;
                    break;
                }
            }
        }
        boolean added = target == null;
        if (added) {
            target = newInstance(type);
        }
        done.put(source, target);
        for (Field field : fields(type)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = store(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? store(item, update, done) : item);
                }
                value = list;
            }
            write(field, target, plain(value));
        }
        if (added) {
            table.add(target);
        }
        return target;
    }

    synchronized void remove(Object object) {
        checkWriting();
        List<Object> table = tables.get(object.getClass());
        int index = indexOf(table, object);
        if (index < 0) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
        table.remove(index);
        deleted(Collections.singletonList(object));
    }

    synchronized void removeAll(Class<?> type) {
        checkWriting();
        List<Object> table = tables.remove(type);
        if (table != null) {
            deleted(table);
        }
    }

    private void deleted(List<Object> objects) {
        deletedInTransaction.addAll(objects);
        synchronized (DELETED) {
            DELETED.addAll(objects);
        }
    }

    /** A detached deep copy: later changes to it do not reach the store. */
    @SuppressWarnings("unchecked")
    synchronized <E> E detach(E object) {
        return (E) detach(object, new IdentityHashMap<>());
    }

    private Object detach(Object source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field field : fields(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            }
            write(field, target, plain(value));
        }
        return target;
    }

    // --- fields, read by reflection ---

    /** The stored fields of a model class and its superclasses up to RealmObject. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName() + ".");
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equal values, numbers compared by value whatever their boxed type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static <E> Comparator<E> comparator(Class<E> type, String fieldName) {
        Field field = field(type, fieldName);
        return (a, b) -> compare(read(field, a), read(field, b));
    }

    private static Object plain(Object value) {
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private static int indexOf(List<Object> table, Object object) {
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without parameters.", e);
        }
    }
}
