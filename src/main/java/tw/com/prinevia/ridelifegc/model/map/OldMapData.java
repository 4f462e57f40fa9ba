/*
 * Bundles Baidu map overlay options with the minimum and maximum points that bound them; callers
 * read and fill the public fields directly.
 */
package tw.com.prinevia.ridelifegc.model.map;

import androidx.annotation.Keep;

import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

@Keep
public class OldMapData {
    public LatLng minPoint;
    public LatLng maxPoint;
    public OverlayOptions options;
    public List<OverlayOptions> pointOptions;
    public List<List<OverlayOptions>> lapPointOptions;
    public List<OverlayOptions> markOptions;
}
