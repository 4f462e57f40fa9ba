// Stand-in for the Realm 3.x generated io.realm.RealmStringRealmProxyInterface: the realmGet$/realmSet$ methods model.RealmString implements.
package io.realm;

public interface RealmStringRealmProxyInterface {
    String realmGet$value();
    void realmSet$value(String value);
}
