// Stand-in for the Realm 3.x generated io.realm.TireListRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.TireList implements.
package io.realm;

public interface TireListRealmProxyInterface {
    void realmSet$etrto(String value);
    String realmGet$etrto();
    void realmSet$tireSize(String value);
    String realmGet$tireSize();
    void realmSet$wheelSize(int value);
    int realmGet$wheelSize();
}
