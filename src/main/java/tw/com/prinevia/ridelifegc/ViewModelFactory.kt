/*
 * Hands ViewModelProvider the auth screens' view models. create picks a constructor by the exact
 * class asked for, and fills most arguments from the Koin graph through get(). It adds the
 * application or the factory's accountMerge where a constructor needs them.
 */
package tw.com.prinevia.ridelifegc

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.KoinComponent
import org.koin.core.get
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.ui.auth.RegisterViewModel
import tw.com.prinevia.ridelifegc.ui.auth.merge.LocalMergeViewModel
import tw.com.prinevia.ridelifegc.ui.auth.merge.RemoteMergeViewModel
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeViewModel

/**
 * Builds the auth screens' view models from the Koin graph; accountMerge is needed by the merge
 * view models only.
 */
class ViewModelFactory(
        private val application: Application,
        generalRegister: GeneralRegister? = null,
        socialRegister: SocialRegister? = null,
        private val accountMerge: AccountMerge? = null
) : ViewModelProvider.Factory, KoinComponent {

    /**
     * The cast holds because each branch builds exactly the class that was asked for, and a
     * subclass matches no branch and reaches the else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        WelcomeViewModel::class.java -> WelcomeViewModel(get(), get(), application, get(), get())
        LoginViewModel::class.java -> LoginViewModel(get(), get(), application, get(), get())
        RegisterViewModel::class.java -> RegisterViewModel(get(), application, get())
        // A factory built without accountMerge throws a NullPointerException here when a merge
        // view model is asked for, while the welcome, login and register branches never read it.
        LocalMergeViewModel::class.java -> LocalMergeViewModel(get(), RealmUserDataAccess, accountMerge!!)
        RemoteMergeViewModel::class.java -> RemoteMergeViewModel(get(), RealmUserDataAccess, accountMerge!!)
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
