// Stand-in server, static data: the app's version check, the catalogues the launch's workers
// store (areas, stores, store areas, tires) and the launch ads, each a data file under data/
// (an ad's cover is an image file beside it).
package apiserver;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StaticDataRoutes {

    /** The version code and name the app is built as (HomeViewModel compares against 2868). */
    static final int APP_VERSION_CODE = 2868;
    static final String APP_VERSION_NAME = "2.4.1";

    private static final long STATIC_DATA_VERSION = 1L;

    /** The app's releases, oldest first, each with its package: the one the app is built as to begin with. */
    private final List<Map<String, Object>> releases = new ArrayList<>();
    private final Map<Integer, byte[]> packages = new LinkedHashMap<>();

    /** The launch ads of data/popUpAd.json, each cover file kept in the image store under its id. */
    private final List<Map<String, Object>> ads = new ArrayList<>();

    private final ApiServer server;

    @SuppressWarnings("unchecked")
    StaticDataRoutes(ApiServer server) {
        this.server = server;
        for (Object item : (List<Object>) ApiServer.data("popUpAd.json")) {
            Map<String, Object> ad = (Map<String, Object>) item;
            ad.put("cover", server.saveImage(dataBytes((String) ad.get("cover"))));
            ads.add(ad);
        }
        releases.add(appVersion(APP_VERSION_CODE, APP_VERSION_NAME));
        server.route("GET", "v2/versions/android", false, call -> releases);
        server.route("GET", "apk/app-web.apk", false, call -> {
            byte[] apk = packages.get(latestCode());
            if (apk == null) {
                throw new ApiServer.ApiError(ApiServer.E_MISSING_FIELD, "No package published.");
            }
            return new ApiServer.Binary("application/vnd.android.package-archive", apk);
        });
        server.route("GET", "(v2|v1.1)/version", false, call -> staticVersion());
        server.route("GET", "(v2|v1.1)/(area|store|bikeTire|iColorArea)", false,
                call -> staticList(call.path.group(2)));
        server.route("GET", "v1.1/popUpAd", false, call -> ads);
    }

    private static byte[] dataBytes(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("No data file " + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes a release of the app; its package is what apk/app-web.apk serves while it is the newest. */
    public void release(int versionCode, String versionName, byte[] apk) {
        synchronized (server) {
            releases.add(appVersion(versionCode, versionName));
            packages.put(versionCode, apk);
        }
    }

    /** Withdraws a release: the server no longer lists it or serves its package. */
    public void withdraw(int versionCode) {
        synchronized (server) {
            releases.removeIf(release -> (Integer) release.get("version_code") == versionCode);
            packages.remove(versionCode);
        }
    }

    /**
     * Publishes a launch ad that opens a routebook of the routebook area (type 2): a copy of the
     * catalogue's routebook ad, with its dates, order and cover, under the new id, updated now.
     */
    public void routebookAd(String id, String routebookId, String trackId) {
        synchronized (server) {
            for (Map<String, Object> ad : ads) {
                if (((Number) ad.get("type")).intValue() == 2) {
                    Map<String, Object> published = new LinkedHashMap<>(ad);
                    Map<String, Object> typeData = new LinkedHashMap<>();
                    typeData.put("id", routebookId);
                    typeData.put("track", trackId);
                    published.put("id", id);
                    published.put("typeData", typeData);
                    published.put("updated_at", System.currentTimeMillis() / 1000);
                    ads.add(published);
                    return;
                }
            }
        }
    }

    private int latestCode() {
        int latest = 0;
        for (Map<String, Object> release : releases) {
            latest = Math.max(latest, (Integer) release.get("version_code"));
        }
        return latest;
    }

    private Map<String, Object> appVersion(int versionCode, String versionName) {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("version_name", versionName);
        version.put("version_code", versionCode);
        version.put("download_url", server.baseUrl() + "apk/app-web.apk");
        return version;
    }

    private static Map<String, Object> staticVersion() {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("android_version_name", APP_VERSION_NAME);
        version.put("android_version_code", APP_VERSION_CODE);
        version.put("android_url", "");
        version.put("area", STATIC_DATA_VERSION);
        version.put("store", STATIC_DATA_VERSION);
        version.put("iColorArea", STATIC_DATA_VERSION);
        version.put("bikeTire", STATIC_DATA_VERSION);
        return version;
    }

    private static Map<String, Object> staticList(String name) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version", STATIC_DATA_VERSION);
        data.put("list", ApiServer.data(name + ".json"));
        return data;
    }
}
