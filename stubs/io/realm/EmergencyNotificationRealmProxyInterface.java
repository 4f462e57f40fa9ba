// Stand-in for the Realm 3.x generated io.realm.EmergencyNotificationRealmProxyInterface: the realmGet$/realmSet$ methods model.auth.EmergencyNotification implements.
package io.realm;

public interface EmergencyNotificationRealmProxyInterface {
    String realmGet$areaId();
    String realmGet$gender();
    String realmGet$id();
    String realmGet$nickname();
    String realmGet$picture();
    void realmSet$areaId(String value);
    void realmSet$gender(String value);
    void realmSet$id(String value);
    void realmSet$nickname(String value);
    void realmSet$picture(String value);
}
