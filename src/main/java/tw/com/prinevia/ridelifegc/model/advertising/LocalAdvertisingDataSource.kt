/*
 * Defines local ad storage keyed by id, where getAdvertising returns null when no ad matches.
 */
package tw.com.prinevia.ridelifegc.model.advertising

interface LocalAdvertisingDataSource {

    val advertisings: List<Advertising>

    fun getAdvertising(id: String): Advertising?

    fun saveAdvertising(advertising: Advertising)

    fun deleteAdvertising(id: String)

}
