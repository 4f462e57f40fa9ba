/*
 * Holds version data that Gson reads from JSON: the app's version name, version code and update
 * URL under android_ keys, plus four long values for the area, store, store area and bike tire
 * data sets. setArea, setBikeTire and setStore return this so calls can be chained, while the
 * other setters return void.
 */
package tw.com.prinevia.ridelifegc.model.staticversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
public class Version {

    @SerializedName("android_version_name")
    @Expose
    private String versionName;
    @SerializedName("android_version_code")
    @Expose
    private int versionCode;
    @SerializedName("android_url")
    @Expose
    private String updateUrl;

    @Expose
    private long area;
    @Expose
    private long store;
    /**
     * This value is read from the JSON key iColorArea, not storeArea.
     */
    @SerializedName("iColorArea")
    @Expose
    private long storeArea;
    @Expose
    private long bikeTire;

    public long getArea() {
        return area;
    }

    public long getBikeTire() {
        return bikeTire;
    }

    public long getStore() {
        return store;
    }

    public long getStoreArea() {
        return storeArea;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Chaining works only across setArea, setBikeTire and setStore, because setStoreArea and the
     * later setters return void.
     */
    public Version setArea(long area) {
        this.area = area;
        return this;
    }

    public Version setBikeTire(long bikeTire) {
        this.bikeTire = bikeTire;
        return this;
    }

    public Version setStore(long store) {
        this.store = store;
        return this;
    }

    public void setStoreArea(long storeArea) {
        this.storeArea = storeArea;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
