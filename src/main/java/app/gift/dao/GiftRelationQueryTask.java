/*
 * Reads table_gifts_relation rows for a bound query and turns each into a UserGiftRelation, run by
 * GiftDaoImpl.queryGiftRelations through CoroutinesRoom. It locates columns by name, decodes the
 * scene through DbConverter and the space by enum position, then closes the cursor and returns the
 * query to Room's pool whether or not decoding succeeds.
 */
package app.gift.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.gift.UserGiftRelation;

import com.next.repository.repo.gift.db.DbConverter;
import com.next.repository.repo.gift.db.entity.gift.GiftScene;
import com.next.repository.repo.gift.db.entity.gift.GiftSpace;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

public final class GiftRelationQueryTask implements Callable {
   public final GiftDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public GiftRelationQueryTask(GiftDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() throws Exception {
      GiftDaoImpl dao = this.dao;
      RoomDatabase database = dao.database;
      RoomSQLiteQuery statement = this.statement;
      // The statement already carries its bound arguments, and the second argument passes no
      // cancellation signal to the query call itself.
      Cursor cursor = database.query(statement, null);
      ArrayList result;
      try {
         // Columns are looked up by name, so the code follows column names rather than their
         // order; a missing column throws IllegalArgumentException.
         int autoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
         int belongUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_belong_uid");
         int giftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_id");
         int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_scene");
         int tabIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_tab_id");
         int spaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gift_space");
         result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            long autoId = cursor.getLong(autoIdIndex);
            long belongUid = cursor.getLong(belongUidIndex);
            long giftId = cursor.getLong(giftIdIndex);
            int sceneValue = cursor.getInt(sceneIndex);
            // An unrecognized scene value aborts the whole read instead of skipping the row.
            GiftScene scene = DbConverter.toGiftScene(sceneValue);
            if (scene == null) {
               throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftScene, but it was null.");
            }
            String tabId = cursor.isNull(tabIdIndex) ? null : cursor.getString(tabIdIndex);
            Integer spaceOrdinal;
            if (cursor.isNull(spaceIndex)) {
               spaceOrdinal = null;
            } else {
               spaceOrdinal = cursor.getInt(spaceIndex);
            }
            // The space is decoded by ordinal, the reverse of how the insert adapters store it;
            // getOrNull turns an ordinal outside the enum's range into null instead of throwing.
            GiftSpace space = spaceOrdinal == null ? null : (GiftSpace) ArraysKt.getOrNull(GiftSpace.values(), spaceOrdinal.intValue());
            result.add(new UserGiftRelation(autoId, belongUid, giftId, scene, tabId, space));
         }
      } finally {
         cursor.close();
         // After release the query may be handed to another caller from Room's pool, so this task
         // must not run twice.
         statement.release();
      }
      return result;
   }
}
