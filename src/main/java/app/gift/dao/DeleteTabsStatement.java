/*
 * Supplies the SQL that removes every tab row for one owner uid and page scene, with the owner
 * bound at index 1 and the scene at index 2.
 */
package app.gift.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTabsStatement extends SharedSQLiteStatement {
   public DeleteTabsStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "delete from table_tabs where tab_belong_uid=? and tab_page_scene=?";
   }
}
