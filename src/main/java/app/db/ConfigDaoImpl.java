/*
 * Runs the SQL for ConfigDao against a Room database: reads and counts go through pooled
 * RoomSQLiteQuery objects released after each call, the update reuses one shared statement, and
 * batch inserts go through ConfigInsertAdapter. Writes run inside a transaction that is marked
 * successful only after the statement returns, so a failure leaves nothing half applied.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigDaoImpl implements ConfigDao {

    public final RoomDatabase database;

    public final ConfigInsertAdapter insertAdapter;

    public final ConfigUpdateStatement updateStatement;

    public ConfigDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ConfigInsertAdapter(database);
        this.updateStatement = new ConfigUpdateStatement(database);
    }

    @Override
    public final String getValue(final String name) {
        // The second argument is the count of bind slots; a null name binds SQL NULL, and since
        // NULL never equals anything under =, no row matches and the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select value from configs where name =?", 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement, null);
        try {
            final String _result;
            // No row and a row whose value column is NULL both give null, so callers cannot tell a
            // missing name from a stored null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query object to Room's pool; it sits in finally so it happens
            // even when reading the cursor throws.
            _statement.release();
        }
    }

    @Override
    public final int countByName(final String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from configs where name = ?", 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // count(*) without GROUP BY always yields one row, so this 0 is only a guard.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void updateValue(final String name, final String value) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStatement.acquire();
        int _argIndex = 1;
        // Slot 1 is the new value and slot 2 the name, matching the order of the placeholders in
        // the update SQL.
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Skipped when executeUpdateDelete throws, so endTransaction then rolls the change
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatement.release(_stmt);
        }
    }

    @Override
    public final void insertAll(final HashUtils.ConfigEntry... configs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any entry fails to insert, the exception skips the success mark and the whole
            // batch is rolled back.
            this.insertAdapter.insert(configs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
