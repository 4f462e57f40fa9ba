/*
 * Gives Room-based access to the cycling_log table through the Room database passed to the
 * constructor. The constructor builds two statement adapters once, and the write methods share
 * them: one inserts or replaces a row, the other deletes rows by id. Each write runs in its own
 * transaction. The read returns a Single that, once subscribed, queries the whole table and turns
 * each row into a CyclingLog.
 */
package tw.com.prinevia.ridelifegc.model.cycling;

import android.database.Cursor;

import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CyclingLogDaoImpl implements CyclingLogDao {
    private final androidx.room.RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<CyclingLog> insertAdapter;

    private final androidx.room.EntityDeletionOrUpdateAdapter<CyclingLog> deleteAdapter;

    public CyclingLogDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<CyclingLog>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing unique or primary key
                // replaces that row instead of failing. nullif turns an id of 0 into NULL, so an
                // entity whose id is 0 is written with NULL in the id column rather than 0.
                return "INSERT OR REPLACE INTO `cycling_log` (`record_id`,`type`,`data`,`id`,`timestamp`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CyclingLog entity) {
                // Bind positions 1 to 5 must follow the column order of the statement above;
                // shifting one without the other writes values into the wrong columns.
                stmt.bindLong(1, entity.getRecordId());
                // type and data may be null; they are bound as SQL NULL through bindNull instead
                // of being passed to bindString.
                if (entity.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getType());
                }

                if (entity.getData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getData());
                }

                // This value lands in nullif(?, 0), so an id of 0 reaches the table as NULL.
                stmt.bindLong(4, entity.getId());
                stmt.bindLong(5, entity.getTimestamp());
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CyclingLog>(database) {
            @Override
            public String createQuery() {
                // Rows are matched only on id; the entity's other fields play no part in the
                // delete.
                return "DELETE FROM `cycling_log` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CyclingLog entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insertLog(CyclingLog entry) {
        // endTransaction() sits in finally, so it runs even when the insert throws.
        // setTransactionSuccessful() is reached only when the insert completes.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds entry to its compiled insert statement and executes it.
            this.insertAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes the given entries from cycling_log by their id.
    @Override
    public void insertLogs(List<CyclingLog> entries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once for each entry. Because all of them
            // run in one transaction, a failure partway through rolls back the deletions already
            // made. An empty list commits with no change.
            this.deleteAdapter.handleMultiple(entries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The query object is acquired when this method is called, but the SQL runs only when the
     * Single is subscribed. Each subscription runs it again and emits either the full list or the
     * exception thrown.
     */
    @Override
    public Single<List<CyclingLog>> getAllLogs() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM cycling_log", 0);
        return RxRoom.createSingle(new Callable<List<CyclingLog>>() {
            @Override
            public List<CyclingLog> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws before any row is read.
                    final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfLogId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not an error.
                    final List<CyclingLog> _result = new ArrayList<CyclingLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpRecordId;
                        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                        final String _tmpTypeValue;
                        _tmpTypeValue = _cursor.getString(_cursorIndexOfType);
                        final String _tmpData;
                        _tmpData = _cursor.getString(_cursorIndexOfData);
                        final long _tmpLogId;
                        _tmpLogId = _cursor.getLong(_cursorIndexOfLogId);
                        final long _tmpTimestampValue;
                        _tmpTimestampValue = _cursor.getLong(_cursorIndexOfTimestamp);
                        // The constructor arguments come in the same order as the insert columns:
                        // record_id, type, data, id, timestamp.
                        final CyclingLog _item = new CyclingLog(_tmpRecordId,_tmpTypeValue,_tmpData,_tmpLogId,_tmpTimestampValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query object is released only when this Callable is garbage
                // collected, not after each run, so repeated subscriptions keep reusing it.
                _statement.release();
            }
        });
    }
}
