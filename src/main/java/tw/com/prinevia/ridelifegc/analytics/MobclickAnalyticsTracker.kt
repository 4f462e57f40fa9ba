/*
 * Implements AnalyticsTracker by forwarding each call to the static MobclickAgent API, passing the
 * held Application as context for events.
 */
package tw.com.prinevia.ridelifegc.analytics

import android.app.Application

import com.umeng.analytics.MobclickAgent

class MobclickAnalyticsTracker(
    private val application: Application
) : AnalyticsTracker {

    override fun logEvent(eventId: String, data: Map<String, String>) {
        // An empty map selects the overload without attributes, so an event with no data is sent
        // with only its id.
        if (data.isEmpty()) {
            MobclickAgent.onEvent(application, eventId)
        } else {
            MobclickAgent.onEvent(application, eventId, data)
        }
    }

    override fun startPage(screenName: String) {
        MobclickAgent.onPageStart(screenName)
    }

    override fun endPage(screenName: String) {
        MobclickAgent.onPageEnd(screenName)
    }

    override fun setUserProfileSignIn(id: String, provider: String?) {
        // Without a provider the one-argument sign-in is used; otherwise provider is passed first,
        // then id.
        if (provider == null) {
            MobclickAgent.onProfileSignIn(id)
        } else {
            MobclickAgent.onProfileSignIn(provider, id)
        }
    }

    override fun setUserProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }
}
