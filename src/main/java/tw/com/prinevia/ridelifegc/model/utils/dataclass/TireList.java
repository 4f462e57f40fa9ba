/*
 * One tire row inside Tire's list, holding the ETRTO code, a size label and an integer wheelSize.
 * Gson maps the JSON keys "ETRTO", "Tire_size" and "L_mm" onto the Java fields. Renaming a field
 * therefore does not change the JSON it reads, but changing a SerializedName does. Accessors route
 * through realmGet$/realmSet$ for Realm proxies, and setters return this for chaining.
 */
package tw.com.prinevia.ridelifegc.model.utils.dataclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.TireListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import tw.com.prinevia.ridelifegc.model.annotations.ModelClass;

@ModelClass
@RealmClass
public class TireList
        extends RealmObject
        implements TireListRealmProxyInterface {
    @Expose
    @SerializedName("ETRTO")
    private String etrto;
    @Expose
    @SerializedName("Tire_size")
    private String tireSize;
    /**
     * The key "L_mm" fills wheelSize, and the value is held as an int, so the JSON must give a
     * whole number.
     */
    @Expose
    @SerializedName("L_mm")
    private int wheelSize;

    public TireList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEtrto() {
        return realmGet$etrto();
    }

    public TireList setEtrto(String etrto) {
        realmSet$etrto(etrto);
        return this;
    }

    public String getTireSize() {
        return realmGet$tireSize();
    }

    public TireList setTireSize(String tireSize) {
        realmSet$tireSize(tireSize);
        return this;
    }

    public int getWheelSize() {
        return realmGet$wheelSize();
    }

    /**
     * Example chain: new TireList().setEtrto(code).setTireSize(label).setWheelSize(n) builds a
     * full row in one expression.
     */
    public TireList setWheelSize(int wheelSize) {
        realmSet$wheelSize(wheelSize);
        return this;
    }

    @Override
    public void realmSet$etrto(String etrto) {
        this.etrto = etrto;
    }

    @Override
    public String realmGet$etrto() {
        return etrto;
    }

    @Override
    public void realmSet$tireSize(String tireSize) {
        this.tireSize = tireSize;
    }

    @Override
    public String realmGet$tireSize() {
        return tireSize;
    }

    @Override
    public void realmSet$wheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
    }

    @Override
    public int realmGet$wheelSize() {
        return wheelSize;
    }
}
