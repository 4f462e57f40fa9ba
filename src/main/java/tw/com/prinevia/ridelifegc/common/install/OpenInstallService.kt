/*
 * Contract to initialise with an Application, then report install or wake-up data through
 * callbacks taking nullable data and error.
 */
package tw.com.prinevia.ridelifegc.common.install

import android.app.Application
import android.content.Intent

interface OpenInstallService {

    fun init(application: Application)

    fun install(complete: (InstallAppData?, InstallError?)-> Unit)

    fun wakeUp(intent: Intent?, complete: (InstallAppData?, InstallError?)-> Unit)
}
