/*
 * Extends the MPAndroidChart Entry point with a chart type string and two integers, index and
 * rank, set once in the constructor and read through getters.
 */
package tw.com.prinevia.ridelifegc.viewmodel.news.chart;

import com.github.mikephil.charting.data.Entry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChartEntry extends Entry {

    /**
     * ChartType has no value list and is dropped after compilation, so nothing checks that a type
     * matches these.
     */
    public static final String CHART_SPEED = "chart_speed";
    public static final String CHART_ALTITUDE = "chart_altitude";
    public static final String CHART_CADENCE = "chart_cadence";
    public static final String CHART_HR = "chart_hr";

    // Marks a string that holds one of the CHART_* type constants
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartType {
    }

    /**
     * The constructor always overwrites these defaults, even with null.
     */
    private String type = CHART_SPEED;
    private int index = 0;
    private int rank = 0;

    public ChartEntry(float x, float y, @ChartType String type, int index, int rank) {
        super(x, y);
        this.type = type;
        this.index = index;
        this.rank = rank;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public int getRank() {
        return rank;
    }
}
