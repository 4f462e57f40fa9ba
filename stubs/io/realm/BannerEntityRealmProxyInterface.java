// Stand-in for the Realm 3.x generated io.realm.BannerEntityRealmProxyInterface: the realmGet$/realmSet$ methods model.find.BannerEntity implements.
package io.realm;

public interface BannerEntityRealmProxyInterface {
    String realmGet$id();
    String realmGet$link();
    String realmGet$picture();
    void realmSet$id(String value);
    void realmSet$link(String value);
    void realmSet$picture(String value);
}
