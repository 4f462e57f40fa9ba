// Stand-in server, rankings: the accounts ordered by the distance of the rides they uploaded in the
// period (this week, month or year), nationally, in an area or among friends.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.required;

final class RankRoutes {

    /** The area id the app sends for the whole country. */
    private static final String NATIONAL = "total";
    /** How many accounts a ranking lists. */
    private static final int LIST_SIZE = 100;

    private final ApiServer server;

    RankRoutes(ApiServer server) {
        this.server = server;
        server.route("POST", "v1.1/rank", true, this::rank);
        server.route("GET", "v1.1/rank/areaList", true, call -> areaList());
    }

    private Object rank(Call call) throws ApiError {
        return ranking(call.user, required(call, "type"), required(call, "range"), call.fields.get("area"));
    }

    /** The user's national place in the period (week, month or year), 0 without a ride in it. */
    int nationalRank(Account user, String range) throws ApiError {
        return (Integer) ((Map<?, ?>) ranking(user, "country", range, null).get("me")).get("rank");
    }

    /** The ranking (type friend or country, in an area or national) as the user sees it: me and the list. */
    private Map<String, Object> ranking(Account user, String type, String range, String area) throws ApiError {
        long since = periodStart(range);
        List<Account> riders = new ArrayList<>();
        for (Account account : server.accountsById.values()) {
            boolean inRanking = "friend".equals(type)
                    ? account == user || server.friends.friendsOf(user.id()).contains(account.id())
                    : area == null || NATIONAL.equals(area) || area.equals(account.profile.get("area_id"));
            if (inRanking) riders.add(account);
        }
        Map<Account, Double> distances = new LinkedHashMap<>();
        for (Account rider : riders) {
            double metres = 0;
            for (RideRoutes.Ride ride : server.rides.rides(rider.id())) {
                if (ride.startTime >= since) metres += ride.distance;
            }
            distances.put(rider, metres);
        }
        // Longest first; riders with the same distance share a rank and stand in the order they joined in
        riders.sort(Comparator.comparing((Account rider) -> -distances.get(rider)).thenComparing(Account::id));
        List<Object> list = new ArrayList<>();
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("rank", 0);
        me.put("totalDistance", distances.getOrDefault(user, 0d));
        me.put("point", user.profile.getOrDefault("point", 0));
        int rank = 0;
        double previous = -1;
        for (int i = 0; i < riders.size(); i++) {
            Account rider = riders.get(i);
            double metres = distances.get(rider);
            if (metres <= 0) break;
            if (metres != previous) rank = i + 1;
            previous = metres;
            if (rider == user) me.put("rank", rank);
            if (list.size() < LIST_SIZE) list.add(entry(rider, metres));
        }
        Map<String, Object> ranking = new LinkedHashMap<>();
        ranking.put("me", me);
        ranking.put("list", list);
        return ranking;
    }

    /** The cities of the area catalogue, each a ranking area. */
    @SuppressWarnings("unchecked")
    private Object areaList() {
        List<Object> cities = new ArrayList<>();
        for (Object province : (List<Object>) ApiServer.data("area.json")) {
            Object provinceCities = ((Map<String, Object>) province).get("cities");
            if (provinceCities != null) cities.addAll((List<Object>) provinceCities);
        }
        Map<String, Object> areas = new LinkedHashMap<>();
        areas.put("citys", cities);
        return areas;
    }

    private static long periodStart(String range) throws ApiError {
        LocalDate today = LocalDate.now();
        LocalDate start;
        switch (range) {
            case "week": start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); break;
            case "month": start = today.withDayOfMonth(1); break;
            case "year": start = today.withDayOfYear(1); break;
            default: throw new ApiError(ApiServer.E_MISSING_FIELD, "Unknown range " + range);
        }
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Map<String, Object> entry(Account rider, double metres) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("user_id", rider.id());
        entry.put("totalDistance", metres);
        for (String key : new String[] {"nickname", "area_id", "gender", "picture"}) {
            if (rider.profile.containsKey(key)) entry.put(key, rider.profile.get(key));
        }
        return entry;
    }
}
