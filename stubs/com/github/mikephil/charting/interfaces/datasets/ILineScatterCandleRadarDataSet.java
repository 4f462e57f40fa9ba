// Stand-in for MPAndroidChart's interfaces.datasets.ILineScatterCandleRadarDataSet: how a data set's highlight lines look.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

public interface ILineScatterCandleRadarDataSet {
    int getHighLightColor();

    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
