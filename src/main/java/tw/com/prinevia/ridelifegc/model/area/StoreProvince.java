/*
 * Holds one store province as a Realm object with its Realm list of cities, filled from JSON by
 * Gson and nested inside StoreArea.
 */
package tw.com.prinevia.ridelifegc.model.area;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@Keep
@RealmClass
public class StoreProvince extends RealmObject {

    @Expose
    private String areaId;
    @Expose
    private String areaName;
    /**
     * Each StoreCity carries its own counties, so this list is the middle level of the store tree.
     */
    @Expose
    private RealmList<StoreCity> cities;

    public StoreProvince() {

    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Replaces the whole list reference rather than adding to the current one.
     */
    public void setCities(RealmList<StoreCity> cities) {
        this.cities = cities;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public RealmList<StoreCity> getCities() {
        return cities;
    }
}
