/*
 * Implements UserStore on the default Realm and opens a fresh instance per call, which use closes
 * afterward. setUser inserts or updates the user inside a write transaction.
 */
package tw.com.prinevia.ridelifegc.model.auth

import io.realm.Realm

class RealmUserDataSourceImpl : UserStore {

    private class RealmUserSaveTransactionImpl(
        private val realm: Realm,
        private val user: User
    ) : Realm.Transaction {
        override fun execute(transactionRealm: Realm) {
            // Writes the user through the realm that opened the transaction
            realm.copyToRealmOrUpdate(user)
        }
    }

    override fun getUser(): User? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(User::class.java).findFirst()?.let {
                // Copies the object out because a managed Realm object stops being readable once
                // the realm closes. The result is null when no User is stored.
                realm.copyFromRealm(it)
            }
        }
    }

    override fun setUser(user: User) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(RealmUserSaveTransactionImpl(realm, user))
        }
    }
}
