// Stand-in server, QR area: the web page a scanned service code opens (v3/scan/{scan_type}) and
// binding an account to the dealer of a store invitation.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.required;

final class QrRoutes {

    static final String E_UNKNOWN_CODE = "E0304";

    /** The scan types the app sends, each with the service site its codes open. */
    private static final List<String> SCAN_TYPES = Arrays.asList(
            "bike_activate", "after_compensation", "points_exchange", "maintain_feedback");

    QrRoutes(ApiServer server) {
        server.route("POST", "v3/scan/([^/]+)", true, this::scan);
        server.route("POST", "v2/invitationCode/store/([0-9]+)", true, this::bindStore);
    }

    private Object scan(Call call) throws ApiError {
        String type = call.path.group(1);
        String code = required(call, "qr_code");
        if (!SCAN_TYPES.contains(type)) throw new ApiError(E_UNKNOWN_CODE, "Unknown scan type " + type + ".");
        if (!code.startsWith("https://")) throw new ApiError(E_UNKNOWN_CODE, "This code is not a " + type + " code.");
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("url", "https://service.brand.example/" + type + "?code="
                + URLEncoder.encode(code, StandardCharsets.UTF_8) + "&user=" + call.user.id());
        return reply;
    }

    private Object bindStore(Call call) throws ApiError {
        String storeCode = required(call, "store_code");
        // the invitation's store code is the shop number of a store in the dealer catalogue
        Map<String, Object> store = StoreRoutes.storeInfo(storeCode);
        if (!storeCode.equals(store.get("shopNo"))) throw new ApiError(E_UNKNOWN_CODE, "No store " + storeCode + ".");
        call.user.profile.put("store_info", store);
        return new LinkedHashMap<>();
    }
}
