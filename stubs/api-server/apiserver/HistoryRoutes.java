// Stand-in server, ride history: the years with rides, the months of a year with their totals, the
// rides of a month, and one ride's summary, all from the rides the ride area keeps; newest first.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;
import apiserver.RideRoutes.Ride;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class HistoryRoutes {

    private final ApiServer server;

    HistoryRoutes(ApiServer server) {
        this.server = server;
        server.route("GET", "v1.1/cycling", true, this::years);
        server.route("GET", "v1.1/cycling/(\\d{4})", true, this::months);
        server.route("GET", "v1.1/cycling/(\\d{4})/(\\d{2})", true, this::rides);
        server.route("GET", "v1.1/cycling/(?!\\d{4}$)([^/]+)", true, this::summary);
    }

    private List<Ride> newestFirst(Call call) {
        List<Ride> rides = new ArrayList<>(server.rides.rides(call.user.id()));
        rides.sort(Comparator.comparingLong((Ride ride) -> ride.startTime).reversed());
        return rides;
    }

    private Object years(Call call) {
        List<Map<String, Object>> years = new ArrayList<>();
        for (Ride ride : newestFirst(call)) {
            int year = StatisticsRoutes.startOf(ride).getYear();
            if (years.isEmpty() || !years.get(years.size() - 1).get("year").equals(year)) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("_id", year);
                entry.put("year", year);
                years.add(entry);
            }
        }
        return years;
    }

    /** One entry per month of the year with rides: the month's totals and honours. */
    private Object months(Call call) {
        int year = Integer.parseInt(call.path.group(1));
        Map<Integer, List<Ride>> byMonth = new TreeMap<>(Comparator.reverseOrder());
        for (Ride ride : newestFirst(call)) {
            if (StatisticsRoutes.startOf(ride).getYear() == year) {
                byMonth.computeIfAbsent(StatisticsRoutes.startOf(ride).getMonthValue(), month -> new ArrayList<>()).add(ride);
            }
        }
        List<Map<String, Object>> months = new ArrayList<>();
        for (Map.Entry<Integer, List<Ride>> month : byMonth.entrySet()) {
            Map<String, Object> totals = StatisticsRoutes.totals(month.getValue());
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("year", year);
            id.put("month", month.getKey());
            totals.put("_id", id);
            totals.put("year", year);
            totals.put("month", month.getKey());
            totals.put("cumulative_number_of_medals", month.getValue().stream().mapToInt(ride -> ride.medals.size()).sum());
            months.add(totals);
        }
        return months;
    }

    private Object rides(Call call) {
        int year = Integer.parseInt(call.path.group(1));
        int month = Integer.parseInt(call.path.group(2));
        return newestFirst(call).stream().filter(StatisticsRoutes.inMonth(year, month)).map(ride -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", ride.id);
            entry.put("distance", ride.distance);
            entry.put("seconds", ride.duration);
            entry.put("title", "");
            entry.put("image_id", "");
            entry.put("device", ride.dataSource);
            entry.put("started_at", ride.startTime / 1000);
            entry.put("finished_at", ride.endTime / 1000);
            entry.put("number_of_medals", ride.medals.size());
            return entry;
        }).collect(Collectors.toList());
    }

    private Object summary(Call call) throws ApiError {
        Ride ride = server.rides.ride(call.path.group(1));
        if (ride == null || !ride.accountId.equals(call.user.id())) {
            throw new ApiError(RideRoutes.E_NO_RIDE, "No such ride.");
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", ride.id);
        summary.put("device", ride.dataSource);
        summary.put("post_id", ride.postId);
        summary.put("title", "");
        summary.put("medals", ride.medals);
        return summary;
    }
}
