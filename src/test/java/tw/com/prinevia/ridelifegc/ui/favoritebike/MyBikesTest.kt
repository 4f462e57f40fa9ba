/*
 * Drives the bike list screen under Robolectric against the server that ApiServerRule provides.
 * The test registers and logs in an account, then adds two bikes through the BikeRepository it
 * gets from Koin. It then works the BikesActivity pager and its NormalBikeFragment details, and
 * checks each action against the repository: tapping a page's picture sets the default, the delete
 * control with its confirmation removes a bike, and the tire picture starts
 * TireIntroductionActivity.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentNormalBikeBinding
import tw.com.prinevia.ridelifegc.databinding.ItemBikesImagesBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class MyBikesTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun theListShowsTheAccountsBikesDefaultFirstAndSetsTheDefaultAndDeletes() {
        registerAccount(api.server, "13800138001", "secret123")
        logIn("13800138001", "secret123")
        // blockingFirst waits for each add to finish, so both bikes exist before the activity
        // loads its list.
        val repository = KoinJavaComponent.get(BikeRepository::class.java)
        repository.addBike(NormalBike(name = "Commuter", brand = "Alpha", model = "C1", year = 2020)).blockingFirst()
        repository.addBike(NormalBike(name = "Racer", brand = "Beta", model = "R2", year = 2024)).blockingFirst()

        val activity = Robolectric.buildActivity(BikesActivity::class.java).setup().visible().get()
        val pager = activity.findViewById<ViewPager>(R.id.bikes_viewpager)
        // The count reaches 2 only once both bikes have loaded, so the pages are not read before
        // then.
        waitFor("bike list") { pager.adapter?.count == 2 }
        val normalPage = activity.supportFragmentManager.fragments.first { it is NormalBikeFragment }.requireView()
        // One binding serves every page: typeItem carries the selected bike's name and nameItem
        // its brand, and both follow the pager's current item.
        val details = DataBindingUtil.getBinding<FragmentNormalBikeBinding>(normalPage)!!
        waitFor("first bike shown") { details.typeItem.description == "Commuter" }
        assertEquals("Alpha", details.nameItem.description)

        // The second page's picture makes that bike the default.
        pager.currentItem = 1
        // Idling the main looper runs the page-change work queued by setting currentItem, so the
        // details show Racer before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Racer", details.typeItem.description)
        pageOf(pager, "Racer").imageView.performClick()
        waitFor("default saved") { repository.getBikes().blockingFirst().first { it.name == "Racer" }.isDefault }
        // Only one bike keeps the default, so once Racer takes it, Commuter must report false.
        assertEquals(false, repository.getBikes().blockingFirst().first { it.name == "Commuter" }.isDefault)

        // The first bike, no longer the default, is deleted from its details.
        pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking this view opens a confirmation dialog, and the bike is deleted only after its
        // positive button.
        normalPage.findViewById<View>(R.id.fragment_normal_bike_mbound_view8).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After deletion the test expects the bike list screen to be started again.
        nextStarted(BikesActivity::class.java)
        assertEquals(listOf("Racer"), repository.getBikes().blockingFirst().map { it.name })

        // The tire row's picture explains tire sizes.
        details.bikeImage.performClick()
        // The intent started by the tap is set up as an activity, so the test fails if the tire
        // screen cannot start from it.
        Robolectric.buildActivity(TireIntroductionActivity::class.java, nextStarted(TireIntroductionActivity::class.java)).setup()
    }

    /**
     * Pages are matched by the bike bound to each child rather than by index. A child with no
     * ItemBikesImagesBinding fails the !!, and no match makes first throw.
     */
    private fun pageOf(pager: ViewPager, name: String): ItemBikesImagesBinding =
        (0 until pager.childCount).map { DataBindingUtil.getBinding<ItemBikesImagesBinding>(pager.getChildAt(it))!! }
            .first { it.bike?.name == name }
}
