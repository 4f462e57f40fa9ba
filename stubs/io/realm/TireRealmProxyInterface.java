// Stand-in for the Realm 3.x generated io.realm.TireRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.Tire implements.
package io.realm;

public interface TireRealmProxyInterface {
    void realmSet$tires(io.realm.RealmList value);
    io.realm.RealmList realmGet$tires();
    void realmSet$version(long value);
    long realmGet$version();
}
