/*
 * Stores a user's best ride values as a Realm object that Gson fills from JSON, keyed by the
 * string _id. formatMaxSecond turns the stored maximum seconds into an hh:mm:ss string for
 * display. The public accessors only forward to the realmGet$ and realmSet$ pair for each field,
 * and those pairs are the only code here that reads or writes the fields.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.BestStatisticsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Locale;

/**
 * Best-ever ride values. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ method, which implements BestStatisticsRealmProxyInterface, so an override of those
 * methods also changes what callers see.
 */
@RealmClass
@Keep
public class BestStatistics extends RealmObject implements BestStatisticsRealmProxyInterface {

    /**
     * Primary key taken from JSON _id. copyToRealmOrUpdate in StatisticsRepository uses it to
     * decide whether a save replaces an existing row.
     */
    @SerializedName("_id") @Expose @PrimaryKey private String id;
    @SerializedName("max_hr") @Expose private int maxHr;
    @SerializedName("avg_speed") @Expose private int avgSpeed;
    @SerializedName("max_second") @Expose private int maxSecond;
    @SerializedName("max_speed") @Expose private int maxSpeed;
    /**
     * Distance and calories are the only float fields; the other measures are whole numbers.
     */
    @SerializedName("max_distance") @Expose private float maxDistance;
    @SerializedName("max_calories") @Expose private float maxCalories;
    @SerializedName("max_cadence") @Expose private int maxCadence;

    /**
     * Splits the seconds into hours, minutes and seconds, each zero-padded to at least two digits:
     * 3725 gives 3725/3600=1, (3725%3600)/60=2 and 3725%60=5, so "01:02:05". Hours are not capped,
     * so 360000 gives "100:00:00". Zero or a negative value returns "00:00:00" directly. Digits
     * follow the default locale.
     */
    public String formatMaxSecond() {
        return (realmGet$maxSecond() > 0) ?
                String.format(Locale.getDefault(), "%02d", realmGet$maxSecond() / 3600) + ":" +
                        String.format(Locale.getDefault(), "%02d", (realmGet$maxSecond() % 3600) / 60) + ":" +
                        String.format(Locale.getDefault(), "%02d", (realmGet$maxSecond() % 60))
                : "00:00:00";
    }

    /**
     * Only instances that also implement RealmObjectProxy run this call; plain instances skip it.
     */
    public BestStatistics() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its realmGet$ value unchanged, with no conversion or default.
     */
    public int getAvgSpeed() {
        return realmGet$avgSpeed();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getMaxCadence() {
        return realmGet$maxCadence();
    }

    public float getMaxCalories() {
        return realmGet$maxCalories();
    }

    public float getMaxDistance() {
        return realmGet$maxDistance();
    }

    public int getMaxHr() {
        return realmGet$maxHr();
    }

    public int getMaxSecond() {
        return realmGet$maxSecond();
    }

    public int getMaxSpeed() {
        return realmGet$maxSpeed();
    }

    public void setAvgSpeed(int avgSpeed) {
        realmSet$avgSpeed(avgSpeed);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMaxCadence(int maxCadence) {
        realmSet$maxCadence(maxCadence);
    }

    public void setMaxCalories(float maxCalories) {
        realmSet$maxCalories(maxCalories);
    }

    public void setMaxDistance(float maxDistance) {
        realmSet$maxDistance(maxDistance);
    }

    public void setMaxHr(int maxHr) {
        realmSet$maxHr(maxHr);
    }

    public void setMaxSecond(int maxSecond) {
        realmSet$maxSecond(maxSecond);
    }

    public void setMaxSpeed(int maxSpeed) {
        realmSet$maxSpeed(maxSpeed);
    }

    /**
     * Each realmGet$ method returns one field as it is stored.
     */
    @Override public int realmGet$avgSpeed() {
        return avgSpeed;
    }

    @Override public String realmGet$id() {
        return id;
    }

    @Override public int realmGet$maxCadence() {
        return maxCadence;
    }

    @Override public float realmGet$maxCalories() {
        return maxCalories;
    }

    @Override public float realmGet$maxDistance() {
        return maxDistance;
    }

    @Override public int realmGet$maxHr() {
        return maxHr;
    }

    @Override public int realmGet$maxSecond() {
        return maxSecond;
    }

    @Override public int realmGet$maxSpeed() {
        return maxSpeed;
    }

    /**
     * The realmSet$ methods accept any value, including negatives and a null id, without checks.
     */
    @Override public void realmSet$avgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    @Override public void realmSet$id(String id) {
        this.id = id;
    }

    @Override public void realmSet$maxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    @Override public void realmSet$maxCalories(float maxCalories) {
        this.maxCalories = maxCalories;
    }

    @Override public void realmSet$maxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override public void realmSet$maxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    @Override public void realmSet$maxSecond(int maxSecond) {
        this.maxSecond = maxSecond;
    }

    @Override public void realmSet$maxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
}
