/*
 * Adds saving, reading and clearing a single stored Tire.
 */
package tw.com.prinevia.ridelifegc.model.tire

interface RealmTireDataSource : TireDataSource {

    fun save(tire: Tire)

    fun getTire(): Tire?

    fun clear()
}
