// Stand-in for Realm 3.x io.realm.RealmMigration: the schema migration a RealmConfiguration carries.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
