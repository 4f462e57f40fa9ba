// Stand-in for the Realm 3.x generated io.realm.StatisticsRealmProxyInterface: the realmGet$/realmSet$ methods model.statistics.Statistics implements.
package io.realm;

public interface StatisticsRealmProxyInterface {
    double realmGet$cumulativeAltitude();
    void realmSet$cumulativeAltitude(double value);
    float realmGet$cumulativeCalories();
    void realmSet$cumulativeCalories(float value);
    float realmGet$cumulativeDistance();
    void realmSet$cumulativeDistance(float value);
    int realmGet$cumulativeNumberOfTimes();
    void realmSet$cumulativeNumberOfTimes(int value);
    int realmGet$cumulativeSecond();
    void realmSet$cumulativeSecond(int value);
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$type();
    void realmSet$type(int value);
}
