/*
 * Renders a string as a square QR code bitmap with ZXing: it picks a character set, encodes the
 * string into a bit matrix of the requested size, then paints each set bit in the foreground color
 * and each clear bit in the background color.
 */
package tw.com.prinevia.ridelifegc.remote.news

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

import java.util.EnumMap

class QrBitmapEncoder : BitmapEncoder {

    override fun encodeAsBitmap(content: String, qrcodeWidth: Int, foreground: Int, background: Int): Bitmap? {

        val characterSet = chooseCharset(content)

        // Pure Latin-1 content gets no hints map at all, which leaves ZXing on its default
        // encoding.
        val hint = characterSet?.let {
            EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                put(EncodeHintType.CHARACTER_SET, characterSet)
            }
        }

        // An IllegalArgumentException from the encoder yields null; other exceptions still
        // propagate to the caller.
        val matrix = try {
            MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, qrcodeWidth, qrcodeWidth, hint)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val width = matrix.width
        val height = matrix.height
        // Row-major buffer: pixel (x, y) sits at y * width + x, so x=3, y=2 in a 100-wide matrix
        // is index 203.
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offset = y * width

            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) foreground else background
            }
        }
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        image.setPixels(pixels, 0, width, 0, 0, width, height)
        return image
    }

    // UTF-8 is only requested when the content has characters beyond Latin-1
    private fun chooseCharset(input: String): String? {

        for (c in input) {
            // One char above 0xFF is enough, for example '中' (0x4E2D), since it cannot be written
            // in Latin-1.
            if (c.toInt() > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
}
