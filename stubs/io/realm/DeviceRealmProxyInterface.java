// Stand-in for the Realm 3.x generated io.realm.DeviceRealmProxyInterface: the realmGet$/realmSet$ methods model.bluetooth.Device implements.
package io.realm;

public interface DeviceRealmProxyInterface {
    int realmGet$deviceType();
    boolean realmGet$isSelect();
    String realmGet$mac();
    String realmGet$name();
    String realmGet$passKey();
    void realmSet$deviceType(int value);
    void realmSet$isSelect(boolean value);
    void realmSet$mac(String value);
    void realmSet$name(String value);
    void realmSet$passKey(String value);
}
