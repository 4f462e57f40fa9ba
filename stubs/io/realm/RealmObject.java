// Stand-in for Realm 3.x io.realm.RealmObject: base of the models the in-memory Realm stores.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** False once the object has been deleted from a Realm; an object never stored stays valid. */
    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !RealmStore.isDeleted(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = object == null ? null : RealmStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(object);
    }
}
