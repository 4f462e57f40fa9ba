/*
 * Holds one tag string, marked internal so only this module sees it.
 */
package tw.com.prinevia.ridelifegc.share.constants

object AccountMergeKeys {
    internal const val viewModelTag = "account_merge_viewmodel"
}
