/*
 * Converts between density-independent pixels and physical pixels using the display density from
 * the context's resources; at density 2.0, 16 dp becomes 32 px and 32 px becomes 16 dp.
 */
package tw.com.prinevia.ridelifegc.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {
    public static float dpToPx(float dp, Context context) {
        return dp * getDensity(context);
    }

    public static float pxToDp(float px, Context context) {
        return px / getDensity(context);
    }

    private static float getDensity(Context context) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return metrics.density;
    }
}
