// Stand-in server, bike area: each account's bikes, the brand bikes of data/brandBike.json (look-up
// by frame number, activation, binding), warranty card, certificate, missing reports, transfers
// and purchase reviews.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.required;

final class BikeRoutes {

    static final String E_ALREADY_BOUND = "E0301";
    static final String E_UNKNOWN_BIKE = "E0302";
    static final String E_WRONG_CODE = "E0303";
    static final String E_NO_REVIEW = "E0310";

    /** Bike types as the app reads them: plain, e-bike, brand bike. */
    static final String TYPE_NORMAL = "0";
    static final String STATUS_NORMAL = "0";
    static final String STATUS_MISSING = "1";

    private final ApiServer server;
    private final List<Map<String, Object>> catalogue = new ArrayList<>();
    /** Bikes of each account by account id, in the order they were added. */
    private final Map<String, List<Map<String, Object>>> bikes = new HashMap<>();
    /** The account each brand bike is bound to, by qrcode id. */
    private final Map<Integer, String> owners = new HashMap<>();
    private final Map<Integer, String> activatedBy = new HashMap<>();
    /** Verification codes handed out by ident, by account id + qrcode id. */
    private final Map<String, String> idents = new HashMap<>();
    /** Pending transfers: SMS code to qrcode id. */
    final Map<String, Integer> transfers = new HashMap<>();
    /** Reviews by qrcode id + type. */
    private final Map<String, Map<String, String>> reviews = new HashMap<>();
    private final Map<Integer, Map<String, String>> missingReports = new HashMap<>();
    private int nextBikeId = 1;

    @SuppressWarnings("unchecked")
    BikeRoutes(ApiServer server) {
        this.server = server;
        for (Object bike : (List<Object>) ApiServer.data("brandBike.json")) {
            catalogue.add((Map<String, Object>) bike);
        }
        // The account's bikes
        server.route("GET", "v3/user/bike", true, call -> bikesOf(call.user));
        server.route("POST", "v2/user/bike", true, this::addBike);
        server.route("PUT", "v2/user/bike/([^/]+)", true, this::updateBike);
        server.route("DELETE", "v2/user/bike/([^/]+)", true, this::deleteBike);
        server.route("PUT", "v3/user/bike/setDefault/([^/]+)", true, this::setDefault);
        // a photo uploaded for one of the account's bikes becomes its picture
        server.imageOwners.put("userBike", (call, bikeId, imageId) -> ownBike(call, bikeId).put("picture", imageId));
        // Brand bikes
        server.route("POST", "v3/qrbike/ident", true, this::ident);
        server.route("POST", "v3/qrbike/bind", true, this::bind);
        server.route("POST", "v3/qrbike/activate", true, this::activate);
        server.route("POST", "v3/qrbike/warrantyCard", true, this::warrantyCard);
        server.route("POST", "v3/qrbike/certInfo", true, this::certificate);
        server.route("POST", "v3/qrbike/lostBike", true, this::reportMissing);
        server.route("DELETE", "v3/qrbike/lostBike/([^/]+)", true, this::cancelMissing);
        server.route("POST", "v3/qrbike/transfer", true, this::transfer);
        server.route("POST", "v3/qrbike/acceptTransfer", true, this::acceptTransfer);
        server.route("POST", "v3/qrbike/evaluation", true, this::review);
        server.route("POST", "v3/qrbike/getEvaluation", true, this::readReview);
        server.route("GET", "v3/qrbike/([^/]+)", true, this::detail);
    }

    // ---- the account's bikes

    List<Map<String, Object>> bikesOf(Account account) {
        return bikes.computeIfAbsent(account.id(), id -> new ArrayList<>());
    }

    private Map<String, Object> ownBike(Call call, String id) throws ApiError {
        for (Map<String, Object> bike : bikesOf(call.user)) {
            if (bike.get("id").equals(id)) return bike;
        }
        throw new ApiError(E_UNKNOWN_BIKE, "No such bike.");
    }

    private Map<String, Object> newBike(Account account, String type) {
        Map<String, Object> bike = new LinkedHashMap<>();
        bike.put("id", "b" + nextBikeId++);
        bike.put("name", "");
        bike.put("mileage", 0);
        // the first bike of an account is its default
        bike.put("default", bikesOf(account).isEmpty() ? 1 : 0);
        bike.put("can_delete", true);
        bike.put("picture", "");
        bike.put("tire_size", "");
        bike.put("model", "");
        bike.put("brand", "");
        bike.put("year", 1900);
        bike.put("qrcode_id", 0);
        bike.put("bike_id", "");
        bike.put("act_date", "");
        bike.put("type", type);
        bike.put("status", STATUS_NORMAL);
        bikesOf(account).add(bike);
        return bike;
    }

    private Object addBike(Call call) throws ApiError {
        Map<String, Object> bike = newBike(call.user, TYPE_NORMAL);
        bike.put("name", required(call, "name"));
        copyFields(call, bike);
        if ("1".equals(call.fields.get("default"))) makeDefault(call.user, bike);
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("id", (String) bike.get("id"));
        return reply;
    }

    private Object updateBike(Call call) throws ApiError {
        Map<String, Object> bike = ownBike(call, call.path.group(1));
        if (call.fields.containsKey("name")) bike.put("name", call.fields.get("name"));
        copyFields(call, bike);
        return new LinkedHashMap<>();
    }

    private static void copyFields(Call call, Map<String, Object> bike) throws ApiError {
        for (String field : new String[]{"brand", "model", "tire_size"}) {
            if (call.fields.containsKey(field)) bike.put(field, call.fields.get(field));
        }
        if (call.fields.containsKey("year")) {
            try {
                bike.put("year", Integer.parseInt(call.fields.get("year")));
            } catch (NumberFormatException e) {
                throw new ApiError(E_MISSING_FIELD, "year must be a number.");
            }
        }
    }

    private Object deleteBike(Call call) throws ApiError {
        Map<String, Object> bike = ownBike(call, call.path.group(1));
        if (isDefault(bike)) throw new ApiError(E_WRONG_CODE, "The default bike cannot be deleted.");
        bikesOf(call.user).remove(bike);
        Object qrcodeId = bike.get("qrcode_id");
        owners.remove(qrcodeId);
        return new LinkedHashMap<>();
    }

    private Object setDefault(Call call) throws ApiError {
        Map<String, Object> bike = ownBike(call, call.path.group(1));
        if (!STATUS_NORMAL.equals(bike.get("status"))) {
            throw new ApiError(E_WRONG_CODE, "A missing bike cannot be the default.");
        }
        makeDefault(call.user, bike);
        return new LinkedHashMap<>();
    }

    private void makeDefault(Account account, Map<String, Object> chosen) {
        for (Map<String, Object> bike : bikesOf(account)) {
            bike.put("default", bike == chosen ? 1 : 0);
        }
    }

    private static boolean isDefault(Map<String, Object> bike) {
        return Integer.valueOf(1).equals(bike.get("default"));
    }

    // ---- brand bikes

    /** A brand bike of the catalogue by frame number or qrcode id. */
    private Map<String, Object> brandBike(String key) throws ApiError {
        for (Map<String, Object> bike : catalogue) {
            if (key.equals(bike.get("bike_id")) || key.equals(String.valueOf(qrcodeId(bike)))) return bike;
        }
        throw new ApiError(E_UNKNOWN_BIKE, "No bike with frame number " + key + ".");
    }

    /** The brand bike a call names by qrcode_id and bike_id; both must belong to one bike. */
    private Map<String, Object> namedBrandBike(Call call) throws ApiError {
        Map<String, Object> bike = brandBike(required(call, "bike_id"));
        if (!String.valueOf(qrcodeId(bike)).equals(call.fields.get("qrcode_id"))) {
            throw new ApiError(E_UNKNOWN_BIKE, "The QR code does not belong to this frame number.");
        }
        return bike;
    }

    private Map<String, Object> ownBrandBike(Call call) throws ApiError {
        Map<String, Object> bike = namedBrandBike(call);
        if (!call.user.id().equals(owners.get(qrcodeId(bike)))) {
            throw new ApiError(E_UNKNOWN_BIKE, "This bike is not bound to your account.");
        }
        return bike;
    }

    private static int qrcodeId(Map<String, Object> bike) {
        return ((Number) bike.get("qrcode_id")).intValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> bike, String name) {
        return (Map<String, Object>) bike.get(name);
    }

    private Object detail(Call call) throws ApiError {
        Map<String, Object> bike = brandBike(call.path.group(1));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("qrcode_id", qrcodeId(bike));
        for (String field : new String[]{"bike_id", "name", "size", "color", "bike_type", "picture", "instruction_manual", "info"}) {
            detail.put(field, bike.get(field));
        }
        boolean activated = activatedBy.containsKey(qrcodeId(bike));
        detail.put("store_name", activated ? part(bike, "store").get("shopName") : "");
        detail.put("bd_status", owners.containsKey(qrcodeId(bike)) ? "1" : "0");
        detail.put("act_status", activated ? "1" : "0");
        return detail;
    }

    private Map<String, Object> unboundBike(Call call) throws ApiError {
        Map<String, Object> bike = namedBrandBike(call);
        if (owners.containsKey(qrcodeId(bike))) throw new ApiError(E_ALREADY_BOUND, "This bike is already bound.");
        return bike;
    }

    private static void checkActivationCode(Call call, Map<String, Object> bike) throws ApiError {
        if (!bike.get("activate_code").equals(call.fields.get("activate_code"))) {
            throw new ApiError(E_WRONG_CODE, "The activation code is wrong.");
        }
    }

    /** The dealer's activation: the code from the sales slip unlocks the bike and names its store. */
    private Object activate(Call call) throws ApiError {
        Map<String, Object> bike = unboundBike(call);
        checkActivationCode(call, bike);
        activatedBy.put(qrcodeId(bike), call.user.id());
        Map<String, Object> store = new LinkedHashMap<>(part(bike, "store"));
        store.remove("seller");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("store", store);
        return reply;
    }

    /** Looks up the verification code for binding, against the same activation code. */
    private Object ident(Call call) throws ApiError {
        Map<String, Object> bike = unboundBike(call);
        checkActivationCode(call, bike);
        String ident = server.digits(6);
        idents.put(call.user.id() + "/" + qrcodeId(bike), ident);
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("ident", ident);
        return reply;
    }

    private Object bind(Call call) throws ApiError {
        Map<String, Object> bike = unboundBike(call);
        String ident = idents.get(call.user.id() + "/" + qrcodeId(bike));
        if (ident == null || !ident.equals(call.fields.get("ident"))) {
            throw new ApiError(E_WRONG_CODE, "The verification code is wrong.");
        }
        idents.remove(call.user.id() + "/" + qrcodeId(bike));
        bindTo(call.user, bike);
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("activityUrl", (String) bike.get("activityUrl"));
        return reply;
    }

    private void bindTo(Account account, Map<String, Object> brandBike) {
        owners.put(qrcodeId(brandBike), account.id());
        activatedBy.putIfAbsent(qrcodeId(brandBike), account.id());
        Map<String, Object> bike = newBike(account, (String) brandBike.get("bike_type"));
        bike.put("name", brandBike.get("name"));
        bike.put("model", brandBike.get("model"));
        bike.put("brand", "Brand");
        bike.put("picture", brandBike.get("picture"));
        bike.put("tire_size", part(brandBike, "info").getOrDefault("tyre", ""));
        bike.put("year", Integer.parseInt(((String) brandBike.get("buyDate")).substring(0, 4)));
        bike.put("qrcode_id", qrcodeId(brandBike));
        bike.put("bike_id", brandBike.get("bike_id"));
        bike.put("act_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        bike.put("can_delete", false);
    }

    private Map<String, Object> boundEntry(Account account, int qrcodeId) throws ApiError {
        for (Map<String, Object> bike : bikesOf(account)) {
            if (Integer.valueOf(qrcodeId).equals(bike.get("qrcode_id"))) return bike;
        }
        throw new ApiError(E_UNKNOWN_BIKE, "This bike is not bound to your account.");
    }

    private Object warrantyCard(Call call) throws ApiError {
        Map<String, Object> bike = ownBrandBike(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("bike_id", bike.get("bike_id"));
        info.put("name", bike.get("model"));
        info.put("sku", bike.get("sku"));
        info.put("buyDate", bike.get("buyDate"));
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("name", part(bike, "store").get("shopName"));
        store.put("seller", part(bike, "store").get("seller"));
        Map<String, Object> profile = call.user.profile;
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("name", profile.get("nickname"));
        owner.put("sex", profile.get("gender") == null ? null : String.valueOf(profile.get("gender")));
        owner.put("email", profile.get("email"));
        owner.put("phone", profile.get("phone"));
        owner.put("address", "");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("info", info);
        card.put("store", store);
        card.put("owner", owner);
        return card;
    }

    private Object certificate(Call call) throws ApiError {
        Map<String, Object> cert = part(ownBrandBike(call), "cert");
        if (cert.isEmpty()) throw new ApiError(E_UNKNOWN_BIKE, "This bike has no certificate.");
        return cert;
    }

    private Object reportMissing(Call call) throws ApiError {
        Map<String, Object> bike = ownBrandBike(call);
        Map<String, String> report = new LinkedHashMap<>();
        report.put("name", required(call, "name"));
        report.put("phone", required(call, "phone"));
        report.put("message", call.fields.getOrDefault("message", ""));
        missingReports.put(qrcodeId(bike), report);
        boundEntry(call.user, qrcodeId(bike)).put("status", STATUS_MISSING);
        return new LinkedHashMap<>();
    }

    private Object cancelMissing(Call call) throws ApiError {
        Map<String, Object> bike = ownBike(call, call.path.group(1));
        if (!STATUS_MISSING.equals(bike.get("status"))) throw new ApiError(E_UNKNOWN_BIKE, "This bike is not reported missing.");
        missingReports.remove(bike.get("qrcode_id"));
        bike.put("status", STATUS_NORMAL);
        return new LinkedHashMap<>();
    }

    /** Starts a transfer: the owner gets an SMS code to hand to the receiver. */
    private Object transfer(Call call) throws ApiError {
        Map<String, Object> bike = ownBrandBike(call);
        Map<String, Object> entry = boundEntry(call.user, qrcodeId(bike));
        if (isDefault(entry)) throw new ApiError(E_WRONG_CODE, "The default bike cannot be transferred.");
        transfers.values().remove(qrcodeId(bike));
        transfers.put(server.digits(6), qrcodeId(bike));
        return new LinkedHashMap<>();
    }

    private Object acceptTransfer(Call call) throws ApiError {
        Integer qrcodeId = transfers.get(required(call, "sms_code"));
        if (qrcodeId == null) throw new ApiError(E_WRONG_CODE, "The SMS code is wrong.");
        Account from = server.accountsById.get(owners.get(qrcodeId));
        if (from == call.user) throw new ApiError(E_ALREADY_BOUND, "This bike is already yours.");
        transfers.remove(call.fields.get("sms_code"));
        bikesOf(from).remove(boundEntry(from, qrcodeId));
        bindTo(call.user, brandBike(String.valueOf(qrcodeId)));
        return new LinkedHashMap<>();
    }

    private Object review(Call call) throws ApiError {
        Map<String, Object> bike = ownBrandBike(call);
        String type = required(call, "type");
        reviews.put(qrcodeId(bike) + "/" + type, new LinkedHashMap<>(call.fields));
        return new LinkedHashMap<>();
    }

    private Object readReview(Call call) throws ApiError {
        Map<String, String> review = reviews.get(required(call, "qrcode_id") + "/" + required(call, "type"));
        if (review == null) throw new ApiError(E_NO_REVIEW, "No review yet.");
        Map<String, Object> reply = new LinkedHashMap<>(review);
        for (String score : new String[]{"appearance", "property", "price", "attitude", "level"}) {
            if (review.containsKey(score)) reply.put(score, Integer.parseInt(review.get(score)));
        }
        reply.put("qrcode_id", Integer.parseInt(review.get("qrcode_id")));
        return reply;
    }

    /** The SMS code of the pending transfer of a frame number, as the owner's phone would show it. */
    String transferCode(String frameNumber) throws ApiError {
        int qrcodeId = qrcodeId(brandBike(frameNumber));
        for (Map.Entry<String, Integer> transfer : transfers.entrySet()) {
            if (transfer.getValue() == qrcodeId) return transfer.getKey();
        }
        return null;
    }
}
