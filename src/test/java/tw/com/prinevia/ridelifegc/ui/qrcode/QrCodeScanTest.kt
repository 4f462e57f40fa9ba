/*
 * Drives the QR scanner screen under Robolectric, with an API server rule, by feeding decoded text
 * into the scanner's barcode view and checking which screen starts next and with what extras. Each
 * test builds its own scanner through openScanner, which grants the camera permission before the
 * activity is set up. Tests that need an account register and log in on this rule's server before
 * scanning. The two store-invitation tests wait for the binding dialog, confirm it and read the
 * user back from the server to see the new store number.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.Manifest
import android.os.Looper
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.DecoratedBarcodeView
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
import tw.com.prinevia.ridelifegc.databinding.QrcodeScannerBinding
import tw.com.prinevia.ridelifegc.databinding.ScanTypeMenuBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.scanCode
import tw.com.prinevia.ridelifegc.ui.WebActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeDetailWithInfoActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEnableActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeFrameActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {

    /**
     * A JUnit rule is created with each test instance, so every test gets its own server, and
     * accounts registered on it do not carry over between tests.
     */
    @get:Rule
    val api = ApiServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The permission is granted on the shadow application before setup() creates, starts and
     * resumes the activity, so the scanner starts already holding it; each call builds a new
     * activity.
     */
    private fun openScanner(): QRCodeScannerActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(QRCodeScannerActivity::class.java).setup().get()
    }

    /**
     * Scans without camera frames by passing the text to scanCode together with the barcodeView
     * wrapped by the layout's DecoratedBarcodeView.
     */
    private fun QRCodeScannerActivity.scan(text: String) =
        scanCode(findViewById<DecoratedBarcodeView>(R.id.scanner_barcodeview).barcodeView, text)

    /**
     * The first child of the content frame is the root set by setContentView, and its binding is
     * read back from it; the !! fails the test if that root was not inflated through data binding.
     */
    private fun QRCodeScannerActivity.binding(): QrcodeScannerBinding =
        DataBindingUtil.getBinding(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun scanningAFriendsMemberCodeOpensTheirProfileWithoutTheServer() {
        // No account is registered or logged in here, and the user_id from the query reaches
        // FriendProfileActivity as the string extra USER_ID, "42".
        openScanner().scan("https://app.example/giantApp/friend?user_id=42")
        assertEquals("42", nextStarted(FriendProfileActivity::class.java).getStringExtra("USER_ID"))
    }

    @Test
    fun aBrandBikesCodeOpensItsActivationWhileUnboundAndItsDetailOnceBound() {
        // The bike lookup runs as an account registered on this test's server and logged in.
        registerAccount(api.server, "13800138010", "secret123")
        logIn("13800138010", "secret123")
        openScanner().scan("https://d.brand.example/bike/GE2002B")
        // While the bike is unbound, the scan starts BikeEnableActivity with the bike's frame
        // number, name and type as the server reports them for GE2002B.
        val detail = nextStarted(BikeEnableActivity::class.java).getParcelableExtra<BikeDetail>("BIKE_DETAIL")!!
        assertEquals(listOf("GE2002B", "Explore E+ 1", "1"), listOf(detail.frameNumber, detail.name, detail.bikeType))

        // Once the bike is bound, its code opens its detail instead.
        val repository = KoinJavaComponent.get(BikeRepository::class.java)
        // Binds bike 1002 through the repository instead of the screens: confirmActivation with
        // the code gives the value that fetchBindUrl takes as its third argument, and each
        // blockingFirst waits for its call to finish.
        repository.fetchBindUrl(1002, "GE2002B", repository.confirmActivation(1002, "GE2002B", "730415").blockingFirst()).blockingFirst()
        // A second scanner is built for the same code now that the server reports the bike as
        // bound.
        openScanner().scan("https://d.brand.example/bike/GE2002B")
        assertEquals(true, nextStarted(BikeDetailWithInfoActivity::class.java).getParcelableExtra<BikeDetail>("BIKE_DETAIL")!!.bindingStatus)
    }

    @Test
    fun aServiceCodeScannedUnderItsTypeOpensThePageTheServerNames() {
        registerAccount(api.server, "13800138011", "secret123")
        logIn("13800138011", "secret123")
        val scanner = openScanner()
        // The title opens the scan type menu; the fourth entry is maintenance feedback.
        scanner.binding().titleView.performClick()
        // Idles the main looper so the work posted by the click runs and the popup exists before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // scanTypeMenu is private, so it is read by reflection to reach the PopupWindow and its
        // content view.
        val menu = QRCodeScannerActivity::class.java.getDeclaredField("scanTypeMenu")
            .apply { isAccessible = true }.get(scanner) as PopupWindow
        // The looper is idled again after the entry is clicked, so the new scan type is applied
        // before the scan.
        DataBindingUtil.getBinding<ScanTypeMenuBinding>(menu.contentView)!!.typeText4.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        scanner.scan("https://repair.brand.example/ticket/77")
        // The Web parcel under EXTRA_WEB_DATA holds the page address the server returned for this
        // code.
        val web = nextStarted(WebActivity::class.java).getParcelableExtra<Web>(WebActivity.EXTRA_WEB_DATA)!!
        // The scanned address is not opened itself: it appears URL-encoded as the code parameter,
        // followed by the local user's id as user.
        assertEquals("https://service.brand.example/maintain_feedback?code=https%3A%2F%2Frepair.brand.example%2Fticket%2F77&user="
            + UserModel().localUser!!.id, web.url)
    }

    @Test
    fun aWebAddressOpensThroughTheSingleSignOnPageWithTheAccountsToken() {
        registerAccount(api.server, "13800138016", "secret123")
        logIn("13800138016", "secret123")
        // A plain web address is wrapped. The single sign-on URL carries the account's dline token
        // and the original address, URL-encoded, as url.
        openScanner().scan("https://www.example.org/article/9")
        val web = nextStarted(WebActivity::class.java).getParcelableExtra<Web>(WebActivity.EXTRA_WEB_DATA)!!
        val token = KoinJavaComponent.get(AppPreferences::class.java).dlineToken
        assertEquals("https://sso-portal.example/index.php/api/app_sso_login?token=$token"
            + "&url=https%3A%2F%2Fwww.example.org%2Farticle%2F9", web.url)
        // The token is read from preferences after the scan, and its 32 characters show that the
        // login stored a real token that the URL carries.
        assertEquals(32, token.length)
    }

    @Test
    fun aStoreInvitationIsConfirmedInItsDialogAndBindsTheAccountToTheStore() {
        registerAccount(api.server, "13800138012", "secret123")
        logIn("13800138012", "secret123")
        val scanner = openScanner()
        // The invitation's query carries the inviter, the store code and a URL-encoded store name
        // in which %20 stands for a space.
        scanner.scan("https://crm.shop.example/storeApp/storeInvite?user_id=5&user_name=Lin&store_code=BJ002&store_name=Xicheng%20Bikes")
        // The dialog is added asynchronously, so the test polls for the DIALOG_BINDING_STORE tag
        // instead of reading it at once.
        waitFor("invitation dialog") { scanner.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") != null }
        val dialog = scanner.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") as StoreInvitationDialog
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_binding_store_confirm_button).performClick()
        // The tag disappearing means the confirm has been handled and the dialog has closed.
        waitFor("dialog closed") { scanner.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") == null }
        // refreshUser reads the user back from the server, so the store number shows the binding
        // reached the server and not only local state.
        assertEquals("BJ002", UserModel().refreshUser().blockingFirst().storeInfo?.shopNo)
    }

    @Test
    fun anInvitationBroughtByAnInstallLinkIsOfferedOnHomeAndClearedOnceBound() {
        registerAccount(api.server, "13800138019", "secret123")
        logIn("13800138019", "secret123")
        val stores = KoinJavaComponent.get(StoreRepository::class.java)
        // Saves the invitation JSON with the source "wakeUp", as an install link would bring it;
        // no scanner is used in this test.
        stores.saveInvitationJson("""{"user_id":5,"user_name":"Lin","store_code":"BJ001","store_name":"Dongcheng Cycling"}""", "wakeUp")

        // HomeActivity, built from its own createIntent, offers the saved invitation in the same
        // DIALOG_BINDING_STORE dialog that the scanner uses.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("invitation dialog") { home.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") as StoreInvitationDialog
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_binding_store_confirm_button).performClick()
        waitFor("dialog closed") { home.supportFragmentManager.findFragmentByTag("DIALOG_BINDING_STORE") == null }
        assertEquals("BJ001", UserModel().refreshUser().blockingFirst().storeInfo?.shopNo)
        // After the binding, loadInvitation returns null, so the saved invitation has been
        // cleared.
        assertEquals(null, stores.loadInvitation())
    }

    @Test
    fun theScannersOwnEntriesOpenMyCodeFrameNumberInputAddBikeAndReceiveBike() {
        // No login is needed here. Each of the four views starts its own screen, and the screens
        // are taken in click order with nextStarted: hintView opens MyQRCodeActivity, helpText
        // opens BikeFrameActivity, resultText opens AddBikeActivity and cancelText opens
        // ReceiveBikeActivity.
        val binding = openScanner().binding()
        binding.hintView.performClick()
        nextStarted(MyQRCodeActivity::class.java)
        binding.helpText.performClick()
        nextStarted(BikeFrameActivity::class.java)
        binding.resultText.performClick()
        nextStarted(AddBikeActivity::class.java)
        binding.cancelText.performClick()
        nextStarted(ReceiveBikeActivity::class.java)
    }
}
