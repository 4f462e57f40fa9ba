// Stand-in for the Realm 3.x generated io.realm.RankRealmProxyInterface: the realmGet$/realmSet$ methods model.auth.Rank implements.
package io.realm;

public interface RankRealmProxyInterface {
    int realmGet$month();
    int realmGet$week();
    int realmGet$year();
    void realmSet$month(int value);
    void realmSet$week(int value);
    void realmSet$year(int value);
}
