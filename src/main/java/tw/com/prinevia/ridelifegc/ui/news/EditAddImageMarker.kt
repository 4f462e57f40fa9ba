/*
 * Singleton marker that NewsEditAdapter puts first to stand for the add-image row.
 */
package tw.com.prinevia.ridelifegc.ui.news

object EditAddImageMarker
