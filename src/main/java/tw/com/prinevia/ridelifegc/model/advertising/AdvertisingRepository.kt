/*
 * Sends reads, saves and deletes to the local store and fetches ads from the remote source. It
 * never copies between the two, so a caller must save fetched ads before getAdvertisings returns
 * them.
 */
package tw.com.prinevia.ridelifegc.model.advertising

class AdvertisingRepository(
        private val realmAdvertisingDataSource: LocalAdvertisingDataSource,
        private val remoteAdvertisingDataSource: RemoteAdvertisingDataSource
) {

    fun getAdvertisings() = realmAdvertisingDataSource.advertisings


    /**
     * Returns the remote result unchanged and does not write it locally.
     */
    fun fetchAdvertisings() = remoteAdvertisingDataSource.fetchAdvertisings()

    fun getAdvertising(id: String) = realmAdvertisingDataSource.getAdvertising(id)

    fun saveAdvertising(advertising: Advertising) = realmAdvertisingDataSource.saveAdvertising(advertising)

    fun deleteAdvertising(id: String) = realmAdvertisingDataSource.deleteAdvertising(id)
}
