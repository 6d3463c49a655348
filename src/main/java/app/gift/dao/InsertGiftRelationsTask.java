/*
 * Inserts a batch of user-gift relations in one transaction through GiftDaoImpl's relation
 * adapter, so a failure leaves none of the rows written.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertGiftRelationsTask implements Callable {
   public final GiftDaoImpl dao;
   public final List relations;

   public InsertGiftRelationsTask(GiftDaoImpl dao, ArrayList relations) {
      this.dao = dao;
      this.relations = relations;
   }

   @Override
   public final Object call() throws Exception {
      GiftDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         // Each row goes through INSERT OR REPLACE, so a relation clashing on a unique key
         // replaces the stored one.
         dao.relationInsertAdapter.insert(this.relations);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
