/*
 * Holds shared MIME type strings for PNG, JPEG and GIF images and for Android package files.
 */
package tw.com.prinevia.ridelifegc.util

object MimeTypes {
    const val PNG_MIME = "image/png"
    const val JPEG_MIME = "image/jpeg"
    const val GIF_MIME = "image/gif"
    const val APK_MIME = "application/vnd.android.package-archive"
}
