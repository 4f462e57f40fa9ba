// Stand-in for the Realm 3.x generated io.realm.EmergencySmsRealmProxyInterface: the realmGet$/realmSet$ methods model.auth.EmergencySms implements.
package io.realm;

public interface EmergencySmsRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    String realmGet$phone();
    void realmSet$id(String value);
    void realmSet$name(String value);
    void realmSet$phone(String value);
}
