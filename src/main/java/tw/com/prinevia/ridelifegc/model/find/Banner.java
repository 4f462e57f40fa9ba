/*
 * Holds the discovery page carousel: a version string and a list of BannerEntity items, read from
 * JSON and stored by Realm. Public getters and setters go through realmGet$/realmSet$, which touch
 * the fields directly in this class. isEdited always reports false.
 */
package tw.com.prinevia.ridelifegc.model.find;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.BannerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.base.Editable2;

/**
 * 發現頁面，輪播清單
 */
@Keep
@RealmClass
public class Banner extends RealmObject implements BannerRealmProxyInterface, Editable2 {
    @Expose
    private String version;
    /**
     * No initializer, so getList returns null when the JSON has no list and setList was not
     * called.
     */
    @Expose
    private RealmList<BannerEntity> list;

    public Banner() {
        // Only when this instance is a Realm proxy does it inject the object context at
        // construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public RealmList<BannerEntity> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<BannerEntity> list) {
        realmSet$list(list);
    }

    @Override
    public boolean isEdited() {
        return false;
    }

    @Override
    public RealmList<BannerEntity> realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$list(RealmList<BannerEntity> list) {
        this.list = list;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
