/*
 * Holds one province as a Realm object with its Realm list of cities, filled from JSON by Gson and
 * nested inside Area.
 */
package tw.com.prinevia.ridelifegc.model.area;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
@RealmClass
public class Province extends RealmObject {

    @Expose
    private String areaId;
    @Expose
    private String areaName;
    /**
     * Realm stores each City in this list along with its id and name, but not its checked flag.
     */
    @Expose
    private RealmList<City> cities;

    public Province() {

    }

    /**
     * Setters return this so a province can be built in one chained expression.
     */
    public Province setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public Province setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Province setCities(RealmList<City> cities) {
        this.cities = cities;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public RealmList<City> getCities() {
        return cities;
    }
}
