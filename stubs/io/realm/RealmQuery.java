// Stand-in for Realm 3.x io.realm.RealmQuery: filters the stored objects of one class by their fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Values are not checked against the field's type, so a mismatched one simply matches nothing,
     * where Realm throws IllegalArgumentException.
     */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> test.test(RealmStore.read(field, object)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> RealmStore.same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return where(fieldName, v -> {
            for (Integer value : values) {
                if (RealmStore.same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E object : realm.store.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                match &= condition.test(object);
            }
            if (match) {
                found.add(object);
            }
        }
        return found;
    }

    /**
     * A snapshot: later writes never reach it, unlike Realm's live results.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /** The in-memory store answers at once, so the result is already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }
}
