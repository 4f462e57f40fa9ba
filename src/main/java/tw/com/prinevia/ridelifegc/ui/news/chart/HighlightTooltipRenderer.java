/*
 * Extends the MPAndroidChart line renderer so that, after each ChartDataSet's line, a coloured
 * tooltip with the set's value and unit is drawn above the entry at the set's index. The tooltip
 * is a text view laid out off-screen, captured through its drawing cache and painted as a bitmap
 * on the chart canvas. Highlight drawing is replaced with a vertical line across the content area
 * plus a mask drawable covering the plot from its left edge up to that line. Series are told apart
 * by the same "chart_*" keys that ChartValueControl uses.
 */
package tw.com.prinevia.ridelifegc.ui.news.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

import tw.com.prinevia.ridelifegc.R;

public class HighlightTooltipRenderer extends LineChartRenderer {
    /**
     * Loaded once from resources; may be null, which drawHighlightLines checks before drawing.
     */
    private final Drawable highlightMask;

    /**
     * Reused across calls and reset before each highlight line.
     */
    private final Path highlightPath = new Path();
    private final Paint tooltipPaint = new Paint();

    public HighlightTooltipRenderer(Context context, final LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

        this.highlightMask = ContextCompat.getDrawable(context, R.drawable.news_chart_highlight_mask);
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // The base renderer draws the line first so the tooltip lands on top of it.
        super.drawDataSet(c, dataSet);

        if (mChart instanceof LineChart && dataSet instanceof ChartDataSet) {
            // A new text view is created on every draw pass for each ChartDataSet; it is never
            // attached to a window and exists only to be rendered to a bitmap.
            AppCompatTextView tooltip = new AppCompatTextView(((LineChart)mChart).getContext());
            tooltip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tooltip.setTextColor(ContextCompat.getColor(((LineChart)mChart).getContext(), R.color.supportColor3));

            ChartDataSet chartDataSet = (ChartDataSet) dataSet;
            String key = chartDataSet.getKey();
            // An unrecognised key leaves c2 at its initial value, no case below matches, and the
            // tooltip is drawn with no background or text.
            char c2 = 65535;
            switch (key) {
                case "chart_altitude":
                    c2 = 1;
                    break;
                case "chart_power":
                    c2 = 4;
                    break;
                case "chart_speed":
                    c2 = 0;
                    break;
                case "chart_hr":
                    c2 = 3;
                    break;
                case "chart_cadence":
                    c2 = 2;
                    break;
            }
            switch (c2) {
                case 0:
                    tooltip.setBackgroundResource(R.drawable.img_tooltip_blue);
                    // Speed is divided by 10: getLineWeight() 253 prints "25.3 km/h".
                    tooltip.setText(String.format(Locale.US, "%.1f km/h", chartDataSet.getLineWeight() / 10));
                    break;
                case 1:
                    tooltip.setBackgroundResource(R.drawable.img_tooltip_green);
                    tooltip.setText(String.format(Locale.US, "%.1f m", chartDataSet.getLineWeight()));
                    break;
                case 2:
                    tooltip.setBackgroundResource(R.drawable.img_tooltip_orange);
                    tooltip.setText(String.format(Locale.US, "%.0f rpm", chartDataSet.getLineWeight()));
                    break;
                case 3:
                    tooltip.setBackgroundResource(R.drawable.img_tooltip_red);
                    tooltip.setText(String.format(Locale.US, "%.0f bpm", chartDataSet.getLineWeight()));
                    break;
                case 4:
                    tooltip.setBackgroundResource(R.drawable.img_tooltip_white);
                    tooltip.setText(String.format(Locale.US, "%.0f watt", chartDataSet.getLineWeight()));
                    break;
            }

            // getIndex() must be a valid index into this data set's entries.
            Entry dataSetEntry = dataSet.getEntryForIndex(chartDataSet.getIndex());
            // Converts the entry's chart values into canvas pixels through the left axis
            // transform.
            MPPointD point = ((LineChart)mChart).getPixelForValues(dataSetEntry.getX(), dataSetEntry.getY(), YAxis.AxisDependency.LEFT);

            tooltip.destroyDrawingCache();

            // An unspecified measure lets the text view take its natural size before layout fixes
            // its bounds at the origin.
            tooltip.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
            tooltip.layout(0, 0, tooltip.getMeasuredWidth(), tooltip.getMeasuredHeight());
            tooltip.setDrawingCacheEnabled(true);

            Bitmap bitmap = tooltip.getDrawingCache();

            // Place the tooltip centered above the highlighted point
            Matrix matrix = new Matrix();
            // Centres the bitmap over the point with its bottom 2 px above it: point (200, 150)
            // and a 60 by 20 bitmap give a top-left corner of (170, 128).
            matrix.postTranslate((float)point.x - bitmap.getWidth() / 2, (float)point.y - bitmap.getHeight() - 2);
            c.drawBitmap(bitmap, matrix, tooltipPaint);
        }
    }

    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        // Paint settings are taken from the data set on each call, so each set's highlight colour,
        // width and dash apply.
        this.mHighlightPaint.setColor(set.getHighLightColor());
        this.mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        this.mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

        if (set.isVerticalHighlightIndicatorEnabled()) {
            highlightPath.reset();
            highlightPath.moveTo(x, this.mViewPortHandler.contentTop());
            highlightPath.lineTo(x, this.mViewPortHandler.contentBottom());

            c.drawPath(highlightPath, this.mHighlightPaint);

            if (this.highlightMask != null) {
                // The mask covers the content area from its left edge to the highlight x, so
                // everything before the tapped point is overlaid.
                this.highlightMask.setBounds((int)this.mViewPortHandler.contentLeft(),
                                (int)this.mViewPortHandler.contentTop(),
                                (int)x,
                                (int)this.mViewPortHandler.contentBottom());
                this.highlightMask.draw(c);
            }
        }
    }
}
