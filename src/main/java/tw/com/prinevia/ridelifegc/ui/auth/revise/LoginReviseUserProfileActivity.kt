/*
 * Profile screen shown after login for general accounts. It builds a GeneralReviseViewModel from
 * the activity's registerEntity and closes itself once registration succeeds.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.widget.makeToast

class LoginReviseUserProfileActivity : PersonalInfoActivity<GeneralRegister>() {

    private lateinit var mViewModel: GeneralReviseViewModel

    override val viewModel: BasicInfoViewModel<GeneralRegister> get() {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no entity, super.onCreate is still called, because Android requires it before
        // finish. The early return then skips creating the view model.
        val register = registerEntity ?: run {
            super.onCreate(savedInstanceState)
            this.makeToast(getString(R.string.somethingError)).show()
            finish()
            return
        }

        // Assigned before super.onCreate, so anything the base reads through viewModel there finds
        // mViewModel initialised rather than throwing UninitializedPropertyAccessException.
        mViewModel = getViewModel<GeneralReviseViewModel>(parameters = { parametersOf(register) })

        super.onCreate(savedInstanceState)
    }

    override fun onRegisterSuccess(unit: Unit?) {
        this.makeToast(getString(R.string.personalInfoRegisterSuccess)).show()
        finish()
    }
}
