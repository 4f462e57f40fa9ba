package tw.com.prinevia.ridelifegc.model.statistics

import io.realm.Realm

object StatisticsQuery {

    // Returns a detached copy so the result stays usable after the Realm is closed
    fun findByType(type: Int): Statistics? {
        // use closes the Realm even on exceptions, and a missing record returns null.
        return Realm.getDefaultInstance().use { it.where(Statistics::class.java).equalTo("type", type).findFirst()?.let { statistics -> it.copyFromRealm(statistics) } }
    }
}
