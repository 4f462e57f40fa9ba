// Stand-in for the Realm 3.x generated io.realm.FavoriteBikeRealmProxyInterface: the realmGet$/realmSet$ methods model.bike.FavoriteBike implements.
package io.realm;

public interface FavoriteBikeRealmProxyInterface {
    String realmGet$ars();
    String realmGet$bikeId();
    String realmGet$brand();
    boolean realmGet$canDelete();
    int realmGet$defaultX();
    String realmGet$email();
    String realmGet$id();
    int realmGet$isLost();
    String realmGet$isLostFindInfo();
    float realmGet$mileage();
    String realmGet$model();
    String realmGet$name();
    String realmGet$picture();
    String realmGet$tireSize();
    int realmGet$tireType();
    String realmGet$warranty();
    int realmGet$year();
    void realmSet$ars(String value);
    void realmSet$bikeId(String value);
    void realmSet$brand(String value);
    void realmSet$canDelete(boolean value);
    void realmSet$defaultX(int value);
    void realmSet$email(String value);
    void realmSet$id(String value);
    void realmSet$isLost(int value);
    void realmSet$isLostFindInfo(String value);
    void realmSet$mileage(float value);
    void realmSet$model(String value);
    void realmSet$name(String value);
    void realmSet$picture(String value);
    void realmSet$tireSize(String value);
    void realmSet$tireType(int value);
    void realmSet$warranty(String value);
    void realmSet$year(int value);
}
