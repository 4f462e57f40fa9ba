package tw.com.prinevia.ridelifegc.ui.auth

import android.app.Application
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.model.AdvertisingRepository
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * Runs the post-login steps for a chosen user in a fixed order: configure the ads API with the
 * access token, queue the data check, record the sign-in, then apply stored settings.
 */
class LoginInitializationImpl(
        private val mLaunchModel: AdvertisingRepository,
        private val mApplication: Application,
        private val oneTimeCheckDataLatestWorkerManager: WorkScheduler,
        private val analytics: AnalyticsTracker
) : UserSelectionListener {

    companion object {
        private val TAG = LoginInitializationImpl::class.java.simpleName
    }

    override fun onUserSelected(user: User, userClick: String?) {

        mLaunchModel.configure(user.id, user.accessToken)

        scheduleDataCheck()

        recordLogin(user.id, userClick)

        initSetting(user)
    }

    private fun scheduleDataCheck() {
        oneTimeCheckDataLatestWorkerManager.enqueueLoadAdvertising()
    }

    private fun recordLogin(id: String, userClick: String?) {
        analytics.setUserProfileSignIn(id, userClick)
    }

    private fun initSetting(user: User){
        // If no Setting is stored and read returns null, init is skipped for this user.
        PreferencesUtils.read(Setting::class.java, mApplication)?.init(user)
    }
}
