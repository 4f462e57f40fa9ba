/*
 * Tests adding, reviewing and removing friends under Robolectric with an ApiServerRule server.
 * Each test creates accounts with signInAs and has one rider invite another through FriendModel.
 * It then drives FriendManageActivity, FriendReviewActivity or RideLifeFriendListActivity, and
 * checks the screen and the lists FriendModel returns for whoever signed in last. laidOut gives a
 * RecyclerView a fixed size and two layout passes so its rows exist as children. friendsOfAl
 * builds mutual friendships: each rider invites Al, and Al accepts every pending invitation.
 * PhoneBook answers the contact queries of the phone-book source.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.Manifest
import android.content.ContentProvider
import android.content.DialogInterface
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.rxpermission.PermissionRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.boundRows
import tw.com.prinevia.ridelifegc.databinding.FragmentAddedBinding
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.signInAs

@RunWith(RobolectricTestRunner::class)
class FriendsTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()
    /**
     * Read through the rule each time it is used.
     */
    private val server get() = api.server

    /** Lays the list out, lets its rows bind on the next frame, and lays it out again. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Two passes are needed. The first creates rows, which bind on the frame that idle runs,
        // and the second lays them out with their content. The fixed 1000 by 4000 size lets the
        // list lay out without a real window.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return list
    }

    /**
     * Returns the friend, invite and invited lists of whichever account signed in last.
     */
    private fun friendsOfSignedIn() = FriendModel().getFriends().blockingFirst()

    @Test
    fun anInvitationAcceptedOnTheReviewScreenMakesAFriendListedByInitial() {
        val al = signInAs(server, "13800001001", "Al")
        signInAs(server, "13800001002", "Bo")
        // Bo's addFriend on Al creates an invitation that Al, once signed in again, must review.
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800001001")

        val manage = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        val invitations = manage.findViewById<View>(R.id.fragment_friend_manager_list_empty_layout)
        // The audit text formatted with 1 counts one pending invitation, so seeing it means the
        // invitations have loaded.
        waitFor("the invitation") { manage.getString(R.string.friendManageAudit, 1) in shownTexts(manage.window.decorView) }
        invitations.performClick()
        val review: Intent = shadowOf(manage).nextStartedActivity
        assertEquals(FriendReviewActivity::class.java.name, review.component?.className)

        val reviewScreen = Robolectric.buildActivity(FriendReviewActivity::class.java, review).setup().get()
        val rows = laidOut(reviewScreen.findViewById(R.id.friend_check_recycler))
        assertEquals(1, rows.childCount)
        // The check button accepts the invitation, and success is reported by a toast naming Bo.
        rows.getChildAt(0).findViewById<View>(R.id.friend_check_item_check_button).performClick()
        waitFor("the screen") { ShadowToast.getLatestToast() != null }
        assertEquals(reviewScreen.getString(R.string.friendCheckAddSuccess, "Bo"), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Bo"), friendsOfSignedIn().friendList!!.map { it.nickname })

        // Back on the friend list, the new friend shows under the initial of the nickname.
        Robolectric.buildActivity(FriendManageActivity::class.java).setup().get().let { again ->
            val friends = again.findViewById<RecyclerView>(R.id.friend_manage_recycler)
            waitFor("the screen") { friends.adapter != null }
            // The first three non-blank texts are the header with a count of 1, the initial B,
            // then Bo.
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

        // Opens the review screen straight from the signed-in rider's invite list, without the
        // manage screen.
        val review = FriendReviewActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), friendsOfSignedIn().inviteList!!)
        val reviewScreen = Robolectric.buildActivity(FriendReviewActivity::class.java, review).setup().get()
        val rows = laidOut(reviewScreen.findViewById(R.id.friend_check_recycler))
        // The action button declines the invitation.
        rows.getChildAt(0).findViewById<View>(R.id.friend_check_item_action_button).performClick()
        waitFor("the answer") { ShadowToast.getLatestToast() != null }
        assertEquals(reviewScreen.getString(R.string.friendCheckAddDelete, "Bo"), ShadowToast.getTextOfLatestToast())
        val lists = friendsOfSignedIn()
        // Declining leaves Bo neither a friend nor a pending invitation.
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
        /**
         * Type lookups and writes are not served: they return null or 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun riderList(intent: Intent): RecyclerView {
        val screen = Robolectric.buildActivity(RideLifeFriendListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.friend_list)
        waitFor("the screen") { list.adapter != null }
        return laidOut(list)
    }

    /** Taps the invite button of the rider's row. */
    private fun invite(list: RecyclerView, nickname: String) {
        // Searches only the laid-out children and takes the last one whose texts include the
        // nickname.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.last { nickname in shownTexts(it) }
        row.findViewById<View>(R.id.add_friend_list_item_button).performClick()
    }

    @Test
    fun addFriendOpensTheSourcesWhoseRecommendedRidersAndPhoneBookContactsCanBeInvited() {
        signInAs(server, "13800001002", "Bo")
        signInAs(server, "13800001003", "Cy")
        signInAs(server, "13800001001", "Al")
        // Reflection sets PermissionRequester's static instance field to null before the
        // permission is granted, so no earlier instance is reused.
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers PhoneBook under the contacts authority, so this test's contact queries reach
        // it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)

        val manage = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        // The add menu item shows the add-friend sources, and idle lets them appear before they
        // are tapped.
        shadowOf(manage).clickMenuItem(R.id.friend_manage_menu_add)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        manage.findViewById<View>(R.id.add_friend_qrcode_item).performClick()
        // The QR source must start the scanner screen.
        nextStarted(QRCodeScannerActivity::class.java)

        manage.findViewById<View>(R.id.add_friend_ridelife_item).performClick()
        val recommended = riderList(nextStarted(RideLifeFriendListActivity::class.java))
        // Recommended riders appear as Bo then Cy; the filter drops every other text.
        assertEquals(listOf("Bo", "Cy"), shownTexts(recommended).filter { it == "Bo" || it == "Cy" })
        invite(recommended, "Cy")
        waitFor("the invitation") { friendsOfSignedIn().invitedList!!.isNotEmpty() }

        manage.findViewById<View>(R.id.add_friend_phone_item).performClick()
        val phoneBook = riderList(nextStarted(RideLifeFriendListActivity::class.java))
        // The phone-book source lists only Bo, whose account matches the one contact number.
        assertEquals(listOf("Bo"), shownTexts(phoneBook).filter { it == "Bo" || it == "Cy" })
        invite(phoneBook, "Bo")
        waitFor("the invitations") { friendsOfSignedIn().invitedList!!.size == 2 }
        // Both invitations are held, one from each source.
        assertEquals(setOf("Bo", "Cy"), friendsOfSignedIn().invitedList!!.map { it.nickname }.toSet())
    }

    /** Al and the riders are friends. */
    private fun friendsOfAl(vararg riders: Pair<String, String>) {
        // Al's account is created first so that each rider can invite Al.
        val al = signInAs(server, "13800001001", "Al")
        for ((account, nickname) in riders) {
            signInAs(server, account, nickname)
            FriendModel().addFriend(al).blockingFirst()
        }
        signInAs(server, "13800001001")
        // Signed in as Al, adding each inviter's userId accepts that invitation, so every rider
        // becomes Al's friend.
        friendsOfSignedIn().inviteList!!.forEach { FriendModel().addFriend(it.userId).blockingFirst() }
    }

    private fun friendList(manage: FriendManageActivity): RecyclerView =
        manage.findViewById<RecyclerView>(R.id.friend_manage_recycler).also { list -> waitFor("the friends") { list.adapter != null } }

    @Test
    fun aRemovedFriendLeavesTheRedrawnList() {
        friendsOfAl("13800001002" to "Bo", "13800001003" to "Cy")
        val manage = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        val friends = friendList(manage)
        // A long press opens a dialog whose first list item starts the removal, and a second
        // dialog confirms it.
        boundRows(friends).first { "Bo" in shownTexts(it) }.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The count falls to 2 once Bo is gone and the list is redrawn.
        waitFor("the list redrawn") { friends.adapter!!.itemCount == 2 }
        assertEquals(listOf("Cy"), rowTexts(friends).flatten().filter { it == "Bo" || it == "Cy" })
    }

    @Test
    fun aFriendsRowAndProfileShowTheirDistanceMedalsAndYearRanking() {
        signInAs(server, "13800001003", "Cy")
        // Cy rides 30 km and Bo 9 km, so Bo ranks behind Cy this year.
        uploadRide(System.currentTimeMillis() - 3_600_000, 30_000f, 3_600)
        signInAs(server, "13800001002", "Bo")
        uploadRide(System.currentTimeMillis() - 3_600_000, 9_000f, 1_800)
        friendsOfAl("13800001002" to "Bo")

        val manage = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        val bo = boundRows(friendList(manage)).first { "Bo" in shownTexts(it) }
        // 9 km, and the first ride's honour
        assertTrue(shownTexts(bo).containsAll(listOf(manage.getString(R.string.friendListDistance, "9.00"), "1")))
        bo.performClick()
        val profile = Robolectric.buildActivity(FriendProfileActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        // findBinding climbs from the recycler to the enclosing FragmentAddedBinding, whose
        // actionText shows the ranking.
        val header = DataBindingUtil.findBinding<FragmentAddedBinding>(profile.findViewById(R.id.fragment_added_recycler))!!
        // Second this year, after Cy
        waitFor("Bo's ranking") { shadowOf(android.os.Looper.getMainLooper()).idle(); header.actionText.text.toString() == "2" }
    }
}
