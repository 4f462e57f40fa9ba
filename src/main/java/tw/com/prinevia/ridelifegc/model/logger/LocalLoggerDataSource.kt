/*
 * Storage contract for Logger entries: save one, read all, delete one by id.
 */
package tw.com.prinevia.ridelifegc.model.logger

interface LocalLoggerDataSource {

    fun save(logger: Logger)

    fun getAll(): List<Logger>

    fun deleteById(id: String)
}
