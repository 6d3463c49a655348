/*
 * Supplies the SQL that removes every gift relation row for one owner uid and scene, with the
 * owner bound at index 1 and the scene at index 2.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGiftRelationsStatement extends SharedSQLiteStatement {
   public DeleteGiftRelationsStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "delete from table_gifts_relation where gift_belong_uid=? and gift_scene=?";
   }
}
