/*
 * Implements LocalLoggerDataSource on the default Realm. Each method opens its own instance and
 * closes it through use. getAll returns detached copies so they outlive that close. save and
 * deleteById write inside a transaction.
 */
package tw.com.prinevia.ridelifegc.model.logger

import io.realm.Realm
import timber.log.Timber

class RealmLoggerDataSource : LocalLoggerDataSource {

    companion object {
        private val TAG = RealmLoggerDataSource::class.java.simpleName
    }

    override fun save(logger: Logger) {
        Timber.tag(TAG).d(logger.toString())

        Realm.getDefaultInstance().use {
            it.executeTransaction(InsertLoggerTransaction(it, logger))
        }
    }

    override fun getAll(): List<Logger> {
        var loggers: List<Logger> = emptyList()

        Realm.getDefaultInstance().use {
            val results = it.where(Logger::class.java).findAll()

            if (results.isNotEmpty()) {
                // copyFromRealm detaches the results; managed objects would be unusable once use
                // closes the Realm. An empty table returns the initial emptyList.
                loggers = it.copyFromRealm(results)
            }
        }

        return loggers
    }

    override fun deleteById(id: String) {
        Realm.getDefaultInstance().use {
            val logger = it.where(Logger::class.java).equalTo("id", id).findFirst()

            // An unknown id is ignored, so deleting the same id twice does nothing the second
            // time.
            if (logger != null) it.executeTransaction(DeleteLoggerTransaction(logger))
        }
    }

    private class InsertLoggerTransaction(private val realm: Realm, private val logger: Logger) : Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            // The captured realm is the same instance that executeTransaction was called on in
            // save.
            realm.copyToRealm(logger)
        }
    }

    private class DeleteLoggerTransaction(private val logger: Logger) : Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            logger.deleteFromRealm()
        }
    }
}
