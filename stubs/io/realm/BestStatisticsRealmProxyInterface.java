// Stand-in for the Realm 3.x generated io.realm.BestStatisticsRealmProxyInterface: the realmGet$/realmSet$ methods model.statistics.BestStatistics implements.
package io.realm;

public interface BestStatisticsRealmProxyInterface {
    int realmGet$avgSpeed();
    String realmGet$id();
    int realmGet$maxCadence();
    float realmGet$maxCalories();
    float realmGet$maxDistance();
    int realmGet$maxHr();
    int realmGet$maxSecond();
    int realmGet$maxSpeed();
    void realmSet$avgSpeed(int value);
    void realmSet$id(String value);
    void realmSet$maxCadence(int value);
    void realmSet$maxCalories(float value);
    void realmSet$maxDistance(float value);
    void realmSet$maxHr(int value);
    void realmSet$maxSecond(int value);
    void realmSet$maxSpeed(int value);
}
