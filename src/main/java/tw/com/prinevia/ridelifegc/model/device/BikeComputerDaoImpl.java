/*
 * Stores bike computers and their transfer records in a Room-backed SQLite database and exposes
 * the operations through RxJava types. The constructor builds five statement adapters that share
 * one RoomDatabase: one for bike_computers rows, and four for bike_computer_records rows (insert
 * with replace, insert with ignore, delete, update). Each write method runs one of these adapters
 * inside a transaction. Each read returns an RxRoom Observable, which re-runs a cursor-mapping
 * callable whenever its table is invalidated. The shared statusConverter turns RecordStatus into
 * the text stored in the status column on every record write, and turns it back when records are
 * read.
 */
package tw.com.prinevia.ridelifegc.model.device;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Observable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write brackets its work the same way. database.beginTransaction() runs first,
 * database.setTransactionSuccessful() runs only after the adapter call returns, and
 * database.endTransaction() sits in finally so it runs even when the adapter throws.
 */
public final class BikeComputerDaoImpl implements BikeComputerDao {
    /**
     * Used by every adapter, transaction and query here, so all work goes through the same
     * connection pool and invalidation tracker.
     */
    private final RoomDatabase database;
    /**
     * Writes bike_computers rows. A row that clashes with a key or unique constraint replaces the
     * stored row instead of failing.
     */
    private final androidx.room.EntityInsertionAdapter<BikeComputer> bikeComputerInsertAdapter;
    private final androidx.room.EntityInsertionAdapter<BikeComputerRecord> recordInsertAdapter;
    /**
     * Same columns as recordInsertAdapter but with OR IGNORE. A clashing row leaves the stored row
     * unchanged and raises no error.
     */
    private final androidx.room.EntityInsertionAdapter<BikeComputerRecord> recordInsertIgnoreAdapter;
    /**
     * Matches on both id and mac_address. A record whose id exists under a different mac_address
     * is not deleted.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<BikeComputerRecord> recordDeleteAdapter;
    /**
     * Rewrites every column of the row found by the record's own id and mac_address. OR ABORT
     * makes a constraint clash throw and roll back the statement.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<BikeComputerRecord> recordUpdateAdapter;
    /**
     * Shared by all three record write adapters and by getRecordsByMacAddress, so the text written
     * for a status is the text read back.
     */
    private final RecordStatusConverter statusConverter = new RecordStatusConverter();

    public BikeComputerDaoImpl(RoomDatabase database) {
        this.database = database;
        bikeComputerInsertAdapter = new androidx.room.EntityInsertionAdapter<BikeComputer>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bike_computers` (`mac_address`,`name`,`type`) VALUES (?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BikeComputer value) {
                if (value.getMacAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMacAddress());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                // The int type widens to long for bindLong; for example, type 2 is stored as the
                // integer 2.
                statement.bindLong(3, value.getType());
            }
        };
        recordInsertAdapter = new androidx.room.EntityInsertionAdapter<BikeComputerRecord>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 line up with id, mac_address, name, file_size,
                // sync_fail_reason, status and data, in the order the bind method fills them.
                return "INSERT OR REPLACE INTO `bike_computer_records` (`id`,`mac_address`,`name`,`file_size`,`sync_fail_reason`,`status`,`data`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BikeComputerRecord value) {
                statement.bindLong(1, value.getId());
                if (value.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMacAddress());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getFileSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileSize());
                }
                if (value.getSyncFailReason() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSyncFailReason());
                }
                // The status enum is stored as the converter's String. If the converter returns
                // null, the column becomes SQL NULL.
                final String _tmp = statusConverter.fromRecordStatus(value.getStatus());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (value.getData() == null) {
                    statement.bindNull(7);
                } else {
                    // The raw byte array is stored as a BLOB with no conversion.
                    statement.bindBlob(7, value.getData());
                }
            }
        };
        recordInsertIgnoreAdapter = new androidx.room.EntityInsertionAdapter<BikeComputerRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `bike_computer_records` (`id`,`mac_address`,`name`,`file_size`,`sync_fail_reason`,`status`,`data`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BikeComputerRecord value) {
                statement.bindLong(1, value.getId());
                if (value.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMacAddress());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getFileSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileSize());
                }
                if (value.getSyncFailReason() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSyncFailReason());
                }
                final String _tmp = statusConverter.fromRecordStatus(value.getStatus());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (value.getData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, value.getData());
                }
            }
        };
        recordDeleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<BikeComputerRecord>(database) {
            @Override
            public String createQuery() {
                // Only the two key values are bound; the record's other fields play no part in
                // finding the row.
                return "DELETE FROM `bike_computer_records` WHERE `id` = ? AND `mac_address` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BikeComputerRecord value) {
                statement.bindLong(1, value.getId());
                if (value.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMacAddress());
                }
            }
        };
        recordUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<BikeComputerRecord>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 set the new values and 8 to 9 locate the row. Both pairs
                // come from the same getters, so id and mac_address are rewritten with the values
                // they already have and only the other five columns can change.
                return "UPDATE OR ABORT `bike_computer_records` SET `id` = ?,`mac_address` = ?,`name` = ?,`file_size` = ?,`sync_fail_reason` = ?,`status` = ?,`data` = ? WHERE `id` = ? AND `mac_address` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, BikeComputerRecord value) {
                statement.bindLong(1, value.getId());
                if (value.getMacAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMacAddress());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getFileSize() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileSize());
                }
                if (value.getSyncFailReason() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSyncFailReason());
                }
                final String _tmp = statusConverter.fromRecordStatus(value.getStatus());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (value.getData() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, value.getData());
                }
                // This is the second binding of id and mac_address, this time for the WHERE
                // clause. For a record with id 5, both index 1 and index 8 get 5.
                statement.bindLong(8, value.getId());
                if (value.getMacAddress() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getMacAddress());
                }
            }
        };
    }

    @Override
    public io.reactivex.Completable insertBikeComputer(final BikeComputer bikeComputer) {
        // fromCallable defers the work until subscription, and every new subscription runs the
        // insert again. Subscribers see completion, or the exception thrown by the adapter.
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    bikeComputerInsertAdapter.insert(bikeComputer);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Completable replaceRecords(final List<BikeComputerRecord> records) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list shares one bracket. A failure on any element skips
                    // database.setTransactionSuccessful() for all of them.
                    recordInsertAdapter.insert(records);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Completable deleteRecords(final List<BikeComputerRecord> records) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple runs the delete once per element and adds up the affected
                    // rows, but that count is dropped here. Elements with no matching row simply
                    // affect 0 rows. An empty list commits an empty transaction.
                    recordDeleteAdapter.handleMultiple(records);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public long insertRecord(final BikeComputerRecord record) {
        // Unlike the other writes, this runs directly on the calling thread and returns a value.
        // database.assertNotSuspendingTransaction() is called before the bracket and outside the try.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // When OR IGNORE drops the row, Room's insertAndReturnId gives -1. Otherwise it gives
            // the new rowid.
            final long _result = recordInsertIgnoreAdapter.insertAndReturnId(record);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<Integer> updateRecord(final BikeComputerRecord record) {
        // The callable always returns a non-null Integer, so the Maybe succeeds with a count
        // rather than completing empty.
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                database.beginTransaction();
                try {
                    // handle returns the number of rows the UPDATE changed. That is 0 when no row
                    // has this id and mac_address together, and 1 when one does; _total starts at
                    // 0 and adds that value.
                    _total += recordUpdateAdapter.handle(record);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<List<BikeComputer>> getAllBikeComputers() {
        final String _sql = "SELECT * FROM bike_computers";
        // RoomSQLiteQuery.acquire takes the SQL and its argument count, which is 0 here because
        // the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the callable is not wrapped in a transaction. The table array
        // tells RxRoom to emit a fresh list each time bike_computers is invalidated, which
        // includes every insertBikeComputer commit.
        return RxRoom.createObservable(BikeComputerDaoImpl.this.database, false, new String[] {"bike_computers"}, new Callable<List<BikeComputer>>() {
            @Override
            public List<BikeComputer> call() throws Exception {
                // The false argument asks for no cursor copy, and null means no cancellation
                // signal. The cursor is closed in finally even if mapping throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run. A missing column throws
                    // instead of reading the wrong index.
                    final int _cursorIndexOfMacAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    final List<BikeComputer> _result = new ArrayList<BikeComputer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(_cursorIndexOfMacAddress);
                        final String _item_1;
                        _item_1 = _cursor.getString(_cursorIndexOfName);
                        final int _item_2;
                        _item_2 = _cursor.getInt(_cursorIndexOfType);
                        // The constructor takes the values in the order mac address, name, type.
                        _result.add(new BikeComputer(_item, _item_1, _item_2));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement is built once per call of this method and shared by every run of the
            // callable. release() runs only when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<BikeComputerRecord>> getRecordsByMacAddress(final String macAddress) {
        final String _sql = "SELECT * FROM bike_computer_records WHERE mac_address = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is bound once, when this method is called, and every later re-run of the
        // callable reuses that binding. With a null macAddress the query becomes mac_address =
        // NULL, which SQL never treats as true, so each emission is an empty list.
        if (macAddress == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, macAddress);
        }
        // The table here is bike_computer_records, so replaceRecords, deleteRecords, insertRecord
        // and updateRecord commits all cause a new emission.
        return RxRoom.createObservable(BikeComputerDaoImpl.this.database, false, new String[] {"bike_computer_records"}, new Callable<List<BikeComputerRecord>>() {
            @Override
            public List<BikeComputerRecord> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMacAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
                    final int _cursorIndexOfSyncFailReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_reason");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final List<BikeComputerRecord> _result = new ArrayList<BikeComputerRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpMacAddress;
                        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpFileSize;
                        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                        final String _tmpSyncFailReason;
                        _tmpSyncFailReason = _cursor.getString(_cursorIndexOfSyncFailReason);
                        final RecordStatus _tmpStatus;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        // Reverses the conversion applied by the write adapters, so the stored
                        // text becomes a RecordStatus again.
                        _tmpStatus = statusConverter.toRecordStatus(_tmp);
                        final byte[] _tmpData;
                        // A NULL data column comes back as a null array.
                        _tmpData = _cursor.getBlob(_cursorIndexOfData);
                        final BikeComputerRecord _item;
                        _item = new BikeComputerRecord(_tmpId,_tmpMacAddress,_tmpName,_tmpFileSize,_tmpSyncFailReason,_tmpStatus,_tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // This statement is likewise shared across runs and handed to release() only at
            // finalization.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
