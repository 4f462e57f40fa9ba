// Stand-in server, riding goal: the user's own goal (distance km, time h or kCal a month) set and
// deleted on the profile, and the claim of a reached goal, which grants GOAL_POINTS (PointRoutes)
// once a month. Progress is this month's total from the rides the ride area keeps.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.required;

final class GoalRoutes {

    static final int GOAL_POINTS = 100;
    static final String E_GOAL_NOT_REACHED = "E0202";

    private final ApiServer server;
    /** Per account, the month ("2025-05") whose goal was last claimed. */
    private final Map<String, String> claimed = new HashMap<>();

    GoalRoutes(ApiServer server) {
        this.server = server;
        server.route("POST", "v1.1/user/profile/target", true, this::setTarget);
        server.route("DELETE", "v1.1/user/profile/target/([^/]+)", true, this::deleteTarget);
        server.route("POST", "v2/user/profile/target/accomplish", true, this::accomplish);
    }

    private Object setTarget(Call call) throws ApiError {
        String mode = required(call, "target_mode");
        int target;
        try {
            target = Integer.parseInt(required(call, "private_target"));
        } catch (NumberFormatException e) {
            throw new ApiError(E_MISSING_FIELD, "private_target must be a number.");
        }
        call.user.profile.put("target_mode", mode);
        call.user.profile.put("private_target", target);
        call.user.profile.put("private_set", true);
        return call.user.profile;
    }

    private Object deleteTarget(Call call) {
        call.user.profile.put("target_mode", "default");
        call.user.profile.put("private_set", false);
        call.user.profile.remove("private_target");
        return new LinkedHashMap<>();
    }

    private Object accomplish(Call call) throws ApiError {
        LocalDate today = LocalDate.now();
        String month = today.getYear() + "-" + today.getMonthValue();
        if (month.equals(claimed.get(call.user.id())) || progress(call.user, today) < target(call.user)) {
            throw new ApiError(E_GOAL_NOT_REACHED, "The goal is not reached.");
        }
        claimed.put(call.user.id(), month);
        server.points.grant(call.user, GOAL_POINTS, "Monthly goal reached");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("integral", GOAL_POINTS);
        return reply;
    }

    /** The goal in metres, seconds or kcal: the user's own, or the official distance. */
    static double target(Account account) {
        Map<String, Object> profile = account.profile;
        if (!Boolean.TRUE.equals(profile.get("private_set"))) {
            return ((Number) profile.getOrDefault("official_target", 0)).doubleValue() * 1000;
        }
        double target = ((Number) profile.getOrDefault("private_target", 0)).doubleValue();
        switch (String.valueOf(profile.get("target_mode"))) {
            case "time": return target * 3600;
            case "kCal": return target;
            default: return target * 1000;
        }
    }

    /** This month's total in the goal's unit. */
    private double progress(Account account, LocalDate today) {
        Map<String, Object> totals = StatisticsRoutes.totals(server.rides.rides(account.id()).stream()
                .filter(StatisticsRoutes.inMonth(today.getYear(), today.getMonthValue())).collect(Collectors.toList()));
        String mode = Boolean.TRUE.equals(account.profile.get("private_set")) ? String.valueOf(account.profile.get("target_mode")) : "";
        switch (mode) {
            case "time": return ((Number) totals.get("cumulative_second")).doubleValue();
            case "kCal": return ((Number) totals.get("cumulative_calories")).doubleValue();
            default: return ((Number) totals.get("cumulative_distance")).doubleValue();
        }
    }
}
