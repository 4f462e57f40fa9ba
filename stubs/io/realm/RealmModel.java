// Stand-in for Realm 3.x io.realm.RealmModel: marks a class whose objects the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
