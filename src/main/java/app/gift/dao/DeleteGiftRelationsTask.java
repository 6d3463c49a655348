/*
 * Deletes every gift relation for one owner and scene inside a database transaction. It borrows
 * the shared delete statement held by GiftDaoImpl, releases it afterwards, and returns Unit so it
 * can run as a coroutine call.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteGiftRelationsTask implements Callable {
   public final GiftDaoImpl dao;
   public final long belongUid;
   public final int scene;

   public DeleteGiftRelationsTask(GiftDaoImpl dao, long belongUid, int scene) {
      this.dao = dao;
      this.belongUid = belongUid;
      this.scene = scene;
   }

   @Override
   public final Object call() throws Exception {
      GiftDaoImpl dao = this.dao;
      SharedSQLiteStatement deleteGiftRelationsStatement = dao.deleteGiftRelationsStatement;
      // acquire returns the cached compiled statement while it is free, so the release in the
      // finally block must run on every path.
      SupportSQLiteStatement statement = deleteGiftRelationsStatement.acquire();
      statement.bindLong(1, this.belongUid);
      // Bind order follows the SQL, owner at index 1 and scene at index 2, although
      // GiftDao.deleteGiftRelations takes the scene first.
      statement.bindLong(2, scene);
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
         // back.
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
         deleteGiftRelationsStatement.release(statement);
      }
   }
}
