// Stand-in server, ride statistics: a user's totals over all rides, a month or an ISO week, and
// the bests, each summed from the rides the ride area keeps.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.RideRoutes.Ride;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.ApiServer.E_MISSING_FIELD;

final class StatisticsRoutes {

    private final ApiServer server;

    StatisticsRoutes(ApiServer server) {
        this.server = server;
        server.route("GET", "v1.1/users/([^/]+)/cycling/statistics", true,
                call -> totals(rides(call, ride -> true)));
        server.route("GET", "v1.1/users/([^/]+)/cycling/statistics/best", true, call -> best(rides(call, ride -> true)));
        server.route("GET", "v2/users/([^/]+)/cycling/statistics/best", true, this::bestBetween);
        // The app sends a month as two digits and an ISO week as three, on the same path.
        server.route("GET", "v1.1/users/([^/]+)/cycling/(\\d{4})/(\\d{2})/statistics", true, call -> totals(rides(call,
                inMonth(Integer.parseInt(call.path.group(2)), Integer.parseInt(call.path.group(3))))));
        server.route("GET", "v1.1/users/([^/]+)/cycling/(\\d{4})/(\\d{3})/statistics", true, call -> totals(rides(call,
                inWeek(Integer.parseInt(call.path.group(2)), Integer.parseInt(call.path.group(3))))));
    }

    static ZonedDateTime startOf(Ride ride) {
        return Instant.ofEpochMilli(ride.startTime).atZone(ZoneId.systemDefault());
    }

    static Predicate<Ride> inMonth(int year, int month) {
        return ride -> startOf(ride).getYear() == year && startOf(ride).getMonthValue() == month;
    }

    static Predicate<Ride> inWeek(int year, int week) {
        return ride -> startOf(ride).get(IsoFields.WEEK_BASED_YEAR) == year
                && startOf(ride).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == week;
    }

    /** The rides of the user in the path ("me" is the caller) that pass the filter. */
    private List<Ride> rides(Call call, Predicate<Ride> filter) throws ApiError {
        String userId = call.path.group(1);
        Account account = userId.equals("me") ? call.user : server.accountsById.get(userId);
        if (account == null) throw new ApiError(E_MISSING_FIELD, "No such user.");
        List<Ride> rides = new ArrayList<>();
        for (Ride ride : server.rides.rides(account.id())) {
            if (filter.test(ride)) rides.add(ride);
        }
        return rides;
    }

    /** Sums of riding time (s), rides, climb (m), distance (m) and calories (kcal). */
    static Map<String, Object> totals(List<Ride> rides) {
        long seconds = 0;
        double climb = 0, distance = 0, calories = 0;
        for (Ride ride : rides) {
            seconds += ride.duration;
            climb += ride.climb;
            distance += ride.distance;
            calories += ride.calories;
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("_id", "");
        totals.put("cumulative_second", seconds);
        totals.put("cumulative_number_of_times", rides.size());
        totals.put("cumulative_altitude", climb);
        totals.put("cumulative_distance", distance);
        totals.put("cumulative_calories", calories);
        return totals;
    }

    /** The best single-ride figures; speeds in tenths of km/h. */
    static Map<String, Object> best(List<Ride> rides) {
        Map<String, Object> best = new LinkedHashMap<>();
        best.put("_id", "");
        best.put("avg_speed", rides.stream().mapToLong(ride -> Math.round(ride.averageSpeed * 10)).max().orElse(0));
        best.put("max_speed", rides.stream().mapToLong(ride -> Math.round(ride.maxSpeed * 10)).max().orElse(0));
        best.put("max_calories", rides.stream().mapToDouble(ride -> ride.calories).max().orElse(0));
        best.put("max_distance", rides.stream().mapToDouble(ride -> ride.distance).max().orElse(0));
        best.put("max_second", rides.stream().mapToLong(ride -> ride.duration).max().orElse(0));
        best.put("max_cadence", rides.stream().mapToInt(ride -> ride.maxCadence).max().orElse(0));
        best.put("max_hr", rides.stream().mapToInt(ride -> ride.maxHeartRate).max().orElse(0));
        return best;
    }

    /** The bests of rides started between from and to (epoch seconds), either bound left out. */
    private Object bestBetween(Call call) throws ApiError {
        long from = call.fields.containsKey("from") ? Long.parseLong(call.fields.get("from")) * 1000 : Long.MIN_VALUE;
        long to = call.fields.containsKey("to") ? Long.parseLong(call.fields.get("to")) * 1000 : Long.MAX_VALUE;
        return best(rides(call, ride -> ride.startTime >= from && ride.startTime <= to));
    }
}
