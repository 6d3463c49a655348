/*
 * Room database implementation that holds a single table, LocalCache. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema and forwards each
 * lifecycle event to the registered callbacks; the configured SQLite open helper factory then
 * wraps that helper. The invalidation tracker watches LocalCache, clearAllTables empties it, and
 * dao lazily creates one shared LocalCacheDaoImpl.
 */
package com.next.app.statistics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsDataBase_Impl extends StatisticsDataBase {
    // The field is volatile so that the unlocked read in dao sees a fully constructed instance
    // written by another thread.
    public volatile LocalCacheDaoImpl localCacheDao;
    
    public static final int VERSION = 0;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(2) passes the schema version; the two strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper checks against room_master_table
        // on open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // time_index is both NOT NULL and the primary key, which is what lets the insert
                // adapter's INSERT OR REPLACE overwrite a row with the same time index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LocalCache` (`time_index` INTEGER NOT NULL, `data_json` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`time_index`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here must equal the one passed to RoomOpenHelper below,
                // or opening the database is treated as a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94854c5bf7abebf8a40ba785fb3ed99a')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only LocalCache is dropped; the callbacks are then told that a destructive
                // migration happened.
                db.execSQL("DROP TABLE IF EXISTS `LocalCache`");
                int VERSION = StatisticsDataBase_Impl.VERSION;
                List callbacks = mCallbacks;
                if (callbacks != null) {
                    final int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                int VERSION = StatisticsDataBase_Impl.VERSION;
                List callbacks = mCallbacks;
                if (callbacks != null) {
                    final int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before any callback's onOpen
                // runs, so both are ready by the time those callbacks execute.
                StatisticsDataBase_Impl.this.mDatabase = db;
                StatisticsDataBase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = StatisticsDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    final int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        StatisticsDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape: time_index as INTEGER NOT NULL at primary key position 1,
                // data_json as nullable TEXT, priority as INTEGER NOT NULL, and no foreign keys or
                // indices.
                HashMap map = new HashMap(3);
                map.put("time_index", new TableInfo.Column("time_index", "INTEGER", true, 1, (String) null, 1));
                map.put("data_json", new TableInfo.Column("data_json", "TEXT", false, 0, (String) null, 1));
                map.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, (String) null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("LocalCache", map, hashSet, hashSet2);
                TableInfo found = TableInfo.read(db, "LocalCache");
                // Any difference from the table read from disk fails validation, and the message
                // includes both the expected and the found descriptions.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalCache(com.next.app.statistics.db.LocalCache).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "94854c5bf7abebf8a40ba785fb3ed99a", "a5e13e11c3253c02281a3fd0e6504ebe");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Only LocalCache is observed, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "LocalCache");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // LocalCacheDao is registered as needing no type converters.
        map.put(LocalCacheDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `LocalCache`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The WAL checkpoint runs whether or not the delete succeeded; VACUUM is skipped while
            // a transaction is still open, because SQLite refuses to run VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final LocalCacheDao dao() {
        // Once the DAO exists this returns it without locking; the synchronized block rechecks the
        // field, so two threads that race here still create only one instance.
        if (this.localCacheDao != null) {
            return this.localCacheDao;
        }
        LocalCacheDaoImpl localCacheDaoImpl;
        synchronized (this) {
            if (this.localCacheDao == null) {
                this.localCacheDao = new LocalCacheDaoImpl(this);
            }
            localCacheDaoImpl = this.localCacheDao;
        }
        return localCacheDaoImpl;
    }
}
