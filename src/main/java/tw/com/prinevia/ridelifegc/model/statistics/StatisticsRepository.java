/*
 * Fetches a user's ride statistics from StatisticsApi and caches the signed-in user's copies in
 * the default Realm. Each fetch tags its Statistics result with a type code (135169 current,
 * 135170 monthly, 135171 daily), and setType turns that code into the primary key, so each save
 * replaces the previous record of that kind. fetchBundle zips four requests into a
 * StatisticsBundle, and observeBundle supplies an operator that can swap a failure for cached
 * values. fetchMonthlyStatistics and fetchMyCumulative fall back to their own cached row on any
 * failure except E0001.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.realm.Realm;
import io.realm.RealmObject;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;

import java.util.Calendar;
import java.util.Locale;

import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.api.service.StatisticsApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.util.WeekUtil;

public class StatisticsRepository extends BaseApiModel<StatisticsApi> {

    public StatisticsRepository() {
        super(StatisticsApi.class);
    }

    private Observable<Statistics> fetchCurrentStatistics(String userId) {
        return getApi().getStatistics(userId)
                .flatMap(json -> {
                    // The result is tagged before it is emitted, so a later save is keyed by
                    // "135169".
                    json.getRetVal().setType(135169);
                    return Observable.just(json.getRetVal());
                });
    }

    private Observable<Statistics> fetchMyCurrent() {
        return fetchCurrentStatistics("me");
    }

    public Observable<Statistics> fetchMonthlyStatistics() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months start at zero, so one is added; March becomes 3.
        int month = now.get(Calendar.MONTH) + 1;

        // The cache is read when this method is called, not when the request fails, so the
        // fallback is whatever was stored before subscription.
        Statistics cached = loadCachedByType(135170);

        return fetchMonthlyForMe(year, month)
                .map(r -> {
                    // Saving happens inside map, on whichever thread emits the response.
                    saveToRealm(r);
                    return r;
                })
                .onErrorResumeNext(ex -> {
                    // E0001 always stays an error, even when a cache exists. Any other failure
                    // returns the cached copy if it is present and valid.
                    if (!isNoDataError(ex) &&
                            cached != null &&
                            cached.isValid()) {
                        return Observable.just(cached);
                    }
                    return Observable.error(ex);
                });
    }

    private boolean isNoDataError(Throwable e) {
        // equals is called on the literal, so a null error code simply gives false.
        return e instanceof ApiException && "E0001"
                .equals(((ApiException) e).getErrorCode());
    }

    private Observable<Statistics> fetchMonthlyForMe(int year, int month) {
        return fetchMonthly("me", year, month);
    }

    public Observable<Statistics> fetchMyCumulative() {
        // Same cache-then-fallback pattern as fetchMonthlyStatistics, using the current-statistics
        // code.
        Statistics cached = loadCachedByType(135169);
        return fetchMyCurrent().map(r -> {
            saveToRealm(r);
            return r;
        }).onErrorResumeNext(ex -> {
            if (!isNoDataError(ex) &&
                    cached != null &&
                    cached.isValid()) {
                return Observable.just(cached);
            }
            return Observable.error(ex);
        });
    }

    public Observable<StatisticsBundle> fetchMyBundle() {
        return fetchBundle("me");
    }

    public Observable<BestStatistics> fetchMyBest() {
        return fetchBest("me");
    }

    public Observable<Boolean> syncAll() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int week = WeekUtil.getWeekOfYear(now);
        int month = now.get(Calendar.MONTH) + 1;
        // zip saves all four records only if every request succeeds, because it fails as soon as
        // any source errors.
        return Observable.zip(
                fetchMyCurrent(),
                fetchDailyForMe(year, week),
                fetchMonthlyForMe(year, month),
                fetchMyBest(),
                (r1, r2, r3, r4) -> {
                    saveToRealm(r1);
                    saveToRealm(r2);
                    saveToRealm(r3);
                    saveToRealm(r4);
                    return true;
                }
        ).onErrorResumeNext(throwable -> {
            // Any failure is printed and swallowed, so the emitted true does not show whether
            // anything was saved.
            throwable.printStackTrace();
            return Observable.just(true);
        });
    }

    public BestStatistics loadBestStatistics() {
        Realm realm = Realm.getDefaultInstance();
        // Takes the first BestStatistics row, whatever its id.
        BestStatistics res = realm.where(BestStatistics.class)
                .findFirst();
        if (res != null) {
            // copyFromRealm detaches the row so it stays readable after realm.close().
            res = realm.copyFromRealm(res);
        }
        realm.close();

        return res;
    }

    public ObservableOperator<StatisticsBundle, StatisticsBundle> observeBundle() {
        // Meant for Observable.lift: each subscription gets a new StatisticsObserver bound to this
        // repository.
        return downstream -> new StatisticsObserver(StatisticsRepository.this, downstream);
    }

    public static class StatisticsBundle {
        /**
         * Holds current, monthly and daily statistics at indexes 0, 1 and 2.
         */
        public final Statistics[] items = new Statistics[3];
        public BestStatistics best;
    }

    private Observable<Statistics> fetchMonthly(String userId, int year, int month) {
        // The month is sent zero-padded to two digits with Locale.US, so 3 becomes "03" in ASCII
        // digits whatever the device locale.
        return getApi()
                .getMonthStatistics(userId, year, String.format(Locale.US, "%02d", month))
                .flatMap(json -> {
                    json.getRetVal().setType(135170);
                    return Observable.just(json.getRetVal());
                });
    }

    public Observable<Statistics> fetchDailyForMe(int year, int week) {
        return fetchDaily("me", year, week);
    }

    public Observable<Statistics> fetchDaily(String userId, int year, int week) {
        // The week is padded to three digits, so week 7 becomes "007".
        return getApi()
                .getWeekStatistics(userId, year, String.format(Locale.US, "%03d", week))
                .flatMap(json -> {
                    json.getRetVal().setType(135171);
                    return Observable.just(json.getRetVal());
                });
    }

    public Observable<BestStatistics> fetchBest(String userId) {
        // BestStatistics gets no type tag; it keeps the id read from JSON.
        return getApi()
                .getBestStatistics(userId)
                .flatMap(json -> Observable.just(json.getRetVal()));
    }

    private <T extends RealmObject> void saveToRealm(T s) {
        // Each call opens the default Realm, writes in its own transaction, then closes.
        // copyToRealmOrUpdate replaces any row with the same primary key.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(s));
        realm.close();
    }

    public Observable<StatisticsBundle> fetchBundle(String userId) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int week = WeekUtil.getWeekOfYear(now);
        int month = now.get(Calendar.MONTH) + 1;
        // zip waits for all four responses, and one failure fails the whole bundle, which
        // observeBundle can then turn into cached data.
        return Observable.zip(
                this.fetchCurrentStatistics(userId),
                this.fetchDaily(userId, year, week),
                this.fetchMonthly(userId, year, month),
                this.fetchBest(userId),
                (current, daily, monthly, best) -> {
                    StatisticsBundle bundle = new StatisticsBundle();
                    bundle.items[0] = current;
                    bundle.items[1] = monthly;
                    bundle.items[2] = daily;
                    bundle.best = best;
                    // Only the signed-in user's own statistics are cached locally.
                    if (userId.equals("me")) {
                        saveToRealm(current);
                        saveToRealm(daily);
                        saveToRealm(monthly);
                        saveToRealm(best);
                    }
                    return bundle;
                }
        );
    }

    public Statistics loadCachedByType(int type) {
        Realm realm = Realm.getDefaultInstance();
        // Returns a detached copy of the first row with this type, or null if there is none. Rows
        // saved through setType have id equal to type, so each code keeps one such row.
        Statistics res = realm.where(Statistics.class)
                .equalTo("type", type)
                .findFirst();
        if (res != null) {
            res = realm.copyFromRealm(res);
        }
        realm.close();
        return res;
    }
}
