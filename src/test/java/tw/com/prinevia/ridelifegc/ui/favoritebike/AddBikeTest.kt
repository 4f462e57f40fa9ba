/*
 * Exercises the bike-adding and editing screens under Robolectric against the ApiServerRule
 * server. The tests cover the tire size list stored by the static-data worker, a new bike built
 * through single-input dialogs and a chosen tire size, and an existing bike edited from the bike
 * list. Outcomes are checked through BikeRepository from Koin rather than on screen. The fillIn
 * helpers open a row's SingleInputDialog, type into it and confirm. They idle the main looper so
 * each dialog is attached and its value applied before the next row.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.EditBikeBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentNormalBikeBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.model.tire.TireRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.SingleInputDialog
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.worker.WorkScheduler
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddBikeTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun theTireScreenListsTheSizesTheStaticDataWorkerStoredAndReturnsTheChosenOne() {
        // The launch queues the static-data workers; the tire worker stores the server's list.
        KoinJavaComponent.get(WorkScheduler::class.java).enqueueAll()
        // The tire screen lists what is cached, so it is opened only after the worker has stored
        // the list.
        waitFor("tire list stored") { KoinJavaComponent.get(TireRepository::class.java).getCachedTire() != null }

        val controller = Robolectric.buildActivity(TireSpecificationActivity::class.java,
            TireSpecificationActivity.createIntent(RuntimeEnvironment.getApplication(), "700x23C")).setup().visible()
        val list = controller.get().findViewById<RecyclerView>(R.id.tire_spec_recyclerview)
        // Rows arrive asynchronously; 10 is the size count the server's list gives here.
        waitFor("tire rows") { list.adapter?.itemCount == 10 }
        val position = (list.adapter as TireListAdapter).currentList.indexOfFirst { it.tireSize == "650x23C" }
        // The list is measured and laid out by hand at 1080 by 20000 pixels so every row, the
        // chosen one included, has a view holder; without it findViewHolderForAdapterPosition can
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.item_tire_specification_mbound_view5).performClick()
        // The test finishes the activity itself so the result set by the click can be read from
        // the shadow.
        controller.get().finish()

        val result = shadowOf(controller.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals("650x23C", result.getStringExtra(TireSpecificationActivity.EXTRA_TIRE_SIZE))
    }

    @Test
    fun aBikeFilledInOnTheAddScreenIsSavedOnTheServer() {
        registerAccount(api.server, "13800138002", "secret123")
        logIn("13800138002", "secret123")
        val activity = Robolectric.buildActivity(AddBikeActivity::class.java).setup().visible().get()

        // Row ids do not follow the fields; the trailing comments give the field each row sets, as
        // the assertions below confirm.
        fillIn(activity, R.id.activity_add_bike_first_item, "Gamma")         // brand
        fillIn(activity, R.id.activity_add_bike_third_item, "Weekend")       // name
        fillIn(activity, R.id.activity_add_bike_second_item, "G3")           // model
        activity.findViewById<View>(R.id.activity_add_bike_last_item).performClick()
        // The last row opens the tire screen with 700x23C as its starting size.
        val tireScreen = nextStarted(TireSpecificationActivity::class.java)
        assertEquals("700x23C", tireScreen.getStringExtra(TireSpecificationActivity.EXTRA_TIRE_SIZE))
        // receiveResult hands the add screen the tire screen's answer without running that screen.
        shadowOf(activity).receiveResult(tireScreen, Activity.RESULT_OK,
            Intent().putExtra(TireSpecificationActivity.EXTRA_TIRE_SIZE, "700x25C"))

        shadowOf(activity).clickMenuItem(R.id.add_bike)
        nextStarted(BikesActivity::class.java)
        // single() fails unless the account holds exactly one bike.
        val bike = KoinJavaComponent.get(BikeRepository::class.java).getBikes().blockingFirst().single()
        assertEquals(listOf("Weekend", "Gamma", "G3", "700x25C"), listOf(bike.name, bike.brand, bike.model, bike.tireSize))
        // No year was picked, so the current one is sent; the account's only bike is its default.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), bike.year)
        assertEquals(true, bike.isDefault)
    }

    @Test
    fun aBikeOpenedFromTheListIsEditedAndSaved() {
        registerAccount(api.server, "13800138015", "secret123")
        logIn("13800138015", "secret123")
        val repository = KoinJavaComponent.get(BikeRepository::class.java)
        // The bike is created through the repository, not the add screen, so this test covers only
        // editing.
        repository.addBike(NormalBike(name = "Commuter", brand = "Alpha", model = "C1", year = 2020)).blockingFirst()
        val bikes = Robolectric.buildActivity(BikesActivity::class.java).setup().visible().get()
        waitFor("bike list") { bikes.supportFragmentManager.fragments.any { it is NormalBikeFragment } }
        val page = bikes.supportFragmentManager.fragments.first { it is NormalBikeFragment }.requireView()
        // The brand row is clicked only once the page's binding holds the loaded bike.
        waitFor("bike shown") { DataBindingUtil.getBinding<FragmentNormalBikeBinding>(page)!!.bike != null }
        DataBindingUtil.getBinding<FragmentNormalBikeBinding>(page)!!.brandItem.performClick()

        // The intent the brand row started is replayed to build the edit screen.
        val editor = Robolectric.buildActivity(EditBikeActivity::class.java, nextStarted(EditBikeActivity::class.java))
            .setup().visible().get()
        // The form binding is the content view's first child, the root of the inflated
        // data-binding layout.
        val form = DataBindingUtil.getBinding<EditBikeBinding>(editor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        fillIn(editor, form.yearItem, "Daily")   // name
        fillIn(editor, form.modelItem, "C9")     // model
        shadowOf(editor).clickMenuItem(R.id.save_bike)
        nextStarted(BikesActivity::class.java)
        val bike = repository.getBikes().blockingFirst().single()
        // Alpha was never edited, so the save must keep it unchanged.
        assertEquals(listOf("Daily", "Alpha", "C9"), listOf(bike.name, bike.brand, bike.model))
        // The default bike is also kept on the phone, where rides read it.
        assertEquals("Daily", repository.getBike()?.name)
    }

    private fun fillIn(activity: AddBikeActivity, row: Int, text: String) = fillIn(activity, activity.findViewById<View>(row), text)

    /**
     * Takes any BikeEditActivity, the type that both AddBikeActivity and EditBikeActivity are
     * passed as.
     */
    private fun fillIn(activity: BikeEditActivity, row: View, text: String) {
        row.performClick()
        // The idle lets the dialog transaction started by the click commit, so findFragmentByTag
        // finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SingleInputDialog.DIALOG_TAG) as SingleInputDialog
        dialog.requireView().findViewById<EditText>(R.id.dialog_single_edittext).setText(text)
        dialog.requireView().findViewById<View>(R.id.single_input_ok).performClick()
        // The second idle applies the dialog's value to the form before the next row is filled.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
