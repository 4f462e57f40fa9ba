// Stand-in for MPAndroidChart's charts.LineChart: keeps its lines, axes and renderer, maps values to pixels, and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineChartRenderer renderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The pixel of a value inside the content area, the axes' set range taking precedence over the data's. */
    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        YAxis yAxis = axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        float xMin = min(mXAxis, mData == null ? 0f : mData.getXMin());
        float xMax = max(mXAxis, mData == null ? 0f : mData.getXMax());
        float yMin = min(yAxis, mData == null ? 0f : mData.getYMin());
        float yMax = max(yAxis, mData == null ? 0f : mData.getYMax());
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        // The library maps values through the chart's transformer, but this stub ignores zoom and
        // drag and the y axis's default top and bottom spacing. A zero-width range puts the point
        // at the left or bottom edge here, where the library widens the range by one on each side.
        double px = left + (xMax == xMin ? 0 : (x - xMin) / (xMax - xMin) * (right - left));
        double py = bottom - (yMax == yMin ? 0 : (y - yMin) / (yMax - yMin) * (bottom - top));
        return new MPPointD(px, py);
    }

    private static float min(AxisBase axis, float dataMin) {
        return axis.isAxisMinimumSet() ? axis.getAxisMinimum() : dataMin;
    }

    private static float max(AxisBase axis, float dataMax) {
        return axis.isAxisMaximumSet() ? axis.getAxisMaximum() : dataMax;
    }
}
