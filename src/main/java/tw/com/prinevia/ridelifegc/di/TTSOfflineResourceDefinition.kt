package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.tts.TTSOfflineResource

internal class TTSOfflineResourceDefinition : Function2<Scope, DefinitionParameters, TTSOfflineResource> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TTSOfflineResource {
        // Supplies the TTSOfflineResource that the BaiduTTSManager definition resolves. It needs
        // only the application context.
        val context = p1.androidApplication()
        return TTSOfflineResource(context)
    }

    companion object {
        val instance = TTSOfflineResourceDefinition()
    }
}
