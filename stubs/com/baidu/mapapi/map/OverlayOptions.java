// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions: the description an Overlay is made from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
