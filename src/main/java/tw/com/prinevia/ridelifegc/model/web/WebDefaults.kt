/*
 * Holds the sentinel value Web uses as its default titleResourceId.
 */
package tw.com.prinevia.ridelifegc.model.web

object WebDefaults {
    const val NO_TITLE_RESOURCE_ID = -1
}
