package tw.com.prinevia.ridelifegc.ui.history;

import com.chad.library.b.a.i.c;

import j.a.b0;
import j.a.e1.b;
import j.a.s0.d.a;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tw.com.prinevia.ridelifegc.model.biking.BikingModel;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth;

/**
 * Pages through history one year per call. cachedYears holds the year list from createProxy.
 * currentIndex points at the next year to load: -1 before the first load, or when the list is
 * empty.
 */
class BikingHistoryRepository {
    private final BikingModel api = new BikingModel();
    private List<BikingModel.HistoryId> cachedYears;
    private int currentIndex = -1;

    private b0<Integer> loadYearIndex() {
        // Once loaded, the year list is reused by every page until reset.
        if (cachedYears != null) {
            return b0.just(currentIndex);
        }
        return api.createProxy()
                .flatMap(entries -> {
                    cachedYears = entries;
                    if (entries.size() > 0) {
                        currentIndex = 0;
                    } else {
                        currentIndex = -1;
                    }
                    return b0.just(currentIndex);
                });
    }

    b0<List<c>> loadNextPage() {
        return loadYearIndex()
                .subscribeOn(b.b())
                .delay(500, TimeUnit.MILLISECONDS)
                .<List<c>>flatMap(index -> {
                    // Past the last year, or with no years, the page is an empty list, which
                    // callers treat as the end.
                    if (index < 0 || cachedYears == null || currentIndex > cachedYears.size() - 1) {
                        return b0.just(Collections.emptyList());
                    }
                    return api.loadYearHistory(cachedYears.get(currentIndex).getYear())
                            .flatMap(years -> {
                                // The index moves on only after a year loads, so a failed page
                                // retries the same year.
                                currentIndex++;
                                return b0.fromIterable(years)
                                        .map(HistoryYearMapper.INSTANCE)
                                        .toList()
                                        .r();
                            });
                })
                .observeOn(a.a());
    }

    void reset() {
        // The next loadNextPage fetches the year list again and starts from index 0.
        currentIndex = -1;
        if (cachedYears != null) {
            cachedYears.clear();
            cachedYears = null;
        }
    }

    b0<List<BikingHistoryMonth>> fetchMonths(int year, int month) {
        return api.loadMonthHistory(year, month)
                .subscribeOn(b.b())
                .observeOn(a.a());
    }

    b0<BikingSummary> fetchSummary(BikingHistoryMonth historyItem) {
        String id = historyItem.getId();
        return api.loadSummary(id)
                .subscribeOn(b.b())
                .observeOn(a.a());
    }
}
