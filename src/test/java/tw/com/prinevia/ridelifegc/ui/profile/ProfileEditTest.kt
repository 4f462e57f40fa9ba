/*
 * Exercises editing on the profile screen against a local API server held by ApiServerRule. The
 * tests cover a nickname typed into its dialog, an avatar picked from the album, and a photo taken
 * with the camera and cropped in UCrop. Each test signs in, opens UserProfileActivity under
 * Robolectric and makes its edit, then presses home, because the screen saves when it is left. It
 * waits for the activity to finish, then compares the locally stored user with a fresh copy from
 * the server; for pictures it also downloads the image. The camera test first clears
 * FileProvider's cached roots so the photo address points into this test's own folder.
 */
package tw.com.prinevia.ridelifegc.ui.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.yalantis.ucrop.UCropActivity
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ViewModelFactory
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.pickAvatarFromAlbum
import tw.com.prinevia.ridelifegc.signIn
import java.awt.image.BufferedImage
import java.net.URL
import javax.imageio.ImageIO
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun nicknameEditedThroughItsRowIsSentAndStoredWhenLeaving() {
        val account = "13800138000"
        // The account is created on the server first, then logged in through LoginViewModel as the
        // login screen would.
        registerAccount(api.server, account, "secret123")
        val login = ViewModelFactory(app).create(LoginViewModel::class.java)
        // test() subscribes a TestObserver that records values and errors as they arrive.
        val loggedIn = login.generalLogin(login.buildLogin(account, "secret123", "")).test()
        // Waiting for either a value or an error ends the wait on a failed login too, and
        // assertValueCount(1) then fails the test.
        waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
        loggedIn.assertValueCount(1)

        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val activity = controller.get()
        val nicknameRow = activity.loadedBinding().userProfileNicknameItem

        nicknameRow.performClick()
        // Drains the main looper so the nickname dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test if the dialog has no field with this id.
        dialog.findViewById<EditText>(R.id.dialog_single_edittext)!!.setText("Rider_42")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Leaving the screen (home/back) is what saves the profile.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // The activity finishes only after the save, so polling isFinishing waits for the request.
        waitFor("profile save") { activity.isFinishing }

        assertEquals("Rider_42", UserModel().localUser?.nickname)
        // The nickname is checked both in local storage and in a fresh read from the server.
        assertEquals("Rider_42", UserModel().refreshUser().blockingFirst().nickname)
        controller.destroy()
    }

    @Test
    fun avatarCroppedOnTheProfileIsUploadedAndBecomesThePicture() {
        signIn(api.server, "13800002323")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // pickAvatarFromAlbum drives the edit button through picking and cropping a picture.
        pickAvatarFromAlbum(profile, profile.loadedBinding().editButton)

        // Leaving the screen saves, then uploads the picture.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("the upload") { profile.isFinishing }
        val picture = UserModel().localUser!!.picture
        assertEquals(picture, UserModel().refreshUser().blockingFirst().picture)
        // The server serves images under v2/image/ plus the picture name, so non-empty bytes show
        // the upload arrived.
        assertTrue(URL(api.server.baseUrl() + "v2/image/" + picture).readBytes().isNotEmpty())
    }

    @Test
    fun photoTakenWithTheCameraBecomesTheProfilesAvatar() {
        signIn(api.server, "13800002424")
        // The picture before the change, to show the camera photo replaced it.
        val before = UserModel().localUser!!.picture
        // This must run before the activity builds the photo's output address from FileProvider.
        forgetFileProviderRoots()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The camera permission is granted first so picking the camera goes straight on to the
        // capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        profile.loadedBinding().editButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run { listView.performItemClick(listView, 0, 0) } // the camera
        shadowOf(Looper.getMainLooper()).idle()

        // The camera app writes the photo where the app asked it to, then answers with no data.
        val capture = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // EXTRA_OUTPUT carries the content address the app wants the photo written to; the
        // assertion fails the test without it.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertNotNull("the camera gets an address to write the photo to", output)
        // Writes an 80 by 60 PNG through the content resolver to that address, as a camera app
        // would.
        app.contentResolver.openOutputStream(output!!)!!.use {
            ImageIO.write(BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", it)
        }
        // The result has null data, so the app must read the photo from its own output address.
        shadowOf(profile).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // That result starts UCrop; the test runs UCropActivity with the same intent and hands its
        // result back to the profile.
        val crop = shadowOf(profile).nextStartedActivityForResult
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)

        // Leaving the screen saves, then uploads the picture.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("the upload") { profile.isFinishing }
        val picture = UserModel().localUser!!.picture
        assertNotEquals(before, picture)
        assertEquals(picture, UserModel().refreshUser().blockingFirst().picture)
        assertTrue(URL(api.server.baseUrl() + "v2/image/" + picture).readBytes().isNotEmpty())
    }

    /**
     * The FileProvider keeps each authority's roots in a static cache, made from the cache folder of
     * the first call. On a phone that folder never changes; here each test has a folder of its own
     * while the class stays loaded, so the roots of an earlier test are dropped first.
     */
    private fun forgetFileProviderRoots() {
        // Reflection reads FileProvider's private static sCache, and the clear is done under the
        // map's own lock.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        synchronized(cache) { cache.clear() }
    }
}
