/*
 * Drives HomeActivity under Robolectric against a local ApiServer to check the update dialog it
 * shows at launch. A newer release gets a forced dialog that downloads the package and hands it to
 * the installer, and that dialog loads the release's notes page. The release the app is built as
 * gets a notes dialog only once, and an older newest release gets none. Setup starts the server,
 * points the package URL property at it and signs in a new account, and teardown undoes all three.
 * DownloadsProvider keeps the download's media store entries and bytes in memory so the first test
 * can read them back.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.databinding.FullScreenDialogBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.startApiServerForHome
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun logIn() {
        // Started first, since both the URL property and the account registration below use this
        // server.
        server = startApiServerForHome()
        // The update package comes from this machine's stand-in, as the setting points it.
        System.setProperty("ridelifegc.apk.url", server.baseUrl() + "apk/app-web.apk")
        registerAndLogIn(server, "13800138051", "secret123")
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        System.clearProperty("ridelifegc.apk.url")
        stopApiServer(server)
    }

    /**
     * Looks the dialog up by tag in the activity's fragment manager; it is null until the update
     * check has answered and the dialog was added.
     */
    private fun HomeActivity.updateDialog(): ForceUpdateDialog? =
        supportFragmentManager.findFragmentByTag(ForceUpdateDialog.DIALOG_TAG) as ForceUpdateDialog?

    private fun ForceUpdateDialog.binding() = DataBindingUtil.getBinding<FullScreenDialogBinding>(requireView())!!

    @Test
    fun aNewerReleaseBlocksHomeUntilItsPackageIsDownloadedAndHandedToTheInstaller() {
        val apk = "PK-ridelifegc-2.5.0".toByteArray()
        // 2869 is one above the 2868 the app is built as, so the launch check finds a newer
        // release.
        server.staticData.release(2869, "2.5.0", apk)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Routes the media store calls made by the download to DownloadsProvider, so the written
        // bytes can be read from its companion map.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("update dialog") { home.updateDialog() != null }
        val dialog = home.updateDialog()!!
        // isCancelable false means back presses and outside touches cannot dismiss the forced
        // dialog.
        assertEquals(false, dialog.isCancelable)
        // Forced: no way to close it, only to download (or quit).
        assertEquals(View.GONE, dialog.binding().confirmText.visibility)

        // Tapping the message text starts the download.
        dialog.binding().messageText.performClick()

        var install: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // install instead of being read again.
        waitFor("installer") { install = shadowOf(home).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The intent's data must be a URI that DownloadsProvider.insert returned, or getValue
        // fails the test, and its stream must hold exactly the served bytes.
        assertArrayEquals(apk, DownloadsProvider.written.getValue(install!!.data!!).toByteArray())
    }

    @Test
    fun theUpdateDialogShowsTheNotesOfTheNewerRelease() {
        server.staticData.release(2869, "2.5.0", "PK-ridelifegc-2.5.0".toByteArray())

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("update dialog") { home.updateDialog() != null }
        // The notes page is addressed by the release's version name, not by its number 2869.
        assertEquals("https://crm.example/version/android/2.5.0",
            shadowOf(home.updateDialog()!!.binding().contentWeb).lastLoadedUrl)
    }

    @Test
    fun theReleaseTheAppIsBuiltAsShowsItsNotesOnlyOnce() {
        // The server lists only the release the app is built as (2868).
        val first = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("release notes") { first.updateDialog() != null }
        // Unlike the forced dialog, the notes dialog shows its confirm text, so it can be closed.
        assertEquals(View.VISIBLE, first.updateDialog()!!.binding().confirmText.visibility)

        val second = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        // The check answers within a second here; the notes do not come again.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(null, second.updateDialog())
    }

    @Test
    fun aServerWhoseNewestReleaseIsOlderThanTheAppOffersNoUpdate() {
        // The app is a build the server has not published: its newest release is the one before.
        server.staticData.release(2867, "2.4.0", "PK-ridelifegc-2.4.0".toByteArray())
        // Withdrawing 2868 leaves 2867 as the newest listed release, one below the build.
        server.staticData.withdraw(2868)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        // The check answers within a second here.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // Checked only after the polling window, since there is no event to wait for when nothing
        // is shown.
        assertEquals(null, home.updateDialog())
    }

    /** The phone's media store as far as the download uses it: a Downloads entry per name, its bytes, size and folder. */
    class DownloadsProvider : ContentProvider() {
        /**
         * Ids come from entries.size + 1 at insert time, so on an empty map the first entry is 1
         * and the next is 2.
         */
        private val entries = mutableMapOf<Long, ContentValues>()

        companion object {
            // Kept in the companion so the test can read the bytes without a handle on the
            // provider instance Robolectric created; it is shared by every test in the run.
            val written = mutableMapOf<Uri, ByteArrayOutputStream>()
        }

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = entries.size + 1L
            entries[id] = ContentValues(values)
            val entryUri = ContentUris.withAppendedId(uri, id)
            // Robolectric writes through streams registered per address.
            val bytes = ByteArrayOutputStream()
            written[entryUri] = bytes
            // Registering on the resolver's shadow makes an output stream opened on entryUri write
            // into the same bytes object stored in written.
            shadowOf(context!!.contentResolver).registerOutputStream(entryUri, bytes)
            return entryUri
        }

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
            // Only DISPLAY_NAME is compared with the first selection argument, and the selection
            // text is not read; with no arguments, entries without a display name match null.
            val gone = entries.filterValues { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == selectionArgs?.firstOrNull() }.keys
            gone.forEach { entries.remove(it) }
            return gone.size
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val entry = entries.getValue(ContentUris.parseId(uri))
            return MatrixCursor(projection).apply {
                // The projection must be given. SIZE comes from the bytes written so far, so a
                // query after the write reports the downloaded length; other columns come from the
                // inserted values and are null when absent.
                addRow(projection!!.map { column ->
                    if (column == MediaStore.MediaColumns.SIZE) written.getValue(uri).size().toLong() else entry.get(column)
                })
            }
        }

        override fun getType(uri: Uri): String? = null

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
