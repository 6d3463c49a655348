/*
 * Writes a batch of gifts in one transaction through GiftDaoImpl's gift adapter, so a failure on
 * any row rolls back the whole batch.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertGiftsTask implements Callable {
   public final GiftDaoImpl dao;
   public final List gifts;

   public InsertGiftsTask(GiftDaoImpl dao, ArrayList gifts) {
      this.dao = dao;
      this.gifts = gifts;
   }

   @Override
   public final Object call() throws Exception {
      GiftDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         // The adapter rebinds all 34 columns for each gift, and a gift whose required enums are
         // null throws here, which triggers the rollback.
         dao.giftInsertAdapter.insert(this.gifts);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
