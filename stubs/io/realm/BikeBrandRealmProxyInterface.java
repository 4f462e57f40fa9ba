// Stand-in for the Realm 3.x generated io.realm.BikeBrandRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.BikeBrand implements.
package io.realm;

public interface BikeBrandRealmProxyInterface {
    io.realm.RealmList realmGet$brands();
    long realmGet$version();
    void realmSet$brands(io.realm.RealmList value);
    void realmSet$version(long value);
}
