/*
 * One ride record shown as a child row under a period header in a multi-type adapter list, with
 * item type 2. It formats its finish time and its duration as display strings, using the device
 * locale.
 */
package tw.com.prinevia.ridelifegc.model.history;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("unused")
@Keep
public class BikingHistoryMonth implements MultiItemEntity {

    @Expose
    private double distance;

    @Expose
    private int seconds;

    @Expose
    private String id;

    @Expose
    private String title;

    @Expose
    @SerializedName("image_id")
    private String imageId;

    @Expose
    @SerializedName("device")
    private String dataSource;

    /**
     * Measured in seconds, since getFinishedAt multiplies it by 1000 before building a Date.
     */
    @Expose
    @SerializedName("finished_at")
    private long finishedAt;

    @Expose
    @SerializedName("started_at")
    private long startedAt;

    @Expose
    @SerializedName("number_of_medals")
    private int numberOfMedals;


    /**
     * Excluded from JSON by its Expose settings. Each item has its own formatter, which uses the
     * default locale and time zone, so the same timestamp can show differently on different
     * devices.
     */
    @Expose(deserialize = false, serialize = false)
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());


    /**
     * Private, and read only by getFormatSecond.
     */
    private int getSeconds() {
        return seconds;
    }

    public String getDataSource() {
        return dataSource;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Turns seconds into milliseconds, then formats the result as year-month-day hour:minute.
     */
    public String getFinishedAt() {
        return mFormat.format(new Date(finishedAt * 1000));
    }

    /**
     * Splits seconds into hours, minutes and seconds; for example, 3725 gives 1, 2 and 5, shown as
     * 01:02:05. Hours never wrap, so 90000 shows as 25:00:00.
     */
    public String getFormatSecond() {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                getSeconds() / 3600,
                (getSeconds() % 3600) / 60,
                (getSeconds() % 60));
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public int getNumberOfMedals() {
        return numberOfMedals;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public String getTitle() {
        return title;
    }


    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFinishedAt(long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setNumberOfMedals(int numberOfMedals) {
        this.numberOfMedals = numberOfMedals;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Type 2 marks a ride row, set apart from the header type 1 in BikingHistoryYear; the adapter
     * needs a layout for each type.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
