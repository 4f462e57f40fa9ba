/*
 * Checks that the re-upload screen lists only the stored rides marked as not synced, and that
 * deleting one from its long-press dialog also removes it from the record store. A local user and
 * two records are saved before the activity is built. Record writes and counts run on a separate
 * executor thread. The test alternates main-looper idles with sleeps until rows appear, because
 * loading and diffing happen off the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ReUploadListTest : KoinComponent {

    @Before
    fun startWorkManager() {
        // Robolectric does not start the manifest's providers.
        setUpWorkManager()
    }

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run; Room is per Application.
        deleteStoredUsers()
    }

    @Test
    fun listsOnlyTheRideThatWasNotUploadedAndDeletesIt() {
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
        val records = get<RecordRepository>()
        // The two records differ only in start time, id and synced, so the list must drop the
        // synced one.
        val uploaded = Record(startTime = 1_600_000_000_000L, cyclingId = "ride-up", synced = true)
        val pending = Record(startTime = 1_700_000_000_000L, cyclingId = "ride-pending", synced = false)
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(Callable {
            records.saveRecord(uploaded)
            records.saveRecord(pending)
        }).get()

        val activity = Robolectric.buildActivity(ReUploadActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.re_upload_recycler)

        // The view model loads on an io thread and the list diffs in the background.
        for (i in 0 until 50) {
            // Polls up to 50 times, 100 ms apart, for about five seconds in total, and idles the
            // looper so results posted from background threads reach the list.
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount > 0) break
            Thread.sleep(100)
        }
        // One more idle after the loop lets work that is still posted settle before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, list.adapter?.itemCount)
        val rows = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.item_re_upload_status_text).text.toString()
        }
        // The row's status text is the reUploadTime string formatted with the pending record's
        // time.
        assertEquals(listOf(activity.getString(R.string.reUploadTime, pending.time)), rows)

        // Deleting it from the row's dialog takes it out of the store, not only off the list.
        list.getChildAt(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        // Choosing the dialog's first item deletes the ride, and the list empties once the
        // deletion has finished.
        waitFor("the delete") { list.adapter?.itemCount == 0 }
        // The count is read off the main thread too, and blockingGet waits for the store's answer.
        assertEquals(0, Executors.newSingleThreadExecutor().submit(Callable { records.getRecordCount().blockingGet() }).get())
    }
}
