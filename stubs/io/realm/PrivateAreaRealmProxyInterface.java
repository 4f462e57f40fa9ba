// Stand-in for the Realm 3.x generated io.realm.PrivateAreaRealmProxyInterface: the realmGet$/realmSet$ methods model.auth.PrivateArea implements.
package io.realm;

public interface PrivateAreaRealmProxyInterface {
    String realmGet$address();
    String realmGet$id();
    String realmGet$latitude();
    String realmGet$longitude();
    String realmGet$statue();
    void realmSet$address(String value);
    void realmSet$id(String value);
    void realmSet$latitude(String value);
    void realmSet$longitude(String value);
    void realmSet$statue(String value);
}
