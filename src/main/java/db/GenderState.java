// Missing class of the in-tree analytics SDK, written from its callers (DTAnalyticsDB_Impl.eventDao(), EventStorage,
// EventDataAdapter): the Room-style DAO over the events table that DTAnalyticsDB_Impl creates.
package db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.ConfigSource;
import app.db.HashUtils;

import java.io.IOException;
import java.util.List;

/**
 * DAO over the events table of the RoomDatabase it is given. Every method runs synchronously and
 * first asserts it is not inside a suspending transaction, which throws if it is, and each write
 * runs in its own transaction.
 */
public final class GenderState implements ConfigSource {

    public final RoomDatabase database;

    public GenderState(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public int size() {
        // The pooled query takes no bind arguments and is released in finally, so an exception
        // does not leak it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM events", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(statement, null);
        try {
            // count(*) always yields one row; the 0 fallback only covers a cursor with no row at
            // all.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Deletes the 2500 oldest events (EventStorage calls it when 5000 are stored). */
    @Override
    public void clear() {
        // With fewer than 2500 rows stored, this removes every row.
        execute("DELETE FROM events WHERE _id IN (SELECT _id FROM events ORDER BY created_at ASC LIMIT 2500)");
    }

    /** Deletes every event. */
    @Override
    public void flush() {
        execute("DELETE FROM events");
    }

    /** Returns the new row id, or -1 when an event with the same event_syn is stored already. */
    @Override
    public long insert(final HashUtils.ConfigQuery query) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR IGNORE INTO `events` (`event_syn`,`data`,`created_at`) VALUES (?,?,?)");
        // A null eventSyn is bound as SQL NULL, since bindString does not accept null.
        if (query.eventSyn == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query.eventSyn);
        }
        // query.data is bound without a null check, so it must be non-null.
        statement.bindString(2, query.data);
        statement.bindLong(3, query.createdAt);
        database.beginTransaction();
        try {
            // INSERT OR IGNORE makes executeInsert return -1 when the row is skipped instead of
            // throwing.
            final long id = statement.executeInsert();
            database.setTransactionSuccessful();
            return id;
        } finally {
            // The statement is closed before endTransaction, and its close errors are ignored, so
            // the transaction always ends.
            closeQuietly(statement);
            database.endTransaction();
        }
    }

    /** The stored data of the oldest batchSize events, oldest first. */
    @Override
    public String[] getNames(final int batchSize) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT data FROM events ORDER BY created_at ASC LIMIT ?", 1);
        // For example, batchSize 100 with 30 rows stored returns 30 strings; batchSize 0 returns
        // an empty array.
        statement.bindLong(1, batchSize);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(statement, null);
        try {
            // Sizing the array from getCount makes it match exactly the rows the cursor returns.
            final String[] result = new String[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                result[index++] = cursor.getString(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Deletes the events whose event_syn is in names (the batch that was sent). */
    @Override
    public void addNames(final List<String> names) {
        // An empty list skips building, compiling and running the statement.
        if (names.isEmpty()) {
            return;
        }
        final StringBuilder sql = new StringBuilder("DELETE FROM events WHERE event_syn IN (");
        for (int i = 0; i < names.size(); i++) {
            // For example, three names produce "IN (?,?,?)", bound below at indexes 1 to 3.
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        for (int i = 0; i < names.size(); i++) {
            statement.bindString(i + 1, names.get(i));
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            closeQuietly(statement);
            database.endTransaction();
        }
    }

    /**
     * Shared by clear and flush: it compiles the SQL, runs it inside a transaction, marks the
     * transaction successful, then closes the statement.
     */
    private void execute(final String sql) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = database.compileStatement(sql);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            closeQuietly(statement);
            database.endTransaction();
        }
    }

    /**
     * Swallowing IOException keeps the caller's finally block going, so endTransaction still runs.
     */
    private static void closeQuietly(final SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
