package tw.com.prinevia.ridelifegc.model.statistics;

import j.a.b0;

import tw.com.prinevia.ridelifegc.api.GlobalJson;

/**
 * A model that can be fetched remotely, deleted one record at a time, or cleared by type.
 */
@Deprecated
public interface ModelSyncTask<T> {
    void clearRealm();

    Class<T> getType();

    b0<GlobalJson<T>> fetchRemote();

    void deleteLocal(T raw);
}
