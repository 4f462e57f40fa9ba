/*
 * Extends the chart library's LineDataSet with a key fixed at construction, plus a line weight and
 * an index that can be changed and are both 0 until set.
 */
package tw.com.prinevia.ridelifegc.ui.news.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class ChartDataSet extends LineDataSet {

    private float lineWeight = 0;
    private int index = 0;
    private final String key;

    /**
     * The key cannot be changed after construction, unlike the label handled by LineDataSet.
     */
    public ChartDataSet(List<Entry> entries, String label, String key) {
        super(entries, label);
        this.key = key;
    }

    public void setLineWeight(float lineWeight) {
        this.lineWeight = lineWeight;
    }

    public float getLineWeight() {
        return lineWeight;
    }

    public String getKey() {
        return key;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
