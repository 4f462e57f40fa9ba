package tw.com.prinevia.ridelifegc

import org.koin.java.KoinJavaComponent
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.RankingRangeResolver

/**
 * Lets the Java classes, which cannot use Koin's inject(), take the shared instances from Koin.
 */
object AppDependencies {

    @JvmStatic
    fun getAppPreferences(): AppPreferences = KoinJavaComponent.get(AppPreferences::class.java)

    @JvmStatic
    fun getUserRepository(): UserRepository = KoinJavaComponent.get(UserRepository::class.java)

    @JvmStatic
    fun getRankingRangeResolver(): RankingRangeResolver = KoinJavaComponent.get(RankingRangeResolver::class.java)
}
