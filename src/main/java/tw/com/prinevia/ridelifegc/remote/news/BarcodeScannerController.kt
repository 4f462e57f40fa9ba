/*
 * Adapts a ZXing DecoratedBarcodeView to ScanController, forwarding lifecycle, key and torch calls
 * straight to the view and reporting each decoded barcode as plain text through a string callback.
 */
package tw.com.prinevia.ridelifegc.remote.news

import android.view.KeyEvent

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class BarcodeScannerController(private val barcodeView: DecoratedBarcodeView) : ScanController {

    override fun resume() {
        barcodeView.resume()
    }

    override fun pause() {
        barcodeView.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = barcodeView.onKeyDown(keyCode, event)

    override fun startDecoding(callback: (String) -> Unit) {
        // decodeContinuous keeps scanning after a hit, so the callback can fire more than once for
        // the same code; null results are dropped.
        barcodeView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                if (result != null) {
                    callback(result.text)
                }
            }

            // Candidate points are ignored; only complete results reach the callback.
            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
            }
        })
    }

    override fun setTorch(isTorchOn: Boolean) {
        if (isTorchOn) {
            barcodeView.setTorchOn()
        } else {
            barcodeView.setTorchOff()
        }
    }
}
