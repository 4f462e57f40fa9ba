// Stand-in for the Realm 3.x generated io.realm.WarrantyUserRealmProxyInterface: the realmGet$/realmSet$ methods model.bike.warranty.WarrantyUser implements.
package io.realm;

public interface WarrantyUserRealmProxyInterface {
    String realmGet$address();
    String realmGet$birthday();
    String realmGet$checkItems();
    String realmGet$email();
    String realmGet$gender();
    String realmGet$name();
    String realmGet$phoneNumber();
    void realmSet$address(String value);
    void realmSet$birthday(String value);
    void realmSet$checkItems(String value);
    void realmSet$email(String value);
    void realmSet$gender(String value);
    void realmSet$name(String value);
    void realmSet$phoneNumber(String value);
}
