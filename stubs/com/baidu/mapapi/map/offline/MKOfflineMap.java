// Stand-in for the Baidu map SDK's offline.MKOfflineMap: the offline city catalogue is the data file
// cities.json beside this class (a resource on the class path); a started download advances in steps
// on the main thread and reports each step to the listener, and the state of every download is kept
// in the app's preferences, as the SDK keeps its files on the device. A city's catalogue "version"
// (0 when absent) is its current map; a kept map of an older version is offered as an update.
package com.baidu.mapapi.map.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MKOfflineMap {
    public static final int TYPE_DOWNLOAD_UPDATE = 0;

    /** A download advances this many percent every STEP_MILLIS. */
    private static final int STEP_PERCENT = 20;
    private static final long STEP_MILLIS = 500;

    private static final class Catalogue {
        List<Integer> hot;
        List<MKOLSearchRecord> cities;
    }

    private final Map<Integer, MKOLUpdateElement> downloads = new LinkedHashMap<>();
    /** The catalogue version of each city's map on the device, once a download finished. */
    private final Map<Integer, Integer> keptVersions = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences store;
    private MKOfflineMapListener listener;

    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        store = BMapManager.getContext().getSharedPreferences("baidu_offline_maps", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> saved : store.getAll().entrySet()) {
            String[] state = saved.getValue().toString().split(",");
            MKOLSearchRecord city = find(Integer.parseInt(saved.getKey()));
            if (city != null) {
                MKOLUpdateElement element = element(city);
                element.status = Integer.parseInt(state[0]);
                element.ratio = Integer.parseInt(state[1]);
                int kept = state.length > 2 ? Integer.parseInt(state[2]) : city.version;
                keptVersions.put(city.cityID, kept);
                element.update = element.status == MKOLUpdateElement.FINISHED && kept < city.version;
                downloads.put(city.cityID, element);
            }
        }
        return true;
    }

    /** Downloads stop with the map; a stopped one stays suspended at its last step. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        for (MKOLUpdateElement element : downloads.values()) {
            if (element.status == MKOLUpdateElement.DOWNLOADING) {
                element.status = MKOLUpdateElement.SUSPENDED;
                save(element);
            }
        }
        listener = null;
    }

    public ArrayList<MKOLSearchRecord> getHotCityList() {
        Catalogue catalogue = catalogue();
        ArrayList<MKOLSearchRecord> hot = new ArrayList<>();
        for (int cityId : catalogue.hot) {
            hot.add(find(catalogue.cities, cityId));
        }
        return hot;
    }

    public ArrayList<MKOLSearchRecord> getOfflineCityList() {
        return new ArrayList<>(catalogue().cities);
    }

    /** Cities and provinces whose name holds the text; null when none does. */
    public ArrayList<MKOLSearchRecord> searchCity(String name) {
        ArrayList<MKOLSearchRecord> found = new ArrayList<>();
        for (MKOLSearchRecord city : catalogue().cities) {
            if (city.cityName.contains(name)) found.add(city);
            if (city.childCities == null) continue;
            for (MKOLSearchRecord child : city.childCities) {
                if (child.cityName.contains(name)) found.add(child);
            }
        }
        return found.isEmpty() ? null : found;
    }

    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        return downloads.isEmpty() ? null : new ArrayList<>(downloads.values());
    }

    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return downloads.get(cityId);
    }

    /** Starts (or resumes) the city's download; provinces are downloaded city by city. */
    public boolean start(int cityId) {
        MKOLSearchRecord city = find(cityId);
        if (city == null || city.childCities != null) {
            return false;
        }
        MKOLUpdateElement element = downloads.get(cityId);
        if (element == null) {
            element = element(city);
            downloads.put(cityId, element);
        } else if (element.status == MKOLUpdateElement.DOWNLOADING || element.status == MKOLUpdateElement.FINISHED) {
            return false;
        }
        element.status = MKOLUpdateElement.DOWNLOADING;
        changed(element);
        scheduleStep(element);
        return true;
    }

    public boolean pause(int cityId) {
        MKOLUpdateElement element = downloads.get(cityId);
        if (element == null || (element.status != MKOLUpdateElement.DOWNLOADING && element.status != MKOLUpdateElement.WAITING)) {
            return false;
        }
        element.status = MKOLUpdateElement.SUSPENDED;
        changed(element);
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
        changed(element);
        scheduleStep(element);
        return true;
    }

    /** Deletes the city's map, downloaded or not. */
    public boolean remove(int cityId) {
        MKOLUpdateElement element = downloads.remove(cityId);
        if (element == null) {
            return false;
        }
        element.status = MKOLUpdateElement.UNDEFINED;
        keptVersions.remove(cityId);
        store.edit().remove(String.valueOf(cityId)).apply();
        return true;
    }

    private void scheduleStep(final MKOLUpdateElement element) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // paused or removed meanwhile
                if (element.status != MKOLUpdateElement.DOWNLOADING || downloads.get(element.cityID) != element) return;
                element.ratio = Math.min(100, element.ratio + STEP_PERCENT);
                if (element.ratio == 100) {
                    element.status = MKOLUpdateElement.FINISHED;
                    keptVersions.put(element.cityID, find(element.cityID).version);
                } else {
                    scheduleStep(element);
                }
                changed(element);
            }
        }, STEP_MILLIS);
    }

    private void changed(MKOLUpdateElement element) {
        save(element);
        if (listener != null) {
            listener.onGetOfflineMapState(TYPE_DOWNLOAD_UPDATE, element.cityID);
        }
    }

    private void save(MKOLUpdateElement element) {
        Integer kept = keptVersions.get(element.cityID);
        store.edit().putString(String.valueOf(element.cityID), element.status + "," + element.ratio + "," + (kept == null ? 0 : kept)).apply();
    }

    private static MKOLUpdateElement element(MKOLSearchRecord city) {
        MKOLUpdateElement element = new MKOLUpdateElement();
        element.cityID = city.cityID;
        element.cityName = city.cityName;
        element.size = city.size;
        return element;
    }

    private static MKOLSearchRecord find(int cityId) {
        return find(catalogue().cities, cityId);
    }

    private static MKOLSearchRecord find(List<MKOLSearchRecord> cities, int cityId) {
        for (MKOLSearchRecord city : cities) {
            if (city.cityID == cityId) return city;
            if (city.childCities == null) continue;
            MKOLSearchRecord child = find(city.childCities, cityId);
            if (child != null) return child;
        }
        return null;
    }

    /** Read afresh on each call, since the app renames and regroups the records it is given. */
    private static Catalogue catalogue() {
        try (Reader reader = new InputStreamReader(
                MKOfflineMap.class.getResourceAsStream("cities.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Catalogue.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
