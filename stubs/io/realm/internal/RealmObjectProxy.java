// Stand-in for Realm 3.x io.realm.internal.RealmObjectProxy: the in-memory Realm keeps objects unmanaged, so no model object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
