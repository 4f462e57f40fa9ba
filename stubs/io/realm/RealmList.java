// Stand-in for Realm 3.x io.realm.RealmList: a list field of a model; the in-memory Realm keeps it as a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    /** Deletes every object of the list from its Realm (inside a write transaction) and empties the list. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E object : new ArrayList<>(this)) {
            RealmObject.deleteFromRealm((RealmModel) object);
        }
        clear();
        return true;
    }
}
