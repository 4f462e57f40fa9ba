// Stand-in for the Baidu map SDK's offline.MKOfflineMap: no city catalogue (no server), but it keeps the state of each download it is asked to start, pause, update or remove.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MKOfflineMap {
    public static final int TYPE_DOWNLOAD_UPDATE = 0;

    private final Map<Integer, MKOLUpdateElement> downloads = new LinkedHashMap<>();
    private MKOfflineMapListener listener;

    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public ArrayList<MKOLSearchRecord> getHotCityList() {
        return new ArrayList<>();
    }

    public ArrayList<MKOLSearchRecord> getOfflineCityList() {
        return new ArrayList<>();
    }

    /** No city matches without a catalogue. */
    public ArrayList<MKOLSearchRecord> searchCity(String name) {
        return null;
    }

    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        return downloads.isEmpty() ? null : new ArrayList<>(downloads.values());
    }

    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return downloads.get(cityId);
    }

    /** Starts (or resumes) the city's download. */
    public boolean start(int cityId) {
        MKOLUpdateElement element = downloads.get(cityId);
        if (element == null) {
            element = new MKOLUpdateElement();
            element.cityID = cityId;
            downloads.put(cityId, element);
        } else if (element.status == MKOLUpdateElement.DOWNLOADING || element.status == MKOLUpdateElement.FINISHED) {
            return false;
        }
        element.status = MKOLUpdateElement.DOWNLOADING;
        notifyState(cityId);
        return true;
    }

    public boolean pause(int cityId) {
        MKOLUpdateElement element = downloads.get(cityId);
        if (element == null || (element.status != MKOLUpdateElement.DOWNLOADING && element.status != MKOLUpdateElement.WAITING)) {
            return false;
        }
        element.status = MKOLUpdateElement.SUSPENDED;
        notifyState(cityId);
        return true;
    }

    /** Downloads the city again when a newer map was announced for it. */
    public boolean update(int cityId) {
        MKOLUpdateElement element = downloads.get(cityId);
        if (element == null || !element.update) {
            return false;
        }
        element.update = false;
        element.ratio = 0;
        element.status = MKOLUpdateElement.DOWNLOADING;
        notifyState(cityId);
        return true;
    }

    public boolean remove(int cityId) {
        return downloads.remove(cityId) != null;
    }

    private void notifyState(int cityId) {
        if (listener != null) {
            listener.onGetOfflineMapState(TYPE_DOWNLOAD_UPDATE, cityId);
        }
    }
}
