/*
 * Hands Koin the WorkManager from WorkManager.getInstance for the Android application instead of
 * constructing one; definition parameters are ignored by invoke.
 */
package tw.com.prinevia.ridelifegc.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication

/**
 * 取得 [WorkManager] 的實例
 */
internal object WorkManagerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> WorkManager {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): WorkManager =
            WorkManager.getInstance(scope.androidApplication())
}
