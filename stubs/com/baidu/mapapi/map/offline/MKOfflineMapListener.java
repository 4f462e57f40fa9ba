// Stand-in for the Baidu map SDK's offline.MKOfflineMapListener: told when a city's offline map download changes.
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener {
    void onGetOfflineMapState(int type, int state);
}
