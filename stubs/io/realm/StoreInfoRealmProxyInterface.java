// Stand-in for the Realm 3.x generated io.realm.StoreInfoRealmProxyInterface: the realmGet$/realmSet$ methods model.user.dataclass.StoreInfo, model.auth.StoreInfo implements.
package io.realm;

public interface StoreInfoRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    String realmGet$shopNo();
    void realmSet$id(String value);
    void realmSet$name(String value);
    void realmSet$shopNo(String value);
}
