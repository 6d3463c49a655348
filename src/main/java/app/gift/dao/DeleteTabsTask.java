/*
 * Deletes every tab for one owner and page scene inside a transaction, using the shared statement
 * kept by GiftDaoImpl. It releases that statement afterwards and returns Unit for the coroutine
 * caller.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTabsTask implements Callable {
   public final GiftDaoImpl dao;
   public final long belongUid;
   public final int scene;

   public DeleteTabsTask(GiftDaoImpl dao, long belongUid, int scene) {
      this.dao = dao;
      this.belongUid = belongUid;
      this.scene = scene;
   }

   @Override
   public final Object call() throws Exception {
      GiftDaoImpl dao = this.dao;
      SharedSQLiteStatement deleteTabsStatement = dao.deleteTabsStatement;
      SupportSQLiteStatement statement = deleteTabsStatement.acquire();
      statement.bindLong(1, this.belongUid);
      // The owner goes to index 1 and the scene to index 2, matching the SQL and not the
      // scene-first order of GiftDao.deleteTabs.
      statement.bindLong(2, scene);
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         // A failure here skips setTransactionSuccessful, so endTransaction rolls back and no tab
         // is removed.
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
         deleteTabsStatement.release(statement);
      }
   }
}
