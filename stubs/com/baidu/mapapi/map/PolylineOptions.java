// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.PolylineOptions: how a Polyline is to be made.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int width = 5;
    private int color = 0xff000000;
    private List<Integer> colors;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions colorsValues(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("when you add polyline, you must at least supply 2 points");
        }
        Polyline polyline = new Polyline();
        polyline.points = new ArrayList<>(points);
        polyline.width = width;
        polyline.color = color;
        polyline.colors = colors;
        return polyline;
    }
}
