// Stand-in server, behaviour log: keeps the log entries each account uploads (the ride's events,
// sent in list[i][field] form parts).
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BehaviorLogRoutes {

    private static final Pattern PART = Pattern.compile("list\\[(\\d+)]\\[(\\w+)](?:\\[(\\w*)])?");

    private final ApiServer server;
    private final Map<String, List<Map<String, Object>>> logsByAccount = new HashMap<>();

    BehaviorLogRoutes(ApiServer server) {
        this.server = server;
        server.route("POST", "v2/userBehavior/log", true, this::log);
    }

    /** The entries an account has uploaded, oldest first: time, type, log_id and the data map. */
    public List<Map<String, Object>> logs(String accountId) {
        synchronized (server) {
            return new ArrayList<>(logsByAccount.getOrDefault(accountId, new ArrayList<>()));
        }
    }

    @SuppressWarnings("unchecked")
    private Object log(ApiServer.Call call) throws ApiServer.ApiError {
        Map<Integer, Map<String, Object>> entries = new TreeMap<>();
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            Matcher part = PART.matcher(field.getKey());
            if (!part.matches()) continue;
            Map<String, Object> entry = entries.computeIfAbsent(Integer.valueOf(part.group(1)), i -> {
                Map<String, Object> fresh = new LinkedHashMap<>();
                fresh.put("data", new LinkedHashMap<String, String>());
                return fresh;
            });
            if ("data".equals(part.group(2))) {
                if (part.group(3) != null && !part.group(3).isEmpty()) {
                    ((Map<String, String>) entry.get("data")).put(part.group(3), field.getValue());
                }
            } else {
                entry.put(part.group(2), field.getValue());
            }
        }
        if (entries.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.E_MISSING_FIELD, "list is required.");
        }
        logsByAccount.computeIfAbsent(call.user.id(), id -> new ArrayList<>()).addAll(entries.values());
        return new ArrayList<>();
    }
}
