/*
 * Carries the summary figures of one activity as plain fields, each with a getter and a setter and
 * no other logic. No setter validates, converts or derives anything. Related values, such as
 * elapsed and moving time, the speed figures, or lap index and lap count, stay consistent only if
 * whoever fills them keeps them so. A field that is never set reads as zero, and the getters
 * cannot tell that apart from a recorded zero.
 */
package com.melnevel.fitwrapper;

public class ActivityStats {

    /**
     * Stored as a long, unlike startTime and endTime, which are int; no code here links it to
     * either of them.
     */
    private long timestamp;

    /**
     * Independent of endTime and elapsedTime: setting it changes nothing else, so elapsedTime is
     * never computed as endTime minus startTime.
     */
    private int startTime;

    //结束时间
    private int endTime;

    //总热量
    private int totalCalories;

    //经过时长
    private int elapsedTime;

    //游泳距离
    private float totalDistance;

    //游泳停留次数
    private short pauseCount;

    //最大速度
    private float maxSpeed;

    //平均速度
    private float avgSpeed;

    //最小速度
    private float minSpeed;

    /**
     * No check keeps this at or above minHeartRate or restHeartRate; all three are stored exactly
     * as given.
     */
    private int maxHeartRate;

    private float maxTemperature;

    //最大功率
    private float maxPower;

    //平均功率
    private float avgPower;

    /**
     * Set independently of avgPower and maxPower; nothing here computes it from samples or from
     * either of them.
     */
    private float normalizedPower;

    //所处总轮次编号
    private int lapIndex;

    /**
     * Stored as given, with no unit conversion or range check.
     */
    private float weight;

    /**
     * Kept separately from maxSpeed: setting one leaves the other unchanged, so any unit
     * conversion between them has to be done by the caller before both setters are called.
     */
    private float maxSpeedKmh;


    //设备类型
    private byte deviceType;

    /**
     * A plain int count with no range check, so negative values are accepted.
     */
    private int gearCount;

    private float minAltitude;

    /**
     * Held apart from maxTemperature; setting one does not update the other.
     */
    private float temperature;

    /**
     * A short, so a caller holding an int must cast, and the cast keeps only the low 16 bits; for
     * example (short) 40000 becomes -25536.
     */
    private short startMonth;

    /**
     * Descent and ascent are stored as given; neither is derived from minAltitude, maxAltitude or
     * avgAltitude.
     */
    private float descent;

    private float ascent;

    /**
     * Stored as given rather than derived from avgSpeed, so the two can disagree if only one of
     * them is updated.
     */
    private float pace;

    /**
     * Not tied to elapsedTime; nothing here keeps movingTime no greater than elapsedTime.
     */
    private int movingTime;

    /**
     * Stored alongside lapIndex, with no check that either index lies within lapCount.
     */
    private int sessionIndex;

    private float maxAltitude;

    private int minHeartRate;

    /**
     * Not recomputed when minAltitude or maxAltitude change; the setter stores exactly the value
     * passed.
     */
    private float avgAltitude;

    //总轮次数量
    private short lapCount;

    /**
     * Average and maximum cadence are floats stored as given, with no check that the average does
     * not exceed the maximum.
     */
    private float avgCadence;

    private float maxCadence;

    private int restHeartRate;

    /**
     * Only stored; no code here counts events.
     */
    private int eventCount;

    /**
     * sport and subSport are separate shorts, with no check that the pair is consistent.
     */
    private short sport;

    private short subSport;

    /**
     * sampleCount, strokeCount and workoutSteps are plain ints filled by callers; none of them is
     * counted from data held by this class.
     */
    private int sampleCount;

    private int strokeCount;

    private int workoutSteps;

    //游泳趟数
    private int recordCount;

    //活动类型(骑行，跑步等)
    private byte fileType;

    public float getTotalDistance() {
        return totalDistance;
    }

    public short getPauseCount() {
        return pauseCount;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLapIndex() {
        return lapIndex;
    }

    public int getSessionIndex() {
        return sessionIndex;
    }

    public int getGearCount() {
        return gearCount;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getStrokeCount() {
        return strokeCount;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getMovingTime() {
        return movingTime;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getRestHeartRate() {
        return restHeartRate;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWorkoutSteps(int workoutSteps) {
        this.workoutSteps = workoutSteps;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setLapIndex(int lapIndex) {
        this.lapIndex = lapIndex;
    }

    public void setSessionIndex(int sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setStrokeCount(int strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setMovingTime(int movingTime) {
        this.movingTime = movingTime;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
    }

    public float getMaxSpeedKmh() {
        return maxSpeedKmh;
    }

    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getAvgPower() {
        return avgPower;
    }

    public float getNormalizedPower() {
        return normalizedPower;
    }

    public float getMaxPower() {
        return maxPower;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getWorkoutSteps() {
        return workoutSteps;
    }

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setDescent(float descent) {
        this.descent = descent;
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setAscent(float ascent) {
        this.ascent = ascent;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getAscent() {
        return ascent;
    }

    public void setGearCount(int gearCount) {
        this.gearCount = gearCount;
    }

    public float getTemperature() {
        return temperature;
    }

    public byte getFileType() {
        return fileType;
    }

    public float getAvgAltitude() {
        return avgAltitude;
    }

    public void setMaxSpeedKmh(float maxSpeedKmh) {
        this.maxSpeedKmh = maxSpeedKmh;
    }

    public void setAvgPower(float avgPower) {
        this.avgPower = avgPower;
    }

    public void setNormalizedPower(float normalizedPower) {
        this.normalizedPower = normalizedPower;
    }

    public void setMaxPower(float maxPower) {
        this.maxPower = maxPower;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public short getStartMonth() {
        return startMonth;
    }

    public short getSubSport() {
        return subSport;
    }

    public float getWeight() {
        return weight;
    }

    public void setSport(short sport) {
        this.sport = sport;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public short getSport() {
        return sport;
    }

    public float getPace() {
        return pace;
    }

    public float getDescent() {
        return descent;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public void setAvgAltitude(float avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setMaxAltitude(float maxAltitude) {
        this.maxAltitude = maxAltitude;
    }

    public void setMaxCadence(float maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setMinAltitude(float minAltitude) {
        this.minAltitude = minAltitude;
    }

    public void setAvgCadence(float avgCadence) {
        this.avgCadence = avgCadence;
    }

    public float getMaxAltitude() {
        return maxAltitude;
    }

    public float getMaxCadence() {
        return maxCadence;
    }

    public float getMinAltitude() {
        return minAltitude;
    }

    public float getAvgCadence() {
        return avgCadence;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public short getLapCount() {
        return lapCount;
    }

    public void setStartMonth(short startMonth) {
        this.startMonth = startMonth;
    }

    public void setSubSport(short subSport) {
        this.subSport = subSport;
    }

    public void setPauseCount(short pauseCount) {
        this.pauseCount = pauseCount;
    }

    public void setLapCount(short lapCount) {
        this.lapCount = lapCount;
    }

    /**
     * Takes a byte, so a caller must cast values above 127, and they arrive as negatives; for
     * example (byte) 200 is stored as -56.
     */
    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }

    public void setFileType(byte fileType) {
        this.fileType = fileType;
    }
}
