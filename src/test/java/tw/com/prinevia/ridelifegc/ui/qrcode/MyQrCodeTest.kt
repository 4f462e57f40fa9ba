/*
 * Checks that the QR codes on the user's own QR screen read back through the scanner's decoders.
 * Each test stores a local user and opens MyQRCodeActivity, and shownCode decodes the bitmap on
 * the chosen page with ZXing. The text then goes to the matching scanner decoder, with endOfChain
 * after it so a code the decoder does not recognise fails the test. The friend page must yield the
 * member id. The store page must yield an invitation that carries the inviter and store details,
 * and it is decoded while another user is stored, as it would be on that user's phone.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.StoreInfo
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation

@RunWith(RobolectricTestRunner::class)
class MyQrCodeTest {

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    /** Nothing after a decoder that does not recognise the code. */
    private val endOfChain = object : QRCodeDecoder.DecoderChain {
        // Any code the decoder passes on fails the test with its text.
        override fun decode(content: String): Observable<QRCode> = throw AssertionError("code not recognised: $content")
    }

    @Test
    fun friendPageShowsAQrCodeWithTheMemberLinkTheScannerReads() {
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })

        val text = shownCode { it is FriendQRCodeFragment }

        // The friend page encodes a member link carrying the stored user's id, u1.
        assertEquals("https://app.example/giantApp/friend?user_id=u1", text)
        // The scanner side turns exactly this text back into the member id.
        assertEquals(QRCode("u1", ScanType.GeneralMember), FriendQRCodeDecoder().decode(endOfChain, text).blockingFirst())
    }

    @Test
    fun storePageShowsTheInvitationOfTheBoundStoreThatAnotherUsersScannerReads() {
        UserModel().saveUserLocal(User().apply {
            id = "u7"; userId = 7; nickname = "Lin"; targetMode = "default"
            storeInfo = StoreInfo().apply { id = "ST102"; name = "Harbour"; shopNo = "ST102" }
        })

        val text = shownCode { it is StoreQRCodeFragment }

        // The inviter is replaced by u8 so decoding happens as another user would scan it.
        deleteStoredUsers()
        UserModel().saveUserLocal(User().apply { id = "u8"; userId = 8; nickname = "Kai"; targetMode = "default" })
        // The decoder gets the UserRepository from Koin.
        val invitation = StoreInvitationDecoder(KoinJavaComponent.get(UserRepository::class.java))
            .decode(endOfChain, text).blockingFirst()
        assertEquals(ScanType.Store, invitation.type)
        with(invitation.data as StoreInvitation) {
            // Inviter id 7 and name Lin come from the user u7, and the store code and name come
            // from its storeInfo.
            assertEquals(listOf<Any?>(7, "Lin", "ST102", "Harbour"), listOf(inviterId, inviterName, storeCode, storeName))
        }
    }

    /** Opens my QR codes and reads the code the chosen page shows, as a camera would. */
    private fun shownCode(page: (Fragment) -> Boolean): String {
        // visible attaches the activity's window so its views get laid out and the image can be
        // drawn.
        val activity = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().visible().get()
        // Drains the main looper so the fragments are created and the bitmap is set.
        shadowOf(Looper.getMainLooper()).idle()

        // The image view gets the bitmap after the first layout.
        val image = activity.supportFragmentManager.fragments.first(page).requireView().findViewById<ImageView>(R.id.qrcode_content)
        // The safe cast gives null unless the image shows a BitmapDrawable, which the assertion
        // below reports.
        val bitmap = (image.drawable as? BitmapDrawable)?.bitmap
        assertNotNull("the page shows no QR bitmap", bitmap)

        // One ARGB int per pixel, read with a stride of the bitmap's width.
        val pixels = IntArray(bitmap!!.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns luminance into black and white and MultiFormatReader tries the
        // known formats; it throws if no code is found, which fails the test.
        return MultiFormatReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        ).text
    }
}
