// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change of MapStatus, worked out against the map's current status and size.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    abstract MapStatus apply(MapStatus current, int mapWidth, int mapHeight);
}
