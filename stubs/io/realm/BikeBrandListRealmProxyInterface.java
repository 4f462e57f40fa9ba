// Stand-in for the Realm 3.x generated io.realm.BikeBrandListRealmProxyInterface: the realmGet$/realmSet$ methods model.utils.dataclass.BikeBrandList implements.
package io.realm;

public interface BikeBrandListRealmProxyInterface {
    String realmGet$image();
    String realmGet$name();
    int realmGet$type();
    void realmSet$image(String value);
    void realmSet$name(String value);
    void realmSet$type(int value);
}
