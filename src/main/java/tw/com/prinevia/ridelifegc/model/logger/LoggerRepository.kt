/*
 * Links local log storage to the remote uploader. saveLog writes locally. syncLogs reads every
 * stored entry, uploads them, and deletes each id the upload returns.
 */
package tw.com.prinevia.ridelifegc.model.logger

import io.reactivex.Single

class LoggerRepository(
        private val realmLoggerDataSource: LocalLoggerDataSource,
        private val remoteLoggerDataSource: RemoteLoggerDataSource
) {

    companion object {
        private val TAG = LoggerRepository::class.java.simpleName
    }

    // Uploads all stored logs and removes the ones the server accepted.
    fun syncLogs(): Single<Unit> {
        // fromCallable defers the Realm read until subscription, so it runs on the subscriber's
        // scheduler.
        return Single.fromCallable {
            realmLoggerDataSource.getAll()
        }.flatMap { loggers ->
            if (loggers.isEmpty()) {
                // With nothing stored, it completes without making a network call.
                Single.just(Unit)
            } else {
                // The deletes run inside map, so they happen on the thread that delivers the
                // upload result.
                remoteLoggerDataSource.uploadLoggers(loggers).map { uploadedIds ->
                    uploadedIds.forEach { id -> realmLoggerDataSource.deleteById(id) }
                }
            }
        }
    }

    fun saveLog(logger: Logger) {
        realmLoggerDataSource.save(logger)
    }
}
