/*
 * Profile screen reached during registration. It wraps registerEntity in a
 * ReviseRegisterViewModel. On success it sends the user to LoginActivity and reports RESULT_OK to
 * whoever started it.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.ui.auth.LoginActivity
import tw.com.prinevia.ridelifegc.widget.makeToast

class RegisterReviseUserProfileActivity : PersonalInfoActivity<GeneralRegister>() {

    private lateinit var mViewModel: ReviseRegisterViewModel

    override val viewModel: BasicInfoViewModel<GeneralRegister> get() {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing entity still goes through super.onCreate before the error toast and finish.
        // Returning early leaves mViewModel unset.
        val register = registerEntity ?: run {
            super.onCreate(savedInstanceState)
            this.makeToast(getString(R.string.somethingError)).show()
            finish()
            return
        }

        mViewModel = getViewModel<ReviseRegisterViewModel>(parameters = { parametersOf(register) })

        super.onCreate(savedInstanceState)
    }

    /**
     * startActivity comes before setResult and finish. The caller therefore gets RESULT_OK while
     * the login screen opens on top.
     */
    override fun onRegisterSuccess(unit: Unit?) {
        this.makeToast(getString(R.string.personalInfoRegisterSuccess)).show()
        startActivity(Intent(this, LoginActivity::class.java))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
