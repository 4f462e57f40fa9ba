// Stand-in for MPAndroidChart's renderer.LineChartRenderer: the drawing hooks of a line chart; the stand-in chart draws nothing, so they are never reached.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected LineDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }

    /**
     * Empty in this stub, unlike MPAndroidChart, which draws the data set's line here;
     * drawHighlightLines likewise draws nothing here.
     */
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
    }
}
