/*
 * Abstraction over a camera barcode scanner that covers lifecycle, key handling, continuous
 * decoding to strings and the torch.
 */
package tw.com.prinevia.ridelifegc.remote.news

import android.view.KeyEvent

interface ScanController {

    fun resume()

    fun pause()

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    fun startDecoding(callback: (String) -> Unit)

    fun setTorch(isTorchOn: Boolean)
}
