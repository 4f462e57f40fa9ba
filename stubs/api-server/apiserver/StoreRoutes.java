// Stand-in server, stores: the dealer catalogue (data/store.json, which StaticDataRoutes serves as the
// launch's store list) and binding a user to one of its stores by shop number.
package apiserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreRoutes {

    private StoreRoutes() {
    }

    /**
     * The profile's store_info for a shop number: the catalogue store's id, name and number, or a
     * blank store when the number is empty or names no store.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> storeInfo(String shopNo) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("_id", "");
        info.put("name", "");
        info.put("shopNo", "");
        for (Map<String, Object> store : (List<Map<String, Object>>) ApiServer.data("store.json")) {
            if (store.get("shopNo").equals(shopNo)) {
                info.put("_id", shopNo);
                info.put("name", store.get("name"));
                info.put("shopNo", shopNo);
            }
        }
        return info;
    }
}
