// Stand-in for MPAndroidChart's components.Legend: the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
