/*
 * Exposes the install service through the view model. init, wakeUp and install pass their
 * arguments unchanged to the injected openInstall. recordWakeUp saves wake-up data through
 * StoreRepository.
 */
package tw.com.prinevia.ridelifegc.ui.deeplink

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.common.install.InstallAppData
import tw.com.prinevia.ridelifegc.common.install.InstallError
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService

class InstallWakeUpViewModel constructor(
    private val openInstall: OpenInstallService,
    private val storeRepository: StoreRepository
) : ViewModel(), OpenInstallService {

    fun recordWakeUp(data: String?) {
        // The value is passed as is, null included, and tagged "wakeUp" to tell it apart from
        // other invitation records.
        storeRepository.saveInvitationJson(data, "wakeUp")
    }

    override fun init(application: Application) {
        openInstall.init(application)
    }

    override fun wakeUp(intent: Intent?, callback: (data: InstallAppData?, error: InstallError?) -> Unit) {
        // The callback is handed over unchanged, so when and on which thread it runs depends on
        // openInstall.
        openInstall.wakeUp(intent, callback)
    }

    override fun install(callback: (data: InstallAppData?, error: InstallError?) -> Unit) {
        openInstall.install(callback)
    }

}
