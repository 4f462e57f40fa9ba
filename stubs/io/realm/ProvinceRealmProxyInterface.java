// Stand-in for the Realm 3.x generated io.realm.ProvinceRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.Province implements.
package io.realm;

public interface ProvinceRealmProxyInterface {
    void realmSet$areaId(String value);
    String realmGet$areaId();
    void realmSet$areaName(String value);
    String realmGet$areaName();
    void realmSet$cities(io.realm.RealmList value);
    io.realm.RealmList realmGet$cities();
}
