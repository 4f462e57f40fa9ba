/*
 * String key constants, each with a distinct value, so any two can go in the same Bundle or map
 * without one overwriting the other.
 */
package tw.com.prinevia.ridelifegc.share.constants

object BundleKeys {
    const val userId = "user_id"

    const val registerEntity = "register_entity"

    const val accountMergeEntity = "account_merge_entity"

    const val newBindMail = "new_bind_mail"

    const val newBindPhone = "new_bind_phone"

    const val mail = "mail"

    const val phone = "phone"

    const val honorFragmentation = "honor_fragmentation"

    const val originByPush = "origin_by_push"
}
