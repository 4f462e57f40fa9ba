package tw.com.prinevia.ridelifegc.ui.news.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;

/**
 * On highlight, this marker draws one icon per visible data set at the same entry index. Each icon
 * is colored by its entry's ChartEntry type.
 */
public class ChartMarker implements IMarker {

    public ChartMarker(Context context) {

        blueIcon = ContextCompat.getDrawable(context, R.drawable.icon_map_chartpoint_blue);
        greenIcon = ContextCompat.getDrawable(context, R.drawable.icon_map_chartpoint_green);
        orangeIcon = ContextCompat.getDrawable(context, R.drawable.icon_map_chartpoint_orange);
        redIcon = ContextCompat.getDrawable(context, R.drawable.icon_map_chartpoint_red);
        whiteIcon = ContextCompat.getDrawable(context, R.drawable.icon_map_chartpoint_white);
    }

    /**
     * The chart the marker is drawn on
     */
    private WeakReference<LineChart> chartRef;

    /**
     * The offset necessary to center the marker.
     */
    private MPPointF offset = new MPPointF();

    private final Drawable blueIcon;
    private final Drawable greenIcon;
    private final Drawable orangeIcon;
    private final Drawable redIcon;
    private final Drawable whiteIcon;

    /** recyclable objects for commonly used operations **/
    private final MPPointF drawOffset = new MPPointF();
    /**
     * drawables and pixelPositions are parallel: element i of one belongs with element i of the
     * other. refreshContent fills them and every draw empties them.
     */
    private final List<Drawable> drawables = new ArrayList<>();
    private final List<float[]> pixelPositions = new ArrayList<>();
    private FSize size = new FSize();
    private final Rect bounds = new Rect();

    /**
     * Returns null until setChart is called, or once the chart has been garbage-collected.
     */
    private Chart getChart() {
        return chartRef == null ? null : chartRef.get();
    }

    /**
     * Sets the offset that defines the center of the drawable position
     * relatively to the view's top-left corner.
     */
    public void setOffset(MPPointF offset) {
        // Passing null resets the offset to zero.
        this.offset = offset;
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }

    /**
     * Draws the collected icons centered on their pixel positions, then clears them.
     */
    @Override
    public void draw(Canvas c, float posX, float posY) {

        if (drawables.size() > 0) {

            for (int i=0; i<drawables.size(); i++) {

                Drawable d = drawables.get(i);

                float width = d.getIntrinsicWidth();
                float height = d.getIntrinsicHeight();

                // The shared drawable's bounds are saved, set to its intrinsic size for drawing,
                // then restored. For example, a 48x48 icon at pixel (100, 200), with bounds at the
                // origin, is drawn with its top-left at (76, 176).
                d.copyBounds(bounds);
                d.setBounds(bounds.left, bounds.top, bounds.left + (int) width, bounds.top + (int) height);

                int saveId = c.save();

                // translate to the correct position and draw
                c.translate(pixelPositions.get(i)[0] - width / 2.0f, pixelPositions.get(i)[1] - height / 2.0f);
                d.draw(c);

                c.restoreToCount(saveId);

                d.setBounds(bounds);
            }

        }
        // Cleared even when nothing was drawn, so each refreshContent starts from empty lists.
        pixelPositions.clear();
        drawables.clear();
    }

    /**
     * Returns the offset on the x- and y-axis, relative to the drawable position.
     */
    @Override
    public MPPointF getOffset() {
        return offset;
    }

    /**
     * Returns the necessary offset needed to draw the drawable at the given position.
     *
     * @param posX  the position on the canvas where to draw the drawable
     * @param posY  the position on the canvas where to draw the drawable
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        // The offset is copied so clamping never alters the configured one. The same drawOffset
        // object is returned on every call.
        MPPointF offset = getOffset();
        drawOffset.x = offset.x;
        drawOffset.y = offset.y;

        Chart chart = getChart();

        // size is halved here. When a dimension is zero, the blue icon's full intrinsic size is
        // used instead. For example, a chart 500 wide, posX 480, width 40 and offset 0 give
        // drawOffset.x = 500 - 480 - 40 = -20.
        float width = size.width / 2.0f;
        float height = size.height / 2.0f;

        if (width == 0.0f) {
            if (blueIcon != null) {
                width = blueIcon.getIntrinsicWidth();
            }
        }
        if (height == 0.0f) {
            if (blueIcon != null) {
                height = blueIcon.getIntrinsicHeight();
            }
        }

        // A negative result is clamped so the marker's left or top edge sits at 0.
        if (posX + drawOffset.x < 0) {
            drawOffset.x = -posX;
        } else if (chart != null && posX + width + drawOffset.x > chart.getWidth()) {
            drawOffset.x = chart.getWidth() - posX - width;
        }

        if (posY + drawOffset.y < 0) {
            drawOffset.y = -posY;
        } else if (chart != null && posY + height + drawOffset.y > chart.getHeight()) {
            drawOffset.y = chart.getHeight() - posY - height;
        }

        return drawOffset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Find the index of the highlighted entry, then collect the icon and pixel
        // position of the entry at that index in every visible data set; draw() paints them.

        if (chartRef == null || chartRef.get() == null || chartRef.get().getData() == null || chartRef.get().getData().getDataSets() == null) {
            return;
        }

        // The index comes from the first data set that contains the highlighted entry. If none
        // contains it, the index stays -1 and nothing is collected.
        int tindex = -1;
        for (ILineDataSet dataSet : chartRef.get().getData().getDataSets()) {

            tindex = dataSet.getEntryIndex(e);
            if (tindex >= 0) {
                break;
            }
        }

        if (tindex >= 0) {
            for (ILineDataSet dataSet : chartRef.get().getData().getDataSets()) {

                if (!dataSet.isVisible()) {
                    continue;
                }

                // Each visible data set is read at the same index, so each must hold an entry
                // there.
                Entry entry = dataSet.getEntryForIndex(tindex);
                drawables.add(iconFor(entry));
                // Every set's pixel position is computed against the left y-axis.
                MPPointD point = chartRef.get().getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
                pixelPositions.add(new float[]{(float) point.x, (float) point.y});
            }
        }
    }

    /**
     * Sets the offset on the x- and y-axis.
     */
    public void setOffsetXY(float offsetX, float offsetY) {
        // Changes the current offset object in place, so an instance passed to setOffset is
        // changed too.
        this.offset.x = offsetX;
        this.offset.y = offsetY;
    }

    public void setSize(FSize size) {
        this.size = size;
        if (this.size == null) {
            this.size = new FSize();
        }
    }

    public FSize getSize() {
        return size;
    }

    /**
     * Held weakly so the marker does not keep the chart alive.
     */
    public void setChart(LineChart chart) {
        this.chartRef = new WeakReference<>(chart);
    }

    /**
     * Entries that are not ChartEntry, or whose type matches no constant, get the blue icon.
     */
    private Drawable iconFor(Entry entry) {
        if (entry instanceof ChartEntry) {
            String type = ((ChartEntry) entry).getType();
            switch (type) {
                case ChartEntry.ALTITUDE:
                    return greenIcon;
                case ChartEntry.CADENCE:
                    return orangeIcon;
                case ChartEntry.HEART_RATE:
                    return redIcon;
                case ChartEntry.SPEED:
                    return blueIcon;
                case ChartEntry.POWER:
                    return whiteIcon;
            }
        }
        return blueIcon;
    }
}
