// Stand-in for the Realm 3.x generated io.realm.CityRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.City implements.
package io.realm;

public interface CityRealmProxyInterface {
    void realmSet$areaId(String value);
    String realmGet$areaId();
    void realmSet$areaName(String value);
    String realmGet$areaName();
}
