/*
 * Stores cumulative ride totals for one period as a Realm object that Gson fills from JSON. The
 * period code in type has no @Expose. setType writes that code and also sets id to its decimal
 * string, so a save through copyToRealmOrUpdate replaces the earlier row with the same code.
 * formatCumulativeSecond renders the total seconds as hh:mm:ss. The public getters and setters
 * forward to the realmGet$ and realmSet$ methods.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.StatisticsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Locale;

/**
 * Totals for one period. The period is given by type. Public accessors route through the realmGet$
 * and realmSet$ methods, which implement StatisticsRealmProxyInterface.
 */
@RealmClass
@Keep
public class Statistics extends RealmObject implements StatisticsRealmProxyInterface {

    /**
     * Total riding time in seconds, which formatCumulativeSecond reads.
     */
    @SerializedName("cumulative_second") @Expose private int cumulativeSecond;

    @SerializedName("cumulative_number_of_times") @Expose private int cumulativeNumberOfTimes;

    /**
     * Primary key. After parsing, setType overwrites whatever id came from JSON _id; for example,
     * setType(135170) makes the id "135170".
     */
    @PrimaryKey
    @SerializedName("_id") @Expose private String id;

    /**
     * Altitude is a double, while distance and calories are floats.
     */
    @SerializedName("cumulative_altitude") @Expose private double cumulativeAltitude;

    @SerializedName("cumulative_distance") @Expose private float cumulativeDistance;

    @SerializedName("cumulative_calories") @Expose private float cumulativeCalories;

    private int type;

    public Statistics() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Uses the same hh:mm:ss layout as the best-time format: 7384 seconds gives 7384/3600=2,
     * (7384%3600)/60=3 and 7384%60=4, so "02:03:04". A total above 99 hours gets more hour digits,
     * so 400000 gives "111:06:40". Zero or a negative value yields "00:00:00".
     */
    public String formatCumulativeSecond() {
        return (realmGet$cumulativeSecond() > 0) ?
                String.format(Locale.getDefault(), "%02d", realmGet$cumulativeSecond() / 3600) + ":" +
                        String.format(Locale.getDefault(), "%02d", (realmGet$cumulativeSecond() % 3600) / 60) + ":" +
                        String.format(Locale.getDefault(), "%02d", (realmGet$cumulativeSecond() % 60))
                : "00:00:00";
    }

    public double getCumulativeAltitude() {
        return realmGet$cumulativeAltitude();
    }

    @Override public double realmGet$cumulativeAltitude() {
        return cumulativeAltitude;
    }

    @Override public void realmSet$cumulativeAltitude(double cumulativeAltitude) {
        this.cumulativeAltitude = cumulativeAltitude;
    }

    public float getCumulativeCalories() {
        return realmGet$cumulativeCalories();
    }

    @Override public float realmGet$cumulativeCalories() {
        return cumulativeCalories;
    }

    @Override public void realmSet$cumulativeCalories(float cumulativeCalories) {
        this.cumulativeCalories = cumulativeCalories;
    }

    public float getCumulativeDistance() {
        return realmGet$cumulativeDistance();
    }

    @Override public float realmGet$cumulativeDistance() {
        return cumulativeDistance;
    }

    @Override public void realmSet$cumulativeDistance(float cumulativeDistance) {
        this.cumulativeDistance = cumulativeDistance;
    }

    public int getCumulativeNumberOfTimes() {
        return realmGet$cumulativeNumberOfTimes();
    }

    @Override public int realmGet$cumulativeNumberOfTimes() {
        return cumulativeNumberOfTimes;
    }

    @Override public void realmSet$cumulativeNumberOfTimes(int cumulativeNumberOfTimes) {
        this.cumulativeNumberOfTimes = cumulativeNumberOfTimes;
    }

    public int getCumulativeSecond() {
        return realmGet$cumulativeSecond();
    }

    @Override public int realmGet$cumulativeSecond() {
        return cumulativeSecond;
    }

    @Override public void realmSet$cumulativeSecond(int cumulativeSecond) {
        this.cumulativeSecond = cumulativeSecond;
    }

    public String getId() {
        return realmGet$id();
    }

    @Override public String realmGet$id() {
        return id;
    }

    @Override public void realmSet$id(String id) {
        this.id = id;
    }

    public int getType() {
        return realmGet$type();
    }

    @Override public int realmGet$type() {
        return type;
    }

    /**
     * realmSet$type leaves id alone; only setType keeps id and type in step.
     */
    @Override public void realmSet$type(int type) {
        this.type = type;
    }

    public void setCumulativeAltitude(double cumulativeAltitude) {
        realmSet$cumulativeAltitude(cumulativeAltitude);
    }

    public void setCumulativeCalories(float cumulativeCalories) {
        realmSet$cumulativeCalories(cumulativeCalories);
    }

    public void setCumulativeDistance(float cumulativeDistance) {
        realmSet$cumulativeDistance(cumulativeDistance);
    }

    public void setCumulativeNumberOfTimes(int cumulativeNumberOfTimes) {
        realmSet$cumulativeNumberOfTimes(cumulativeNumberOfTimes);
    }

    public void setCumulativeSecond(int cumulativeSecond) {
        realmSet$cumulativeSecond(cumulativeSecond);
    }

    /**
     * Changes only id, so id and type can disagree unless setType is called afterwards.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    // The type also serves as the primary key, so one record is kept per type.
    public void setType(int type) {
        // String.valueOf gives the plain decimal form, so 135171 becomes the id "135171".
        realmSet$id(String.valueOf(type));
        realmSet$type(type);
    }
}
