package tw.com.prinevia.ridelifegc.di

import androidx.work.WorkManager
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.DataCleaner

/**
 * [DataCleaner] 的建構式
 */
internal object DataCleanerFactory : (o.e.b.n.a, o.e.b.k.a) -> DataCleaner {
    /**
     * Six positional arguments whose order must follow the DataCleaner constructor. Each call
     * resolves every dependency again and builds a new cleaner.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): DataCleaner = DataCleaner(
            b.a(scope),
            scope.a<WorkManager>(WorkManager::class, null, null),
            scope.a<GCRoomDatabase>(GCRoomDatabase::class, null, null),
            scope.a<RecordRepository>(RecordRepository::class, null, null),
            scope.a<AppPreferences>(AppPreferences::class, null, null),
            scope.a<TrainerHub>(TrainerHub::class, null, null)
    )
}
