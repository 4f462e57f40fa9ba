// Stand-in for MPAndroidChart's animation.ChartAnimator: the animation phase a renderer draws at (always complete here).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
