/*
 * Stores advertisements in the default Realm and selects those whose time window contains the
 * current moment. Each public method opens its own Realm instance, runs its transactions and
 * closes it, so no Realm state is shared between calls. Reading active ads has a side effect: ads
 * whose repeated flag is false are disabled in the same pass, so they are returned by one call
 * only.
 */
package tw.com.prinevia.ridelifegc.model

import io.realm.Realm
import io.realm.Sort
import tw.com.prinevia.ridelifegc.api.service.PopUpAdService
import tw.com.prinevia.ridelifegc.model.advertising.Advertising
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel

class AdvertisingRepository : BaseApiModel<PopUpAdService>(PopUpAdService::class.java) {

    companion object {
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
    }

    fun saveAdvertising(ad: Advertising) {
        Realm.getDefaultInstance().run {
            try {
                executeTransaction(SaveAdvertisingCallback(ad))
            } finally {
                close()
            }
        }
    }

    fun getActiveAdvertisings(): List<Advertising>? {
        var result: List<Advertising>? = null

        // Start and end times are compared in epoch seconds, not milliseconds.
        val now = System.currentTimeMillis() / 1000

        Realm.getDefaultInstance().run {
            val activeAds = where(Advertising::class.java).run {
                val ads = findAll()
                if (ads == null || !ads.isValid) {
                    return@run null
                }

                // Lowest order comes first; ties go to the most recently updated ad.
                val sortedAds = ads.sort(arrayOf("order", "updatedAt"),
                        arrayOf(Sort.ASCENDING, Sort.DESCENDING))
                ArrayList<Advertising>().apply {
                    sortedAds.forEach { ad ->
                        val start = ad.startTime
                        val end = ad.endTime
                        if (start == null || end == null) return@forEach
                        // Example: with now 1000, an enabled ad with start 900 and end 1100 is
                        // kept, while one missing start or end is skipped.
                        if (ad.enable && start <= now && end >= now) {
                            add(ad)
                        }
                    }
                }
            }

            // Each active ad with repeated false is disabled here; ads with repeated null or true
            // stay enabled.
            activeAds?.forEach {
                if (it != null && it.isValid) {
                    executeTransaction(DisableRepeatedAdvertisingCallback(it))
                }
            }
            // The copy is taken after the transactions, so returned non-repeated ads already show
            // enable false and stay usable after the Realm closes.
            result = activeAds?.let { copyFromRealm(it) }
            close()
        }

        return result
    }

    fun deleteAdvertising(id: String?) {
        Realm.getDefaultInstance().run {
            executeTransaction(DeleteAdvertisingCallback(id))
            close()
        }
    }

    private class SaveAdvertisingCallback(
        private val advertising: Advertising
    ) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.copyToRealmOrUpdate(advertising)
        }
    }

    private class DisableRepeatedAdvertisingCallback(
        private val advertising: Advertising
    ) : Realm.Transaction {

        override fun execute(realm: Realm?) {
            if (advertising.repeated == false) {
                advertising.enable = false
            }
        }
    }

    private class DeleteAdvertisingCallback(
        private val id: String?
    ) : Realm.Transaction {

        override fun execute(realm: Realm) {
            // A null or unknown id deletes nothing; typeData is removed before its owner because
            // deleting the owner alone would leave it in the Realm.
            id?.run {
                realm.where(Advertising::class.java).equalTo("id", id).findFirst()?.apply {
                    typeData?.deleteFromRealm()
                    deleteFromRealm()
                }
            }
        }
    }
}
