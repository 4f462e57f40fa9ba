// Stand-in for the Realm 3.x generated io.realm.BannerRealmProxyInterface: the realmGet$/realmSet$ methods model.find.Banner implements.
package io.realm;

public interface BannerRealmProxyInterface {
    io.realm.RealmList<tw.com.prinevia.ridelifegc.model.find.BannerEntity> realmGet$list();
    String realmGet$version();
    void realmSet$list(io.realm.RealmList<tw.com.prinevia.ridelifegc.model.find.BannerEntity> value);
    void realmSet$version(String value);
}
