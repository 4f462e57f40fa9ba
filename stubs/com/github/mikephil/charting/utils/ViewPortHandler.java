// Stand-in for MPAndroidChart's utils.ViewPortHandler: the content area of the chart view, in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setChartDimens(float width, float height) {
        content.set(0, 0, width, height);
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentBottom() {
        return content.bottom;
    }
}
