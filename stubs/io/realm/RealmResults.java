// Stand-in for Realm 3.x io.realm.RealmResults: the objects a RealmQuery found, in store order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> type;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> type, List<E> objects) {
        this.realm = realm;
        this.type = type;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Valid while the Realm that ran the query is open. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** A new result sorted on the fields in turn; nulls come first in ascending order. */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<E> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Comparator<E> next = RealmStore.comparator(type, fieldNames[i]);
            if (sortOrders[i] == Sort.DESCENDING) {
                next = next.reversed();
            }
            order = order == null ? next : order.thenComparing(next);
        }
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(order);
        return new RealmResults<>(realm, type, sorted);
    }

    /** Emits these results; the in-memory store sends no change notifications, so nothing follows. */
    public rx.Observable<RealmResults<E>> asObservable() {
        return rx.Observable.just(this);
    }
}
