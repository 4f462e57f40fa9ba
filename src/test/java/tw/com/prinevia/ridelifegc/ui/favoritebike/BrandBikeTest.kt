/*
 * Follows a brand bike from frame-number lookup to binding against the ApiServerRule server. The
 * path covers activation with the dealer code, the verification-code lookup handed back as a
 * result, the event prompt after binding, and the detail a bound frame number then leads to. Other
 * tests cover refusals for an unknown frame number and for a bike bound elsewhere. They also cover
 * a lookup that continues across recreation, and an unactivated brand bike's warranty terms and
 * manual. lookUp drives BikeFrameActivity and returns the intent of the screen the answer started,
 * so callers state where a frame number should lead.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeFrameBinding
import tw.com.prinevia.ridelifegc.databinding.BikeEnableBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreBinding
import tw.com.prinevia.ridelifegc.databinding.GiantBikeDetailFragmentBinding
import tw.com.prinevia.ridelifegc.databinding.ManualFragmentBinding
import tw.com.prinevia.ridelifegc.databinding.SearchVerificationBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class BrandBikeTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun aFrameNumberIsLookedUpActivatedWithItsCodeAndBoundToTheAccount() {
        registerAccount(api.server, "13800138003", "secret123")
        logIn("13800138003", "secret123")

        // A frame number not yet bound leads to BikeEnableActivity, titled with the bike's name.
        val enableIntent = lookUp("GE2002B", BikeEnableActivity::class.java)
        val enable = Robolectric.buildActivity(BikeEnableActivity::class.java, enableIntent).setup().visible().get()
        assertEquals("Explore E+ 1", enable.supportActionBar?.title)
        val enableBinding = bindingOf<BikeEnableBinding>(enable)

        // A wrong activation code is refused; the dealer's code names the store.
        enableBinding.nameInput.setText("111111")
        // Clicking titleView submits the code typed into nameInput.
        enableBinding.titleView.performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == enable.getString(R.string.error_api_e0303) }
        enableBinding.nameInput.setText("730415")
        enableBinding.titleView.performClick()
        // The store fragment is a child of one of the activity's fragments, so both levels are
        // searched.
        waitFor("store shown") { enable.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { f -> f is StoreFragment } } }
        val store = enable.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is StoreFragment }
        assertEquals("Harbour E-Bikes", DataBindingUtil.getBinding<FragmentStoreBinding>(store.requireView())!!.titleText.text)

        // The verification code is looked up on its own screen with the same code and handed back.
        enableBinding.hintView.performClick()
        // Kept so receiveResult can answer this very intent on the enable screen.
        val searchIntent = nextStarted(SearchVerificationActivity::class.java)
        val search = Robolectric.buildActivity(SearchVerificationActivity::class.java, searchIntent).setup().visible().get()
        val searchBinding = bindingOf<SearchVerificationBinding>(search)
        // The search screen shows the frame number it was given.
        assertEquals("GE2002B", searchBinding.verifyCodeItem.description)
        searchBinding.searchInput.setText("730415")
        searchBinding.submitButton.performClick()
        // The found code comes in an alert that must be accepted before the result is set.
        waitFor("verification code") { prompt() != null }
        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = shadowOf(search).resultIntent.getStringExtra(SearchVerificationActivity.EXTRA_VERIFICATION_CODE)
        // The value read from the search screen's result is forwarded so the enable screen gets
        // exactly what the search produced.
        shadowOf(enable).receiveResult(searchIntent, Activity.RESULT_OK, Intent().putExtra("VERIFICATION_CODE", code))
        shadowOf(Looper.getMainLooper()).idle()
        // The enable screen fills numberInput from the returned code.
        assertEquals(code, enableBinding.numberInput.text.toString())

        // Binding this bike wins its activation event: the prompt leads to the event page.
        enableBinding.nameLabel.performClick()
        // The message text picks the won-event prompt out from other alerts.
        waitFor("event prompt") { prompt()?.findViewById<TextView>(android.R.id.message)?.text == enable.getString(R.string.dialog_binding_success_has_won_event) }
        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        nextStarted(EventActivity::class.java)

        val bike = KoinJavaComponent.get(BikeRepository::class.java).getBikes().blockingFirst().single()
        // type is a string, 1 for this bound e-bike; the lookup below then passes only if it
        // starts BikeDetailWithInfoActivity.
        assertEquals(listOf("Explore E+ 1", "GE2002B", "1"), listOf(bike.name, bike.frameNumber, bike.type))
        // Looked up again, the frame number now leads to the bound bike's detail.
        lookUp("GE2002B", BikeDetailWithInfoActivity::class.java)
    }

    @Test
    fun anUnknownFrameNumberIsRefusedAndABikeBoundToAnotherAccountCannotBeActivated() {
        registerAccount(api.server, "13800138004", "secret123")
        registerAccount(api.server, "13800138005", "secret123")
        logIn("13800138004", "secret123")
        val repository = KoinJavaComponent.get(BikeRepository::class.java)
        // The first account binds GC1001A through the repository, so the bike is taken when the
        // second account tries.
        val ident = repository.confirmActivation(1001, "GC1001A", "482913").blockingFirst()
        repository.fetchBindUrl(1001, "GC1001A", ident).blockingFirst()

        logIn("13800138005", "secret123")
        val frame = Robolectric.buildActivity(BikeFrameActivity::class.java).setup().visible().get()
        val binding = bindingOf<ActivityBikeFrameBinding>(frame)
        // XX0000 is a frame number the server does not know, so the lookup is refused with the
        // E0302 message.
        binding.editText.setText("XX0000")
        binding.submitButton.performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == frame.getString(R.string.error_api_e0302) }

        // test() subscribes and records what arrives; both counts are polled to wait for either a
        // value or an error.
        val error = repository.activateStore(1001, "GC1001A", "482913").test()
        waitFor("activation answer") { error.errorCount() + error.valueCount() > 0 }
        // single() fails unless exactly one error arrived, and that error must be a CodedException
        // with code E0301.
        assertEquals("E0301", (error.errors().single() as tw.com.prinevia.ridelifegc.error.AppException.CodedException).errorCode)
    }

    @Test
    fun aFrameNumberLookUpGoesOnWhenTheScreenTurnsMeanwhile() {
        registerAccount(api.server, "13800138022", "secret123")
        logIn("13800138022", "secret123")
        // The controller is kept, not the activity, so recreate and later get() reach the rebuilt
        // instance.
        val frame = Robolectric.buildActivity(BikeFrameActivity::class.java).setup().visible()
        // The server answers only once the screen has been rebuilt.
        synchronized(api.server) {
            // The click is made inside the block so the server's answer can only come after
            // recreate.
            val binding = bindingOf<ActivityBikeFrameBinding>(frame.get())
            binding.editText.setText("GC1001A")
            binding.submitButton.performClick()
            frame.recreate()
        }
        nextStarted(BikeEnableActivity::class.java)
        // No progress dialog, tagged DIALOG_PROGRESS, may remain on the rebuilt screen after the
        // lookup has finished.
        assertEquals(null, frame.get().supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS"))
    }

    @Test
    fun aBrandBikesDetailShowsItsWarrantyTermsAndOpensItsManual() {
        registerAccount(api.server, "13800138013", "secret123")
        logIn("13800138013", "secret123")
        val enable = Robolectric.buildActivity(BikeEnableActivity::class.java, lookUp("GC1001A", BikeEnableActivity::class.java))
            .setup().visible().get()
        // The detail fragment is read straight after setup, without polling.
        val detail = enable.supportFragmentManager.fragments.first { it is GiantBikeDetailFragment }
        val rows = DataBindingUtil.getBinding<GiantBikeDetailFragmentBinding>(detail.requireView())!!.also { it.executePendingBindings() }
        // Rows are named after other fields: titleItem holds the model name and priceItem the
        // warranty terms.
        assertEquals("Escape 2", rows.titleItem.description)
        assertEquals("Frame: lifetime; fork and parts: 2 years", rows.priceItem.description)

        // Not yet activated, the bike shows its manual, which opens as a web page.
        val manual = detail.childFragmentManager.fragments.single { it is ManualFragment }
        // saveButton opens the manual screen.
        DataBindingUtil.getBinding<ManualFragmentBinding>(manual.requireView())!!.saveButton.performClick()
        val page = Robolectric.buildActivity(ManualActivity::class.java, nextStarted(ManualActivity::class.java)).setup().get()
        assertEquals("https://manual.brand.example/escape2",
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.manual_webview)).lastLoadedUrl)
    }

    /** Enters a frame number on its screen and returns the intent of the screen it leads to. */
    private fun lookUp(frameNumber: String, next: Class<*>): Intent {
        // Callers pass next, and nextStarted checks that the lookup's answer started that screen.
        val frame = Robolectric.buildActivity(BikeFrameActivity::class.java).setup().visible().get()
        val binding = bindingOf<ActivityBikeFrameBinding>(frame)
        binding.editText.setText(frameNumber)
        binding.submitButton.performClick()
        return nextStarted(next)
    }

    /** The alert with a message now showing (the progress dialog has none). */
    private fun prompt(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }

    /**
     * Only for screens whose content view is a data-binding layout root; otherwise getBinding
     * gives null and !! throws.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: AppCompatActivity): T =
        DataBindingUtil.getBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
}
