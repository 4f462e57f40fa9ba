package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.tts.BaiduTtsManager
import tw.com.prinevia.ridelifegc.tts.TtsOfflineResource

internal class CompositeRepositoryDefinition : Function2<Scope, DefinitionParameters, BaiduTtsManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BaiduTtsManager {
        // TtsOfflineResource and SettingRepository must both be registered. Otherwise Koin fails
        // when BaiduTtsManager is first requested.
        val ttsOfflineResource = p1.get<TtsOfflineResource>()
        val settingRepo = p1.get<SettingRepository>()
        return BaiduTtsManager(ttsOfflineResource, settingRepo)
    }

    companion object {
        val instance = CompositeRepositoryDefinition()
    }
}
