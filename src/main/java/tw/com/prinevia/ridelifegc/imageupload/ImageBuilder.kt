/*
 * Holds one image source for a share thumbnail (raw bytes, a URL string or an Int resource id),
 * picked by which constructor is called, and turns it into a UMImage in build().
 */
package tw.com.prinevia.ridelifegc.imageupload

import android.content.Context

import com.umeng.socialize.media.UMImage

class ImageBuilder {


    val resourceId: Int?
    val url: String?
    private val imageBinary: ByteArray?
    private val context: Context

    constructor(_context: Context, _imageBinary: ByteArray) {
        this.context = _context
        this.imageBinary = _imageBinary
        this.resourceId = null
        this.url = null
    }

    constructor(_context: Context, _url: String) {
        this.context = _context
        this.imageBinary = null
        this.resourceId = null
        this.url = _url
    }

    constructor(_context: Context, resourceId: Int) {
        this.context = _context
        this.imageBinary = null
        this.resourceId = resourceId
        this.url = null
    }

    /**
     * Tries bytes, then URL, then resource id; each constructor sets exactly one of them, so an
     * instance built here always takes one of the branches.
     */
    fun build(): UMImage = imageBinary?.let {
        UMImage(context, it)
    } ?: url?.let {
        UMImage(context, it)
    } ?: resourceId?.let {
        UMImage(context, it)
    } ?: throw IllegalStateException("No image data")

}
