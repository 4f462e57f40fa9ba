// Stand-in for MPAndroidChart's interfaces.dataprovider.LineDataProvider: the chart a line renderer draws.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
