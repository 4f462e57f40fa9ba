package tw.com.prinevia.ridelifegc

import org.koin.java.KoinJavaComponent
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Hands Koin's instances to the Java classes that Koin does not build.
 */
object AppDependencies {

    @JvmStatic
    fun getBikeConfig(): AppPreferences = KoinJavaComponent.get(AppPreferences::class.java)
}
