/*
 * Supplies the URL that a web page should load, built on SharingViewModel's loading, event and
 * share-URL state. At construction it either emits the Web's URL at once or, when a token is
 * needed, sets loading and calls the inherited loadShareUrl. transformUrl wraps a token and the
 * page URL into an SSO login URL. emitShareRequest fires a refresh event for observers.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Application
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.base.SharingViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class WebViewModel(
    application: Application,
    sharedPreference: AppPreferences,
    dlineRepository: DlineRepository,
    private val web: Web
) : SharingViewModel(application, sharedPreference, dlineRepository) {

    init {
        emitInitialUrl()
    }

    private fun emitInitialUrl() {
        // A page needing a token that is not already an SSO login URL shows loading instead of
        // emitting its URL, until the token's SSO login URL is loaded.
        if (web.needDlineToken && !web.url.contains(SSO_LOGIN_PATH)) {
            mutableLoading.value = true
            loadShareUrl()
        } else {
            mutableShareUrlResult.value = Event(web.url)
        }
    }

    fun emitShareRequest() {
        mutableRefreshEvent.value = Event(Unit)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun transformUrl(dlineToken: String): String = String.format(
        "https://sso.portal.example/index.php/api/app_sso_login?token=%s&url=%s",
        dlineToken,
        URLEncoder.encode(web.url, "UTF-8")
    )

    companion object {

        // A URL containing this substring already points at the SSO login endpoint, so it is
        // emitted as is and not wrapped a second time.
        private const val SSO_LOGIN_PATH = "app_sso_login"

    }

}
