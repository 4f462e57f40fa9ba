/*
 * Builds a DataCleaner for Koin from the Android application plus five collaborators resolved from
 * the same scope: the work manager, the Room database, the record repository, app preferences and
 * the trainer hub.
 */
package tw.com.prinevia.ridelifegc.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.DataCleaner

/**
 * [DataCleaner] 的建構式
 */
internal object DataCleanerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> DataCleaner {
    /**
     * Arguments are positional and must follow the DataCleaner constructor's order; each lookup
     * uses no qualifier and no parameters.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): DataCleaner = DataCleaner(
            scope.androidApplication(),
            scope.get<WorkManager>(WorkManager::class, null, null),
            scope.get<GCRoomDatabase>(GCRoomDatabase::class, null, null),
            scope.get<RecordRepository>(RecordRepository::class, null, null),
            scope.get<AppPreferences>(AppPreferences::class, null, null),
            scope.get<TrainerHub>(TrainerHub::class, null, null)
    )
}
