/*
 * Inserts a list of gifts through the DAO's tab insert adapter inside one Room transaction, as a
 * Callable that returns Kotlin Unit when done.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GiftInserter implements Callable {
    public final GiftDaoImpl dao;
    public final List gifts;

    public GiftInserter(GiftDaoImpl giftDaoImpl, ArrayList list) {
        this.dao = giftDaoImpl;
        this.gifts = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        GiftDaoImpl giftDao = this.dao;
        RoomDatabase roomDatabase = giftDao.database;
        roomDatabase.beginTransaction();
        try {
            giftDao.tabInsertAdapter.insert((List) this.gifts);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction commits only if setTransactionSuccessful ran; if insert throws, it
            // is rolled back and the exception propagates to the caller.
            roomDatabase.endTransaction();
        }
    }
}
