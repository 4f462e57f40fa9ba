/*
 * A common read contract giving a list of TireList entries.
 */
package tw.com.prinevia.ridelifegc.model.tire

interface TireDataSource {

    fun getTireList(): List<TireList>
}
