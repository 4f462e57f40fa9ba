/*
 * Realm transaction that copies a routebook content into Realm, updating the stored object when
 * one already matches.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.realm.Realm

internal class SaveRoutebookAction(
    private val realm: Realm,
    private val routebook: LocalRoutebookContent
) : Realm.Transaction {

    // 使用建立時傳入的 Realm 實例寫入
    override fun execute(realm: Realm) {
        this.realm.copyToRealmOrUpdate(routebook)
    }
}
