/*
 * Holds the per-sample series of an activity as separate lists, one per quantity, which callers
 * fill and read through the getters and setters. Every list is created empty, either in a field
 * initializer or in the constructor, so a new instance returns no null list until a setter is
 * given null. Getters hand out the stored list itself and setters store the passed reference, so
 * changes made through either side are seen by the other. Nothing keeps the lists the same length.
 */
package com.melnevel.fitwrapper;

import java.util.ArrayList;
import java.util.List;

public class ActivityDataSeries {

    private List<Float> powers ;

    /**
     * Assigned twice, here and again in the constructor, so after construction it holds the
     * constructor's empty list; its elements are LatLng2 values.
     */
    private List<LatLng2> chunkListeners = new ArrayList<>();

    private List<Float> speeds = new ArrayList<>();

    private List<Float> temperatures;

    private List<Byte> flags;

    private List<Float> altitudes;

    private List<Short> subSports =new ArrayList<>();

    private List<Long> timestamps;

    private List<Short> subSportsList;

    private List<Integer> heartRates =new ArrayList<>();

    private List<Integer> counts;

    /**
     * Creates the lists that have no field initializer; speeds, subSports and heartRates already
     * get theirs at declaration.
     */
    public ActivityDataSeries() {
        this.chunkListeners = new ArrayList<>();
        this.powers = new ArrayList<>();
        this.subSportsList = new ArrayList<>();
        this.counts = new ArrayList<>();
        this.altitudes = new ArrayList<>();
        this.flags = new ArrayList<>();
        this.timestamps = new ArrayList<>();
        this.temperatures = new ArrayList<>();
    }

    public List<Float> getSpeeds() {
        return speeds;
    }

    /**
     * Returns subSports, the list stored by setSports; getSubSports and setSubSports work on the
     * separate subSportsList, so the two pairs never share data.
     */
    public List<Short> getSports() {
        return subSports;
    }

    public List<Integer> getHeartRates() {
        return heartRates;
    }

    public List<LatLng2> getChunkListeners() {
        return chunkListeners;
    }

    public List<Float> getPowers() {
        return powers;
    }

    public List<Short> getSubSports() {
        return subSportsList;
    }

    public List<Integer> getCounts() {
        return counts;
    }

    public List<Float> getAltitudes() {
        return altitudes;
    }

    public List<Byte> getFlags() {
        return flags;
    }



    public List<Long> getTimestamps() {
        return timestamps;
    }

    public List<Float> getTemperatures() {
        return temperatures;
    }

    public void setSpeeds(List<Float> speeds) {
        this.speeds = speeds;
    }

    public void setSports(List<Short> subSports) {
        this.subSports = subSports;
    }

    public void setHeartRates(List<Integer> heartRates) {
        this.heartRates = heartRates;
    }

    public void setChunkListeners(List<LatLng2> chunkListeners) {
        this.chunkListeners = chunkListeners;
    }

    public void setPowers(List<Float> powers) {
        this.powers = powers;
    }

    public void setSubSports(List<Short> subSportsList) {
        this.subSportsList = subSportsList;
    }

    public void setCounts(List<Integer> counts) {
        this.counts = counts;
    }

    public void setAltitudes(List<Float> altitudes) {
        this.altitudes = altitudes;
    }

    public void setFlags(List<Byte> flags) {
        this.flags = flags;
    }

    public void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }

    public void setTemperatures(List<Float> temperatures) {
        this.temperatures = temperatures;
    }
}
