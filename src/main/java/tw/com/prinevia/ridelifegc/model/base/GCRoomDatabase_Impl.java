/*
 * Provides the concrete Room database behind GCRoomDatabase. It defines a SQLite schema of ten
 * tables, checks an existing file against that schema when it is opened, and hands out one lazily
 * built DAO of each kind. When the database is built, Room asks this class for an open helper and
 * an invalidation tracker. The RoomOpenHelper delegate inside the helper creates, drops, opens and
 * validates tables as the file is opened. The tracker watches the same ten table names so that
 * observers learn of writes. The table list is repeated in creation, dropping, clearing, tracking
 * and validation, and all five copies must stay in step.
 */
package tw.com.prinevia.ridelifegc.model.base;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import tw.com.prinevia.ridelifegc.model.cycling.CyclingDaoImpl;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDaoImpl;
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao;
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDao;
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDaoImpl;

/**
 * Each DAO field below stays null until its getter first runs. All three getters lock on this
 * instance, so building one DAO briefly blocks the building of the others. Later reads of an
 * already built DAO take no lock.
 */
public final class GCRoomDatabase_Impl extends GCRoomDatabase {
  /**
   * Holds the BikeComputerDao returned by getBikeComputerDao. It is volatile so that a thread
   * reading it without the lock sees a fully built BikeComputerDaoImpl rather than a partly
   * constructed one.
   */
  private volatile BikeComputerDao deviceDao;

  /**
   * Holds the RecordDao returned by getRecordDao, which is built as a CyclingDaoImpl. The same
   * volatile rule as the field above applies.
   */
  private volatile RecordDao cyclingDao;

  /**
   * Holds the CyclingLogDao returned by getCyclingDao, under the same volatile rule.
   */
  private volatile CyclingLogDao routeDao;

  /**
   * Returns one shared CyclingLogDaoImpl bound to this database and creates it on the first call.
   */
  @Override
  public CyclingLogDao getCyclingDao() {
    // Fast path: once the field is set, callers return it without taking the lock.
    if (routeDao != null) {
      return routeDao;
    } else {
      // Two threads can both see null above. The lock and the second check inside it let only one
      // CyclingLogDaoImpl be stored, and the other thread returns that same instance.
      synchronized(this) {
        if(routeDao == null) {
          routeDao = new CyclingLogDaoImpl(this);
        }
        return routeDao;
      }
    }
  }

  /**
   * Empties all ten entity tables in one transaction and leaves the schema in place. It then
   * checkpoints the write-ahead log and compacts the file. room_master_table is not touched, so
   * the stored identity hash survives.
   */
  @Override
  public void clearAllTables() {
    // Throws when run on the main thread unless the Room configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign keys is only available from Lollipop on; older versions switch them off instead
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    // The finally block runs even when a DELETE throws. This way the transaction is always ended
    // and foreign-key enforcement is restored.
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Groups the ten deletes so that they commit together or, on failure, roll back together.
      super.beginTransaction();
      // defer_foreign_keys lasts only until the current transaction ends, so it has to be set
      // after beginTransaction. With checks deferred to commit, deleting a parent such as record
      // before its child record_lap raises no error. Every table is empty by commit, so no
      // violation is left.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table gets its own DELETE. On older versions foreign keys are off at this point, so
      // no ON DELETE CASCADE would empty the child tables for them.
      _db.execSQL("DELETE FROM `bike_computers`");
      _db.execSQL("DELETE FROM `bike_computer_records`");
      _db.execSQL("DELETE FROM `record`");
      _db.execSQL("DELETE FROM `record_lap`");
      _db.execSQL("DELETE FROM `route_point`");
      _db.execSQL("DELETE FROM `sensor`");
      _db.execSQL("DELETE FROM `cycling_routebook`");
      _db.execSQL("DELETE FROM `cycling_routebook_point`");
      _db.execSQL("DELETE FROM `cyclo_smart_trainer_control_parameters`");
      _db.execSQL("DELETE FROM `cycling_log`");
      // Marks success only after the last DELETE. Any exception before this line makes
      // endTransaction below roll back all ten deletes.
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the logged pages back into the main database file. query returns
      // a cursor, which is closed at once because no rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open. That
      // happens, for example, when the caller wrapped this call in its own transaction, because
      // the endTransaction above then closed only the inner one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that notes writes to the listed tables, so that queries observing them can
   * be run again.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is tracked through another table, so the shadow-table map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are defined, so no view has to be resolved to its underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These ten names must match the tables made in createAllTables. A table left out here would
    // change without notifying any observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bike_computers","bike_computer_records","record","record_lap","route_point","sensor","cycling_routebook","cycling_routebook_point","cyclo_smart_trainer_control_parameters","cycling_log");
  }

  /**
   * Wraps the schema callbacks in a RoomOpenHelper and asks the configured factory for a
   * SupportSQLiteOpenHelper that uses it. The base class keeps the returned helper, and
   * getOpenHelper later hands it back to clearAllTables and the DAOs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. When a file stored with another version is opened,
    // RoomOpenHelper looks for migrations or, if destructive fallback is allowed, calls
    // dropAllTables and then createAllTables. The two strings after the delegate are the identity
    // hash and a legacy hash. Opening fails if the value stored in room_master_table matches
    // neither.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the schema for a new file. mac_address alone is the primary key, so no two
        // bike_computers rows can share an address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_computers` (`mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        // The composite key (id, mac_address) lets one id appear once per device. For example, id
        // 1 may exist for two different addresses but not twice for the same address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_computer_records` (`id` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `name` TEXT NOT NULL, `file_size` TEXT NOT NULL, `sync_fail_reason` TEXT NOT NULL, `status` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`, `mac_address`))");
        // record declares its id as a plain INTEGER key without AUTOINCREMENT, unlike route_point,
        // sensor and cycling_log. Of its 39 columns, only max_altitude and min_altitude accept
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `sport_duration` INTEGER NOT NULL, `auto_pause_duration` INTEGER NOT NULL, `manual_pause_duration` INTEGER NOT NULL, `invalid_duration_by_high_speed` INTEGER NOT NULL, `invalid_duration_by_drift` INTEGER NOT NULL, `doze_duration` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `sport_distance` REAL NOT NULL, `invalid_distance_by_drift` REAL NOT NULL, `invalid_distance_by_high_speed` REAL NOT NULL, `manual_pause_distance` REAL NOT NULL, `auto_pause_distance` REAL NOT NULL, `invalid_auto_pause_distance_by_drift` REAL NOT NULL, `total_calories` REAL NOT NULL, `average_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `average_cadence` REAL NOT NULL, `max_cadence` REAL NOT NULL, `total_cadence` REAL NOT NULL, `exclude_zero_cadence_count` INTEGER NOT NULL, `average_heart_rate` REAL NOT NULL, `max_heart_rate` INTEGER NOT NULL, `total_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `average_power` REAL NOT NULL, `max_power` INTEGER NOT NULL, `total_power` INTEGER NOT NULL, `include_zero_power_count` INTEGER NOT NULL, `gain_altitude` REAL NOT NULL, `descent_altitude` REAL NOT NULL, `max_altitude` REAL, `min_altitude` REAL, `sport_type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `cycling_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each lap points to its record through record_id. ON DELETE CASCADE removes a record's
        // laps with it, and ON UPDATE CASCADE rewrites record_id if the record's id changes. Both
        // work only while foreign keys are switched on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_lap` (`record_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `sport_duration` INTEGER NOT NULL, `manual_pause_duration` INTEGER NOT NULL, `auto_pause_duration` INTEGER NOT NULL, `invalid_duration_by_drift` INTEGER NOT NULL, `invalid_duration_by_high_speed` INTEGER NOT NULL, `doze_duration` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `sport_distance` REAL NOT NULL, `invalid_distance_by_drift` REAL NOT NULL, `invalid_distance_by_high_speed` REAL NOT NULL, `manual_pause_distance` REAL NOT NULL, `auto_pause_distance` REAL NOT NULL, `invalid_auto_pause_distance_by_drift` REAL NOT NULL, `total_calories` REAL NOT NULL, `average_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `average_cadence` REAL NOT NULL, `max_cadence` REAL NOT NULL, `total_cadence` REAL NOT NULL, `exclude_zero_cadence_count` INTEGER NOT NULL, `average_heart_rate` REAL NOT NULL, `max_heart_rate` INTEGER NOT NULL, `total_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `average_power` REAL NOT NULL, `max_power` INTEGER NOT NULL, `total_power` INTEGER NOT NULL, `include_zero_power_count` INTEGER NOT NULL, `gain_altitude` REAL NOT NULL, `descent_altitude` REAL NOT NULL, `max_altitude` REAL, `min_altitude` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Deleting a lap deletes its route points, so removing one record cascades from record to
        // record_lap to route_point. AUTOINCREMENT keeps the ids of deleted points from being
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_point` (`record_lap_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, `cadence` REAL NOT NULL, `heart_rate` INTEGER NOT NULL, `power` INTEGER NOT NULL, `altitude` REAL, `longitude` REAL, `latitude` REAL, `accuracy` REAL NOT NULL, `bearing` REAL NOT NULL, `cumulative_total_distance` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`record_lap_id`) REFERENCES `record_lap`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // A sensor row is tied to both a record and a lap, so deleting either parent removes the
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensor` (`record_id` INTEGER NOT NULL, `record_lap_id` INTEGER NOT NULL, `sensor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`record_lap_id`) REFERENCES `record_lap`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The TEXT routebook_id is the key. Each routebook row points to one record and is deleted
        // together with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cycling_routebook` (`routebook_id` TEXT NOT NULL, `record_id` INTEGER NOT NULL, PRIMARY KEY(`routebook_id`), FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Points belong to a routebook through its TEXT id, so the whole chain from record to
        // cycling_routebook to cycling_routebook_point is removed together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cycling_routebook_point` (`routebook_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `passed` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routebook_id`) REFERENCES `cycling_routebook`(`routebook_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This table has no foreign keys, so its rows stand alone and survive the deletion of any
        // record.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cyclo_smart_trainer_control_parameters` (`mode` INTEGER NOT NULL, `resistance_level` INTEGER NOT NULL, `target_power` INTEGER NOT NULL, `wind_speed` INTEGER NOT NULL, `grade` REAL NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Log entries belong to a record and are deleted with it. Their id uses AUTOINCREMENT, so
        // the ids of removed entries are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cycling_log` (`record_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`record_id`) REFERENCES `record`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This is Room's bookkeeping table. It is left out of dropAllTables, clearAllTables, the
        // tracker and validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite a single row instead of adding new
        // ones. The hash string written here must equal the identity hash passed to RoomOpenHelper
        // below, or the next open fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f97e8cfce5ba7f42f4453bc7f046c4cd')");
      }

      // Drops every entity table, which loses all their data, and keeps room_master_table. It then
      // informs each registered callback of the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bike_computers`");
        _db.execSQL("DROP TABLE IF EXISTS `bike_computer_records`");
        _db.execSQL("DROP TABLE IF EXISTS `record`");
        _db.execSQL("DROP TABLE IF EXISTS `record_lap`");
        _db.execSQL("DROP TABLE IF EXISTS `route_point`");
        _db.execSQL("DROP TABLE IF EXISTS `sensor`");
        _db.execSQL("DROP TABLE IF EXISTS `cycling_routebook`");
        _db.execSQL("DROP TABLE IF EXISTS `cycling_routebook_point`");
        _db.execSQL("DROP TABLE IF EXISTS `cyclo_smart_trainer_control_parameters`");
        _db.execSQL("DROP TABLE IF EXISTS `cycling_log`");
        // mCallbacks is null when no callbacks were registered, and then the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the connection is opened, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base-class field so that RoomDatabase can reach it
        // later.
        mDatabase = _db;
        // SQLite starts every connection with foreign keys off, so without this line none of the
        // CASCADE clauses above would fire. It runs before the user callbacks, so they already see
        // enforcement switched on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection. The tracker from createInvalidationTracker
        // needs this before it can report writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes FTS content-sync triggers that Room may have left in
      // the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found in the database
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This is the expected layout of bike_computers. Each Column gives the name, SQL type,
        // not-null flag and primary-key position, where 0 means not in the key and 1 means the
        // first key column.
        final HashMap<String, TableInfo.Column> _columnsBikeComputers = new HashMap<String, TableInfo.Column>(3);
        _columnsBikeComputers.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, 1));
        _columnsBikeComputers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBikeComputers.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeComputers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeComputers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeComputers = new TableInfo("bike_computers", _columnsBikeComputers, _foreignKeysBikeComputers, _indicesBikeComputers);
        // Reads the actual columns, foreign keys and indices of the table from the open file.
        final TableInfo _existingBikeComputers = TableInfo.read(_db, "bike_computers");
        // Any difference, such as a missing column, another type or other nullability, fails
        // validation. The checks stop at the first table that differs, so later tables are not
        // examined.
        if (! _infoBikeComputers.equals(_existingBikeComputers)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts next to each other.
          return new RoomOpenHelper.ValidationResult(false, "bike_computers(tw.com.prinevia.ridelifegc.model.device.BikeComputer).\n"
                  + " Expected:\n" + _infoBikeComputers + "\n"
                  + " Found:\n" + _existingBikeComputers);
        }
        // Capacity 7 matches the seven columns of bike_computer_records.
        final HashMap<String, TableInfo.Column> _columnsBikeComputerRecords = new HashMap<String, TableInfo.Column>(7);
        // Key positions 1 and 2 here mirror PRIMARY KEY(`id`, `mac_address`), with id first and
        // mac_address second. Swapped positions would not match a file made by createAllTables.
        _columnsBikeComputerRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBikeComputerRecords.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 2, null, 1));
        _columnsBikeComputerRecords.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBikeComputerRecords.put("file_size", new TableInfo.Column("file_size", "TEXT", true, 0, null, 1));
        _columnsBikeComputerRecords.put("sync_fail_reason", new TableInfo.Column("sync_fail_reason", "TEXT", true, 0, null, 1));
        _columnsBikeComputerRecords.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsBikeComputerRecords.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeComputerRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeComputerRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeComputerRecords = new TableInfo("bike_computer_records", _columnsBikeComputerRecords, _foreignKeysBikeComputerRecords, _indicesBikeComputerRecords);
        final TableInfo _existingBikeComputerRecords = TableInfo.read(_db, "bike_computer_records");
        if (! _infoBikeComputerRecords.equals(_existingBikeComputerRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "bike_computer_records(tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord).\n"
                  + " Expected:\n" + _infoBikeComputerRecords + "\n"
                  + " Found:\n" + _existingBikeComputerRecords);
        }
        // Capacity 39 equals the number of columns put into the map below and the number of
        // columns in the CREATE statement for record.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(39);
        _columnsRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecord.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("total_duration", new TableInfo.Column("total_duration", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("sport_duration", new TableInfo.Column("sport_duration", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("auto_pause_duration", new TableInfo.Column("auto_pause_duration", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("manual_pause_duration", new TableInfo.Column("manual_pause_duration", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("invalid_duration_by_high_speed", new TableInfo.Column("invalid_duration_by_high_speed", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("invalid_duration_by_drift", new TableInfo.Column("invalid_duration_by_drift", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("doze_duration", new TableInfo.Column("doze_duration", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("total_distance", new TableInfo.Column("total_distance", "REAL", true, 0, null, 1));
        _columnsRecord.put("sport_distance", new TableInfo.Column("sport_distance", "REAL", true, 0, null, 1));
        _columnsRecord.put("invalid_distance_by_drift", new TableInfo.Column("invalid_distance_by_drift", "REAL", true, 0, null, 1));
        _columnsRecord.put("invalid_distance_by_high_speed", new TableInfo.Column("invalid_distance_by_high_speed", "REAL", true, 0, null, 1));
        _columnsRecord.put("manual_pause_distance", new TableInfo.Column("manual_pause_distance", "REAL", true, 0, null, 1));
        _columnsRecord.put("auto_pause_distance", new TableInfo.Column("auto_pause_distance", "REAL", true, 0, null, 1));
        _columnsRecord.put("invalid_auto_pause_distance_by_drift", new TableInfo.Column("invalid_auto_pause_distance_by_drift", "REAL", true, 0, null, 1));
        _columnsRecord.put("total_calories", new TableInfo.Column("total_calories", "REAL", true, 0, null, 1));
        _columnsRecord.put("average_speed", new TableInfo.Column("average_speed", "REAL", true, 0, null, 1));
        _columnsRecord.put("max_speed", new TableInfo.Column("max_speed", "REAL", true, 0, null, 1));
        _columnsRecord.put("average_cadence", new TableInfo.Column("average_cadence", "REAL", true, 0, null, 1));
        _columnsRecord.put("max_cadence", new TableInfo.Column("max_cadence", "REAL", true, 0, null, 1));
        _columnsRecord.put("total_cadence", new TableInfo.Column("total_cadence", "REAL", true, 0, null, 1));
        _columnsRecord.put("exclude_zero_cadence_count", new TableInfo.Column("exclude_zero_cadence_count", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("average_heart_rate", new TableInfo.Column("average_heart_rate", "REAL", true, 0, null, 1));
        _columnsRecord.put("max_heart_rate", new TableInfo.Column("max_heart_rate", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("total_heart_rate", new TableInfo.Column("total_heart_rate", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("heart_rate_count", new TableInfo.Column("heart_rate_count", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("average_power", new TableInfo.Column("average_power", "REAL", true, 0, null, 1));
        _columnsRecord.put("max_power", new TableInfo.Column("max_power", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("total_power", new TableInfo.Column("total_power", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("include_zero_power_count", new TableInfo.Column("include_zero_power_count", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("gain_altitude", new TableInfo.Column("gain_altitude", "REAL", true, 0, null, 1));
        _columnsRecord.put("descent_altitude", new TableInfo.Column("descent_altitude", "REAL", true, 0, null, 1));
        // Not-null false here matches the REAL columns declared without NOT NULL. Marking them
        // true would make validation fail against files made by createAllTables.
        _columnsRecord.put("max_altitude", new TableInfo.Column("max_altitude", "REAL", false, 0, null, 1));
        _columnsRecord.put("min_altitude", new TableInfo.Column("min_altitude", "REAL", false, 0, null, 1));
        _columnsRecord.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        _columnsRecord.put("cycling_id", new TableInfo.Column("cycling_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, "record");
        if (! _infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "record(tw.com.prinevia.ridelifegc.model.cycling.Record).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        // record_lap repeats record's measurement columns without sport_type, synced and
        // cycling_id and adds record_id: 39 minus 3 plus 1 gives the 37 entries.
        final HashMap<String, TableInfo.Column> _columnsRecordLap = new HashMap<String, TableInfo.Column>(37);
        _columnsRecordLap.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecordLap.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("total_duration", new TableInfo.Column("total_duration", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("sport_duration", new TableInfo.Column("sport_duration", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("manual_pause_duration", new TableInfo.Column("manual_pause_duration", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("auto_pause_duration", new TableInfo.Column("auto_pause_duration", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("invalid_duration_by_drift", new TableInfo.Column("invalid_duration_by_drift", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("invalid_duration_by_high_speed", new TableInfo.Column("invalid_duration_by_high_speed", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("doze_duration", new TableInfo.Column("doze_duration", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("total_distance", new TableInfo.Column("total_distance", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("sport_distance", new TableInfo.Column("sport_distance", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("invalid_distance_by_drift", new TableInfo.Column("invalid_distance_by_drift", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("invalid_distance_by_high_speed", new TableInfo.Column("invalid_distance_by_high_speed", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("manual_pause_distance", new TableInfo.Column("manual_pause_distance", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("auto_pause_distance", new TableInfo.Column("auto_pause_distance", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("invalid_auto_pause_distance_by_drift", new TableInfo.Column("invalid_auto_pause_distance_by_drift", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("total_calories", new TableInfo.Column("total_calories", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("average_speed", new TableInfo.Column("average_speed", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("max_speed", new TableInfo.Column("max_speed", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("average_cadence", new TableInfo.Column("average_cadence", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("max_cadence", new TableInfo.Column("max_cadence", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("total_cadence", new TableInfo.Column("total_cadence", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("exclude_zero_cadence_count", new TableInfo.Column("exclude_zero_cadence_count", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("average_heart_rate", new TableInfo.Column("average_heart_rate", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("max_heart_rate", new TableInfo.Column("max_heart_rate", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("total_heart_rate", new TableInfo.Column("total_heart_rate", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("heart_rate_count", new TableInfo.Column("heart_rate_count", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("average_power", new TableInfo.Column("average_power", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("max_power", new TableInfo.Column("max_power", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("total_power", new TableInfo.Column("total_power", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("include_zero_power_count", new TableInfo.Column("include_zero_power_count", "INTEGER", true, 0, null, 1));
        _columnsRecordLap.put("gain_altitude", new TableInfo.Column("gain_altitude", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("descent_altitude", new TableInfo.Column("descent_altitude", "REAL", true, 0, null, 1));
        _columnsRecordLap.put("max_altitude", new TableInfo.Column("max_altitude", "REAL", false, 0, null, 1));
        _columnsRecordLap.put("min_altitude", new TableInfo.Column("min_altitude", "REAL", false, 0, null, 1));
        // Foreign keys are part of the comparison, so the referenced table, both actions and the
        // column pairs must all match the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordLap = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns.
        _foreignKeysRecordLap.add(new TableInfo.ForeignKey("record", "CASCADE", "CASCADE", Arrays.asList("record_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRecordLap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordLap = new TableInfo("record_lap", _columnsRecordLap, _foreignKeysRecordLap, _indicesRecordLap);
        final TableInfo _existingRecordLap = TableInfo.read(_db, "record_lap");
        if (! _infoRecordLap.equals(_existingRecordLap)) {
          return new RoomOpenHelper.ValidationResult(false, "record_lap(tw.com.prinevia.ridelifegc.model.cycling.RecordLap).\n"
                  + " Expected:\n" + _infoRecordLap + "\n"
                  + " Found:\n" + _existingRecordLap);
        }
        // Capacity 13 matches the thirteen route_point columns, including the AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsRoutePoint = new HashMap<String, TableInfo.Column>(13);
        _columnsRoutePoint.put("record_lap_id", new TableInfo.Column("record_lap_id", "INTEGER", true, 0, null, 1));
        _columnsRoutePoint.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsRoutePoint.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsRoutePoint.put("cadence", new TableInfo.Column("cadence", "REAL", true, 0, null, 1));
        _columnsRoutePoint.put("heart_rate", new TableInfo.Column("heart_rate", "INTEGER", true, 0, null, 1));
        _columnsRoutePoint.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, 1));
        _columnsRoutePoint.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
        _columnsRoutePoint.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsRoutePoint.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsRoutePoint.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsRoutePoint.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, 1));
        _columnsRoutePoint.put("cumulative_total_distance", new TableInfo.Column("cumulative_total_distance", "REAL", true, 0, null, 1));
        // The AUTOINCREMENT id still reports key position 1, like the other single-column keys.
        _columnsRoutePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePoint = new HashSet<TableInfo.ForeignKey>(1);
        // Expects route_point.record_lap_id to reference record_lap.id, cascading on both delete
        // and update.
        _foreignKeysRoutePoint.add(new TableInfo.ForeignKey("record_lap", "CASCADE", "CASCADE", Arrays.asList("record_lap_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoutePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutePoint = new TableInfo("route_point", _columnsRoutePoint, _foreignKeysRoutePoint, _indicesRoutePoint);
        final TableInfo _existingRoutePoint = TableInfo.read(_db, "route_point");
        if (! _infoRoutePoint.equals(_existingRoutePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "route_point(tw.com.prinevia.ridelifegc.model.cycling.RoutePoint).\n"
                  + " Expected:\n" + _infoRoutePoint + "\n"
                  + " Found:\n" + _existingRoutePoint);
        }
        // Capacity 4 matches the four sensor columns.
        final HashMap<String, TableInfo.Column> _columnsSensor = new HashMap<String, TableInfo.Column>(4);
        _columnsSensor.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, 1));
        _columnsSensor.put("record_lap_id", new TableInfo.Column("record_lap_id", "INTEGER", true, 0, null, 1));
        _columnsSensor.put("sensor", new TableInfo.Column("sensor", "TEXT", true, 0, null, 1));
        _columnsSensor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Two entries are needed because sensor has two parents. The set is compared without
        // regard to the order of its entries.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensor = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSensor.add(new TableInfo.ForeignKey("record", "CASCADE", "CASCADE", Arrays.asList("record_id"), Arrays.asList("id")));
        _foreignKeysSensor.add(new TableInfo.ForeignKey("record_lap", "CASCADE", "CASCADE", Arrays.asList("record_lap_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSensor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensor = new TableInfo("sensor", _columnsSensor, _foreignKeysSensor, _indicesSensor);
        final TableInfo _existingSensor = TableInfo.read(_db, "sensor");
        if (! _infoSensor.equals(_existingSensor)) {
          return new RoomOpenHelper.ValidationResult(false, "sensor(tw.com.prinevia.ridelifegc.model.cycling.Sensor).\n"
                  + " Expected:\n" + _infoSensor + "\n"
                  + " Found:\n" + _existingSensor);
        }
        final HashMap<String, TableInfo.Column> _columnsCyclingRoutebook = new HashMap<String, TableInfo.Column>(2);
        // The TEXT routebook_id is this table's only key column.
        _columnsCyclingRoutebook.put("routebook_id", new TableInfo.Column("routebook_id", "TEXT", true, 1, null, 1));
        _columnsCyclingRoutebook.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyclingRoutebook = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCyclingRoutebook.add(new TableInfo.ForeignKey("record", "CASCADE", "CASCADE", Arrays.asList("record_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCyclingRoutebook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCyclingRoutebook = new TableInfo("cycling_routebook", _columnsCyclingRoutebook, _foreignKeysCyclingRoutebook, _indicesCyclingRoutebook);
        final TableInfo _existingCyclingRoutebook = TableInfo.read(_db, "cycling_routebook");
        if (! _infoCyclingRoutebook.equals(_existingCyclingRoutebook)) {
          return new RoomOpenHelper.ValidationResult(false, "cycling_routebook(tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebook).\n"
                  + " Expected:\n" + _infoCyclingRoutebook + "\n"
                  + " Found:\n" + _existingCyclingRoutebook);
        }
        // Capacity 6 matches the six columns of cycling_routebook_point.
        final HashMap<String, TableInfo.Column> _columnsCyclingRoutebookPoint = new HashMap<String, TableInfo.Column>(6);
        _columnsCyclingRoutebookPoint.put("routebook_id", new TableInfo.Column("routebook_id", "TEXT", true, 0, null, 1));
        _columnsCyclingRoutebookPoint.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCyclingRoutebookPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsCyclingRoutebookPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsCyclingRoutebookPoint.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, 1));
        _columnsCyclingRoutebookPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyclingRoutebookPoint = new HashSet<TableInfo.ForeignKey>(1);
        // Here the child column and the parent column are both named routebook_id.
        _foreignKeysCyclingRoutebookPoint.add(new TableInfo.ForeignKey("cycling_routebook", "CASCADE", "CASCADE", Arrays.asList("routebook_id"), Arrays.asList("routebook_id")));
        final HashSet<TableInfo.Index> _indicesCyclingRoutebookPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCyclingRoutebookPoint = new TableInfo("cycling_routebook_point", _columnsCyclingRoutebookPoint, _foreignKeysCyclingRoutebookPoint, _indicesCyclingRoutebookPoint);
        final TableInfo _existingCyclingRoutebookPoint = TableInfo.read(_db, "cycling_routebook_point");
        if (! _infoCyclingRoutebookPoint.equals(_existingCyclingRoutebookPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "cycling_routebook_point(tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint).\n"
                  + " Expected:\n" + _infoCyclingRoutebookPoint + "\n"
                  + " Found:\n" + _existingCyclingRoutebookPoint);
        }
        // The trainer parameter table has no foreign keys and no indices, so only its six columns
        // are compared.
        final HashMap<String, TableInfo.Column> _columnsControlParameters = new HashMap<String, TableInfo.Column>(6);
        _columnsControlParameters.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 1));
        _columnsControlParameters.put("resistance_level", new TableInfo.Column("resistance_level", "INTEGER", true, 0, null, 1));
        _columnsControlParameters.put("target_power", new TableInfo.Column("target_power", "INTEGER", true, 0, null, 1));
        _columnsControlParameters.put("wind_speed", new TableInfo.Column("wind_speed", "INTEGER", true, 0, null, 1));
        _columnsControlParameters.put("grade", new TableInfo.Column("grade", "REAL", true, 0, null, 1));
        _columnsControlParameters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysControlParameters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesControlParameters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoControlParameters = new TableInfo("cyclo_smart_trainer_control_parameters", _columnsControlParameters, _foreignKeysControlParameters, _indicesControlParameters);
        final TableInfo _existingControlParameters = TableInfo.read(_db, "cyclo_smart_trainer_control_parameters");
        if (! _infoControlParameters.equals(_existingControlParameters)) {
          return new RoomOpenHelper.ValidationResult(false, "cyclo_smart_trainer_control_parameters(tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters).\n"
                  + " Expected:\n" + _infoControlParameters + "\n"
                  + " Found:\n" + _existingControlParameters);
        }
        // cycling_log is the last table checked, and its five columns follow the CREATE statement
        // above.
        final HashMap<String, TableInfo.Column> _columnsCyclingLog = new HashMap<String, TableInfo.Column>(5);
        _columnsCyclingLog.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, 1));
        _columnsCyclingLog.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCyclingLog.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsCyclingLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCyclingLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyclingLog = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCyclingLog.add(new TableInfo.ForeignKey("record", "CASCADE", "CASCADE", Arrays.asList("record_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCyclingLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCyclingLog = new TableInfo("cycling_log", _columnsCyclingLog, _foreignKeysCyclingLog, _indicesCyclingLog);
        final TableInfo _existingCyclingLog = TableInfo.read(_db, "cycling_log");
        if (! _infoCyclingLog.equals(_existingCyclingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "cycling_log(tw.com.prinevia.ridelifegc.model.cycling.CyclingLog).\n"
                  + " Expected:\n" + _infoCyclingLog + "\n"
                  + " Found:\n" + _existingCyclingLog);
        }
        // Reached only when all ten tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f97e8cfce5ba7f42f4453bc7f046c4cd", "495eec561a070476a3bf1efce0345f68");
    // Builds the open-helper settings from the Room configuration, with the file name and the
    // RoomOpenHelper as callback. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns one shared CyclingDaoImpl as the RecordDao, using the same double-checked locking as
   * getCyclingDao.
   */
  @Override
  public RecordDao getRecordDao() {
    if (cyclingDao != null) {
      return cyclingDao;
    } else {
      synchronized(this) {
        if(cyclingDao == null) {
          cyclingDao = new CyclingDaoImpl(this);
        }
        return cyclingDao;
      }
    }
  }

  /**
   * Returns one shared BikeComputerDaoImpl, built under the lock on first use in the same way as
   * the other DAOs.
   */
  @Override
  public BikeComputerDao getBikeComputerDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          deviceDao = new BikeComputerDaoImpl(this);
        }
        return deviceDao;
      }
    }
  }
}
