/*
 * Stores cycling records, their laps, route points, sensors, attached routebooks with their
 * points, and trainer control parameters in SQLite through Room. The constructor builds one
 * adapter per statement shape plus three reusable delete statements, and every public write runs
 * its adapter inside a transaction, so a failing row in a list rolls back the whole call. Methods
 * either run on the calling thread or defer their work into RxJava Single, Maybe or Completable
 * sources that run on subscription. Private bind helpers serve both the insert and update
 * adapters, so their positions must match both column lists; read helpers map columns by name.
 */
package tw.com.prinevia.ridelifegc.model.cycling;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import tw.com.prinevia.cycling.rawdata.SensorType;
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode;
import tw.com.prinevia.ridelifegc.ui.cycling.RoutebookPointTypeConverter;

/**
 * Room implementation of RecordDao. Related rows (laps with their points and sensors, the record's
 * sensors and routebook with its points) are read by record id inside one transaction.
 */
public final class CyclingDaoImpl implements RecordDao {
    /**
     * Every adapter, shared statement and query in this class runs against this one database.
     * Transactions are begun, marked successful and ended on it directly.
     */
    private final RoomDatabase database;
    /**
     * Plain INSERT, so a conflicting key makes the statement throw. insertRecordDto uses it to
     * write a single point.
     */
    private final EntityInsertionAdapter<RoutePoint> insertionAdapterOfRoutePoint;
    /**
     * INSERT OR REPLACE over the same column list. insertRecordDtos uses it, so a point whose key
     * already exists overwrites the stored row instead of failing.
     */
    private final EntityInsertionAdapter<RoutePoint> insertionAdapterOfRoutePoint_1;
    /**
     * INSERT OR IGNORE, so a record whose id already exists is skipped and the stored row stays
     * unchanged.
     */
    private final EntityInsertionAdapter<Record> insertionAdapterOfRecord;
    /**
     * Lap insert that skips conflicting rows. insertComputer uses it for one lap and reads back
     * the row id.
     */
    private final EntityInsertionAdapter<RecordLap> insertionAdapterOfRecordLap;
    /**
     * Lap insert that overwrites conflicting rows. insertComputers uses it for a whole list.
     */
    private final EntityInsertionAdapter<RecordLap> insertionAdapterOfRecordLap_1;
    /**
     * Sensors are written only through INSERT OR REPLACE, via insertTrainerEntities.
     */
    private final EntityInsertionAdapter<Sensor2> insertionAdapterOfSensor2;
    private final EntityInsertionAdapter<CyclingRoutebook> insertionAdapterOfCyclingRoutebook;
    private final EntityInsertionAdapter<CyclingRoutebookPoint> insertionAdapterOfCyclingRoutebookPoint;
    private final EntityInsertionAdapter<CycloSmartTrainerControlParameters> insertionAdapterOfCycloSmartTrainerControlParameters;
    /**
     * Both deletion adapters match on id alone, so no other field of the entity passed in affects
     * which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Record> deletionAdapterOfRecord;
    private final EntityDeletionOrUpdateAdapter<RecordLap> deletionAdapterOfRecordLap;
    /**
     * The four update adapters rewrite every column of the row whose id matches, including id
     * itself, which is set to the same value.
     */
    private final EntityDeletionOrUpdateAdapter<CyclingRoutebookPoint> updateAdapterOfCyclingRoutebookPoint;
    private final EntityDeletionOrUpdateAdapter<RecordLap> updateAdapterOfRecordLap;
    private final EntityDeletionOrUpdateAdapter<Record> updateAdapterOfRecord;
    private final EntityDeletionOrUpdateAdapter<CycloSmartTrainerControlParameters> updateAdapterOfCycloSmartTrainerControlParameters;
    /**
     * These statements take no entity. Each call acquires one, runs it and releases it in a
     * finally block so it can be reused by the next call.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllRoutebooks;
    private final SharedSQLiteStatement preparedStmtOfDeleteRecordsByCyclingId;
    private final SharedSQLiteStatement preparedStmtOfDeleteControlParameters;
    /**
     * Converters for columns whose Kotlin types are not stored directly: sensor types are stored
     * as strings and routebook point types as ints.
     */
    private final SensorConverter sensorConverter = new SensorConverter();
    private final RoutebookPointTypeConverter routebookPointTypeConverter = new RoutebookPointTypeConverter();

    public CyclingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfRoutePoint = new EntityInsertionAdapter<RoutePoint>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. For example, a new point built with id
                // 0 is inserted with NULL in id, while a point with id 57 is written as 57.
                return "INSERT INTO `route_point` (`record_lap_id`,`time`,`speed`,`cadence`,`heart_rate`,`power`,`altitude`,`longitude`,`latitude`,`accuracy`,`bearing`,`cumulative_total_distance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoutePoint value) {
                bindRoutePoint(stmt, value);
            }
        };
        this.insertionAdapterOfRoutePoint_1 = new EntityInsertionAdapter<RoutePoint>(database) {
            @Override
            public String createQuery() {
                // Uses the same thirteen columns and the same nullif rule as the adapter above and
                // differs only in its conflict clause, which is why both bind through
                // bindRoutePoint.
                return "INSERT OR REPLACE INTO `route_point` (`record_lap_id`,`time`,`speed`,`cadence`,`heart_rate`,`power`,`altitude`,`longitude`,`latitude`,`accuracy`,`bearing`,`cumulative_total_distance`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoutePoint value) {
                bindRoutePoint(stmt, value);
            }
        };
        this.insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // id is bound as given, with no nullif, so the caller chooses the record key. The
                // 39 placeholders line up with the 39 positions that bindRecord fills.
                return "INSERT OR IGNORE INTO `record` (`id`,`start_time`,`end_time`,`total_duration`,`sport_duration`,`auto_pause_duration`,`manual_pause_duration`,`invalid_duration_by_high_speed`,`invalid_duration_by_drift`,`doze_duration`,`total_distance`,`sport_distance`,`invalid_distance_by_drift`,`invalid_distance_by_high_speed`,`manual_pause_distance`,`auto_pause_distance`,`invalid_auto_pause_distance_by_drift`,`total_calories`,`average_speed`,`max_speed`,`average_cadence`,`max_cadence`,`total_cadence`,`exclude_zero_cadence_count`,`average_heart_rate`,`max_heart_rate`,`total_heart_rate`,`heart_rate_count`,`average_power`,`max_power`,`total_power`,`include_zero_power_count`,`gain_altitude`,`descent_altitude`,`max_altitude`,`min_altitude`,`sport_type`,`synced`,`cycling_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                bindRecord(stmt, value);
            }
        };
        this.insertionAdapterOfRecordLap = new EntityInsertionAdapter<RecordLap>(database) {
            @Override
            public String createQuery() {
                // Lap columns start with record_id and then id, and they list
                // manual_pause_duration before auto_pause_duration, the reverse of the record
                // table, so bindRecordLap cannot reuse the positions of bindRecord.
                return "INSERT OR IGNORE INTO `record_lap` (`record_id`,`id`,`start_time`,`end_time`,`total_duration`,`sport_duration`,`manual_pause_duration`,`auto_pause_duration`,`invalid_duration_by_drift`,`invalid_duration_by_high_speed`,`doze_duration`,`total_distance`,`sport_distance`,`invalid_distance_by_drift`,`invalid_distance_by_high_speed`,`manual_pause_distance`,`auto_pause_distance`,`invalid_auto_pause_distance_by_drift`,`total_calories`,`average_speed`,`max_speed`,`average_cadence`,`max_cadence`,`total_cadence`,`exclude_zero_cadence_count`,`average_heart_rate`,`max_heart_rate`,`total_heart_rate`,`heart_rate_count`,`average_power`,`max_power`,`total_power`,`include_zero_power_count`,`gain_altitude`,`descent_altitude`,`max_altitude`,`min_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLap value) {
                bindRecordLap(stmt, value);
            }
        };
        this.insertionAdapterOfRecordLap_1 = new EntityInsertionAdapter<RecordLap>(database) {
            @Override
            public String createQuery() {
                // Has the same column list as the IGNORE adapter above, so both bind through
                // bindRecordLap and only the conflict handling differs.
                return "INSERT OR REPLACE INTO `record_lap` (`record_id`,`id`,`start_time`,`end_time`,`total_duration`,`sport_duration`,`manual_pause_duration`,`auto_pause_duration`,`invalid_duration_by_drift`,`invalid_duration_by_high_speed`,`doze_duration`,`total_distance`,`sport_distance`,`invalid_distance_by_drift`,`invalid_distance_by_high_speed`,`manual_pause_distance`,`auto_pause_distance`,`invalid_auto_pause_distance_by_drift`,`total_calories`,`average_speed`,`max_speed`,`average_cadence`,`max_cadence`,`total_cadence`,`exclude_zero_cadence_count`,`average_heart_rate`,`max_heart_rate`,`total_heart_rate`,`heart_rate_count`,`average_power`,`max_power`,`total_power`,`include_zero_power_count`,`gain_altitude`,`descent_altitude`,`max_altitude`,`min_altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLap value) {
                bindRecordLap(stmt, value);
            }
        };
        this.insertionAdapterOfSensor2 = new EntityInsertionAdapter<Sensor2>(database) {
            @Override
            public String createQuery() {
                // Four placeholders: the parent record id, the lap id, the converted sensor, and
                // the id through nullif, so a sensor with id 0 gets NULL in id.
                return "INSERT OR REPLACE INTO `sensor` (`record_id`,`record_lap_id`,`sensor`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sensor2 value) {
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getRecordLapId());
                // The converter can return null, and that value is then written as SQL NULL rather
                // than as a string.
                final String _tmp3 = sensorConverter.fromSensor(value.getSensor());
                if (_tmp3 == null) {
                  stmt.bindNull(3);
                } else {
                  stmt.bindString(3, _tmp3);
                }
                stmt.bindLong(4, value.getId());
            }
        };
        this.insertionAdapterOfCyclingRoutebook = new EntityInsertionAdapter<CyclingRoutebook>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a routebook link with a conflicting key makes the insert throw,
                // and the enclosing transaction is not committed.
                return "INSERT OR ABORT INTO `cycling_routebook` (`routebook_id`,`record_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CyclingRoutebook value) {
                // A null routebook id is bound as SQL NULL.
                if (value.getRoutebookId() == null) {
                  stmt.bindNull(1);
                } else {
                  stmt.bindString(1, value.getRoutebookId());
                }
                stmt.bindLong(2, value.getRecordId());
            }
        };
        this.insertionAdapterOfCyclingRoutebookPoint = new EntityInsertionAdapter<CyclingRoutebookPoint>(database) {
            @Override
            public String createQuery() {
                // Point ids are bound as given, without nullif, so a point with id 0 is stored
                // with 0 in id.
                return "INSERT OR ABORT INTO `cycling_routebook_point` (`routebook_id`,`type`,`latitude`,`longitude`,`passed`,`id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CyclingRoutebookPoint value) {
                bindCyclingRoutebookPoint(stmt, value);
            }
        };
        this.insertionAdapterOfCycloSmartTrainerControlParameters = new EntityInsertionAdapter<CycloSmartTrainerControlParameters>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means that a control-parameter row whose id already exists is skipped
                // rather than raising an error.
                return "INSERT OR IGNORE INTO `cyclo_smart_trainer_control_parameters` (`mode`,`resistance_level`,`target_power`,`wind_speed`,`grade`,`id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CycloSmartTrainerControlParameters value) {
                bindCycloSmartTrainerControlParameters(stmt, value);
            }
        };
        this.deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // Only the entity's id is bound. Its other fields do not affect the delete.
                return "DELETE FROM `record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deletionAdapterOfRecordLap = new EntityDeletionOrUpdateAdapter<RecordLap>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `record_lap` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLap value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfCyclingRoutebookPoint = new EntityDeletionOrUpdateAdapter<CyclingRoutebookPoint>(database) {
            @Override
            public String createQuery() {
                // bindCyclingRoutebookPoint fills the six SET values, and the WHERE id takes the
                // seventh placeholder.
                return "UPDATE OR ABORT `cycling_routebook_point` SET `routebook_id` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`passed` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CyclingRoutebookPoint value) {
                bindCyclingRoutebookPoint(stmt, value);
                // The WHERE clause sits at position 7, one past the six SET columns. For example,
                // a point with id 12 updates only the row whose id is 12.
                stmt.bindLong(7, value.getId());
            }
        };
        this.updateAdapterOfRecordLap = new EntityDeletionOrUpdateAdapter<RecordLap>(database) {
            @Override
            public String createQuery() {
                // The thirty-seven SET columns follow the lap insert order, so bindRecordLap fills
                // positions 1 to 37 here exactly as it does for the insert.
                return "UPDATE OR ABORT `record_lap` SET `record_id` = ?,`id` = ?,`start_time` = ?,`end_time` = ?,`total_duration` = ?,`sport_duration` = ?,`manual_pause_duration` = ?,`auto_pause_duration` = ?,`invalid_duration_by_drift` = ?,`invalid_duration_by_high_speed` = ?,`doze_duration` = ?,`total_distance` = ?,`sport_distance` = ?,`invalid_distance_by_drift` = ?,`invalid_distance_by_high_speed` = ?,`manual_pause_distance` = ?,`auto_pause_distance` = ?,`invalid_auto_pause_distance_by_drift` = ?,`total_calories` = ?,`average_speed` = ?,`max_speed` = ?,`average_cadence` = ?,`max_cadence` = ?,`total_cadence` = ?,`exclude_zero_cadence_count` = ?,`average_heart_rate` = ?,`max_heart_rate` = ?,`total_heart_rate` = ?,`heart_rate_count` = ?,`average_power` = ?,`max_power` = ?,`total_power` = ?,`include_zero_power_count` = ?,`gain_altitude` = ?,`descent_altitude` = ?,`max_altitude` = ?,`min_altitude` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLap value) {
                bindRecordLap(stmt, value);
                // 37 SET values plus one puts the WHERE id at position 38.
                stmt.bindLong(38, value.getId());
            }
        };
        this.updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(database) {
            @Override
            public String createQuery() {
                // The thirty-nine SET columns follow the order of bindRecord. With OR ABORT, a
                // constraint failure throws instead of being skipped.
                return "UPDATE OR ABORT `record` SET `id` = ?,`start_time` = ?,`end_time` = ?,`total_duration` = ?,`sport_duration` = ?,`auto_pause_duration` = ?,`manual_pause_duration` = ?,`invalid_duration_by_high_speed` = ?,`invalid_duration_by_drift` = ?,`doze_duration` = ?,`total_distance` = ?,`sport_distance` = ?,`invalid_distance_by_drift` = ?,`invalid_distance_by_high_speed` = ?,`manual_pause_distance` = ?,`auto_pause_distance` = ?,`invalid_auto_pause_distance_by_drift` = ?,`total_calories` = ?,`average_speed` = ?,`max_speed` = ?,`average_cadence` = ?,`max_cadence` = ?,`total_cadence` = ?,`exclude_zero_cadence_count` = ?,`average_heart_rate` = ?,`max_heart_rate` = ?,`total_heart_rate` = ?,`heart_rate_count` = ?,`average_power` = ?,`max_power` = ?,`total_power` = ?,`include_zero_power_count` = ?,`gain_altitude` = ?,`descent_altitude` = ?,`max_altitude` = ?,`min_altitude` = ?,`sport_type` = ?,`synced` = ?,`cycling_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Record value) {
                bindRecord(stmt, value);
                // 39 SET values plus one puts the WHERE id at position 40.
                stmt.bindLong(40, value.getId());
            }
        };
        this.updateAdapterOfCycloSmartTrainerControlParameters = new EntityDeletionOrUpdateAdapter<CycloSmartTrainerControlParameters>(database) {
            @Override
            public String createQuery() {
                // Has the same layout as the routebook point update: six SET columns, with the
                // WHERE id at the seventh placeholder.
                return "UPDATE OR ABORT `cyclo_smart_trainer_control_parameters` SET `mode` = ?,`resistance_level` = ?,`target_power` = ?,`wind_speed` = ?,`grade` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CycloSmartTrainerControlParameters value) {
                bindCycloSmartTrainerControlParameters(stmt, value);
                // Position 7 is one past the six values that
                // bindCycloSmartTrainerControlParameters binds.
                stmt.bindLong(7, value.getId());
            }
        };
        this.preparedStmtOfDeleteAllRoutebooks = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears every routebook link row. Rows in cycling_routebook_point are not touched
                // by this statement.
                return "DELETE FROM cycling_routebook";
            }
        };
        this.preparedStmtOfDeleteRecordsByCyclingId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // deleteRecordsByCyclingId binds the cycling id on each call, before the
                // transaction begins.
                return "DELETE FROM record WHERE cycling_id = ?";
            }
        };
        this.preparedStmtOfDeleteControlParameters = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every stored control-parameter row, so findControlParameters returns
                // null afterwards until a new row is inserted.
                return "DELETE FROM cyclo_smart_trainer_control_parameters";
            }
        };
    }

    @Override
    public Single<CyclingRelatedRecord> findRecordById(final long recordId) {
        // The query is acquired and bound once, when the method is called. Every subscription to
        // the returned Single reruns it with the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record WHERE id = ?", 1);
        _statement.bindLong(1, recordId);
        return RxRoom.createSingle(new Callable<CyclingRelatedRecord>() {
            @Override
            public CyclingRelatedRecord call() throws Exception {
                // The shared helper walks from the record row to its laps, their points and
                // sensors, the record's sensors and its routebook.
                final List<CyclingRelatedRecord> _result = queryRelatedRecords(_statement);
                if (_result.isEmpty()) {
                    // When no record has this id, the Single fails with EmptyResultSetException
                    // instead of emitting null.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                }
                // Only the first matching record is returned, even if the helper read several.
                return _result.get(0);
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room only when this Callable is finalized, because
                // each subscription reuses the same bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public Single<RecordWithLaps> findRecordItem(final long recordId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record WHERE id = ?", 1);
        _statement.bindLong(1, recordId);
        return RxRoom.createSingle(new Callable<RecordWithLaps>() {
            @Override
            public RecordWithLaps call() throws Exception {
                // The transaction spans both the record read and findLaps, so the laps and their
                // points and sensors are read alongside the record they belong to.
                database.beginTransaction();
                try {
                    RecordWithLaps _result = null;
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Only the first row is read. When there is no row, _result stays null.
                        if (_cursor.moveToFirst()) {
                            final Record _record = readRecord(_cursor);
                            _result = new RecordWithLaps(_record, findLaps(_record.getId()));
                        }
                    } finally {
                        _cursor.close();
                    }
                    if (_result == null) {
                        // The exception is thrown before setTransactionSuccessful, but the finally
                        // block still ends the transaction, which wrote nothing.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertRecordDto(final RoutePoint routePoint) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // The same guard opens every synchronous method in this class.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Plain INSERT: on a conflicting key the insert throws, the transaction is never
            // marked successful, and nothing is kept.
            insertionAdapterOfRoutePoint.insert(routePoint);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertRecord(final Record record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Under INSERT OR IGNORE, a record whose id already exists is not inserted and the
            // returned row id is -1. Otherwise the result is the new row's id.
            long _result = insertionAdapterOfRecord.insertAndReturnId(record);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertComputer(final RecordLap computer) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Follows the same IGNORE rule as insertRecord: a lap whose id already exists gives -1
            // and leaves the stored lap unchanged.
            long _result = insertionAdapterOfRecordLap.insertAndReturnId(computer);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertComputers(final List<RecordLap> recordLaps) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction. If any row throws, endTransaction runs
            // without the success mark and none of the laps are kept; under REPLACE, a lap whose
            // id already exists overwrites the stored one.
            insertionAdapterOfRecordLap_1.insert(recordLaps);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertTrainerEntities(final List<Sensor2> trainerEntities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every sensor in the list goes through INSERT OR REPLACE inside one transaction. A
            // sensor with id 0 gets NULL in id through nullif.
            insertionAdapterOfSensor2.insert(trainerEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertRecordDtos(final List<RoutePoint> listRecordPoint) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the REPLACE variant, unlike insertRecordDto, so existing points are
            // overwritten. An empty list commits an empty transaction.
            insertionAdapterOfRoutePoint_1.insert(listRecordPoint);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Completable insertRoutebook(final CyclingRoutebook routebook) {
        // Nothing runs until the Completable is subscribed, and it then runs on the subscribing
        // thread. Each further subscription inserts the same routebook again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // INSERT OR ABORT: a conflicting link throws, and the Completable reports the
                    // error through onError.
                    insertionAdapterOfCyclingRoutebook.insert(routebook);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAllRoutebooks() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken from the shared pool before the transaction begins and
                // returned after the transaction ends, even when the delete throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllRoutebooks.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteAllRoutebooks.release(_stmt);
                }
            }
        });
    }

    @Override
    public void deleteRecordsByCyclingId(final String cyclingId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteRecordsByCyclingId.acquire();
        // A null cycling id is bound as NULL. Because cycling_id = NULL is never true in SQL, no
        // record is deleted in that case.
        if (cyclingId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, cyclingId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteRecordsByCyclingId.release(_stmt);
        }
    }

    @Override
    public Single<Unit> saveComputers(final List<CyclingRoutebookPoint> computers) {
        // Deferred like insertRoutebook. The Single emits Unit once all the points are stored.
        return Single.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each point is inserted with OR ABORT. If one point conflicts, the exception
                    // ends the call before setTransactionSuccessful and none of the list is kept.
                    insertionAdapterOfCyclingRoutebookPoint.insert(computers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public void updateComputers(final List<CyclingRoutebookPoint> computers) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each point is updated by its own id. A point with no stored row changes nothing and
            // raises no error.
            updateAdapterOfCyclingRoutebookPoint.handleMultiple(computers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateComputer(final RecordLap recordLap) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // handle returns the number of rows whose id matched, so the result is 0 when no lap
            // has this id.
            _total += updateAdapterOfRecordLap.handle(recordLap);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateRecord(final Record record) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            // The same count rule applies: 0 tells the caller that no record has this id, and
            // nothing was written.
            _total += updateAdapterOfRecord.handle(record);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteRecord(final Record record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The record is matched on its id only. The returned count is not passed back to the
            // caller.
            deletionAdapterOfRecord.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteComputers(final List<RecordLap> computers) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each lap is deleted by id within one transaction. Ids that have no row are skipped
            // without an error.
            deletionAdapterOfRecordLap.handleMultiple(computers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertControlParameters(final CycloSmartTrainerControlParameters parameters) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Under INSERT OR IGNORE, when a row with this id already exists, nothing is inserted
            // and -1 is returned instead of a row id.
            long _result = insertionAdapterOfCycloSmartTrainerControlParameters.insertAndReturnId(parameters);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateControlParameters(final CycloSmartTrainerControlParameters parameters) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row is found by id. If none matches, nothing changes and the caller gets no
            // signal, because the count is dropped.
            updateAdapterOfCycloSmartTrainerControlParameters.handle(parameters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteControlParameters() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteControlParameters.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteControlParameters.release(_stmt);
        }
    }

    @Override
    public CycloSmartTrainerControlParameters findControlParameters() {
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cyclo_smart_trainer_control_parameters", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Returns null on an empty table. When there are several rows, only the first one the
            // cursor yields is read.
            return _cursor.moveToFirst() ? readCycloSmartTrainerControlParameters(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CyclingRelatedRecord findRecordBySync(final String cyclingId, final boolean synced) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record WHERE cycling_id = ? AND synced = ?", 2);
        // A null cycling id is bound as NULL, which matches no row, so the method then returns
        // null.
        if (cyclingId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, cyclingId);
        }
        // Booleans are stored as 1 and 0, matching how bindRecord writes synced.
        _statement.bindLong(2, synced ? 1 : 0);
        database.assertNotSuspendingTransaction();
        try {
            final List<CyclingRelatedRecord> _result = queryRelatedRecords(_statement);
            // Returns null when nothing matches. Otherwise it returns the first record with its
            // laps, sensors and routebook.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            _statement.release();
        }
    }

    @Override
    public Maybe<List<Record>> findUnsyncedRecords() {
        // Unlike findUnsyncedRecordList, this reads only record rows, without laps, sensors or
        // routebook, and it opens no transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record WHERE synced = 0", 0);
        return Maybe.fromCallable(new Callable<List<Record>>() {
            @Override
            public List<Record> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is sized from the cursor's row count.
                    final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readRecord(_cursor));
                    }
                    // The list is never null, so the Maybe emits it even when it is empty rather
                    // than completing without a value.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<CyclingRelatedRecord> findUnsyncedRecordList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record WHERE synced = 0", 0);
        database.assertNotSuspendingTransaction();
        try {
            // Runs the same related-row walk as findRecordById, here for every unsynced record,
            // and returns an empty list when there are none.
            return queryRelatedRecords(_statement);
        } finally {
            _statement.release();
        }
    }

    /**
     * Positions 1 to 39 follow the record column list that the insert and update queries share,
     * and the update adapter then adds the id at 40. Changing one position here therefore changes
     * both statements.
     */
    private void bindRecord(SupportSQLiteStatement stmt, Record value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getTotalDuration());
        stmt.bindLong(5, value.getSportDuration());
        stmt.bindLong(6, value.getAutoPauseDuration());
        stmt.bindLong(7, value.getManualPauseDuration());
        stmt.bindLong(8, value.getInvalidDurationByHighSpeed());
        stmt.bindLong(9, value.getInvalidDurationByDrift());
        stmt.bindLong(10, value.getDozeDuration());
        // Distances, calories, speeds, cadences, averages and altitude changes are bound as
        // doubles. Times, durations, counts, and the heart-rate and power maxima and totals go in
        // as longs.
        stmt.bindDouble(11, value.getTotalDistance());
        stmt.bindDouble(12, value.getSportDistance());
        stmt.bindDouble(13, value.getInvalidDistanceByDrift());
        stmt.bindDouble(14, value.getInvalidDistanceByHighSpeed());
        stmt.bindDouble(15, value.getManualPauseDistance());
        stmt.bindDouble(16, value.getAutoPauseDistance());
        stmt.bindDouble(17, value.getInvalidAutoPauseDistanceByDrift());
        stmt.bindDouble(18, value.getTotalCalories());
        stmt.bindDouble(19, value.getAverageSpeed());
        stmt.bindDouble(20, value.getMaxSpeed());
        stmt.bindDouble(21, value.getAverageCadence());
        stmt.bindDouble(22, value.getMaxCadence());
        stmt.bindDouble(23, value.getTotalCadence());
        stmt.bindLong(24, value.getExcludeZeroCadenceCount());
        stmt.bindDouble(25, value.getAverageHeartRate());
        stmt.bindLong(26, value.getMaxHeartRate());
        stmt.bindLong(27, value.getTotalHeartRate());
        stmt.bindLong(28, value.getHeartRateCount());
        stmt.bindDouble(29, value.getAveragePower());
        stmt.bindLong(30, value.getMaxPower());
        stmt.bindLong(31, value.getTotalPower());
        stmt.bindLong(32, value.getIncludeZeroPowerCount());
        stmt.bindDouble(33, value.getGainAltitude());
        stmt.bindDouble(34, value.getDescentAltitude());
        // Max and min altitude may be null and are then stored as SQL NULL. readRecord turns such
        // a NULL back into a null Double rather than 0.
        if (value.getMaxAltitude() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getMaxAltitude());
        }
        if (value.getMinAltitude() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getMinAltitude());
        }
        // The sport type is stored as a long, and readRecord narrows it back to a byte.
        stmt.bindLong(37, value.getSportType());
        // synced is stored as 1 or 0, and readRecord treats any non-zero value as true.
        final int _tmp38 = value.getSynced() ? 1 : 0;
        stmt.bindLong(38, _tmp38);
        // A null cycling id is stored as NULL. Such a record is never matched by findRecordBySync
        // or deleteRecordsByCyclingId, whose equality tests never match NULL.
        if (value.getCyclingId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCyclingId());
        }
    }

    /**
     * Binds the same statistics as bindRecord, but the positions follow the lap column list:
     * record_id at 1, id at 2, and manual pause before auto pause at 7 and 8, for 37 positions in
     * all. The lap update adds its id at 38.
     */
    private void bindRecordLap(SupportSQLiteStatement stmt, RecordLap value) {
        stmt.bindLong(1, value.getRecordId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getTotalDuration());
        stmt.bindLong(6, value.getSportDuration());
        stmt.bindLong(7, value.getManualPauseDuration());
        stmt.bindLong(8, value.getAutoPauseDuration());
        stmt.bindLong(9, value.getInvalidDurationByDrift());
        stmt.bindLong(10, value.getInvalidDurationByHighSpeed());
        stmt.bindLong(11, value.getDozeDuration());
        stmt.bindDouble(12, value.getTotalDistance());
        stmt.bindDouble(13, value.getSportDistance());
        stmt.bindDouble(14, value.getInvalidDistanceByDrift());
        stmt.bindDouble(15, value.getInvalidDistanceByHighSpeed());
        stmt.bindDouble(16, value.getManualPauseDistance());
        stmt.bindDouble(17, value.getAutoPauseDistance());
        stmt.bindDouble(18, value.getInvalidAutoPauseDistanceByDrift());
        stmt.bindDouble(19, value.getTotalCalories());
        stmt.bindDouble(20, value.getAverageSpeed());
        stmt.bindDouble(21, value.getMaxSpeed());
        stmt.bindDouble(22, value.getAverageCadence());
        stmt.bindDouble(23, value.getMaxCadence());
        stmt.bindDouble(24, value.getTotalCadence());
        // getExcludingZeroCadenceCount fills the exclude_zero_cadence_count column, and
        // readRecordLap maps that column back to the same argument.
        stmt.bindLong(25, value.getExcludingZeroCadenceCount());
        stmt.bindDouble(26, value.getAverageHeartRate());
        stmt.bindLong(27, value.getMaxHeartRate());
        stmt.bindLong(28, value.getTotalHeartRate());
        stmt.bindLong(29, value.getHeartRateCount());
        stmt.bindDouble(30, value.getAveragePower());
        stmt.bindLong(31, value.getMaxPower());
        stmt.bindLong(32, value.getTotalPower());
        stmt.bindLong(33, value.getIncludeZeroPowerCount());
        stmt.bindDouble(34, value.getGainAltitude());
        stmt.bindDouble(35, value.getDescentAltitude());
        // Null altitudes become SQL NULL at positions 36 and 37.
        if (value.getMaxAltitude() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getMaxAltitude());
        }
        if (value.getMinAltitude() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getMinAltitude());
        }
    }

    /**
     * Fills the thirteen route_point positions for both route point insert adapters. The id goes
     * last, at 13, where the query wraps it in nullif.
     */
    private void bindRoutePoint(SupportSQLiteStatement stmt, RoutePoint value) {
        stmt.bindLong(1, value.getRecordLapId());
        stmt.bindLong(2, value.getTime());
        stmt.bindDouble(3, value.getSpeed());
        stmt.bindDouble(4, value.getCadence());
        stmt.bindLong(5, value.getHeartRate());
        stmt.bindLong(6, value.getPower());
        // Altitude, longitude and latitude may each be null. For example, a point with null
        // latitude and longitude stores NULL at 8 and 9 while its time, speed and other values are
        // still written.
        if (value.getAltitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAltitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLatitude());
        }
        // Accuracy, bearing and cumulative distance are not checked for null and are always bound
        // as doubles.
        stmt.bindDouble(10, value.getAccuracy());
        stmt.bindDouble(11, value.getBearing());
        stmt.bindDouble(12, value.getCumulativeTotalDistance());
        stmt.bindLong(13, value.getId());
    }

    /**
     * The routebook point insert and update both use this helper to fill positions 1 to 6.
     */
    private void bindCyclingRoutebookPoint(SupportSQLiteStatement stmt, CyclingRoutebookPoint value) {
        if (value.getRoutebookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoutebookId());
        }
        // The point type is stored as the int that the converter returns, and
        // readCyclingRoutebookPoint maps it back with fromValue.
        final int _tmp2 = routebookPointTypeConverter.toValue(value.getType());
        stmt.bindLong(2, _tmp2);
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // passed is stored as 1 or 0, and the reader treats any non-zero value as true.
        final int _tmp5 = value.getPassed() ? 1 : 0;
        stmt.bindLong(5, _tmp5);
        stmt.bindLong(6, value.getId());
    }

    /**
     * The control-parameter insert and update both use this helper. Mode, resistance level, target
     * power and wind speed are bound as longs, grade as a double, and id at position 6.
     */
    private void bindCycloSmartTrainerControlParameters(SupportSQLiteStatement stmt, CycloSmartTrainerControlParameters value) {
        stmt.bindLong(1, value.getMode());
        stmt.bindLong(2, value.getResistanceLevel());
        stmt.bindLong(3, value.getTargetPower());
        stmt.bindLong(4, value.getWindSpeed());
        stmt.bindDouble(5, value.getGrade());
        stmt.bindLong(6, value.getId());
    }

    // Reads the records of the statement with their laps, sensors and routebook, in one transaction.
    private List<CyclingRelatedRecord> queryRelatedRecords(RoomSQLiteQuery _statement) {
        // The outer transaction stays open across the record cursor and every nested helper query
        // that the loop below starts.
        database.beginTransaction();
        try {
            final List<CyclingRelatedRecord> _result = new ArrayList<CyclingRelatedRecord>();
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                // For each record row, the nested helpers run their own queries while this outer
                // cursor is still open.
                while (_cursor.moveToNext()) {
                    final Record _record = readRecord(_cursor);
                    // Each record costs one lap query, two more queries per lap, one record-sensor
                    // query, and one or two routebook queries. For example, a record with 3 laps
                    // and a routebook runs 1 + 6 + 1 + 2 = 10 queries.
                    _result.add(new CyclingRelatedRecord(_record, findLaps(_record.getId()),
                            findSensors("SELECT * FROM sensor WHERE record_id = ?", _record.getId()),
                            findRoutebook(_record.getId())));
                }
            } finally {
                _cursor.close();
            }
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Opens no transaction of its own. findRecordItem and queryRelatedRecords call it inside
     * theirs.
     */
    private List<RecordLapAndRoutePoint> findLaps(long recordId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM record_lap WHERE record_id = ?", 1);
        _statement.bindLong(1, recordId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<RecordLapAndRoutePoint> _result = new ArrayList<RecordLapAndRoutePoint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLap _lap = readRecordLap(_cursor);
                // Each lap comes with its route points and the sensors keyed by its lap id. A lap
                // with neither gets two empty lists.
                _result.add(new RecordLapAndRoutePoint(_lap, findRoutePoints(_lap.getId()),
                        findSensors("SELECT * FROM sensor WHERE record_lap_id = ?", _lap.getId())));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The query has no ORDER BY, so the points come in whatever order SQLite returns them.
     */
    private List<RoutePoint> findRoutePoints(long recordLapId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_point WHERE record_lap_id = ?", 1);
        _statement.bindLong(1, recordLapId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readRoutePoint(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * sql must contain exactly one placeholder for the id. queryRelatedRecords passes the
     * record_id form and findLaps the record_lap_id form, and both share readSensor2.
     */
    private List<Sensor2> findSensors(String sql, long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Sensor2> _result = new ArrayList<Sensor2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readSensor2(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Null when the record has no routebook.
    private CyclingRoutebookAndPoint findRoutebook(long recordId) {
        // The routebook link is looked up first, and its points are queried only when a link
        // exists.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cycling_routebook WHERE record_id = ?", 1);
        _statement.bindLong(1, recordId);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final CyclingRoutebook _routebook;
        try {
            // If several links share the record id, only the first routebook row is used.
            _routebook = _cursor.moveToFirst() ? readCyclingRoutebook(_cursor) : null;
        } finally {
            // The first cursor and query are released before the point query runs.
            _cursor.close();
            _statement.release();
        }
        if (_routebook == null) {
            return null;
        }
        final RoomSQLiteQuery _pointStatement = RoomSQLiteQuery.acquire("SELECT * FROM cycling_routebook_point WHERE routebook_id = ?", 1);
        // Points are matched by the routebook id read from the link row.
        _pointStatement.bindString(1, _routebook.getRoutebookId());
        final Cursor _pointCursor = DBUtil.query(database, _pointStatement, false, null);
        try {
            final List<CyclingRoutebookPoint> _points = new ArrayList<CyclingRoutebookPoint>(_pointCursor.getCount());
            while (_pointCursor.moveToNext()) {
                _points.add(readCyclingRoutebookPoint(_pointCursor));
            }
            // A routebook with no points is returned with an empty list, not null.
            return new CyclingRoutebookAndPoint(_routebook, _points);
        } finally {
            _pointCursor.close();
            _pointStatement.release();
        }
    }

    /**
     * Column indices are looked up by name on every call, so the column order of SELECT * does not
     * matter. A missing column throws.
     */
    private Record readRecord(Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfstart_time = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfend_time = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOftotal_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
        final int _cursorIndexOfsport_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_duration");
        final int _cursorIndexOfauto_pause_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pause_duration");
        final int _cursorIndexOfmanual_pause_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_pause_duration");
        final int _cursorIndexOfinvalid_duration_by_high_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_duration_by_high_speed");
        final int _cursorIndexOfinvalid_duration_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_duration_by_drift");
        final int _cursorIndexOfdoze_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "doze_duration");
        final int _cursorIndexOftotal_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
        final int _cursorIndexOfsport_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_distance");
        final int _cursorIndexOfinvalid_distance_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_distance_by_drift");
        final int _cursorIndexOfinvalid_distance_by_high_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_distance_by_high_speed");
        final int _cursorIndexOfmanual_pause_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_pause_distance");
        final int _cursorIndexOfauto_pause_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pause_distance");
        final int _cursorIndexOfinvalid_auto_pause_distance_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_auto_pause_distance_by_drift");
        final int _cursorIndexOftotal_calories = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calories");
        final int _cursorIndexOfaverage_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "average_speed");
        final int _cursorIndexOfmax_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
        final int _cursorIndexOfaverage_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cadence");
        final int _cursorIndexOfmax_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cadence");
        final int _cursorIndexOftotal_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cadence");
        final int _cursorIndexOfexclude_zero_cadence_count = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_zero_cadence_count");
        final int _cursorIndexOfaverage_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_heart_rate");
        final int _cursorIndexOfmax_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "max_heart_rate");
        final int _cursorIndexOftotal_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "total_heart_rate");
        final int _cursorIndexOfheart_rate_count = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate_count");
        final int _cursorIndexOfaverage_power = CursorUtil.getColumnIndexOrThrow(_cursor, "average_power");
        final int _cursorIndexOfmax_power = CursorUtil.getColumnIndexOrThrow(_cursor, "max_power");
        final int _cursorIndexOftotal_power = CursorUtil.getColumnIndexOrThrow(_cursor, "total_power");
        final int _cursorIndexOfinclude_zero_power_count = CursorUtil.getColumnIndexOrThrow(_cursor, "include_zero_power_count");
        final int _cursorIndexOfgain_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gain_altitude");
        final int _cursorIndexOfdescent_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "descent_altitude");
        final int _cursorIndexOfmax_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "max_altitude");
        final int _cursorIndexOfmin_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "min_altitude");
        final int _cursorIndexOfsport_type = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
        final int _cursorIndexOfsynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
        final int _cursorIndexOfcycling_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cycling_id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfstart_time);
        final long _tmpEndTime = _cursor.getLong(_cursorIndexOfend_time);
        final long _tmpTotalDuration = _cursor.getLong(_cursorIndexOftotal_duration);
        final long _tmpSportDuration = _cursor.getLong(_cursorIndexOfsport_duration);
        final long _tmpAutoPauseDuration = _cursor.getLong(_cursorIndexOfauto_pause_duration);
        final long _tmpManualPauseDuration = _cursor.getLong(_cursorIndexOfmanual_pause_duration);
        final long _tmpInvalidDurationByHighSpeed = _cursor.getLong(_cursorIndexOfinvalid_duration_by_high_speed);
        final long _tmpInvalidDurationByDrift = _cursor.getLong(_cursorIndexOfinvalid_duration_by_drift);
        final long _tmpDozeDuration = _cursor.getLong(_cursorIndexOfdoze_duration);
        // Distances, speeds, cadences and averages are read back as floats, while total calories
        // and altitude gain and descent are read as doubles, matching the parameter types of the
        // Record constructor.
        final float _tmpTotalDistance = _cursor.getFloat(_cursorIndexOftotal_distance);
        final float _tmpSportDistance = _cursor.getFloat(_cursorIndexOfsport_distance);
        final float _tmpInvalidDistanceByDrift = _cursor.getFloat(_cursorIndexOfinvalid_distance_by_drift);
        final float _tmpInvalidDistanceByHighSpeed = _cursor.getFloat(_cursorIndexOfinvalid_distance_by_high_speed);
        final float _tmpManualPauseDistance = _cursor.getFloat(_cursorIndexOfmanual_pause_distance);
        final float _tmpAutoPauseDistance = _cursor.getFloat(_cursorIndexOfauto_pause_distance);
        final float _tmpInvalidAutoPauseDistanceByDrift = _cursor.getFloat(_cursorIndexOfinvalid_auto_pause_distance_by_drift);
        final double _tmpTotalCalories = _cursor.getDouble(_cursorIndexOftotal_calories);
        final float _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfaverage_speed);
        final float _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfmax_speed);
        final float _tmpAverageCadence = _cursor.getFloat(_cursorIndexOfaverage_cadence);
        final float _tmpMaxCadence = _cursor.getFloat(_cursorIndexOfmax_cadence);
        final float _tmpTotalCadence = _cursor.getFloat(_cursorIndexOftotal_cadence);
        final int _tmpExcludeZeroCadenceCount = _cursor.getInt(_cursorIndexOfexclude_zero_cadence_count);
        final float _tmpAverageHeartRate = _cursor.getFloat(_cursorIndexOfaverage_heart_rate);
        final int _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfmax_heart_rate);
        final int _tmpTotalHeartRate = _cursor.getInt(_cursorIndexOftotal_heart_rate);
        final int _tmpHeartRateCount = _cursor.getInt(_cursorIndexOfheart_rate_count);
        final float _tmpAveragePower = _cursor.getFloat(_cursorIndexOfaverage_power);
        final int _tmpMaxPower = _cursor.getInt(_cursorIndexOfmax_power);
        final int _tmpTotalPower = _cursor.getInt(_cursorIndexOftotal_power);
        final int _tmpIncludeZeroPowerCount = _cursor.getInt(_cursorIndexOfinclude_zero_power_count);
        final double _tmpGainAltitude = _cursor.getDouble(_cursorIndexOfgain_altitude);
        final double _tmpDescentAltitude = _cursor.getDouble(_cursorIndexOfdescent_altitude);
        // A NULL altitude becomes a null Double rather than 0.
        final Double _tmpMaxAltitude;
        if (_cursor.isNull(_cursorIndexOfmax_altitude)) {
          _tmpMaxAltitude = null;
        } else {
          _tmpMaxAltitude = _cursor.getDouble(_cursorIndexOfmax_altitude);
        }
        final Double _tmpMinAltitude;
        if (_cursor.isNull(_cursorIndexOfmin_altitude)) {
          _tmpMinAltitude = null;
        } else {
          _tmpMinAltitude = _cursor.getDouble(_cursorIndexOfmin_altitude);
        }
        // The value is read as a short and cast to byte, so only values from -128 to 127 come back
        // unchanged.
        final byte _tmpSportType = (byte) _cursor.getShort(_cursorIndexOfsport_type);
        // Any non-zero value reads as true.
        final boolean _tmpSynced = _cursor.getInt(_cursorIndexOfsynced) != 0;
        // Null when the column is NULL.
        final String _tmpCyclingId = _cursor.getString(_cursorIndexOfcycling_id);
        // The arguments follow the record column order, with auto pause before manual pause.
        return new Record(_tmpId,_tmpStartTime,_tmpEndTime,_tmpTotalDuration,_tmpSportDuration,_tmpAutoPauseDuration,_tmpManualPauseDuration,_tmpInvalidDurationByHighSpeed,_tmpInvalidDurationByDrift,_tmpDozeDuration,_tmpTotalDistance,_tmpSportDistance,_tmpInvalidDistanceByDrift,_tmpInvalidDistanceByHighSpeed,_tmpManualPauseDistance,_tmpAutoPauseDistance,_tmpInvalidAutoPauseDistanceByDrift,_tmpTotalCalories,_tmpAverageSpeed,_tmpMaxSpeed,_tmpAverageCadence,_tmpMaxCadence,_tmpTotalCadence,_tmpExcludeZeroCadenceCount,_tmpAverageHeartRate,_tmpMaxHeartRate,_tmpTotalHeartRate,_tmpHeartRateCount,_tmpAveragePower,_tmpMaxPower,_tmpTotalPower,_tmpIncludeZeroPowerCount,_tmpGainAltitude,_tmpDescentAltitude,_tmpMaxAltitude,_tmpMinAltitude,_tmpSportType,_tmpSynced,_tmpCyclingId);
    }

    /**
     * Mirrors bindRecordLap: values reach RecordLap in the lap column order, with manual pause
     * before auto pause.
     */
    private RecordLap readRecordLap(Cursor _cursor) {
        final int _cursorIndexOfrecord_id = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfstart_time = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfend_time = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOftotal_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
        final int _cursorIndexOfsport_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_duration");
        final int _cursorIndexOfmanual_pause_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_pause_duration");
        final int _cursorIndexOfauto_pause_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pause_duration");
        final int _cursorIndexOfinvalid_duration_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_duration_by_drift");
        final int _cursorIndexOfinvalid_duration_by_high_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_duration_by_high_speed");
        final int _cursorIndexOfdoze_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "doze_duration");
        final int _cursorIndexOftotal_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
        final int _cursorIndexOfsport_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_distance");
        final int _cursorIndexOfinvalid_distance_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_distance_by_drift");
        final int _cursorIndexOfinvalid_distance_by_high_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_distance_by_high_speed");
        final int _cursorIndexOfmanual_pause_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "manual_pause_distance");
        final int _cursorIndexOfauto_pause_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_pause_distance");
        final int _cursorIndexOfinvalid_auto_pause_distance_by_drift = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_auto_pause_distance_by_drift");
        final int _cursorIndexOftotal_calories = CursorUtil.getColumnIndexOrThrow(_cursor, "total_calories");
        final int _cursorIndexOfaverage_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "average_speed");
        final int _cursorIndexOfmax_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
        final int _cursorIndexOfaverage_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cadence");
        final int _cursorIndexOfmax_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "max_cadence");
        final int _cursorIndexOftotal_cadence = CursorUtil.getColumnIndexOrThrow(_cursor, "total_cadence");
        final int _cursorIndexOfexclude_zero_cadence_count = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_zero_cadence_count");
        final int _cursorIndexOfaverage_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "average_heart_rate");
        final int _cursorIndexOfmax_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "max_heart_rate");
        final int _cursorIndexOftotal_heart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "total_heart_rate");
        final int _cursorIndexOfheart_rate_count = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate_count");
        final int _cursorIndexOfaverage_power = CursorUtil.getColumnIndexOrThrow(_cursor, "average_power");
        final int _cursorIndexOfmax_power = CursorUtil.getColumnIndexOrThrow(_cursor, "max_power");
        final int _cursorIndexOftotal_power = CursorUtil.getColumnIndexOrThrow(_cursor, "total_power");
        final int _cursorIndexOfinclude_zero_power_count = CursorUtil.getColumnIndexOrThrow(_cursor, "include_zero_power_count");
        final int _cursorIndexOfgain_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "gain_altitude");
        final int _cursorIndexOfdescent_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "descent_altitude");
        final int _cursorIndexOfmax_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "max_altitude");
        final int _cursorIndexOfmin_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "min_altitude");
        final long _tmpRecordId = _cursor.getLong(_cursorIndexOfrecord_id);
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final long _tmp_startTime = _cursor.getLong(_cursorIndexOfstart_time);
        final long _tmp_endTime = _cursor.getLong(_cursorIndexOfend_time);
        final long _tmp_totalDuration = _cursor.getLong(_cursorIndexOftotal_duration);
        final long _tmp_sportDuration = _cursor.getLong(_cursorIndexOfsport_duration);
        final long _tmp_manualPauseDuration = _cursor.getLong(_cursorIndexOfmanual_pause_duration);
        final long _tmp_autoPauseDuration = _cursor.getLong(_cursorIndexOfauto_pause_duration);
        final long _tmp_invalidDurationByDrift = _cursor.getLong(_cursorIndexOfinvalid_duration_by_drift);
        final long _tmp_invalidDurationByHighSpeed = _cursor.getLong(_cursorIndexOfinvalid_duration_by_high_speed);
        final long _tmp_dozeDuration = _cursor.getLong(_cursorIndexOfdoze_duration);
        final float _tmp_totalDistance = _cursor.getFloat(_cursorIndexOftotal_distance);
        final float _tmp_sportDistance = _cursor.getFloat(_cursorIndexOfsport_distance);
        final float _tmp_invalidDistanceByDrift = _cursor.getFloat(_cursorIndexOfinvalid_distance_by_drift);
        final float _tmp_invalidDistanceByHighSpeed = _cursor.getFloat(_cursorIndexOfinvalid_distance_by_high_speed);
        final float _tmp_manualPauseDistance = _cursor.getFloat(_cursorIndexOfmanual_pause_distance);
        final float _tmp_autoPauseDistance = _cursor.getFloat(_cursorIndexOfauto_pause_distance);
        final float _tmp_invalidAutoPauseDistanceByDrift = _cursor.getFloat(_cursorIndexOfinvalid_auto_pause_distance_by_drift);
        final double _tmp_totalCalories = _cursor.getDouble(_cursorIndexOftotal_calories);
        final float _tmp_averageSpeed = _cursor.getFloat(_cursorIndexOfaverage_speed);
        final float _tmp_maxSpeed = _cursor.getFloat(_cursorIndexOfmax_speed);
        final float _tmp_averageCadence = _cursor.getFloat(_cursorIndexOfaverage_cadence);
        final float _tmp_maxCadence = _cursor.getFloat(_cursorIndexOfmax_cadence);
        final float _tmp_totalCadence = _cursor.getFloat(_cursorIndexOftotal_cadence);
        // The exclude_zero_cadence_count column feeds the excludingZeroCadenceCount argument.
        final int _tmp_excludingZeroCadenceCount = _cursor.getInt(_cursorIndexOfexclude_zero_cadence_count);
        final float _tmp_averageHeartRate = _cursor.getFloat(_cursorIndexOfaverage_heart_rate);
        final int _tmp_maxHeartRate = _cursor.getInt(_cursorIndexOfmax_heart_rate);
        final int _tmp_totalHeartRate = _cursor.getInt(_cursorIndexOftotal_heart_rate);
        final int _tmp_heartRateCount = _cursor.getInt(_cursorIndexOfheart_rate_count);
        final float _tmp_averagePower = _cursor.getFloat(_cursorIndexOfaverage_power);
        final int _tmp_maxPower = _cursor.getInt(_cursorIndexOfmax_power);
        final int _tmp_totalPower = _cursor.getInt(_cursorIndexOftotal_power);
        final int _tmp_includeZeroPowerCount = _cursor.getInt(_cursorIndexOfinclude_zero_power_count);
        final double _tmp_gainAltitude = _cursor.getDouble(_cursorIndexOfgain_altitude);
        final double _tmp_descentAltitude = _cursor.getDouble(_cursorIndexOfdescent_altitude);
        final Double _tmp_maxAltitude;
        if (_cursor.isNull(_cursorIndexOfmax_altitude)) {
          _tmp_maxAltitude = null;
        } else {
          _tmp_maxAltitude = _cursor.getDouble(_cursorIndexOfmax_altitude);
        }
        final Double _tmp_minAltitude;
        if (_cursor.isNull(_cursorIndexOfmin_altitude)) {
          _tmp_minAltitude = null;
        } else {
          _tmp_minAltitude = _cursor.getDouble(_cursorIndexOfmin_altitude);
        }
        return new RecordLap(_tmpRecordId,_tmpId,_tmp_startTime,_tmp_endTime,_tmp_totalDuration,_tmp_sportDuration,_tmp_manualPauseDuration,_tmp_autoPauseDuration,_tmp_invalidDurationByDrift,_tmp_invalidDurationByHighSpeed,_tmp_dozeDuration,_tmp_totalDistance,_tmp_sportDistance,_tmp_invalidDistanceByDrift,_tmp_invalidDistanceByHighSpeed,_tmp_manualPauseDistance,_tmp_autoPauseDistance,_tmp_invalidAutoPauseDistanceByDrift,_tmp_totalCalories,_tmp_averageSpeed,_tmp_maxSpeed,_tmp_averageCadence,_tmp_maxCadence,_tmp_totalCadence,_tmp_excludingZeroCadenceCount,_tmp_averageHeartRate,_tmp_maxHeartRate,_tmp_totalHeartRate,_tmp_heartRateCount,_tmp_averagePower,_tmp_maxPower,_tmp_totalPower,_tmp_includeZeroPowerCount,_tmp_gainAltitude,_tmp_descentAltitude,_tmp_maxAltitude,_tmp_minAltitude);
    }

    /**
     * Reads one route_point row. Only altitude and the two coordinates are checked for NULL.
     */
    private RoutePoint readRoutePoint(Cursor _cursor) {
        final int _cursorIndexOfrecord_lap_id = CursorUtil.getColumnIndexOrThrow(_cursor, "record_lap_id");
        final int _cursorIndexOftime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
        final int _cursorIndexOfcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
        final int _cursorIndexOfheart_rate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
        final int _cursorIndexOfpower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
        final int _cursorIndexOfaltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
        final int _cursorIndexOflongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOflatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfaccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfbearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
        final int _cursorIndexOfcumulative_total_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulative_total_distance");
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpRecordLapId = _cursor.getLong(_cursorIndexOfrecord_lap_id);
        final long _tmpTime = _cursor.getLong(_cursorIndexOftime);
        final float _tmpSpeed = _cursor.getFloat(_cursorIndexOfspeed);
        final float _tmpCadence = _cursor.getFloat(_cursorIndexOfcadence);
        final int _tmpHeartRate = _cursor.getInt(_cursorIndexOfheart_rate);
        final int _tmpPower = _cursor.getInt(_cursorIndexOfpower);
        final Double _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfaltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getDouble(_cursorIndexOfaltitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOflongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOflongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOflatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOflatitude);
        }
        final float _tmpAccuracy = _cursor.getFloat(_cursorIndexOfaccuracy);
        final float _tmpBearing = _cursor.getFloat(_cursorIndexOfbearing);
        final float _tmpCumulativeTotalDistance = _cursor.getFloat(_cursorIndexOfcumulative_total_distance);
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        return new RoutePoint(_tmpRecordLapId,_tmpTime,_tmpSpeed,_tmpCadence,_tmpHeartRate,_tmpPower,_tmpAltitude,_tmpLongitude,_tmpLatitude,_tmpAccuracy,_tmpBearing,_tmpCumulativeTotalDistance,_tmpId);
    }

    /**
     * Reads one sensor row for either findSensors query form.
     */
    private Sensor2 readSensor2(Cursor _cursor) {
        final int _cursorIndexOfrecord_id = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
        final int _cursorIndexOfrecord_lap_id = CursorUtil.getColumnIndexOrThrow(_cursor, "record_lap_id");
        final int _cursorIndexOfsensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpRecordId = _cursor.getLong(_cursorIndexOfrecord_id);
        final long _tmpRecordLapId = _cursor.getLong(_cursorIndexOfrecord_lap_id);
        // The stored string is turned back into a SensorType by the converter that bind uses in
        // the other direction.
        final SensorType _tmpSensor = sensorConverter.toSensor(_cursor.getString(_cursorIndexOfsensor));
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        return new Sensor2(_tmpRecordId,_tmpRecordLapId,_tmpSensor,_tmpId);
    }

    /**
     * Reads one link row that ties a routebook id to a record id.
     */
    private CyclingRoutebook readCyclingRoutebook(Cursor _cursor) {
        final int _cursorIndexOfroutebook_id = CursorUtil.getColumnIndexOrThrow(_cursor, "routebook_id");
        final int _cursorIndexOfrecord_id = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
        // routebook_id reads as null when the column is NULL.
        final String _tmpRoutebookId = _cursor.getString(_cursorIndexOfroutebook_id);
        final long _tmpRecordId = _cursor.getLong(_cursorIndexOfrecord_id);
        return new CyclingRoutebook(_tmpRoutebookId,_tmpRecordId);
    }

    private CyclingRoutebookPoint readCyclingRoutebookPoint(Cursor _cursor) {
        final int _cursorIndexOfroutebook_id = CursorUtil.getColumnIndexOrThrow(_cursor, "routebook_id");
        final int _cursorIndexOftype = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOflatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOflongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfpassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final String _tmpRoutebookId = _cursor.getString(_cursorIndexOfroutebook_id);
        // The stored int is mapped back to a RoutebookCode through the type converter.
        final RoutebookCode _tmpType = routebookPointTypeConverter.fromValue(_cursor.getInt(_cursorIndexOftype));
        final double _tmpLatitude = _cursor.getDouble(_cursorIndexOflatitude);
        final double _tmpLongitude = _cursor.getDouble(_cursorIndexOflongitude);
        // passed is true for any non-zero value.
        final boolean _tmpPassed = _cursor.getInt(_cursorIndexOfpassed) != 0;
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        return new CyclingRoutebookPoint(_tmpRoutebookId,_tmpType,_tmpLatitude,_tmpLongitude,_tmpPassed,_tmpId);
    }

    /**
     * Reads the row that findControlParameters takes first.
     */
    private CycloSmartTrainerControlParameters readCycloSmartTrainerControlParameters(Cursor _cursor) {
        final int _cursorIndexOfmode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
        final int _cursorIndexOfresistance_level = CursorUtil.getColumnIndexOrThrow(_cursor, "resistance_level");
        final int _cursorIndexOftarget_power = CursorUtil.getColumnIndexOrThrow(_cursor, "target_power");
        final int _cursorIndexOfwind_speed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
        final int _cursorIndexOfgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _tmpMode = _cursor.getInt(_cursorIndexOfmode);
        final int _tmpResistanceLevel = _cursor.getInt(_cursorIndexOfresistance_level);
        final int _tmpTargetPower = _cursor.getInt(_cursorIndexOftarget_power);
        final int _tmpWindSpeed = _cursor.getInt(_cursorIndexOfwind_speed);
        final float _tmpGrade = _cursor.getFloat(_cursorIndexOfgrade);
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        // Unlike the other readers, this one builds the entity with its no-argument constructor
        // and fills it through setters.
        final CycloSmartTrainerControlParameters _item = new CycloSmartTrainerControlParameters();
        _item.setMode(_tmpMode);
        _item.setResistanceLevel(_tmpResistanceLevel);
        _item.setTargetPower(_tmpTargetPower);
        _item.setWindSpeed(_tmpWindSpeed);
        _item.setGrade(_tmpGrade);
        _item.setId(_tmpId);
        return _item;
    }
}
