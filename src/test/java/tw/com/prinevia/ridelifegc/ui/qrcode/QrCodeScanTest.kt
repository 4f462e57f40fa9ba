package tw.com.prinevia.ridelifegc.ui.qrcode

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity

@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scanningAFriendsMemberCodeOpensTheirProfileWithoutTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(QRCodeScannerActivity::class.java).setup().get()

        // The zxing decoder thread reports a hit by posting this message to the view's result
        // handler, which hands it to the BarcodeCallback the scanner registered in onCreate.
        val barcodeView = activity.findViewById<DecoratedBarcodeView>(R.id.scanner_barcodeview).barcodeView
        val resultHandler = BarcodeView::class.java.getDeclaredField("resultHandler")
            .apply { isAccessible = true }.get(barcodeView) as Handler
        val scanned = Result("https://app.example/giantApp/friend?user_id=42", null, null, BarcodeFormat.QR_CODE)
        Message.obtain(resultHandler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(scanned, null)).sendToTarget()

        // The view model decodes on an io thread and posts the result back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 40) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(FriendProfileActivity::class.java.name, next?.component?.className)
        assertEquals("42", next?.getStringExtra("USER_ID"))
    }
}
