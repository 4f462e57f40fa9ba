/*
 * Upgrades the Room database from schema version 1 to 2. The migration creates the ride record
 * tables and links each child table to its parent with cascading foreign keys. It also adds a
 * standalone trainer settings table, drops one leftover table, and then adds the cycling log
 * table. After migrating, Room checks each table against the entity definitions, so every column
 * name, type, nullability and key here must match those classes. Changing an entity therefore
 * needs a matching edit here or a new migration.
 */
package tw.com.prinevia.ridelifegc.model.base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    /**
     * Room runs this only when it opens a file at version 1 while GCRoomDatabase declares version
     * 2. No other version step is defined, so this object is the whole upgrade path. IF NOT EXISTS
     * keeps an existing table as it is, and Room's schema check then rejects that table if its
     * shape differs.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // record is the root table. Its id is a plain integer primary key, not AUTOINCREMENT.
            // max_altitude and min_altitude are the only nullable columns, and every other metric
            // column must hold a value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `sport_duration` INTEGER NOT NULL, `auto_pause_duration` INTEGER NOT NULL, `manual_pause_duration` INTEGER NOT NULL, `invalid_duration_by_high_speed` INTEGER NOT NULL, `invalid_duration_by_drift` INTEGER NOT NULL, `doze_duration` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `sport_distance` REAL NOT NULL, `invalid_distance_by_drift` REAL NOT NULL, `invalid_distance_by_high_speed` REAL NOT NULL, `manual_pause_distance` REAL NOT NULL, `auto_pause_distance` REAL NOT NULL, `invalid_auto_pause_distance_by_drift` REAL NOT NULL, `total_calories` REAL NOT NULL, `average_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `average_cadence` REAL NOT NULL, `max_cadence` REAL NOT NULL, `total_cadence` REAL NOT NULL, `exclude_zero_cadence_count` INTEGER NOT NULL, `average_heart_rate` REAL NOT NULL, `max_heart_rate` INTEGER NOT NULL, `total_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `average_power` REAL NOT NULL, `max_power` INTEGER NOT NULL, `total_power` INTEGER NOT NULL, `include_zero_power_count` INTEGER NOT NULL, `gain_altitude` REAL NOT NULL, `descent_altitude` REAL NOT NULL, `max_altitude` REAL, `min_altitude` REAL, `sport_type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `cycling_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // record_lap repeats most record metrics per lap. Deleting or re-keying a record
            // cascades to its laps.
            database.execSQL("CREATE TABLE IF NOT EXISTS `record_lap` (`record_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `sport_duration` INTEGER NOT NULL, `manual_pause_duration` INTEGER NOT NULL, `auto_pause_duration` INTEGER NOT NULL, `invalid_duration_by_drift` INTEGER NOT NULL, `invalid_duration_by_high_speed` INTEGER NOT NULL, `doze_duration` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `sport_distance` REAL NOT NULL, `invalid_distance_by_drift` REAL NOT NULL, `invalid_distance_by_high_speed` REAL NOT NULL, `manual_pause_distance` REAL NOT NULL, `auto_pause_distance` REAL NOT NULL, `invalid_auto_pause_distance_by_drift` REAL NOT NULL, `total_calories` REAL NOT NULL, `average_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `average_cadence` REAL NOT NULL, `max_cadence` REAL NOT NULL, `total_cadence` REAL NOT NULL, `exclude_zero_cadence_count` INTEGER NOT NULL, `average_heart_rate` REAL NOT NULL, `max_heart_rate` INTEGER NOT NULL, `total_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `average_power` REAL NOT NULL, `max_power` INTEGER NOT NULL, `total_power` INTEGER NOT NULL, `include_zero_power_count` INTEGER NOT NULL, `gain_altitude` REAL NOT NULL, `descent_altitude` REAL NOT NULL, `max_altitude` REAL, `min_altitude` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // route_point ids are AUTOINCREMENT. altitude, longitude and latitude may be null
            // while every other column is required. Points cascade from their lap, and so from the
            // record.
            database.execSQL("CREATE TABLE IF NOT EXISTS `route_point` (`record_lap_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, `cadence` REAL NOT NULL, `heart_rate` INTEGER NOT NULL, `power` INTEGER NOT NULL, `altitude` REAL, `longitude` REAL, `latitude` REAL, `accuracy` REAL NOT NULL, `bearing` REAL NOT NULL, `cumulative_total_distance` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`record_lap_id`) REFERENCES `record_lap`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Each sensor row points at both a record and a lap, so removing either one deletes
            // the row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sensor` (`record_id` INTEGER NOT NULL, `record_lap_id` INTEGER NOT NULL, `sensor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`record_lap_id`) REFERENCES `record_lap`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // routebook_id is TEXT and the primary key, so each routebook row exists once and
            // links to a single record.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cycling_routebook` (`routebook_id` TEXT NOT NULL, `record_id` INTEGER NOT NULL, PRIMARY KEY(`routebook_id`), FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Points follow their routebook through routebook_id, so re-keying or deleting a
            // routebook updates or removes its points.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cycling_routebook_point` (`routebook_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `passed` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routebook_id`) REFERENCES `cycling_routebook`(`routebook_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // This table has no foreign key, so its rows are not tied to any record and no delete
            // cascades to it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cyclo_smart_trainer_control_parameters` (`mode` INTEGER NOT NULL, `resistance_level` INTEGER NOT NULL, `target_power` INTEGER NOT NULL, `wind_speed` INTEGER NOT NULL, `grade` REAL NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // continue_cycling_records is not among the version-2 entities, so it is dropped here
            // and any rows it held are lost in the upgrade.
            database.execSQL("DROP TABLE IF EXISTS `continue_cycling_records`")
            // Log rows carry their own AUTOINCREMENT id and a timestamp, and they cascade with
            // their record.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cycling_log` (`record_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        }
    }

    /**
     * Callers pass this to the Room builder so that version-1 files upgrade in place.
     */
    fun getMigration(): Migration {
        return MIGRATION_1_2
    }
}
