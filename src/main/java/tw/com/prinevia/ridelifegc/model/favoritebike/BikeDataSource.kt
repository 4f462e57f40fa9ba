/*
 * Contract for keeping a Bike locally: save it, load it back or get null, and clear it.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

interface BikeDataSource {


    fun save(bike: Bike)

    fun load(): Bike?

    fun clear()

}
