/*
 * Defines the SQLite schema for three tables holding gift records, tab records and per-user gift
 * relations, and connects that schema to Room's create, migrate, validate and open lifecycle.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the tables in a new file and
 * drops them on destructive migration. On open, the delegate also checks the on-disk layout column
 * by column against the expected one. The opened database is stored in mDatabase and passed to the
 * invalidation tracker, which watches the same three tables so that observers hear about writes.
 * clearAllTables removes all rows but keeps the schema, and getPersonalDao lazily builds one
 * shared GiftDaoImpl bound to this database.
 */
package com.next.repository.repo.gift.db;


import app.gift.dao.GiftDao;
import app.gift.dao.GiftDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each override below supplies one piece of what the PersonalDb base class needs to open, track
 * and clear the database.
 */
public final class PersonalDb_Impl extends PersonalDb {

  /**
   * Cached DAO, created on first use by getPersonalDao; volatile so a thread that reads it as
   * non-null also sees a fully constructed object.
   */
  public volatile GiftDaoImpl _personalDao;

  /**
   * The returned helper opens the file only on first access, and the delegate callbacks below run
   * at that point.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1 is declared here. The first hash string passed after the delegate must
    // equal the one inserted in createAllTables, because RoomOpenHelper compares it with the value
    // stored in room_master_table when a file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // autoId is the only primary key and SQLite assigns it, so gift_id may repeat across rows;
        // the index below makes gift_id unique only together with tab, page scene and space.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_gift` (`gift_id` INTEGER NOT NULL, `gift_version` INTEGER NOT NULL, `gift_type` INTEGER NOT NULL, `gift_tags` TEXT NOT NULL, `gift_name_names` TEXT NOT NULL, `gift_batch_type` INTEGER NOT NULL, `gift_level` INTEGER NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gift_tab_id` TEXT, `gift_page_scene` INTEGER NOT NULL, `gift_space` INTEGER, `gift_quantity` INTEGER NOT NULL, `gift_price_type` INTEGER, `gift_price_price` INTEGER, `gift_assets_icon` TEXT, `animation_type` TEXT, `animation_url` TEXT, `animation_level` INTEGER, `gift_banner_width` INTEGER, `gift_banner_height` INTEGER, `gift_banner_image` TEXT, `gift_banner_link` TEXT, `gift_banner_sponsors` TEXT, `gift_banner_i18n` TEXT, `gift_banner_dot_id` TEXT, `gift_limit_deadline` INTEGER, `gift_limit_type` INTEGER, `gift_limit_level` INTEGER, `gift_limit_tag` TEXT, `gift_limit_belong_uid` INTEGER, `gift_duration_duration` TEXT, `gift_duration_seconds` INTEGER, `gift_jump_type` INTEGER, `gift_jump_link` TEXT)");
        // gift_tab_id and gift_space are nullable, and SQLite treats NULLs as distinct in a unique
        // index. So (5, NULL, 1, NULL) can be inserted twice, while (5, 'a', 1, 2) is accepted
        // only once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_gift_gift_id_gift_tab_id_gift_page_scene_gift_space` ON `table_gift` (`gift_id`, `gift_tab_id`, `gift_page_scene`, `gift_space`)");
        // Neither this table nor the relation table has indexes or foreign keys, so nothing at the
        // database level ties their ids to rows in table_gift.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_tabs` (`tab_id` INTEGER NOT NULL, `tab_names` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tab_page_scene` INTEGER NOT NULL, `tab_belong_uid` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_gifts_relation` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gift_belong_uid` INTEGER NOT NULL, `gift_id` INTEGER NOT NULL, `gift_scene` INTEGER NOT NULL, `gift_tab_id` TEXT, `gift_space` INTEGER)");
        // Stores the identity hash so later opens can tell whether the file holds this exact
        // schema; INSERT OR REPLACE keeps a single row under the fixed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '081295dc06781a92f3943d5ec7f5c540')");
      }

      // Removes only the three entity tables; room_master_table survives, and its row is replaced
      // when createAllTables runs again.
      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_gift`");
        _db.execSQL("DROP TABLE IF EXISTS `table_tabs`");
        _db.execSQL("DROP TABLE IF EXISTS `table_gifts_relation`");
        // Each registered callback is told that data was discarded; when the list is null, no
        // callback runs.
        final List<?> _callbacks = PersonalDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            PersonalDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs when the file is first created; it only forwards to the registered callbacks.
      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        final List<?> _callbacks = PersonalDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            PersonalDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so that
        // both of them see the opened database through this instance.
        PersonalDb_Impl.this.mDatabase = _db;
        PersonalDb_Impl.this.internalInitInvalidationTracker(_db);
        final List<?> _callbacks = PersonalDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            PersonalDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears FTS content sync triggers before any migration step runs; nothing is needed after
      // migration, so onPostMigrate is empty.
      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected layout of each table and compares it with what TableInfo.read finds
      // in the file. A failed result stops the open and reports the Expected and Found text. Each
      // Column takes a name, type affinity, not-null flag, primary key position (0 for none),
      // default value and creation source.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableGift = new HashMap<String, TableInfo.Column>(34);
        _columnsTableGift.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_version", new TableInfo.Column("gift_version", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_type", new TableInfo.Column("gift_type", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_tags", new TableInfo.Column("gift_tags", "TEXT", true, 0, null, 1));
        _columnsTableGift.put("gift_name_names", new TableInfo.Column("gift_name_names", "TEXT", true, 0, null, 1));
        _columnsTableGift.put("gift_batch_type", new TableInfo.Column("gift_batch_type", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_level", new TableInfo.Column("gift_level", "INTEGER", true, 0, null, 1));
        // Position 1 marks autoId as the first and only primary key column, matching the CREATE
        // statement.
        _columnsTableGift.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, 1));
        _columnsTableGift.put("gift_tab_id", new TableInfo.Column("gift_tab_id", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_page_scene", new TableInfo.Column("gift_page_scene", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_space", new TableInfo.Column("gift_space", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_quantity", new TableInfo.Column("gift_quantity", "INTEGER", true, 0, null, 1));
        _columnsTableGift.put("gift_price_type", new TableInfo.Column("gift_price_type", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_price_price", new TableInfo.Column("gift_price_price", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_assets_icon", new TableInfo.Column("gift_assets_icon", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("animation_type", new TableInfo.Column("animation_type", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("animation_url", new TableInfo.Column("animation_url", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("animation_level", new TableInfo.Column("animation_level", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_width", new TableInfo.Column("gift_banner_width", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_height", new TableInfo.Column("gift_banner_height", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_image", new TableInfo.Column("gift_banner_image", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_link", new TableInfo.Column("gift_banner_link", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_sponsors", new TableInfo.Column("gift_banner_sponsors", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_i18n", new TableInfo.Column("gift_banner_i18n", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_banner_dot_id", new TableInfo.Column("gift_banner_dot_id", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_limit_deadline", new TableInfo.Column("gift_limit_deadline", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_limit_type", new TableInfo.Column("gift_limit_type", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_limit_level", new TableInfo.Column("gift_limit_level", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_limit_tag", new TableInfo.Column("gift_limit_tag", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_limit_belong_uid", new TableInfo.Column("gift_limit_belong_uid", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_duration_duration", new TableInfo.Column("gift_duration_duration", "TEXT", false, 0, null, 1));
        _columnsTableGift.put("gift_duration_seconds", new TableInfo.Column("gift_duration_seconds", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_jump_type", new TableInfo.Column("gift_jump_type", "INTEGER", false, 0, null, 1));
        _columnsTableGift.put("gift_jump_link", new TableInfo.Column("gift_jump_link", "TEXT", false, 0, null, 1));
        // The empty foreign key set must equal the set read from disk, so adding a foreign key to
        // the CREATE statement without adding it here fails validation.
        final HashSet _foreignKeysTableGift = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTableGift = new HashSet<TableInfo.Index>(1);
        _indicesTableGift.add(new TableInfo.Index("index_table_gift_gift_id_gift_tab_id_gift_page_scene_gift_space", true, Arrays.asList("gift_id", "gift_tab_id", "gift_page_scene", "gift_space"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTableGift = new TableInfo("table_gift", _columnsTableGift, _foreignKeysTableGift, _indicesTableGift);
        // TableInfo.equals compares columns, foreign keys and indexes. A column whose nullability
        // differs, such as gift_space declared NOT NULL on disk, therefore counts as a mismatch.
        final TableInfo _existingTableGift = TableInfo.read(_db, "table_gift");
        // Tables are checked in order and the method returns at the first mismatch, so a bad
        // table_gift hides any problem in the other two tables.
        if (!_infoTableGift.equals(_existingTableGift)) {
          return new RoomOpenHelper.ValidationResult(false, "table_gift(com.next.repository.repo.gift.db.entity.gift.GiftInfo).\n"
                  + " Expected:\n" + _infoTableGift + "\n"
                  + " Found:\n" + _existingTableGift);
        }
        // table_tabs expects five columns and no indexes; an index present on disk makes the sets
        // differ and fails this check.
        final HashMap<String, TableInfo.Column> _columnsTableTabs = new HashMap<String, TableInfo.Column>(5);
        _columnsTableTabs.put("tab_id", new TableInfo.Column("tab_id", "INTEGER", true, 0, null, 1));
        _columnsTableTabs.put("tab_names", new TableInfo.Column("tab_names", "TEXT", true, 0, null, 1));
        _columnsTableTabs.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, 1));
        _columnsTableTabs.put("tab_page_scene", new TableInfo.Column("tab_page_scene", "INTEGER", true, 0, null, 1));
        _columnsTableTabs.put("tab_belong_uid", new TableInfo.Column("tab_belong_uid", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTableTabs = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTableTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTabs = new TableInfo("table_tabs", _columnsTableTabs, _foreignKeysTableTabs, _indicesTableTabs);
        final TableInfo _existingTableTabs = TableInfo.read(_db, "table_tabs");
        if (!_infoTableTabs.equals(_existingTableTabs)) {
          return new RoomOpenHelper.ValidationResult(false, "table_tabs(com.next.repository.repo.gift.db.entity.gift.GiftTab).\n"
                  + " Expected:\n" + _infoTableTabs + "\n"
                  + " Found:\n" + _existingTableTabs);
        }
        // Relation rows allow a NULL tab id and space, the same nullable pair as in table_gift.
        final HashMap<String, TableInfo.Column> _columnsTableGiftsRelation = new HashMap<String, TableInfo.Column>(6);
        _columnsTableGiftsRelation.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, 1));
        _columnsTableGiftsRelation.put("gift_belong_uid", new TableInfo.Column("gift_belong_uid", "INTEGER", true, 0, null, 1));
        _columnsTableGiftsRelation.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 0, null, 1));
        _columnsTableGiftsRelation.put("gift_scene", new TableInfo.Column("gift_scene", "INTEGER", true, 0, null, 1));
        _columnsTableGiftsRelation.put("gift_tab_id", new TableInfo.Column("gift_tab_id", "TEXT", false, 0, null, 1));
        _columnsTableGiftsRelation.put("gift_space", new TableInfo.Column("gift_space", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTableGiftsRelation = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTableGiftsRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGiftsRelation = new TableInfo("table_gifts_relation", _columnsTableGiftsRelation, _foreignKeysTableGiftsRelation, _indicesTableGiftsRelation);
        final TableInfo _existingTableGiftsRelation = TableInfo.read(_db, "table_gifts_relation");
        if (!_infoTableGiftsRelation.equals(_existingTableGiftsRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "table_gifts_relation(com.next.repository.repo.gift.db.entity.gift.UserGiftRelation).\n"
                  + " Expected:\n" + _infoTableGiftsRelation + "\n"
                  + " Found:\n" + _existingTableGiftsRelation);
        }
        // Reached only when all three tables match; the null message goes with the success flag.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "081295dc06781a92f3943d5ec7f5c540", "50a538ad9a2d8aba6744b2e5fb676e76");
    // Uses the RoomOpenHelper as the SQLite callback for the file named in config, and the factory
    // carried in config builds the helper that actually opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    // Empties the three entity tables in one transaction, then checkpoints and compacts the file.
    super.assertNotMainThread();
    // Getting the writable database opens the file on first access, which runs the create, migrate
    // and validate callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together: if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_gift`");
      _db.execSQL("DELETE FROM `table_tabs`");
      _db.execSQL("DELETE FROM `table_gifts_relation`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after a rollback too. VACUUM cannot run inside a transaction, so
      // the transaction ends first, and the checkpoint moves WAL pages into the main file before
      // it is compacted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If an outer transaction is still open on this connection, VACUUM is skipped and the file
      // keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Observers of any of these three table names are notified after writes to them; both maps are
   * empty because the schema has no FTS shadow tables and no views.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_gift","table_tabs","table_gifts_relation");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GiftDao needs no type converter classes, so its list is empty.
    _typeConvertersMap.put(GiftDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so a version change relies only on
   * migrations supplied elsewhere or on destructive fallback.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Uses double-checked locking. The unsynchronised read serves the common case, and the second
   * check under the lock stops two threads that both read null from each building a GiftDaoImpl.
   * Every caller therefore gets the same instance.
   */
  @Override
  public final GiftDao getPersonalDao() {
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        if(_personalDao == null) {
          _personalDao = new GiftDaoImpl(this);
        }
        return _personalDao;
      }
    }
  }
}
