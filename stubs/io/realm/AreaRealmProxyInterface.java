// Stand-in for the Realm 3.x generated io.realm.AreaRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.Area implements.
package io.realm;

public interface AreaRealmProxyInterface {
    io.realm.RealmList realmGet$provinces();
    long realmGet$version();
    void realmSet$provinces(io.realm.RealmList value);
    void realmSet$version(long value);
}
