/*
 * Holds the speed, cadence and heart-rate figures shown for a ride, plus an ordered list of GPS
 * points, and turns the cumulative seconds kept by the base class into a clock string. Each setter
 * returns the same instance, so values can be set in one chained expression.
 */
package tw.com.prinevia.ridelifegc.biking.core.data;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Locale;

@Keep
public class BicyclingViewData extends BaseBicyclingData {
    private int maxSpeed = 0;
    private int avgSpeed = 0;
    /**
     * Cadence and heart-rate fields stay at -1 until their setters run, while both speed fields
     * start at 0.
     */
    private int maxCadence = -1;
    private float avgCadence = -1;
    private int maxHR = -1;
    private float avgHR = -1;
    /**
     * Always starts as an empty list, so addPathTrack works until setPathTrack swaps in another
     * list; passing null there makes the next addPathTrack throw.
     */
    private ArrayList<GPSPoint> pathTrack = new ArrayList<>();

    public void addPathTrack(GPSPoint gpsPoint) {
        pathTrack.add(gpsPoint);
    }

    public float getAvgCadence() {
        return avgCadence;
    }

    public float getAvgHR() {
        return avgHR;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public int getMaxHR() {
        return maxHR;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Returns the live list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<GPSPoint> getPathTrack() {
        return pathTrack;
    }

    public String getTotalTime() {
        String time;
        // Under one hour only minutes and seconds are shown. For example, 125 seconds gives
        // "02:05" and 3725 seconds gives "01:02:05".
        if (getCumulativeTotalSecond() < 3600) {
            time = String.format(Locale.getDefault(), "%02d:%02d", getCumulativeTotalSecond() % 3600 / 60, getCumulativeTotalSecond() % 60);
        } else {
            time = String.format(Locale.getDefault(), "%02d:%02d:%02d", getCumulativeTotalSecond() / 3600, getCumulativeTotalSecond() % 3600 / 60, getCumulativeTotalSecond() % 60);
        }
        return time;
    }

    public BicyclingViewData setAvgCadence(float avgCadence) {
        this.avgCadence = avgCadence;
        return this;
    }

    public BicyclingViewData setAvgHR(float avgHR) {
        this.avgHR = avgHR;
        return this;
    }

    public BicyclingViewData setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
        return this;
    }

    public BicyclingViewData setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
        return this;
    }

    public BicyclingViewData setMaxHR(int maxHR) {
        this.maxHR = maxHR;
        return this;
    }

    public BicyclingViewData setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so later addPathTrack calls also add to the
     * caller's list.
     */
    public BicyclingViewData setPathTrack(ArrayList<GPSPoint> pathTrack) {
        this.pathTrack = pathTrack;
        return this;
    }
}
