// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory: status changes, with the zoom level that fits bounds in Web Mercator.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    /** Metres per pixel at zoom level 18 (each level halves it). */
    private static final double METRES_PER_PIXEL_AT_18 = 1.0;
    private static final double EARTH_RADIUS = 6378137.0;

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return status;
            }
        };
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus.Builder(current).target(target).zoom(clamp(zoom)).build();
            }
        };
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus.Builder(current).zoom(clamp(zoom)).build();
            }
        };
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1);
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1);
    }

    private static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return new MapStatus.Builder(current).zoom(clamp(current.zoom + amount)).build();
            }
        };
    }

    /** Centres the bounds and zooms so they fill the map view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return newLatLngBounds(bounds, 0, 0);
    }

    /** Centres the bounds and zooms so they fill width x height pixels (the map view's size when 0). */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int mapWidth, int mapHeight) {
                if (bounds == null) {
                    return current;
                }
                MapStatus.Builder builder = new MapStatus.Builder(current).target(bounds.getCenter());
                int w = width > 0 ? width : mapWidth;
                int h = height > 0 ? height : mapHeight;
                if (w > 0 && h > 0) {
                    double spanX = Math.toRadians(bounds.northeast.longitude - bounds.southwest.longitude) * EARTH_RADIUS;
                    double spanY = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) * EARTH_RADIUS;
                    double metresPerPixel = Math.max(spanX / w, spanY / h);
                    float zoom = metresPerPixel <= 0 ? BaiduMap.MAX_ZOOM
                            : (float) (18 - Math.log(metresPerPixel / METRES_PER_PIXEL_AT_18) / Math.log(2));
                    builder.zoom(clamp(zoom));
                }
                return builder.build();
            }
        };
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static float clamp(float zoom) {
        return Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, zoom));
    }
}
