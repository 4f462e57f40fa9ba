// Stand-in for the Baidu map SDK's com.baidu.mapapi.utils.SpatialRelationUtil: whether a point lies within a circle.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class SpatialRelationUtil {
    /** The radius is in metres. */
    public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
        if (center == null || point == null || radius < 0) {
            return false;
        }
        return DistanceUtil.getDistance(center, point) <= radius;
    }
}
