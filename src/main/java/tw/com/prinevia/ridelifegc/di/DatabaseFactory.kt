/*
 * Opens the app's Room database file for Koin, using the application context from the scope and
 * the migrations from DatabaseMigrations.
 */
package tw.com.prinevia.ridelifegc.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.base.DatabaseMigrations
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase

internal class DatabaseFactory : Function2<Scope, DefinitionParameters, GCRoomDatabase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GCRoomDatabase {
        // addMigrations supplies the upgrade path Room needs when the stored schema version is
        // older than the one GCRoomDatabase declares.
        return Room.databaseBuilder(scope.androidContext(), GCRoomDatabase::class.java, "gc.db")
                .addMigrations(DatabaseMigrations.getMigration())
                .build()
    }

    companion object {
        val instance = DatabaseFactory()
    }
}
