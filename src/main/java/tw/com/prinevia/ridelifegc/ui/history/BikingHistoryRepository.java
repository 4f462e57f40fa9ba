/*
 * Pages through ride history one year per call. loadNextPage first makes sure the year list is
 * cached, then loads the current year's history and maps it to rows. It delivers the result on the
 * main thread. A reset during a request is detected by comparing list references, and the index is
 * then not advanced.
 */
package tw.com.prinevia.ridelifegc.ui.history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tw.com.prinevia.ridelifegc.model.biking.BikingModel;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth;

/**
 * Pages through history one year per call. cachedYears holds the year list from getCyclingList.
 * currentIndex points at the next year to load: -1 before the first load, or when the list is
 * empty.
 */
class BikingHistoryRepository {
    private final BikingModel api = new BikingModel();
    private List<BikingModel.HistoryId> cachedYears;
    private int currentIndex = -1;

    /**
     * Returns the cached index without a request once the list is loaded. Otherwise it fetches the
     * list, caches it and starts at 0, or at -1 when the list is empty.
     */
    private Observable<Integer> loadYearIndex() {
        if (cachedYears != null) {
            return Observable.just(currentIndex);
        }
        return api.getCyclingList()
                .flatMap(entries -> {
                    cachedYears = entries;
                    if (entries.size() > 0) {
                        currentIndex = 0;
                    } else {
                        currentIndex = -1;
                    }
                    return Observable.just(currentIndex);
                });
    }

    Observable<List<MultiItemEntity>> loadNextPage() {
        return loadYearIndex()
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .<List<MultiItemEntity>>flatMap(index -> {
                    final List<BikingModel.HistoryId> source;
                    final BikingModel.HistoryId entry;
                    synchronized (BikingHistoryRepository.this) {
                        // An empty list is the end signal used by the activity. It is returned for
                        // an empty year list, after a reset, or once the index passes the end. For
                        // example, with 3 years, calls load indexes 0, 1 and 2, and at index 3 the
                        // check 3 > 2 holds.
                        if (index < 0 || cachedYears == null || currentIndex > cachedYears.size() - 1) {
                            return Observable.just(Collections.emptyList());
                        }
                        source = cachedYears;
                        entry = cachedYears.get(currentIndex);
                    }
                    return api.loadYearHistory(entry.getYear())
                            .flatMap(years -> {
                                synchronized (BikingHistoryRepository.this) {
                                    // Advances only if the list is still the one read before the
                                    // request; a reset in between nulls cachedYears, so the stale
                                    // result does not move the index.
                                    if (cachedYears == source) {
                                        currentIndex++;
                                    }
                                }
                                return Observable.fromIterable(years)
                                        .map(HistoryYearMapper.INSTANCE)
                                        .toList()
                                        .toObservable();
                            });
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronized with the blocks in loadNextPage, so a reset cannot fall between their reads and
     * writes.
     */
    synchronized void reset() {
        currentIndex = -1;
        if (cachedYears != null) {
            cachedYears.clear();
            cachedYears = null;
        }
    }

    /**
     * Fetches one year's months on the io scheduler and delivers them on the main thread for
     * toggleYear.
     */
    Observable<List<BikingHistoryMonth>> fetchMonths(int year, int month) {
        return api.loadMonthHistory(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the summary by the month item's id; the result is delivered on the main thread.
     */
    Observable<BikingSummary> fetchSummary(BikingHistoryMonth historyItem) {
        String id = historyItem.getId();
        return api.loadSummary(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
