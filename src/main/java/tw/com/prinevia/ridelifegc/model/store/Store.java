/*
 * Realm record with Gson annotations that pairs a version number with a list of StoreEntity
 * records read from the JSON key "list". It exposes the version through Versioned, and setStores
 * replaces the whole list reference rather than editing the list.
 */
package tw.com.prinevia.ridelifegc.model.store;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.staticmodel.Versioned;

@Keep
@RealmClass
public class Store extends RealmObject implements Versioned {
    @Expose
    private long  version;
    @Expose
    @SerializedName("list")
    private RealmList<StoreEntity> stores;

    public RealmList<StoreEntity> getStores() {
        return stores;
    }

    @Override
    public long getVersion() {
        return version;
    }

    public void setStores(RealmList<StoreEntity> stores) {
        this.stores = stores;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
