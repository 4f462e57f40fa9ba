/*
 * Wraps a downstream observer so that a failed statistics-bundle request can still be answered
 * from the local Realm cache. onNext, onComplete and onSubscribe pass straight through. Only
 * onError adds behavior, and it reads cached rows through the repository's load methods.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import tw.com.prinevia.ridelifegc.api.ApiException;

class StatisticsObserver implements Observer<StatisticsRepository.StatisticsBundle> {

    final Observer<? super StatisticsRepository.StatisticsBundle> downstream;
    final StatisticsRepository repository;

    StatisticsObserver(StatisticsRepository repository, Observer<? super StatisticsRepository.StatisticsBundle> downstream) {
        this.repository = repository;
        this.downstream = downstream;
    }

    // Falls back to the cached statistics unless the server reported error "E0001".
    @Override
    public void onError(Throwable e) {
        // A null or empty error code counts as not E0001, so that error takes the cache path.
        if (e instanceof ApiException && !TextUtils.isEmpty(((ApiException) e).getErrorCode()) && (((ApiException) e).getErrorCode()
                .equals("E0001"))) {
            downstream.onError(e);
        } else {
            // These are the type codes StatisticsRepository assigns to current, monthly and daily
            // records. Each load returns a detached copy or null.
            Statistics current = repository.loadCachedByType(135169);
            Statistics monthly = repository.loadCachedByType(135170);
            Statistics daily = repository.loadCachedByType(135171);
            BestStatistics statistics = repository.loadBestStatistics();

            // All four cached records must exist. If any is missing, the original error goes
            // downstream and no partial bundle is sent.
            if (current != null && monthly != null && daily != null && statistics != null) {
                StatisticsRepository.StatisticsBundle result = new StatisticsRepository.StatisticsBundle();
                // Index order matches fetchBundle: current at 0, monthly at 1, daily at 2.
                result.items[0] = current;
                result.items[1] = monthly;
                result.items[2] = daily;
                result.best = statistics;
                downstream.onNext(result);
                // The stream then completes normally, so subscribers see success instead of the
                // error.
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onNext(StatisticsRepository.StatisticsBundle value) {
        downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }
}
