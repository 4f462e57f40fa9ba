package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.PersonalInfoBinding
import tw.com.prinevia.ridelifegc.databinding.RegisterBinding
import tw.com.prinevia.ridelifegc.model.area.Area
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.pickAvatarFromAlbum
import tw.com.prinevia.ridelifegc.ui.auth.LoginActivity
import tw.com.prinevia.ridelifegc.ui.auth.RegisterActivity
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.widget.GCEditText
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.worker.WorkScheduler
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BasicInfoTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @After
    fun forgetAreas() {
        // The Realm stand-in keeps its store for the whole test run.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(Area::class.java) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Turns a wheel to the value as a swipe would, which tells its listener. */
    private fun turn(wheel: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(wheel, value, true)
    }

    /** Picks the gender in the gender row's dialog. */
    private fun pickGender(form: PersonalInfoBinding, index: Int) {
        form.phoneEdit.findViewById<View>(R.id.imageButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            listView.performItemClick(listView, index, index.toLong())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** The personal-info form of a revise screen. */
    private fun formOf(screen: PersonalInfoActivity<*>) = DataBindingUtil.getBinding<PersonalInfoBinding>(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun registerProfileStepSendsTheAreaPickedFromTheServersListGenderHeightAndCroppedAvatar() {
        // The launch screen's first start fetches the static lists, the server's areas among them.
        WorkScheduler().enqueueAll()
        waitFor("the areas") { get(AreaRepository::class.java).getArea() != null }

        // The register screen hands on the checked phone, nickname and password.
        UserModel().sendVerifyCode("13800005555", 0).blockingFirst()
        val entity = GeneralRegister().apply {
            account = "13800005555"; password = "secret123"; nickname = "Rider_14"
            captcha = api.server.smsCode("13800005555")
        }
        val controller = Robolectric.buildActivity(RegisterReviseUserProfileActivity::class.java,
                PersonalInfoActivity.newIntent(app, RegisterReviseUserProfileActivity::class.java, entity)).setup()
        val screen = controller.get()
        val form = formOf(screen)

        form.nameEdit.findViewById<View>(R.id.imageButton).performClick() // the area row
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            turn(findViewById(R.id.parent)!!, 1) // Zhejiang, whose cities the other wheel then lists
            turn(findViewById(R.id.child)!!, 1) // Ningbo
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        pickGender(form, 0) // male
        form.addressEdit.findViewById<View>(R.id.imageButton).performClick() // the height row
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            turn(findViewById(R.id.number_picker)!!, 151)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()

        // The avatar: from the album, then through the crop screen.
        pickAvatarFromAlbum(screen, form.backButton)

        form.submitButton.performClick()
        nextStarted(LoginActivity::class.java)

        val user = UserModel().login(Login().apply { account = "13800005555"; password = "secret123" }).blockingFirst()
        assertEquals("Rider_14", UserModel().localUser!!.nickname)
        assertEquals("330200", user.areaId)
        assertEquals("0", user.gender)
        assertEquals(151, user.height)
        assertEquals(65, user.weight) // the default for the gender
        // the cropped avatar went with the form; the server serves it back
        assertTrue(URL(api.server.baseUrl() + "v2/image/" + user.picture).readBytes().isNotEmpty())
    }

    @Test
    fun aPhoneVerifiedInRegisterButLeftBeforeTheProfileLogsInThroughTheBasicInfoStep() {
        // A new rider checks the phone's code in the register screens and leaves at the profile step.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.intro_register_btn).performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, nextStarted(RegisterActivity::class.java)).setup().get()
        val registerForm = DataBindingUtil.getBinding<RegisterBinding>(
                register.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        registerForm.confirmInput.setText("13800006666") // the phone field
        registerForm.phoneInput.findViewById<View>(R.id.button).performClick()
        waitFor("the code") { api.server.smsCode("13800006666") != null }
        registerForm.phoneInput.setText(api.server.smsCode("13800006666"))
        registerForm.passwordInput.setText("Rider_15") // the nickname field
        registerForm.nicknameInput.setText("secret123") // the password field
        registerForm.backButton.performClick() // the agreement
        registerForm.submitButton.performClick()
        nextStarted(RegisterReviseUserProfileActivity::class.java)

        // Logging in with that phone opens the basic-info step.
        welcome.findViewById<View>(R.id.intro_login_btn).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java)).setup().get()
        login.findViewById<GCEditText>(R.id.login_id).setText("13800006666")
        login.findViewById<GCEditText>(R.id.login_pwd).setText("secret123")
        login.findViewById<View>(R.id.login_btn).performClick()
        val screen = Robolectric.buildActivity(LoginReviseUserProfileActivity::class.java,
                nextStarted(LoginReviseUserProfileActivity::class.java)).setup().get()
        val form = formOf(screen)
        form.genderText.performClick() // the nickname row
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.dialog_single_edittext)!!.setText("Rider_15")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        pickGender(form, 1) // female
        form.submitButton.performClick()
        waitFor("the basic info saved") { screen.isFinishing }
        assertEquals(app.getString(R.string.personalInfoRegisterSuccess), ShadowToast.getTextOfLatestToast())

        // Back at the login screen, the same login reaches Home as the rider saved.
        login.findViewById<View>(R.id.login_btn).performClick()
        nextStarted(HomeActivity::class.java)
        val user = UserModel().localUser!!
        assertEquals("Rider_15", user.nickname)
        assertEquals("1", user.gender)
        assertEquals(50, user.weight) // the default for the gender
    }
}
