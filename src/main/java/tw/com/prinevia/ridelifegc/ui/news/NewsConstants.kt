/*
 * Defines the file-private constant IMPEACHMENT_CONTENT_KEY as a string key.
 */
package tw.com.prinevia.ridelifegc.ui.news

private const val IMPEACHMENT_CONTENT_KEY = "impeachmentContent"
