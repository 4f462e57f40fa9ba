/*
 * One tire size option mapped from the JSON keys L_mm, Tire_size and ETRTO, plus a checked
 * selection flag that Realm does not store. The setters for the three mapped fields return this
 * for chaining.
 */
package tw.com.prinevia.ridelifegc.model.tire;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;

@Keep
@RealmClass
public class TireList extends RealmObject implements Cloneable {
    @Expose
    @SerializedName("L_mm")
    private int wheelSize;

    @Expose
    @SerializedName("Tire_size")
    private String tireSize;

    @Expose
    @SerializedName("ETRTO")
    private String etrto;

    /**
     * Realm does not persist this field, so the selection state lives only in the Java object it
     * was set on.
     */
    @Ignore
    private boolean checked;

    /**
     * Field-by-field shallow copy from Object.clone, made public so that code outside the class
     * can copy an entry.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getEtrto() {
        return etrto;
    }

    public String getTireSize() {
        return tireSize;
    }

    public int getWheelSize() {
        return wheelSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public TireList setEtrto(String etrto) {
        this.etrto = etrto;
        return this;
    }

    public TireList setTireSize(String tireSize) {
        this.tireSize = tireSize;
        return this;
    }

    public TireList setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        return this;
    }
}
