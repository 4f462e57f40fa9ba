/*
 * Club view model that differs from its base only in how a token becomes the sign-in URL.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.app.Application
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class ClubViewModel(application: Application,
                    sharedPreference: AppPreferences,
                    dlineRepository: DlineRepository) : BaseClubViewModel(
    application, sharedPreference, dlineRepository
) {
    override fun transformUrl(dlineToken: String): String =
        "https://club.example/index.php/api/sso_login/%s?url=%s".format(dlineToken, "https://club.example")
}
