/*
 * Writes a batch of splash entities in one database transaction. SplashDaoImpl.insertAll runs it
 * through Room's coroutine executor.
 */
package local.db;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSplashesCallable implements Callable {
    public final SplashDaoImpl dao;

    public final List splashInfoList;

    @Override
    public Object call() throws Exception {
        final Unit unit = Unit.INSTANCE;
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.splashInfoList);
            // Marked successful only after every row is inserted. If insert throws, endTransaction
            // in finally rolls back the whole batch.
            database.setTransactionSuccessful();
            // Unit is the result the suspending insertAll expects.
            return unit;
        } finally {
            database.endTransaction();
        }
    }

    public InsertSplashesCallable(final SplashDaoImpl dao, final ArrayList list) {
        super();
        this.dao = dao;
        this.splashInfoList = list;
    }
}
