/*
 * Keeps the User in the default Realm and opens and closes an instance on each call. Reads return
 * the first stored User, and writes insert or update it in a write transaction.
 */
package tw.com.prinevia.ridelifegc.model.auth

import io.realm.Realm

object RealmUserDataAccess {

    private class RealmUserSaveTransaction(
        private val realm: Realm,
        private val user: User
    ) : Realm.Transaction {
        override fun execute(transactionRealm: Realm) {
            // Writes the user through the realm that opened the transaction
            realm.copyToRealmOrUpdate(user)
        }
    }

    fun getUser(): User? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(User::class.java).findFirst()?.let {
                // Returns a detached copy, so the result stays readable after use closes the
                // realm.
                realm.copyFromRealm(it)
            }
        }
    }

    fun saveUser(user: User) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(RealmUserSaveTransaction(realm, user))
        }
    }
}
