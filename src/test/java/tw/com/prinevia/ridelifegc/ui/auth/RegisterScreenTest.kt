/*
 * Tests registration: from the welcome screen through the SMS code and the profile step, a phone
 * that is already registered, and the image code dialog. Each test runs against the rule's API
 * server, whose smsCode and captchaText expose the codes it issued, so the test can type what a
 * rider would receive. Network calls answer on other threads, so every wait goes through
 * idleUntil, which runs the main looper and sleeps between checks. The first test ends by
 * submitting through the profile step's Koin view model and logging in, which shows the account
 * exists on the server.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.CaptchaImageBinding
import tw.com.prinevia.ridelifegc.databinding.RegisterBinding
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.revise.RegisterReviseUserProfileActivity
import tw.com.prinevia.ridelifegc.ui.auth.revise.ReviseRegisterViewModel
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {

    companion object {
        private const val ACCOUNT = "13900000001"
        private const val NICKNAME = "rider01"
        private const val PASSWORD = "secret123"
    }

    @get:Rule
    val api = ApiServerRule()
    private val server get() = api.server

    private val app = RuntimeEnvironment.getApplication()

    /**
     * At most 200 rounds of idling the main looper and sleeping 50 ms, about 10 seconds; on
     * timeout it returns quietly, so each caller asserts afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun registerFromWelcomeVerifiesTheSmsCodeAndOpensTheProfileStep() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.intro_register_btn)!!.performClick()
        val toRegister = shadowOf(app).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, toRegister?.component?.className)

        val register = Robolectric.buildActivity(RegisterActivity::class.java, toRegister).setup().get()
        val content = register.findViewById<ViewGroup>(android.R.id.content)
        val binding = DataBindingUtil.getBinding<RegisterBinding>(content.getChildAt(0))!!
        // RegisterActivity reads the phone from confirmInput, nickname from passwordInput,
        // password from nicknameInput and the SMS code from phoneInput.
        binding.confirmInput.setText(ACCOUNT)
        // The button inside the code field sends the request for an SMS code to the phone typed
        // above.
        binding.phoneInput.findViewById<View>(R.id.button).performClick()
        // Waits until the server has issued a code for this phone.
        idleUntil { server.smsCode(ACCOUNT) != null }
        val code = server.smsCode(ACCOUNT)
        assertNotNull("the register screen did not ask for an SMS code", code)

        binding.passwordInput.setText(NICKNAME)
        binding.nicknameInput.setText(PASSWORD)
        binding.phoneInput.setText(code)
        binding.backButton.performClick() // the agreement checkbox
        binding.submitButton.performClick()

        var next: Intent? = null
        // The lambda stores each read in next, because a read consumes the started activity.
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(RegisterReviseUserProfileActivity::class.java.name, next?.component?.className)
        // The profile step receives everything typed, bundled as a GeneralRegister under
        // "register_entity".
        val entity = next!!.getParcelableExtra<GeneralRegister>("register_entity")!!
        assertEquals(ACCOUNT, entity.account)
        assertEquals(NICKNAME, entity.nickname)
        assertEquals(PASSWORD, entity.password)
        assertEquals(code, entity.captcha)

        // The profile step submits this entity through its Koin view model; afterwards the account logs in.
        val revise = get<ReviseRegisterViewModel>(ReviseRegisterViewModel::class.java, null) { parametersOf(entity) }
        var registered = false
        // Success flips registered, which idleUntil polls.
        revise.submit().subscribe({ registered = true }, { throw AssertionError(it) })
        idleUntil { registered }
        // A login that returns a user id proves the account was created.
        val user = UserModel().login(Login().apply { account = ACCOUNT; password = PASSWORD }).blockingFirst()
        assertNotNull(user.id)
    }

    @Test
    fun aTakenPhoneGetsNoCodeAndTheServersMessage() {
        // The phone is registered beforehand, so the server refuses to send it a new code.
        registerAccount(server, "13900000002", PASSWORD)
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<RegisterBinding>(
                register.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.confirmInput.setText("13900000002") // the phone field
        // The code on record before the tap; it must be unchanged afterwards, showing no new code
        // was issued.
        val codeSent = server.smsCode("13900000002")
        binding.phoneInput.findViewById<View>(R.id.button).performClick()

        // The toast text is the server's message for a taken account.
        idleUntil { ShadowToast.getTextOfLatestToast() == "This account is already registered." }
        assertEquals("This account is already registered.", ShadowToast.getTextOfLatestToast())
        assertEquals(codeSent, server.smsCode("13900000002"))
    }

    /** The image code dialog, which a timed-out SMS request opens over the auth screens. */
    @Test
    fun theImageCodeTypedInTheCaptchaDialogIsCheckedOnConfirm() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Opens the dialog for ACCOUNT with 0 as its second argument, as the auth screens do.
        val dialog = CaptchaDialogFragment.newInstance(ACCOUNT, 0)
        dialog.show(register.supportFragmentManager, CaptchaDialogFragment.CAPTCHA_DIALOG_TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<CaptchaImageBinding>(dialog.requireView())!!
        // The captcha image loads from the server asynchronously; its codeId links it to the text
        // the server expects.
        idleUntil { binding.viewModel?.captchaImage?.value != null }
        val codeId = binding.viewModel!!.captchaImage.value!!.codeId

        dialog.requireView().findViewById<TextView>(R.id.fragment_captcha_image_captcha_input2)
            .setText(server.captchaText(codeId))
        binding.confirmButton.performClick()

        // The success toast appears only after the server accepts the typed text.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.registerCaptchaImageSuccess) }
        assertEquals(app.getString(R.string.registerCaptchaImageSuccess), ShadowToast.getTextOfLatestToast())
    }
}
