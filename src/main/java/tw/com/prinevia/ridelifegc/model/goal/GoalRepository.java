/*
 * Reads the locally stored user and cumulative statistics to report goal progress and goal values,
 * and changes or clears the user's goal through the remote target API. Each getter fetches the
 * user afresh from userDataAccess and returns a fixed fallback when none is stored. The two
 * Observable methods write back into the same user store after the server responds, so later
 * getter calls see the new mode and target.
 */
package tw.com.prinevia.ridelifegc.model.goal;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.service.UserTargetApi;
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsQuery;

public class GoalRepository extends BaseApiModel<UserTargetApi> {

    private static final String TAG = "GoalModel";

    private final RealmUserDataAccess userDataAccess;
    private final StatisticsQuery statisticsQuery;


    /**
     * Uses the shared singleton store and statistics query; the private constructor below takes
     * them as parameters.
     */
    public GoalRepository() {
        this(RealmUserDataAccess.INSTANCE, StatisticsQuery.INSTANCE);
    }

    private GoalRepository(RealmUserDataAccess userDataAccess, StatisticsQuery statisticsQuery) {
        super(UserTargetApi.class);
        this.userDataAccess = userDataAccess;
        this.statisticsQuery = statisticsQuery;
    }

    public int getCurrentProgress() {

        final User user = userDataAccess.getUser();

        // Looks up the cumulative statistics record by a fixed type code; when none exists a fresh
        // Statistics is used, so the getters below never run on null.
        Statistics statistics = statisticsQuery.findByType(135170);
        if (statistics == null) {
            statistics = new Statistics();
        }

        // Stays -1 when the stored mode string matches none of the cases, which then falls to the
        // distance branch below.
        int targetMode = -1;

        // The stored mode is used whether or not getPrivateSet is true, unlike in getTargetValue.
        if (user != null) {

            // 1 = default, 2 = distance, 3 = time, 4 = kCal
            switch (user.getTargetMode()) {

                case "time":
                    targetMode = 3;
                    break;

                case "distance":
                    targetMode = 2;
                    break;

                case "kCal":
                    targetMode = 4;
                    break;

                case "default":
                    targetMode = 1;
                    break;

            }

            // Example: mode "kCal" maps to 4 and returns cumulative calories truncated to int;
            // "default" or an unknown mode returns distance.
            switch (targetMode) {

                case 3:
                    return statistics.getCumulativeSecond();

                case 2:
                    return (int) statistics.getCumulativeDistance();

                case 4:
                    return (int) statistics.getCumulativeCalories();

                default:
                    return (int) statistics.getCumulativeDistance();

            }

        }

        // With no stored user, -1 marks the progress as unknown.
        return -1;

    }

    public int getOfficialTarget() {
        final User user = userDataAccess.getUser();
        if(user != null)
            return user.getOfficialTarget();

        // Fallback official target when no user is stored.
        return 300;
    }

    public String getTargetMode() {
        final User user = userDataAccess.getUser();

        if (user != null) {
            // A mode only counts while the user has a private goal set; otherwise callers see
            // "default", which is also what resetTarget stores.
            return (user.getPrivateSet()) ? user.getTargetMode() : "default";
        }

        return "default";
    }

    public int getTargetValue() {

        final User user = userDataAccess.getUser();

        int targetMode = -1;

        if (user != null) {

            if (user.getPrivateSet()) {

                // 1 = default, 2 = distance, 3 = time, 4 = kCal
                switch (user.getTargetMode()) {

                    case "time":
                        targetMode = 3;
                        break;

                    case "distance":
                        targetMode = 2;
                        break;

                    case "kCal":
                        targetMode = 4;
                        break;

                    case "default":
                        targetMode = 1;
                        break;

                }

                // Converts the private target to the unit its progress value uses. Time is hours
                // times 3600, so 2 gives 7200 seconds; int arithmetic wraps past 596523 hours.
                switch (targetMode) {

                    case 3:
                        return user.getPrivateTarget() * 60 * 60;

                    case 4:
                        // Calories are returned as stored, with no scaling.
                        return user.getPrivateTarget();

                    default:
                        // Distance, default and unknown modes multiply by 1000, so 50 becomes
                        // 50000.
                        return user.getPrivateTarget() * 1000;

                }

            } else {

                // Without a private goal the official target is used, scaled by 1000 like
                // distance.
                return user.getOfficialTarget() * 1000;

            }

        }

        // -1 when no user is stored.
        return -1;
    }

    public Observable<Boolean> updateTarget(final String mode, final int value) {
        // The API takes value before mode. Errors from the call reach the subscriber; on success
        // the Observable emits true once the response is handled.
        return getApi().updateProfileTarget(value, mode)
                .flatMap(json -> {
                    final User user = userDataAccess.getUser();
                    if(user != null) {
                        // The server's copy replaces the stored user, but both tokens are carried
                        // over from the old record, so the saved user keeps them whatever the
                        // response holds. If no user is stored, the response is dropped and true
                        // is still emitted.
                        final User userModel = json.getRetVal();
                        userModel.setAccessToken(user.getAccessToken());
                        userModel.setdLineToken(user.getdLineToken());
                        userDataAccess.saveUser(userModel);
                    }
                    return Observable.just(true);
                });
    }


    public Observable<Boolean> resetTarget() {

        final User user = userDataAccess.getUser();

        if (user != null)
            return getApi().deleteProfileTarget(user.getId())
                    .flatMap(json -> {
                        // Re-reads the user at response time instead of reusing the captured one.
                        // It then clears the private flag and the mode, so getTargetMode and
                        // getTargetValue fall back to the official goal.
                        final User userModel = userDataAccess.getUser();
                        if (userModel != null) {
                            userModel.setPrivateSet(false);
                            userModel.setTargetMode("default");
                            userDataAccess.saveUser(userModel);
                        }
                        return Observable.just(true);
                    });

        // Fails without calling the API when no user is stored.
        return Observable.error(new IllegalArgumentException("user is null"));

    }

}
