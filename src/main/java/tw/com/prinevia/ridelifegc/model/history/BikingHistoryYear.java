/*
 * A header row summing the rides of one period: totals of calories, count, distance, seconds and
 * medals. It is an expandable item whose children are BikingHistoryMonth rows. It reports item
 * type 1 at level 0, so the adapter shows it at the top and can expand or collapse its rides
 * beneath it.
 */
package tw.com.prinevia.ridelifegc.model.history;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@SuppressWarnings({"HardCodedStringLiteral", "unused"})
@Keep
public class BikingHistoryYear extends AbstractExpandableItem<BikingHistoryMonth> implements MultiItemEntity {


    // Filled from the top-level "year" key, apart from the year nested under "_id" in IdEntity.
    @Expose
    private int year;

    @Expose
    private int month;

    @Expose
    @SerializedName("cumulative_calories")
    private double cumulativeCalories;

    @Expose
    @SerializedName("cumulative_number_of_times")
    private int cumulativeNumberOfTimes;

    @Expose
    @SerializedName("cumulative_distance")
    private double cumulativeDistance;

    @Expose
    @SerializedName("cumulative_second")
    private int cumulativeSecond;

    @Expose
    @SerializedName("cumulative_number_of_medals")
    private int cumulativeNumberOfMedals;

    // Read from the "_id" key as a nested object with its own year and month. It is never derived
    // from the top-level year and month fields.
    @Expose
    @SerializedName("_id")
    private IdEntity id;

    // Private, and read only by getFormatSecond.
    private int getCumulativeSecond() {
        return cumulativeSecond;
    }

    public double getCumulativeCalories() {
        return cumulativeCalories;
    }

    public double getCumulativeDistance() {
        return cumulativeDistance;
    }

    public int getCumulativeNumberOfMedals() {
        return cumulativeNumberOfMedals;
    }

    public int getCumulativeNumberOfTimes() {
        return cumulativeNumberOfTimes;
    }

    // Splits the total into hours, minutes and seconds; for example, 7384 gives 2, 3 and 4, shown
    // as 02:03:04. Hours do not wrap past 99, so 360000 shows as 100:00:00.
    public String getFormatSecond() {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                getCumulativeSecond() / 3600,
                (getCumulativeSecond() % 3600) / 60,
                (getCumulativeSecond() % 60));
    }

    public IdEntity getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setCumulativeCalories(double cumulativeCalories) {
        this.cumulativeCalories = cumulativeCalories;
    }

    public void setCumulativeDistance(double cumulativeDistance) {
        this.cumulativeDistance = cumulativeDistance;
    }

    public void setCumulativeNumberOfMedals(int cumulativeNumberOfMedals) {
        this.cumulativeNumberOfMedals = cumulativeNumberOfMedals;
    }

    public void setCumulativeNumberOfTimes(int cumulativeNumberOfTimes) {
        this.cumulativeNumberOfTimes = cumulativeNumberOfTimes;
    }

    public void setCumulativeSecond(int cumulativeSecond) {
        this.cumulativeSecond = cumulativeSecond;
    }

    public void setId(IdEntity id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }


    // Type 1 marks a header, against the ride row's type 2; both must be registered with the
    // adapter.
    @Override
    public int getItemType() {
        return 1;
    }

    // Level 0 puts this item at the top of the expand tree, and the BikingHistoryMonth children
    // held by AbstractExpandableItem sit below it.
    @Override
    public int getLevel() {
        return 0;
    }


    // Shape of the "_id" object: a year and month pair that Gson fills from the keys of the same
    // names.
    @Keep
    public static class IdEntity {
        @Expose
        private int year;

        @Expose
        private int month;

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
