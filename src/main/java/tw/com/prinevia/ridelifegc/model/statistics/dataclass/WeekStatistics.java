/*
 * Holds one week's ride totals under an id string: climbed altitude, calories, distance, number of
 * rides and riding time in seconds. Gson maps the fields from snake_case JSON keys and Realm
 * persists the object. Every getter and setter delegates to the realmGet$ and realmSet$ methods,
 * so a managed Realm proxy can redirect reads and writes to the database. formatCumulativeSecond
 * builds a display string from the stored seconds.
 */
package tw.com.prinevia.ridelifegc.model.statistics.dataclass;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WeekStatisticsRealmProxyInterface;

import java.util.Locale;

@Keep
public class WeekStatistics extends RealmObject implements WeekStatisticsRealmProxyInterface {

    /**
     * The id is read from the JSON key _id.
     */
    @Expose
    @SerializedName("_id")
    private String id;

    /**
     * Altitude, ride count and seconds are ints; calories and distance are floats and keep
     * fractions.
     */
    @Expose
    @SerializedName("cumulative_altitude")
    private int cumulativeAltitude;

    @Expose
    @SerializedName("cumulative_calories")
    private float cumulativeCalories;

    @Expose
    @SerializedName("cumulative_distance")
    private float cumulativeDistance;

    @Expose
    @SerializedName("cumulative_number_of_times")
    private int cumulativeNumberOfTimes;

    /**
     * The total is in seconds; formatCumulativeSecond converts it for display.
     */
    @Expose
    @SerializedName("cumulative_second")
    // second
    private int cumulativeSecond;

    /**
     * Hours come from seconds/3600, minutes from the remainder of 3600 divided by 60, and seconds
     * from the remainder of 60, each zero-padded to two digits. For example, 4000 gives 1, 6 and
     * 40, so the result is 01:06:40. Hours are not capped at 24, so 86400 gives 24:00:00.
     */
    public String formatCumulativeSecond() {
        if (realmGet$cumulativeSecond() > 0) {
            // Formatting uses the default locale, which decides the digit characters.
            return String.format(Locale.getDefault(), "%02d", realmGet$cumulativeSecond() / 3600)
                    + ":" + String.format(Locale.getDefault(), "%02d",
                    (realmGet$cumulativeSecond() % 3600) / 60)
                    + ":" + String.format(Locale.getDefault(), "%02d",
                    (realmGet$cumulativeSecond() % 60));
        }
        // Any total of zero or below returns this string instead of a computed one.
        return "00:00:00";

    }

    public int getCumulativeAltitude() {
        return realmGet$cumulativeAltitude();
    }

    public float getCumulativeCalories() {
        return realmGet$cumulativeCalories();
    }

    public float getCumulativeDistance() {
        return realmGet$cumulativeDistance();
    }

    public int getCumulativeNumberOfTimes() {
        return realmGet$cumulativeNumberOfTimes();
    }

    public int getCumulativeSecond() {
        return realmGet$cumulativeSecond();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Always returns false; nothing in the class tracks edits.
     */
    public boolean isEdited() {
        return false;
    }

    /**
     * Realm proxy interface methods: these are plain field reads and writes for an unmanaged
     * object, and a managed proxy overrides them.
     */
    @Override
    public int realmGet$cumulativeAltitude() {
        return cumulativeAltitude;
    }

    @Override
    public float realmGet$cumulativeCalories() {
        return cumulativeCalories;
    }

    @Override
    public float realmGet$cumulativeDistance() {
        return cumulativeDistance;
    }

    @Override
    public int realmGet$cumulativeNumberOfTimes() {
        return cumulativeNumberOfTimes;
    }

    @Override
    public int realmGet$cumulativeSecond() {
        return cumulativeSecond;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$cumulativeAltitude(int cumulativeAltitude) {
        this.cumulativeAltitude = cumulativeAltitude;
    }

    @Override
    public void realmSet$cumulativeCalories(float cumulativeCalories) {
        this.cumulativeCalories = cumulativeCalories;
    }

    @Override
    public void realmSet$cumulativeDistance(float cumulativeDistance) {
        this.cumulativeDistance = cumulativeDistance;
    }

    @Override
    public void realmSet$cumulativeNumberOfTimes(int cumulativeNumberOfTimes) {
        this.cumulativeNumberOfTimes = cumulativeNumberOfTimes;
    }

    @Override
    public void realmSet$cumulativeSecond(int cumulativeSecond) {
        this.cumulativeSecond = cumulativeSecond;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    /**
     * Setters call realmSet$, so on a managed object the change lands in Realm and needs an active
     * write transaction.
     */
    public void setCumulativeAltitude(int cumulativeAltitude) {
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

    public void setId(String id) {
        realmSet$id(id);
    }
}
