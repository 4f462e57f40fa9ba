/*
 * Holds one constant base URL string ending in a version/android path.
 */
package tw.com.prinevia.ridelifegc.share.constants

object ApiUrls {
    const val versionUrl = "https://crm.example/version/android/"
}
