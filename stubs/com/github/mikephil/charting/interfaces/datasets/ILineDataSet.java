// Stand-in for MPAndroidChart's interfaces.datasets.ILineDataSet: a line's entries and how it is shown.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends ILineScatterCandleRadarDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getEntryIndex(Entry e);

    boolean isVisible();

    void setVisible(boolean visible);

    void setDrawFilled(boolean filled);

    boolean isDrawFilledEnabled();
}
