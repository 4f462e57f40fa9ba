package tw.com.prinevia.ridelifegc.ui.friend

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.signInAs

@RunWith(RobolectricTestRunner::class)
class FriendsTest {

    @get:Rule
    val api = ApiServerRule()
    private val server get() = api.server

    /** Lays the list out, lets its rows bind on the next frame, and lays it out again. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return list
    }

    private fun friendsOfSignedIn() = FriendModel().createProxy().blockingFirst()

    @Test
    fun anInvitationAcceptedOnTheReviewScreenMakesAFriendListedByInitial() {
        val al = signInAs(server, "13800001001", "Al")
        signInAs(server, "13800001002", "Bo")
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800001001")

        val manage = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        val invitations = manage.findViewById<View>(R.id.fragment_friend_manager_list_empty_layout)
        waitFor("the invitation") { manage.getString(R.string.friendManageAudit, 1) in shownTexts(manage.window.decorView) }
        invitations.performClick()
        val review: Intent = shadowOf(manage).nextStartedActivity
        assertEquals(FriendReviewActivity::class.java.name, review.component?.className)

        val reviewScreen = Robolectric.buildActivity(FriendReviewActivity::class.java, review).setup().get()
        val rows = laidOut(reviewScreen.findViewById(R.id.friend_check_recycler))
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).findViewById<View>(R.id.friend_check_item_check_button).performClick()
        waitFor("the screen") { ShadowToast.getLatestToast() != null }
        assertEquals(reviewScreen.getString(R.string.friendCheckAddSuccess, "Bo"), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Bo"), friendsOfSignedIn().friendList!!.map { it.nickname })

        // Back on the friend list, the new friend shows under the initial of the nickname.
        Robolectric.buildActivity(FriendManageActivity::class.java).setup().get().let { again ->
            val friends = again.findViewById<RecyclerView>(R.id.friend_manage_recycler)
            waitFor("the screen") { friends.adapter != null }
            assertEquals(listOf(again.getString(R.string.friendListHead, 1), "B", "Bo"),
                shownTexts(laidOut(friends)).filter { it.isNotBlank() }.take(3))
        }
    }

    @Test
    fun aDeclinedInvitationLeavesNoFriendship() {
        val al = signInAs(server, "13800001001", "Al")
        signInAs(server, "13800001002", "Bo")
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800001001")

        val review = FriendReviewActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), friendsOfSignedIn().inviteList!!)
        val reviewScreen = Robolectric.buildActivity(FriendReviewActivity::class.java, review).setup().get()
        val rows = laidOut(reviewScreen.findViewById(R.id.friend_check_recycler))
        rows.getChildAt(0).findViewById<View>(R.id.friend_check_item_action_button).performClick()
        waitFor("the answer") { ShadowToast.getLatestToast() != null }
        assertEquals(reviewScreen.getString(R.string.friendCheckAddDelete, "Bo"), ShadowToast.getTextOfLatestToast())
        val lists = friendsOfSignedIn()
        assertEquals(0, lists.friendList!!.size + lists.inviteList!!.size)
    }

    /** The phone book of the test device: one contact, whose number is Bo's account. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            if (uri.path!!.startsWith("/data/phones")) {
                MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("138-0000-1002")) }
            } else {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID)).apply { addRow(arrayOf("1")) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun riderList(origin: String): RecyclerView {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), RideLifeFriendListActivity::class.java)
            .putExtra("origin", origin)
        val screen = Robolectric.buildActivity(RideLifeFriendListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.friend_list)
        waitFor("the screen") { list.adapter != null }
        return laidOut(list)
    }

    @Test
    fun recommendedRidersAndPhoneBookContactsCanBeInvited() {
        signInAs(server, "13800001002", "Bo")
        signInAs(server, "13800001003", "Cy")
        signInAs(server, "13800001001", "Al")

        val recommended = riderList("recommend")
        assertEquals(listOf("Bo", "Cy"), shownTexts(recommended).filter { it == "Bo" || it == "Cy" })
        val cyRow = (0 until recommended.childCount).map { recommended.getChildAt(it) }.last { "Cy" in shownTexts(it) }
        cyRow.findViewById<View>(R.id.add_friend_list_item_button).performClick()
        waitFor("the screen") { friendsOfSignedIn().invitedList!!.isNotEmpty() }
        assertEquals(listOf("Cy"), friendsOfSignedIn().invitedList!!.map { it.nickname })

        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val phoneBook = riderList("phoneBook")
        assertEquals(listOf("Bo"), shownTexts(phoneBook).filter { it == "Bo" || it == "Cy" })
    }
}
