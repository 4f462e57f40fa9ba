// Stand-in for Realm 3.x io.realm.DynamicRealm: what a RealmMigration is handed; the in-memory Realm keeps no file to migrate.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
