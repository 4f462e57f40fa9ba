/*
 * Plain Gson object, not stored in Realm, that carries four long counters (bikeTire, area, store,
 * storeArea) together with the Android version code, version name and update address. The JSON
 * keys "iColorArea", "android_version_code", "android_version_name" and "android_url" map onto
 * storeArea, versionCode, versionName and updateUrl. The other fields use their own names as keys.
 * The setters for bikeTire, area and store return this for chaining, while the other setters
 * return void.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
public class Version {
    @Expose
    private long bikeTire;
    @Expose
    private long area;
    @Expose
    private long store;
    @Expose
    @SerializedName("iColorArea")
    private long storeArea;
    /**
     * This is an int, unlike the long counters above, matching Android's integer version code.
     */
    @Expose
    @SerializedName("android_version_code")
    private int versionCode;
    @Expose
    @SerializedName("android_version_name")
    private String versionName;
    @Expose
    @SerializedName("android_url")
    private String updateUrl;

    public long getBikeTire() {
        return bikeTire;
    }

    public Version setBikeTire(long bikeTire) {
        this.bikeTire = bikeTire;
        return this;
    }

    public long getArea() {
        return area;
    }

    public Version setArea(long area) {
        this.area = area;
        return this;
    }

    public long getStore() {
        return store;
    }

    public Version setStore(long store) {
        this.store = store;
        return this;
    }

    public long getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(long storeArea) {
        this.storeArea = storeArea;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
