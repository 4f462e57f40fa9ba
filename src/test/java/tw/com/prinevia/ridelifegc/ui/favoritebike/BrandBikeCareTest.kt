/*
 * Opens the pages a bound brand bike gets on the bike list and checks their outcomes through
 * BikeRepository and the ApiServerRule server. Given an account, ownBrandBikePage first prepares
 * it with a plain bike and then activates and binds the brand bike. It then opens BikesActivity
 * and turns to the brand bike's page, and ownEbikePage returns that page's e-bike binding. Screens
 * a row starts are rebuilt from the intent nextStarted returns, and bindingOf reads their root
 * binding. prompt finds the latest alert with a message, and confirm accepts it and idles the main
 * looper so the accepted action has run before the test reads state.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeMissingBinding
import tw.com.prinevia.ridelifegc.databinding.BikeCertificationBinding
import tw.com.prinevia.ridelifegc.databinding.EbikeFragmentBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentGiantBikeBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentProductReviewBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentRatingDialogBinding
import tw.com.prinevia.ridelifegc.databinding.ReceiveBikeBinding
import tw.com.prinevia.ridelifegc.databinding.WarrantyCardBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.NormalBike
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.waitFor

/** What a bound brand bike offers on the bike list: warranty card, certificate, missing report, transfer, review. */
@RunWith(RobolectricTestRunner::class)
class BrandBikeCareTest {

    @get:Rule
    val api = ApiServerRule()

    /**
     * This is a getter, so Koin is asked on each use rather than once when the test instance is
     * built.
     */
    private val repository get() = KoinJavaComponent.get(BikeRepository::class.java)

    @Test
    fun theBikesWarrantyCardAndCertificateShowWhatTheServerKeepsForIt() {
        val page = ownEbikePage("13800138006")

        // Row fields are named after another layout's rows: weight opens the warranty card, status
        // the certificate, model the detail, name the missing report and color the reviews.
        page.weightItem.performClick()
        val card = open<WarrantyCardBinding>(nextStarted(WarrantyCardActivity::class.java), WarrantyCardActivity::class.java)
        // The card's rows fill from the server's answer, so the first is polled and the rest are
        // then read at once.
        waitFor("warranty card") { card.addressText.description == "EXE1-L-GR" }
        assertEquals("Harbour E-Bikes", card.remarkText.description)
        assertEquals("Chen", card.phoneText.description)
        assertEquals("GE2002B", card.purchaseDateText.description)

        page.statusItem.performClick()
        val certificate = open<BikeCertificationBinding>(nextStarted(BikeCertificationActivity::class.java), BikeCertificationActivity::class.java)
        waitFor("certificate") { certificate.serialNumber.description == "GE2002B" }
        assertEquals("M2002B77", certificate.idNumber.description)

        // The frame number row opens the bike's detail, with the store that activated it.
        page.modelItem.performClick()
        // Built with setup only; the detail fragment and its store child appear once the detail
        // has loaded, so they are polled.
        val detail = Robolectric.buildActivity(BikeDetailActivity::class.java, nextStarted(BikeDetailActivity::class.java)).setup().get()
        waitFor("detail") { detail.supportFragmentManager.fragments.any { it is EbikeDetailFragment } }
        assertEquals("Explore E+ 1", detail.supportActionBar?.title)
        // The store is a child of the detail fragment; single fails if there is none or more than
        // one.
        val store = detail.supportFragmentManager.fragments.first { it is EbikeDetailFragment }
            .childFragmentManager.fragments.single { it is StoreFragment }
        assertEquals("Harbour E-Bikes", DataBindingUtil.getBinding<FragmentStoreBinding>(store.requireView())!!.titleText.text)
    }

    @Test
    fun theWarrantyCardStillShowsWhenTheScreenTurnsWhileItLoads() {
        val page = ownEbikePage("13800138021")
        page.weightItem.performClick()
        val screen = Robolectric.buildActivity(WarrantyCardActivity::class.java, nextStarted(WarrantyCardActivity::class.java))
        // The server answers only once the screen has been rebuilt.
        synchronized(api.server) { screen.setup().visible().recreate() }
        // Taken after the block from screen.get(), which now returns the rebuilt activity.
        val card = bindingOf<WarrantyCardBinding>(screen.get())
        waitFor("warranty card") { card.addressText.description == "EXE1-L-GR" }
        // No progress dialog, tagged DIALOG_PROGRESS, may be left on the rebuilt screen once the
        // card has loaded.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS"))
    }

    @Test
    fun aBikeReportedMissingShowsSoUntilTheReportIsCancelled() {
        val page = ownEbikePage("13800138007")

        page.nameItem.performClick()
        val missing = open<ActivityBikeMissingBinding>(nextStarted(BikeMissingActivity::class.java), BikeMissingActivity::class.java)
        missing.nameInput.setText("Rider Lee")
        missing.phoneInput.setText("13800138007")
        missing.remarkInput.setText("Taken outside the library")
        missing.submitButton.performClick()
        // Submitting asks for confirmation before the report is sent.
        confirm()
        nextStarted(BikesActivity::class.java)
        // status is a string: 1 after the report, and 0 once it is cancelled below.
        assertEquals("1", ebike().status)

        // The list shows the report; its cancel row asks first, then clears it.
        val again = ownEbikePage(null)
        assertEquals(again.nameItem.context.getString(R.string.bikes_missing_by_status,
            again.nameItem.context.getString(R.string.bikes_already_missing)), again.nameItem.title)
        // On a reported bike the brand row serves as the cancel row.
        assertEquals(View.VISIBLE, again.brandItem.visibility)
        again.brandItem.performClick()
        confirm()
        nextStarted(BikesActivity::class.java)
        assertEquals("0", ebike().status)
    }

    @Test
    fun theBrandBikePagesRowsOpenItsMissingReportAndWarrantyCard() {
        // GC1001A is bound with qrcodeId 1001, and its page uses the FragmentGiantBikeBinding
        // layout, not the e-bike one.
        val page = DataBindingUtil.getBinding<FragmentGiantBikeBinding>(ownBrandBikePage("13800138018", 1001, "GC1001A", "482913"))!!
        // executePendingBindings applies bound values now rather than on the next frame, so the
        // rows can be read.
        page.executePendingBindings()
        assertEquals("GC1001A", page.rowYear.description)
        page.rowWeight.performClick()
        nextStarted(BikeMissingActivity::class.java)
        page.rowNotes.performClick()
        nextStarted(WarrantyCardActivity::class.java)
    }

    @Test
    fun aTransferredBikeIsReceivedByAnotherAccountWithTheSmsCode() {
        val page = ownEbikePage("13800138008")
        page.root.findViewById<View>(R.id.bikes_transfer_item).performClick()
        confirm()
        // Success is recognised by the prompt's message, since prompt returns the latest alert
        // that has one.
        waitFor("transfer done") { prompt()?.findViewById<TextView>(android.R.id.message)?.text ==
            page.root.context.getString(R.string.dialog_transfer_bike_success_content) }
        // The code the receiving account must enter is read from the test server for GE2002B.
        val code = api.server.transferCode("GE2002B")

        registerAccount(api.server, "13800138009", "secret123")
        logIn("13800138009", "secret123")
        val receive = Robolectric.buildActivity(ReceiveBikeActivity::class.java).setup().visible().get()
        val binding = bindingOf<ReceiveBikeBinding>(receive)
        binding.input.setText(code)
        binding.submitButton.performClick()
        nextStarted(BikesActivity::class.java)
        // single() also proves the receiving account had no other bike.
        assertEquals("GE2002B", repository.getBikes().blockingFirst().single().frameNumber)
    }

    @Test
    fun theDefaultBikeIsNotTransferredAndAWrongOrOwnSmsCodeIsRefused() {
        registerAccount(api.server, "13800138017", "secret123")
        logIn("13800138017", "secret123")
        // Unlike ownBrandBikePage, no plain bike is added first; fetchBindUrl needs the ident that
        // confirmActivation returns, so the order is fixed.
        val ident = repository.confirmActivation(1002, "GE2002B", "730415").blockingFirst()
        repository.fetchBindUrl(1002, "GE2002B", ident).blockingFirst()
        // The only bike is the default one: the page refuses before asking.
        val bikes = Robolectric.buildActivity(BikesActivity::class.java).setup().visible().get()
        waitFor("bike page") { bikes.supportFragmentManager.fragments.any { it is EbikeFragment } }
        val page = DataBindingUtil.getBinding<EbikeFragmentBinding>(
            bikes.supportFragmentManager.fragments.first { it is EbikeFragment }.requireView())!!
        page.root.findViewById<View>(R.id.bikes_transfer_item).performClick()
        // The main looper is idled so the refusal toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.root.context.getString(R.string.error_cannot_transfer_bike), ShadowToast.getTextOfLatestToast())
        assertEquals(null, prompt())

        // A plain default bike is added and the e-bike unbound before the receive attempts below.
        repository.addBike(NormalBike(name = "Commuter", brand = "Alpha", year = 2020, isDefault = true)).blockingFirst()
        repository.unbindBike(1002, "GE2002B").blockingAwait()
        val receive = Robolectric.buildActivity(ReceiveBikeActivity::class.java).setup().visible().get()
        val binding = bindingOf<ReceiveBikeBinding>(receive)
        // 000000 matches no transfer code, so the refusal is the E0303 message.
        binding.input.setText("000000")
        binding.submitButton.performClick()
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == receive.getString(R.string.error_api_e0303) }
        // The code the server holds for GE2002B is refused as this account's own, with the E0301
        // message.
        binding.input.setText(api.server.transferCode("GE2002B"))
        binding.submitButton.performClick()
        waitFor("own bike refused") { ShadowToast.getTextOfLatestToast() == receive.getString(R.string.error_api_e0301) }
    }

    @Test
    fun productAndStoreReviewsRatedOnTheirPagesAreSavedAndThenShownAsDone() {
        val page = ownEbikePage("13800138014")
        page.colorItem.performClick()
        val screen = Robolectric.buildActivity(PurchaseReviewActivity::class.java, nextStarted(PurchaseReviewActivity::class.java))
            .setup().visible().get()
        // The review pages are added asynchronously, so the product page is polled for.
        waitFor("review pages") { screen.supportFragmentManager.fragments.any { it is ProductReviewFragment } }
        val product = screen.supportFragmentManager.fragments.first { it is ProductReviewFragment }
        val form = DataBindingUtil.getBinding<FragmentProductReviewBinding>(product.requireView())!!

        // Row names do not follow the scores; the trailing comments name the score each row sets,
        // matching the saved fields checked below.
        rate(product, form.reviewLabel, 4)         // exterior
        rate(product, form.nameText, 5)            // performance
        rate(product, form.ratingMessageText, 3)   // price
        form.reviewText.setText("Smooth and quiet")
        form.submitButton.performClick()
        waitFor("review saved") { screen.supportFragmentManager.fragments.any { it is ProductReviewedFragment } }

        // 1002 is the qrcodeId that ownEbikePage bound the e-bike with.
        val saved = repository.getProductReview(1002).blockingFirst()
        assertEquals(listOf(4, 5, 3), listOf(saved.exterior, saved.performance, saved.price))
        assertEquals("Smooth and quiet", saved.message)

        // The second page rates the store.
        val store = screen.supportFragmentManager.fragments.first { it is PurchaseReviewFragment }
        val storeForm = DataBindingUtil.getBinding<FragmentStoreReviewBinding>(store.requireView())!!
        rate(store, storeForm.title, 5)            // attitude
        rate(store, storeForm.subtitle, 4)         // technician
        storeForm.reviewInput.setText("Helpful staff")
        storeForm.submitButton.performClick()
        waitFor("store review saved") { screen.supportFragmentManager.fragments.any { it is PurchaseReviewedFragment } }
        val storeSaved = repository.getStoreReview(1002).blockingFirst()
        assertEquals(listOf<Any?>(5, 4, "Helpful staff"), listOf(storeSaved.attitude, storeSaved.technician, storeSaved.message))
    }

    /**
     * Opens a row's rating dialog, sets the stars and confirms; the first idle attaches the dialog
     * and the second applies its rating to the page.
     */
    private fun rate(page: androidx.fragment.app.Fragment, row: View, stars: Int) {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lives in the page's child fragment manager, not the activity's.
        val dialog = page.childFragmentManager.findFragmentByTag(RatingDialogFragment.TAG)!!
        val rating = DataBindingUtil.getBinding<FragmentRatingDialogBinding>(dialog.requireView())!!
        rating.ratingBar.rating = stars.toFloat()
        rating.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Signs in (a new account when given), where a plain bike is the default and the e-bike GE2002B
     * is bound, and shows the e-bike's page of the bike list.
     */
    private fun ownEbikePage(account: String?): EbikeFragmentBinding =
        DataBindingUtil.getBinding<EbikeFragmentBinding>(ownBrandBikePage(account, 1002, "GE2002B", "730415"))!!
            .also { it.executePendingBindings() }

    /**
     * With an account, this registers, signs in, adds a plain bike, then activates and binds the
     * brand bike; with null it only reopens the list.
     */
    private fun ownBrandBikePage(account: String?, qrcodeId: Int, frameNumber: String, code: String): View {
        if (account != null) {
            registerAccount(api.server, account, "secret123")
            logIn(account, "secret123")
            // Added before the brand bike so that bike does not become the default, which the
            // transfer test needs.
            repository.addBike(NormalBike(name = "Commuter", brand = "Alpha", year = 2020)).blockingFirst()
            // fetchBindUrl takes the ident that confirmActivation returns, so the two run in this
            // order.
            val ident = repository.confirmActivation(qrcodeId, frameNumber, code).blockingFirst()
            repository.fetchBindUrl(qrcodeId, frameNumber, ident).blockingFirst()
        }
        val bikes = Robolectric.buildActivity(BikesActivity::class.java).setup().visible().get()
        val pager = bikes.findViewById<ViewPager>(R.id.bikes_viewpager)
        // The count is polled while the list loads, and the brand bike's page is then selected as
        // page 1.
        waitFor("bike list") { pager.adapter?.count == 2 }
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // && binds tighter than ||, so any EbikeFragment is taken but a GiantBikeFragment only
        // when visible; the idle above lets the pager attach the page.
        return bikes.supportFragmentManager.fragments.first { it is EbikeFragment || it is GiantBikeFragment && it.isVisible }.requireView()
    }

    /**
     * first throws NoSuchElementException if GE2002B is no longer on the account.
     */
    private fun ebike() = repository.getBikes().blockingFirst().first { it.frameNumber == "GE2002B" }

    /**
     * Waits for an alert with a message, taps its positive button and idles so the click's work
     * runs.
     */
    private fun confirm() {
        waitFor("confirmation") { prompt() != null }
        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The alert with a message now showing (the progress dialog has none). */
    private fun prompt(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }

    /**
     * Builds the screen from the intent a row started and returns its root binding.
     */
    private fun <T : ViewDataBinding> open(intent: Intent, activity: Class<out AppCompatActivity>): T =
        bindingOf(Robolectric.buildActivity(activity, intent).setup().visible().get())

    /**
     * Only for screens whose content view is a data-binding layout root; otherwise getBinding
     * gives null and !! throws.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: AppCompatActivity): T =
        DataBindingUtil.getBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
}
