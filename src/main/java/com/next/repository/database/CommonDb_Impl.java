/*
 * Room implementation of CommonDb at schema version 1 with three tables. createOpenHelper gives
 * RoomOpenHelper a delegate that creates, drops, validates and opens the schema, then wraps it in
 * the configured SQLite open-helper factory. onOpen stores the database handle and starts the
 * invalidation tracker, which watches the same three tables. Each DAO getter builds its
 * implementation once, using double-checked locking over a volatile field. clearAllTables deletes
 * every row inside a transaction, then checkpoints the WAL and vacuums.
 */
package com.next.repository.database;

import app.beauty.AppUtils;

import local.db.SplashDao;
import local.db.SplashDaoImpl;
import local.db.UserDao;
import local.db.UserDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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

public final class CommonDb_Impl extends CommonDb {
    /**
     * Created on the first getLocalMusicDao call. It is volatile so the unlocked read there sees a
     * fully built instance.
     */
    public volatile SplashDaoImpl _splashDao;

    /**
     * Created on the first getSplashDao call. It is volatile for the same unlocked-read reason.
     */
    public volatile UserDaoImpl _userDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. RoomOpenHelper compares the first hash passed after the
        // delegate with the one stored in room_master_table, and keeps the second as the legacy
        // hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run against a file that already has the table. The
                // columns here must match onValidateSchema exactly, or opening fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_users` (`uid` INTEGER NOT NULL, `nick_name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `gender` TEXT NOT NULL, `show_uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // AUTOINCREMENT makes SQLite never reuse an id, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_local_music` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT NOT NULL, `uri` TEXT NOT NULL, `path` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `create_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_splash_info` (`splashId` INTEGER NOT NULL, `splash_type` TEXT NOT NULL, `splash_link` TEXT NOT NULL, `splash_img_map` TEXT NOT NULL, `start_time_sec` INTEGER NOT NULL, `end_time_sec` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `show_time_sec` INTEGER NOT NULL, PRIMARY KEY(`splashId`))");
                // room_master_table holds the identity hash that later opens check. One fixed id
                // with INSERT OR REPLACE keeps exactly one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This must equal the identity hash handed to RoomOpenHelper, or Room rejects the
                // file on a later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc30841028fc6491e122c90af2b43c87')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped. room_master_table stays and is
                // rewritten when createAllTables runs.
                db.execSQL("DROP TABLE IF EXISTS `table_users`");
                db.execSQL("DROP TABLE IF EXISTS `table_local_music`");
                db.execSQL("DROP TABLE IF EXISTS `table_splash_info`");
                final List<? extends RoomDatabase.Callback> _callbacks = CommonDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this only when the file is first created, after
                // createAllTables. Each registered callback gets onCreate in list order.
                final List<? extends RoomDatabase.Callback> _callbacks = CommonDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first so the database is usable while the tracker is set up
                // and while the callbacks run.
                CommonDb_Impl.this.mDatabase = db;
                // Starts change tracking on this connection, so observers of the three tables hear
                // about writes.
                CommonDb_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = CommonDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks run after tracking is ready, in registration order.
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Builds the expected shape of table_users. The Column arguments are name, type,
                // not-null, primary-key position (1 for the first key column, 0 for none), default
                // and an origin flag.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
                _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columns.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, 1));
                _columns.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                _columns.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
                _columns.put("show_uid", new TableInfo.Column("show_uid", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _info = new TableInfo("table_users", _columns, _foreignKeys, _indices);
                // TableInfo.read describes the table as it exists in the file. equals compares
                // columns, foreign keys and indices.
                final TableInfo _existing = TableInfo.read(db, "table_users");
                if (!_info.equals(_existing)) {
                    // An invalid result makes Room fail the open with this message, which shows
                    // the expected and found shapes.
                    return new RoomOpenHelper.ValidationResult(false, "table_users(com.next.repository.database.entity.UserEntity).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                // The same check runs for table_local_music. Here id is the single primary-key
                // column, and all seven columns are NOT NULL.
                final HashMap<String, TableInfo.Column> _columns_1 = new HashMap<String, TableInfo.Column>(7);
                _columns_1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columns_1.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columns_1.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                _columns_1.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columns_1.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columns_1.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columns_1.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys_1 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices_1 = new HashSet<TableInfo.Index>(0);
                final TableInfo _info_1 = new TableInfo("table_local_music", _columns_1, _foreignKeys_1, _indices_1);
                final TableInfo _existing_1 = TableInfo.read(db, "table_local_music");
                if (!_info_1.equals(_existing_1)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_local_music(com.next.repository.database.entity.LocalMusicEntity).\n"
                            + " Expected:\n" + _info_1 + "\n"
                            + " Found:\n" + _existing_1);
                }
                // The same check runs for table_splash_info. Here splashId is the key, and all
                // eight columns are NOT NULL.
                final HashMap<String, TableInfo.Column> _columns_2 = new HashMap<String, TableInfo.Column>(8);
                _columns_2.put("splashId", new TableInfo.Column("splashId", "INTEGER", true, 1, null, 1));
                _columns_2.put("splash_type", new TableInfo.Column("splash_type", "TEXT", true, 0, null, 1));
                _columns_2.put("splash_link", new TableInfo.Column("splash_link", "TEXT", true, 0, null, 1));
                _columns_2.put("splash_img_map", new TableInfo.Column("splash_img_map", "TEXT", true, 0, null, 1));
                _columns_2.put("start_time_sec", new TableInfo.Column("start_time_sec", "INTEGER", true, 0, null, 1));
                _columns_2.put("end_time_sec", new TableInfo.Column("end_time_sec", "INTEGER", true, 0, null, 1));
                _columns_2.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
                _columns_2.put("show_time_sec", new TableInfo.Column("show_time_sec", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeys_2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices_2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _info_2 = new TableInfo("table_splash_info", _columns_2, _foreignKeys_2, _indices_2);
                final TableInfo _existing_2 = TableInfo.read(db, "table_splash_info");
                if (!_info_2.equals(_existing_2)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_splash_info(com.next.repository.database.entity.SplashInfoEntity).\n"
                            + " Expected:\n" + _info_2 + "\n"
                            + " Found:\n" + _existing_2);
                }
                // Reached only when all three tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this before it applies any migration.
                AppUtils.dropFtsSyncTriggers(db);
            }
        }, "bc30841028fc6491e122c90af2b43c87", "efe8effb3b5cf96cd1e6c38a18f4fb15");
        // Built from Room's configuration, so the context, database name and factory chosen by the
        // builder apply.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context,
                config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Empties every table in one transaction, then checkpoints and compacts the file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Deleting inside one transaction means either all three tables are emptied or, if any
            // delete fails, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_users`");
            _db.execSQL("DELETE FROM `table_local_music`");
            _db.execSQL("DELETE FROM `table_splash_info`");
            // Without this mark, endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the full checkpoint happens whether or not the deletes
            // succeeded. It moves WAL pages into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is skipped when an outer transaction
            // is still open, for example when this was called from within runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. The tracker
        // observes just the three entity tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_users","table_local_music","table_splash_info");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SplashDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so this set and the migration list below are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final UserDao getSplashDao() {
        // Once the DAO exists, this fast path skips locking.
        if (_userDao != null) {
            return _userDao;
        } else {
            // Locking and checking again means concurrent first callers create only one
            // UserDaoImpl.
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public final SplashDao getLocalMusicDao() {
        // Once the DAO exists, this fast path skips locking.
        if (_splashDao != null) {
            return _splashDao;
        } else {
            // Locking and checking again means concurrent first callers create only one
            // SplashDaoImpl.
            synchronized(this) {
                if(_splashDao == null) {
                    _splashDao = new SplashDaoImpl(this);
                }
                return _splashDao;
            }
        }
    }
}
