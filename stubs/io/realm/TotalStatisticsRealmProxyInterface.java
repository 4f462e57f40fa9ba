// Stand-in for the Realm 3.x generated io.realm.TotalStatisticsRealmProxyInterface: the realmGet$/realmSet$ methods model.statistics.dataclass.TotalStatistics implements.
package io.realm;

public interface TotalStatisticsRealmProxyInterface {
    float realmGet$cumulativeCalories();
    float realmGet$cumulativeDistance();
    int realmGet$cumulativeNumberOfTimes();
    int realmGet$cumulativeSecond();
    String realmGet$id();
    void realmSet$cumulativeCalories(float value);
    void realmSet$cumulativeDistance(float value);
    void realmSet$cumulativeNumberOfTimes(int value);
    void realmSet$cumulativeSecond(int value);
    void realmSet$id(String value);
}
