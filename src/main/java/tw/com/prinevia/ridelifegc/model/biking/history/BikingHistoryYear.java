/*
 * Holds cumulative riding totals for one period as read from JSON, and serves as a top-level row
 * in an expandable list whose children are BikingHistoryMonth items. getItemType and getLevel
 * return the fixed values 1 and 0 to the list adapter. This marks every instance as the same row
 * type, at the outermost level. getFormatSecond turns the cumulative seconds into hh:mm:ss text
 * for display.
 */
package tw.com.prinevia.ridelifegc.model.biking.history;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * 歷史統計資訊
 */
@Keep
public class BikingHistoryYear extends AbstractExpandableItem<BikingHistoryMonth> implements MultiItemEntity {
    @Expose
    @SerializedName("_id")
    private IdEntity id;
    @Expose
    private int year;
    @Expose
    private int month;
    @Expose
    @SerializedName("cumulative_second")
    private int cumulativeSecond; // 累積時間
    @Expose
    @SerializedName("cumulative_distance")
    private double cumulativeDistance; // 累積距離
    @Expose
    @SerializedName("cumulative_calories")
    private double cumulativeCalories; // 累積熱量 (大卡)
    @Expose
    @SerializedName("cumulative_number_of_medals")
    private int cumulativeNumberOfMedals; // 累積獎章數
    @Expose
    @SerializedName("cumulative_number_of_times")
    private int cumulativeNumberOfTimes; // 累積次數

    public IdEntity getId() {
        return id;
    }

    public void setId(IdEntity id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Splits seconds into hours, minutes and seconds; for 3725 s: 3725/3600 = 1, 3725%3600/60 = 2,
     * 3725%60 = 5, giving "01:02:05". Hours are not wrapped at 24, so 90000 s gives "25:00:00",
     * and hours past 99 print with more digits.
     */
    public String getFormatSecond() {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                getCumulativeSecond() / 3600,
                getCumulativeSecond() % 3600 / 60,
                getCumulativeSecond() % 60);
    }

    public int getCumulativeSecond() {
        return cumulativeSecond;
    }

    public void setCumulativeSecond(int cumulativeSecond) {
        this.cumulativeSecond = cumulativeSecond;
    }

    public double getCumulativeDistance() {
        return cumulativeDistance;
    }

    public void setCumulativeDistance(double cumulativeDistance) {
        this.cumulativeDistance = cumulativeDistance;
    }

    public double getCumulativeCalories() {
        return cumulativeCalories;
    }

    public void setCumulativeCalories(double cumulativeCalories) {
        this.cumulativeCalories = cumulativeCalories;
    }

    public int getCumulativeNumberOfMedals() {
        return cumulativeNumberOfMedals;
    }

    public void setCumulativeNumberOfMedals(int cumulativeNumberOfMedals) {
        this.cumulativeNumberOfMedals = cumulativeNumberOfMedals;
    }

    public int getCumulativeNumberOfTimes() {
        return cumulativeNumberOfTimes;
    }

    public void setCumulativeNumberOfTimes(int cumulativeNumberOfTimes) {
        this.cumulativeNumberOfTimes = cumulativeNumberOfTimes;
    }

    @Override
    public int getItemType() {
        // Every year row reports item type 1 to the multi-type adapter.
        return 1;
    }

    @Override
    public int getLevel() {
        // Level 0 places this row above its BikingHistoryMonth children in the expandable list.
        return 0;
    }

    @Keep
    public static class IdEntity {
        @Expose
        private int year;
        @Expose
        private int month;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }
    }
}
