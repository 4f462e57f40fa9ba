/*
 * Contract for a synced data set: remote fetch, per-object delete, full local wipe, and the stored
 * class.
 */
package tw.com.prinevia.ridelifegc.model.statistics;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.api.GlobalJson;

@Deprecated
public interface ModelSyncTask<T> {
    void clearRealm();

    Class<T> getType();

    Observable<GlobalJson<T>> fetchRemote();

    void deleteLocal(T raw);
}
