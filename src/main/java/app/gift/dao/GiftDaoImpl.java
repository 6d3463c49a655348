/*
 * Implements GiftDao on a Room database over three tables: table_tabs, table_gift and
 * table_gifts_relation. The constructor builds one insertion adapter per table, each mapping an
 * entity's fields to numbered bind slots, and two shared delete statements. Lists and maps are
 * flattened to JSON with the converter's Gson. Reads bind a RoomSQLiteQuery and run a Callable
 * through CoroutinesRoom with the transaction flag off. Writes hand work to task classes that read
 * this object's public adapter, statement and database fields, and run with the flag on.
 */
package app.gift.dao;

import app.gift.GiftAssets2;
import app.gift.GiftBanner2;
import app.gift.GiftDuration2;
import app.gift.GiftInfo2;
import app.gift.GiftJump2;
import app.gift.GiftLimit2;
import app.gift.GiftPrice2;
import app.gift.GiftTab;
import app.gift.GiftTag2;
import app.gift.GiftUserInfo;
import app.gift.UserGiftRelation;
import app.beauty.data.ApplicationComponent;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.next.data.model.wallet.CurrencyType;
import com.next.repository.repo.gift.db.DbConverter;
import com.next.repository.repo.gift.db.entity.gift.GiftScene;
import com.next.repository.repo.gift.db.entity.gift.GiftSpace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class GiftDaoImpl implements GiftDao {
   /**
    * Its Gson writes names maps, tag lists and sponsor lists as JSON strings, and queryTabs uses
    * the same converter to parse names back.
    */
   public final DbConverter converter = new DbConverter();
   public final RoomDatabase database;
   /**
    * These fields are public because InsertGiftsTask, InsertGiftRelationsTask and the delete tasks
    * read them directly from this object.
    */
   public final EntityInsertionAdapter<Object> tabInsertAdapter;
   public final EntityInsertionAdapter<Object> giftInsertAdapter;
   public final EntityInsertionAdapter<Object> relationInsertAdapter;
   /**
    * Each statement wraps one reusable compiled delete that the matching task acquires and
    * releases per call.
    */
   public final DeleteTabsStatement deleteTabsStatement;
   public final DeleteGiftRelationsStatement deleteGiftRelationsStatement;

   public GiftDaoImpl(RoomDatabase database) {
      this.database = database;
      // Tab columns are bound as follows: id to tab_id, names as JSON to tab_names, startTime to
      // autoId, scene value to tab_page_scene, and endTime to tab_belong_uid. queryTabs reads them
      // back in the same mapping.
      this.tabInsertAdapter = new EntityInsertionAdapter<Object>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object o) {
            GiftTab tab = (GiftTab) o;
            statement.bindLong(1, tab.id);
            GiftDaoImpl dao = GiftDaoImpl.this;
            DbConverter converter = dao.converter;
            Map<String, String> names = tab.names;
            String namesJson;
            // A tab without names is stored with NULL in tab_names, but queryTabs throws on such a
            // row, so it can be written and not read back.
            if (names != null) {
               namesJson = converter.gson.toJson(names);
            } else {
               namesJson = null;
            }
            if (namesJson == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, namesJson);
            }
            // startTime passes through nullif(?, 0), so a startTime of 0 is stored as NULL in
            // autoId.
            statement.bindLong(3, tab.startTime);
            GiftScene scene = tab.scene;
            // scene is dereferenced without a check, so a tab with a null scene throws
            // NullPointerException during bind.
            statement.bindLong(4, scene.value);
            statement.bindLong(5, tab.endTime);
         }

         @Override
         public final String createQuery() {
            // OR REPLACE makes a row that clashes on a unique key overwrite the stored row instead
            // of failing the batch.
            return "INSERT OR REPLACE INTO `table_tabs` (`tab_id`,`tab_names`,`autoId`,`tab_page_scene`,`tab_belong_uid`) VALUES (?,?,nullif(?, 0),?,?)";
         }
      };
      // Gift rows flatten the nested price, assets, banner, limit, duration and jump objects into
      // prefixed columns. When a nested object is null, each of its columns is bound to NULL, so
      // all 34 slots get a value for every row.
      this.giftInsertAdapter = new EntityInsertionAdapter<Object>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object o) {
            GiftInfo2 gift = (GiftInfo2) o;
            statement.bindLong(1, gift.id);
            statement.bindLong(2, gift.version);
            GiftDaoImpl dao = GiftDaoImpl.this;
            // type, batchType, level and scene are read without null checks and must be set on
            // every gift.
            statement.bindLong(3, gift.type.value);
            DbConverter converter = dao.converter;
            // limitTagJson stays null unless both limit and limit.tag are present further down.
            String limitTagJson = null;
            List<GiftTag2> tags = gift.tags;
            String tagsJson;
            if (tags != null) {
               tagsJson = converter.gson.toJson(tags);
            } else {
               tagsJson = null;
            }
            if (tagsJson == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, tagsJson);
            }
            Map<String, String> names = gift.names;
            String namesJson;
            if (names != null) {
               namesJson = converter.gson.toJson(names);
            } else {
               namesJson = null;
            }
            if (namesJson == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, namesJson);
            }
            statement.bindLong(6, gift.batchType.value);
            statement.bindLong(7, gift.level.value);
            // expireTime is written to autoId through nullif(?, 0), so an expireTime of 0 becomes
            // NULL.
            statement.bindLong(8, gift.expireTime);
            // title lands in gift_tab_id, the column queryGifts filters on.
            String tabId = gift.title;
            if (tabId == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, tabId);
            }
            statement.bindLong(10, gift.scene.value);
            // space is stored by ordinal, so reordering GiftSpace constants changes what stored
            // rows mean when they are decoded by position.
            GiftSpace space = gift.space;
            Integer spaceOrdinal;
            if (space == null) {
               spaceOrdinal = null;
            } else {
               spaceOrdinal = space.ordinal();
            }
            if (spaceOrdinal == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, spaceOrdinal.intValue());
            }
            // sortOrder is written to gift_quantity.
            statement.bindLong(12, gift.sortOrder);
            GiftPrice2 price = gift.price;
            // With no price both price columns are NULL; with a price but no currency only column
            // 13 is NULL.
            if (price != null) {
               CurrencyType coinType = price.currency;
               Integer coinTypeValue;
               if (coinType == null) {
                  coinTypeValue = null;
               } else {
                  coinTypeValue = coinType.value;
               }
               if (coinTypeValue == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindLong(13, coinTypeValue.intValue());
               }
               statement.bindLong(14, price.price);
            } else {
               statement.bindNull(13);
               statement.bindNull(14);
            }
            GiftAssets2 assets = gift.assets;
            if (assets != null) {
               String icon = assets.icon;
               if (icon == null) {
                  statement.bindNull(15);
               } else {
                  statement.bindString(15, icon);
               }
               // The animation type comes from getAnimationTypeString rather than a field, so that
               // method decides the stored text.
               String animationType = assets.getAnimationTypeString();
               if (animationType == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, animationType);
               }
               String animationUrl = assets.animationUrl;
               if (animationUrl == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, animationUrl);
               }
               statement.bindLong(18, assets.animationLevel);
            } else {
               statement.bindNull(15);
               statement.bindNull(16);
               statement.bindNull(17);
               statement.bindNull(18);
            }
            // This is the same Gson instance as converter.gson, reused for the banner and limit
            // JSON columns.
            Gson gson = converter.gson;
            GiftBanner2 banner = gift.banner;
            if (banner != null) {
               statement.bindLong(19, banner.width);
               statement.bindLong(20, banner.height);
               String image = banner.image;
               if (image == null) {
                  statement.bindNull(21);
               } else {
                  statement.bindString(21, image);
               }
               String link = banner.link;
               if (link == null) {
                  statement.bindNull(22);
               } else {
                  statement.bindString(22, link);
               }
               List<GiftUserInfo> sponsors = banner.sponsors;
               String sponsorsJson;
               if (sponsors != null) {
                  sponsorsJson = gson.toJson(sponsors);
               } else {
                  sponsorsJson = null;
               }
               if (sponsorsJson == null) {
                  statement.bindNull(23);
               } else {
                  statement.bindString(23, sponsorsJson);
               }
               Map<String, String> i18nImage = banner.i18nImage;
               String i18nImageJson;
               if (i18nImage != null) {
                  i18nImageJson = gson.toJson(i18nImage);
               } else {
                  i18nImageJson = null;
               }
               if (i18nImageJson == null) {
                  statement.bindNull(24);
               } else {
                  statement.bindString(24, i18nImageJson);
               }
               String dotId = banner.dotId;
               if (dotId == null) {
                  statement.bindNull(25);
               } else {
                  statement.bindString(25, dotId);
               }
            } else {
               statement.bindNull(19);
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
               statement.bindNull(23);
               statement.bindNull(24);
               statement.bindNull(25);
            }
            GiftLimit2 limit = gift.limit;
            if (limit != null) {
               statement.bindLong(26, limit.deadline);
               // When a limit is present its type must be non-null, since its value is read
               // directly.
               statement.bindLong(27, limit.type.value);
               statement.bindLong(28, limit.level);
               GiftTag2 tag = limit.tag;
               if (tag != null) {
                  limitTagJson = gson.toJson(tag);
               }
               if (limitTagJson == null) {
                  statement.bindNull(29);
               } else {
                  statement.bindString(29, limitTagJson);
               }
               statement.bindLong(30, limit.belongUid);
            } else {
               statement.bindNull(26);
               statement.bindNull(27);
               statement.bindNull(28);
               statement.bindNull(29);
               statement.bindNull(30);
            }
            GiftDuration2 duration = gift.duration;
            if (duration != null) {
               String durationText = duration.duration;
               if (durationText == null) {
                  statement.bindNull(31);
               } else {
                  statement.bindString(31, durationText);
               }
               statement.bindLong(32, duration.seconds);
            } else {
               statement.bindNull(31);
               statement.bindNull(32);
            }
            GiftJump2 jump = gift.jump;
            if (jump != null) {
               // A present jump must carry a non-null type for the same reason.
               statement.bindLong(33, jump.type.value);
               String link = jump.link;
               if (link == null) {
                  statement.bindNull(34);
               } else {
                  statement.bindString(34, link);
               }
            } else {
               statement.bindNull(33);
               statement.bindNull(34);
            }
         }

         @Override
         public final String createQuery() {
            // Column order must match the bind indexes above. Inserting a column means shifting
            // every later index in bind.
            return "INSERT OR REPLACE INTO `table_gift` (`gift_id`,`gift_version`,`gift_type`,`gift_tags`,`gift_name_names`,`gift_batch_type`,`gift_level`,`autoId`,`gift_tab_id`,`gift_page_scene`,`gift_space`,`gift_quantity`,`gift_price_type`,`gift_price_price`,`gift_assets_icon`,`animation_type`,`animation_url`,`animation_level`,`gift_banner_width`,`gift_banner_height`,`gift_banner_image`,`gift_banner_link`,`gift_banner_sponsors`,`gift_banner_i18n`,`gift_banner_dot_id`,`gift_limit_deadline`,`gift_limit_type`,`gift_limit_level`,`gift_limit_tag`,`gift_limit_belong_uid`,`gift_duration_duration`,`gift_duration_seconds`,`gift_jump_type`,`gift_jump_link`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Relation rows bind autoId through nullif(?, 0), so a relation built with autoId 0 is
      // inserted with NULL there; giftSpace is stored by ordinal, as for gifts.
      this.relationInsertAdapter = new EntityInsertionAdapter<Object>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, Object o) {
            UserGiftRelation relation = (UserGiftRelation) o;
            statement.bindLong(1, relation.autoId);
            // getUid fills gift_belong_uid, which both queryGiftRelations and deleteGiftRelations
            // filter on.
            statement.bindLong(2, relation.getUid());
            statement.bindLong(3, relation.giftId);
            // relation.scene must be non-null, as its value is read unchecked.
            statement.bindLong(4, relation.scene.value);
            String tabId = relation.tabId;
            if (tabId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, tabId);
            }
            GiftSpace giftSpace = relation.giftSpace;
            Integer spaceOrdinal;
            if (giftSpace == null) {
               spaceOrdinal = null;
            } else {
               spaceOrdinal = giftSpace.ordinal();
            }
            if (spaceOrdinal == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, spaceOrdinal.intValue());
            }
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `table_gifts_relation` (`autoId`,`gift_belong_uid`,`gift_id`,`gift_scene`,`gift_tab_id`,`gift_space`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }
      };
      // The delete statements only keep the database here; Room compiles their SQL the first time
      // they are acquired.
      this.deleteTabsStatement = new DeleteTabsStatement(database);
      this.deleteGiftRelationsStatement = new DeleteGiftRelationsStatement(database);
   }

   @Override
   public final Object queryGiftRelations(long belongUid, String tabId, int scene, Continuation continuation) {
      // The query is taken from Room's pool with 4 bind slots, and GiftRelationQueryTask returns
      // it to the pool after reading.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "select * from table_gifts_relation where gift_belong_uid=? and gift_tab_id=? and gift_scene=? and gift_space=? order by autoId ASC", 4);
      statement.bindLong(1, belongUid);
      // A null tabId binds NULL, and because "= NULL" is never true in SQL, such a query matches
      // no rows.
      if (tabId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, tabId);
      }
      statement.bindLong(3, scene);
      // gift_space is always queried as 0
      statement.bindLong(4, 0);
      // The signal lets Room cancel the running query if the calling coroutine is cancelled.
      CancellationSignal signal = new CancellationSignal();
      GiftRelationQueryTask task = new GiftRelationQueryTask(this, statement);
      // Passing false runs this as a plain read on Room's query dispatcher, not inside a
      // transaction.
      return CoroutinesRoom.execute(database, false, signal, task, continuation);
   }

   @Override
   public final Object queryTabs(int scene, long belongUid, Continuation<? super List<GiftTab>> continuation) {
      // autoId holds each tab's startTime, so tabs come back sorted by startTime, with NULL values
      // (startTime 0 on insert) first under SQLite's ascending order.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from table_tabs where tab_page_scene=? and tab_belong_uid=? order by autoId ASC", 2);
      statement.bindLong(1, scene);
      statement.bindLong(2, belongUid);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() throws Exception {
            GiftDaoImpl dao = GiftDaoImpl.this;
            RoomDatabase database = dao.database;
            Cursor cursor = database.query(statement, null);
            try {
               int tabIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tab_id");
               int namesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tab_names");
               int autoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoId");
               int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tab_page_scene");
               int belongUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tab_belong_uid");
               // The list is pre-sized to the cursor's row count to avoid regrowth.
               ArrayList result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(tabIdIndex);
                  String namesJson;
                  if (cursor.isNull(namesIndex)) {
                     namesJson = null;
                  } else {
                     namesJson = cursor.getString(namesIndex);
                  }
                  DbConverter converter = dao.converter;
                  Map<String, String> names;
                  if (namesJson == null) {
                     names = null;
                  } else {
                     // A NULL column and a null result from fromMapString both leave names null
                     // and fall into the check below.
                     names = converter.fromMapString(namesJson);
                  }
                  // One tab without names aborts the whole query, and the finally block still
                  // closes the cursor and releases the statement.
                  if (names == null) {
                     throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                  }
                  GiftTab tab = new GiftTab(names, id);
                  // This reverses the adapter mapping: autoId becomes startTime, and
                  // tab_belong_uid becomes endTime below.
                  tab.startTime = cursor.getLong(autoIdIndex);
                  int sceneValue = cursor.getInt(sceneIndex);
                  // A stored scene value that toGiftScene does not map returns null and throws,
                  // ending the read.
                  GiftScene giftScene = DbConverter.toGiftScene(sceneValue);
                  if (giftScene == null) {
                     throw new IllegalStateException("Expected non-null com.next.repository.repo.gift.db.entity.gift.GiftScene, but it was null.");
                  }
                  tab.scene = giftScene;
                  tab.endTime = cursor.getLong(belongUidIndex);
                  result.add(tab);
               }
               return result;
            } finally {
               cursor.close();
               // release hands the query back to Room's pool, so it must not be touched after this
               // point.
               statement.release();
            }
         }
      };
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Object queryGifts(ArrayList giftIds, String tabId, int scene, Continuation continuation) {
      // The SQL is built per call because the length of the IN list depends on how many ids are
      // passed.
      StringBuilder builder = new StringBuilder("select * from table_gift where gift_id in (");
      int size = giftIds.size();
      ApplicationComponent.appendPlaceholders(size, builder);
      String sql = builder.append(") and gift_tab_id=? and gift_page_scene=? and gift_space=? order by autoId ASC")
            .toString();
      // With three ids, argCount is 6: the ids bind at 1 to 3, tabId at 4, scene at 5 and the
      // space filter at 6.
      int argCount = size + 3;
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
      int argIndex = 1;
      // Each element is unboxed to long, so a null entry throws NullPointerException before the
      // query runs.
      for (Long giftId : (ArrayList<Long>) giftIds) {
         statement.bindLong(argIndex, giftId);
         argIndex++;
      }
      int tabIdIndex = size + 1;
      if (tabId == null) {
         statement.bindNull(tabIdIndex);
      } else {
         statement.bindString(tabIdIndex, tabId);
      }
      int sceneIndex = size + 2;
      statement.bindLong(sceneIndex, scene);
      // gift_space is always queried as 0
      statement.bindLong(argCount, 0);
      CancellationSignal signal = new CancellationSignal();
      GiftLoader task = new GiftLoader(this, statement);
      return CoroutinesRoom.execute(database, false, signal, task, continuation);
   }

   @Override
   public final Object insertTabs(ArrayList tabs, Continuation continuation) {
      GiftInserter task = new GiftInserter(this, tabs);
      // true sends the insert to Room's transaction dispatcher, as for every write method below.
      return CoroutinesRoom.execute(database, true, task, continuation);
   }

   @Override
   public final Object deleteTabs(int scene, long belongUid, Continuation continuation) {
      // DeleteTabsTask takes belongUid before scene, the reverse of this method's parameter order.
      DeleteTabsTask task = new DeleteTabsTask(this, belongUid, scene);
      return CoroutinesRoom.execute(database, true, task, continuation);
   }

   @Override
   public final Object insertGifts(ArrayList gifts, Continuation continuation) {
      InsertGiftsTask task = new InsertGiftsTask(this, gifts);
      return CoroutinesRoom.execute(database, true, task, continuation);
   }

   @Override
   public final Object deleteGiftRelations(int scene, long belongUid, Continuation continuation) {
      // The uid and scene are swapped into the task's constructor order. Every relation for that
      // owner and scene is deleted, whatever its tab or space.
      DeleteGiftRelationsTask task = new DeleteGiftRelationsTask(this, belongUid, scene);
      return CoroutinesRoom.execute(database, true, task, continuation);
   }

   @Override
   public final Object insertGiftRelations(ArrayList relations, Continuation continuation) {
      InsertGiftRelationsTask task = new InsertGiftRelationsTask(this, relations);
      return CoroutinesRoom.execute(database, true, task, continuation);
   }
}
