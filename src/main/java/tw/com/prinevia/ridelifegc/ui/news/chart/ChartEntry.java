/*
 * Defines a chart point that also records a metric type and a start and end value. The five
 * constants are the type strings that ChartMarker uses to choose a point icon, and any other type
 * gets the blue icon. The constructor is package-private, so these entries are created only within
 * this chart package.
 */
package tw.com.prinevia.ridelifegc.ui.news.chart;

import com.github.mikephil.charting.data.Entry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChartEntry extends Entry {

    public static final String SPEED = "chart_speed";
    public static final String ALTITUDE = "chart_altitude";
    public static final String CADENCE = "chart_cadence";
    public static final String HEART_RATE = "chart_hr";
    public static final String POWER = "chart_power";

    private String type;
    private int start;
    private int end;

    ChartEntry(float x, float y, String type, int start, int end) {
        super(x, y);
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getType() {
        return type;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartType {}
}
