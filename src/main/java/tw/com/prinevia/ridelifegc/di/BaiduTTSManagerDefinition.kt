/*
 * Builds a BaiduTTSManager for Koin from the TTSOfflineResource and SettingRepository found in the
 * scope, and ignores the definition parameters; the companion instance is the function object to
 * register.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.tts.BaiduTTSManager
import tw.com.prinevia.ridelifegc.tts.TTSOfflineResource

internal class BaiduTTSManagerDefinition : Function2<Scope, DefinitionParameters, BaiduTTSManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BaiduTTSManager {
        // TTSOfflineResource and SettingRepository must both be registered. Otherwise Koin fails
        // when BaiduTTSManager is first requested.
        val ttsOfflineResource = p1.get<TTSOfflineResource>()
        val settingRepo = p1.get<SettingRepository>()
        return BaiduTTSManager(ttsOfflineResource, settingRepo)
    }

    companion object {
        /**
         * The class holds no state, so this one shared object can serve every request, while each
         * call still builds a new manager.
         */
        val instance = BaiduTTSManagerDefinition()
    }
}
