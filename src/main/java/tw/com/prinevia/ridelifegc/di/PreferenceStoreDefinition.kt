package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.tts.TtsOfflineResource

internal class PreferenceStoreDefinition : Function2<Scope, DefinitionParameters, TtsOfflineResource> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TtsOfflineResource {
        // Supplies the TtsOfflineResource that the BaiduTtsManager definition resolves. It needs
        // only the application context.
        val context = p1.androidApplication()
        return TtsOfflineResource(context)
    }

    companion object {
        val instance = PreferenceStoreDefinition()
    }
}
