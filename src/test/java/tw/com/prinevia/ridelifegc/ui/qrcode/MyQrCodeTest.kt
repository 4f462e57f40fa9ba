package tw.com.prinevia.ridelifegc.ui.qrcode

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import io.reactivex.Observable
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType

@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest {

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun friendPageShowsAQrCodeWithTheMemberLinkTheScannerReads() {
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })

        val activity = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Page 0 is the friend page; its image view gets the bitmap after the first layout.
        val friendPage = activity.supportFragmentManager.fragments.first { it is FriendQRCodeFragment }
        val image = friendPage.requireView().findViewById<ImageView>(R.id.qrcode_content)
        val bitmap = (image.drawable as? BitmapDrawable)?.bitmap
        assertNotNull("friend page shows no QR bitmap", bitmap)

        val pixels = IntArray(bitmap!!.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = MultiFormatReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        ).text

        assertEquals("https://app.example/giantApp/friend?user_id=u1", text)
        // The scanner side turns exactly this text back into the member id.
        val scanned = FriendQRCodeDecoder().decode(object : QRCodeDecoder.DecoderChain {
            override fun decode(content: String): Observable<QRCode> = throw AssertionError("friend link not recognised: $content")
        }, text).blockingFirst()
        assertEquals(QRCode("u1", ScanType.GeneralMember), scanned)
    }
}
