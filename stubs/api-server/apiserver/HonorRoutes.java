// Stand-in server, honours: the rules in data/honors.json are applied to each ride the ride area
// stores; the honours a ride earns go back in its upload reply and are listed per kind (normal,
// career, activity), as fragments, as the latest and as counts.
//
// A rule names a figure and the least it must reach: ride_distance (m), ride_climb (m) of the ride
// itself, earned by each ride that reaches it; ride_count, total_distance (m), total_seconds of
// all the account's rides and month_distance (m) of the ride's month, earned by the ride that
// first reaches it (once, or once a month).
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.RideRoutes.Ride;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.ApiServer.E_MISSING_FIELD;

final class HonorRoutes {

    private final ApiServer server;
    private final List<Map<String, Object>> honors;
    private final List<Map<String, Object>> fragments;
    /** Per account, per honour: the records {_id: ride id, finished_at: epoch seconds} that earned it. */
    private final Map<String, Map<String, List<Map<String, Object>>>> earned = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    HonorRoutes(ApiServer server) {
        this.server = server;
        Map<String, Object> data = (Map<String, Object>) ApiServer.data("honors.json");
        honors = (List<Map<String, Object>>) data.get("honors");
        fragments = (List<Map<String, Object>>) data.get("fragments");
        server.rides.onStored.add(this::award);
        server.route("GET", "v1.1/user/medals/(normal|career|activity)", true,
                call -> ofKind(call.user.id(), call.path.group(1)));
        server.route("GET", "v2/user/medals/fragment", true, this::fragments);
        server.route("GET", "v1.1/users/([^/]+)/medals/latest", true, this::latest);
        server.route("GET", "v1.1/user/medals/statistics", true, this::counts);
    }

    private void award(Ride ride) {
        List<Ride> before = new ArrayList<>(server.rides.rides(ride.accountId));
        before.remove(ride);
        for (Map<String, Object> honor : honors) {
            String rule = (String) honor.get("rule");
            double atLeast = ((Number) honor.get("at_least")).doubleValue();
            boolean reached;
            if (rule.startsWith("ride_") && !rule.equals("ride_count")) {
                reached = figure(rule, ride) >= atLeast;
            } else {
                Predicate<Ride> counted = rule.startsWith("month_") ? StatisticsRoutes.inMonth(
                        StatisticsRoutes.startOf(ride).getYear(), StatisticsRoutes.startOf(ride).getMonthValue()) : r -> true;
                double sum = before.stream().filter(counted).mapToDouble(r -> figure(rule, r)).sum();
                reached = sum < atLeast && sum + figure(rule, ride) >= atLeast;
            }
            if (!reached) continue;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("_id", ride.id);
            record.put("finished_at", ride.endTime / 1000);
            records(ride.accountId, (String) honor.get("_id")).add(record);
            ride.medals.add(honor(ride.accountId, honor));
        }
    }

    private static double figure(String rule, Ride ride) {
        switch (rule) {
            case "ride_count": return 1;
            case "ride_climb": return ride.climb;
            case "total_seconds": return ride.duration;
            default: return ride.distance;
        }
    }

    private List<Map<String, Object>> records(String accountId, String honorId) {
        return earned.computeIfAbsent(accountId, id -> new LinkedHashMap<>()).computeIfAbsent(honorId, id -> new ArrayList<>());
    }

    /** An honour as the app reads it, with the account's records of it. */
    private Map<String, Object> honor(String accountId, Map<String, Object> rule) {
        Map<String, Object> honor = new LinkedHashMap<>();
        honor.put("_id", rule.get("_id"));
        honor.put("name", rule.get("name"));
        honor.put("description", rule.get("description"));
        honor.put("image_id", "");
        honor.put("images", images());
        honor.put("unread", false);
        honor.put("number_of_new_record", 0);
        honor.put("records", new ArrayList<>(records(accountId, (String) rule.get("_id"))));
        return honor;
    }

    private static Map<String, Object> images() {
        Map<String, Object> images = new LinkedHashMap<>();
        images.put("caught", "");
        images.put("uncatch", "");
        return images;
    }

    private Object ofKind(String accountId, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rule : honors) {
            if (rule.get("kind").equals(kind)) list.add(honor(accountId, rule));
        }
        return list;
    }

    /** Each fragment with its sub-honours, lit when earned; the fragment is lit when all are. */
    @SuppressWarnings("unchecked")
    private Object fragments(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> fragment : fragments) {
            List<Map<String, Object>> subs = new ArrayList<>();
            for (String honorId : (List<String>) fragment.get("sub")) {
                Map<String, Object> rule = honors.stream().filter(h -> h.get("_id").equals(honorId)).findFirst().get();
                subs.add(fragment(honorId, (String) rule.get("name"), (String) rule.get("description"),
                        !records(call.user.id(), honorId).isEmpty()));
            }
            Map<String, Object> main = fragment((String) fragment.get("id"), (String) fragment.get("name"),
                    (String) fragment.get("description"), subs.stream().allMatch(sub -> (Boolean) sub.get("light")));
            main.put("sub", subs);
            list.add(main);
        }
        return list;
    }

    private static Map<String, Object> fragment(String id, String name, String description, boolean light) {
        Map<String, Object> fragment = new LinkedHashMap<>();
        fragment.put("id", id);
        fragment.put("dline_id", "");
        fragment.put("name", name);
        fragment.put("description", description);
        fragment.put("images", images());
        fragment.put("light", light);
        return fragment;
    }

    /** The user's earned honours, the most recently earned first. */
    private Object latest(Call call) throws ApiError {
        String userId = call.path.group(1).equals("me") ? call.user.id() : call.path.group(1);
        if (!server.accountsById.containsKey(userId)) throw new ApiError(E_MISSING_FIELD, "No such user.");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rule : honors) {
            if (!records(userId, (String) rule.get("_id")).isEmpty()) list.add(honor(userId, rule));
        }
        list.sort(Comparator.comparingLong(HonorRoutes::lastEarned).reversed());
        return list;
    }

    @SuppressWarnings("unchecked")
    private static long lastEarned(Map<String, Object> honor) {
        List<Map<String, Object>> records = (List<Map<String, Object>>) honor.get("records");
        return ((Number) records.get(records.size() - 1).get("finished_at")).longValue();
    }

    /** How many of the honours the account has earned. */
    long caught(String accountId) {
        return honors.stream().filter(rule -> !records(accountId, (String) rule.get("_id")).isEmpty()).count();
    }

    /** How many honours there are, how many the user has and has not, and what the latest ride earned. */
    private Object counts(Call call) {
        long caught = caught(call.user.id());
        List<Ride> rides = server.rides.rides(call.user.id());
        int latest = rides.isEmpty() ? 0 : rides.get(rides.size() - 1).medals.size();
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("_id", call.user.id());
        counts.put("amount_of_medal", honors.size());
        counts.put("amount_of_latest_medal", latest);
        counts.put("amount_of_latest_receive", latest);
        counts.put("amount_of_caught", caught);
        counts.put("amount_of_uncatch", honors.size() - caught);
        return counts;
    }
}
