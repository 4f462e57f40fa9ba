package tw.com.prinevia.ridelifegc.model.notice

import io.realm.Realm
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice

class RealmUnreadNoticeDataSource() : UnreadNoticeDao {
    override fun save(notice: UnreadNotice) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(notice)
            }
        }
    }

    override fun findByType(type: String): List<UnreadNotice> {
        val unreadNotices = ArrayList<UnreadNotice>()
        Realm.getDefaultInstance().use { realm ->
            val realmResults = realm.where(UnreadNotice::class.java)
                    .equalTo(UnreadNotice::type.name, type)
                    .findAll()

            if (!realmResults.isEmpty()) {
                // Copies are detached from Realm, so they stay usable after use closes the
                // instance. No match returns an empty list.
                val results = realm.copyFromRealm(realmResults)
                unreadNotices.addAll(results)
            }
        }

        return unreadNotices
    }

    override fun saveAll(notices: List<UnreadNotice>) {
        // Clearing runs in its own transaction first, so the stored set is replaced rather than
        // merged.
        clear()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(notices)
            }
        }
    }

    override fun clear() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(UnreadNotice::class.java)
            }
        }
    }

    /**
     * Deletes the matching notice as well, and returns true only if one was found.
     */
    override fun hasNotice(noticeId: String): Boolean {
        var dismissed = false
        Realm.getDefaultInstance().use { realm ->
            val realmResults = realm.where(UnreadNotice::class.java)
                    .equalTo("id", noticeId)
                    .findFirst()

            if(realmResults != null) {
                realm.executeTransaction {
                    realmResults.deleteFromRealm()
                    dismissed = true
                }
            }
        }

        return dismissed
    }
}
