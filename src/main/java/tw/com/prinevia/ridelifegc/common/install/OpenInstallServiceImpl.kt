/*
 * Implements OpenInstallService on the OpenInstall SDK: init hands the Application to OpenInstall,
 * and install and wakeUp each ask the SDK for its result, converting the SDK's AppData and Error
 * into InstallAppData and InstallError before invoking the caller's listener.
 */
package tw.com.prinevia.ridelifegc.common.install

import android.app.Application
import android.content.Intent
import com.fm.openinstall.OpenInstall

class OpenInstallServiceImpl : OpenInstallService {

    override fun init(application: Application) {
        OpenInstall.init(application)
    }

    override fun install(listener: (InstallAppData?, InstallError?) -> Unit) {
        // Both converted values go to the listener together; either may be null, so callers check
        // each.
        OpenInstall.getInstall { appData, error ->
            listener(toInstallData(appData), toInstallError(error))
        }
    }

    override fun wakeUp(intent: Intent?, listener: (InstallAppData?, InstallError?) -> Unit) {
        OpenInstall.getWakeUp(intent) { appData, error ->
            listener(toInstallData(appData), toInstallError(error))
        }
    }

    /**
     * The channel and data are passed on. A null input gives null.
     */
    private fun toInstallData(data: com.fm.openinstall.model.AppData?): InstallAppData? {
        return data?.let {
            InstallAppData(it.channel, it.data)
        }
    }

    /**
     * Copies the SDK error's code and message; a null error gives null.
     */
    private fun toInstallError(error: com.fm.openinstall.model.Error?): InstallError? {
        return error?.let {
            InstallError(it.errorCode, it.errorMsg)
        }
    }
}
