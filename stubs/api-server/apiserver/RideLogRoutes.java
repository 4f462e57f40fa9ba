// Stand-in server, ride logs: the events the app logs during rides (v2/userBehavior/log, sent in
// chunks by its periodic worker as list[i][time|type|log_id] and list[i][data][key] parts), kept
// per account in the order they came.
package apiserver;

import apiserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RideLogRoutes {

    private static final Pattern PART = Pattern.compile("list\\[(\\d+)]\\[(time|type|log_id|data)](?:\\[([^]]*)])?");

    private final Map<String, List<Map<String, Object>>> logsByAccount = new LinkedHashMap<>();

    RideLogRoutes(ApiServer server) {
        server.route("POST", "v2/userBehavior/log", true, this::log);
    }

    /** The account's logs, each {time (epoch seconds), type, log_id (the ride's local id), data}. */
    List<Map<String, Object>> logs(String accountId) {
        return logsByAccount.getOrDefault(accountId, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Object log(Call call) {
        Map<Integer, Map<String, Object>> entries = new TreeMap<>();
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            Matcher part = PART.matcher(field.getKey());
            if (!part.matches()) continue;
            Map<String, Object> entry = entries.computeIfAbsent(Integer.parseInt(part.group(1)), i -> {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("data", new LinkedHashMap<String, String>());
                return log;
            });
            if (part.group(2).equals("data")) {
                if (part.group(3) != null && !part.group(3).isEmpty()) {
                    ((Map<String, String>) entry.get("data")).put(part.group(3), field.getValue());
                }
            } else {
                entry.put(part.group(2), part.group(2).equals("time") ? (Object) Long.parseLong(field.getValue()) : field.getValue());
            }
        }
        logsByAccount.computeIfAbsent(call.user.id(), id -> new ArrayList<>()).addAll(entries.values());
        return new ArrayList<>();
    }
}
