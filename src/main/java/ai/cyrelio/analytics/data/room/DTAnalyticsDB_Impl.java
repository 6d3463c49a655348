/*
 * Concrete Room database. DAOs are created lazily on first use. The open helper's delegate builds
 * schema version 2 (an `events` table with a unique index on `event_syn`, plus a `configs` table),
 * checks an existing file against the expected table layout, and forwards create and open events
 * to registered callbacks. `clearAllTables` empties both tables in a single transaction and then
 * compacts the file, while the invalidation tracker watches both tables.
 */
package ai.cyrelio.analytics.data.room;

import app.db.ConfigDao;
import app.db.ConfigDaoImpl;
import app.db.ConfigSource;
import db.GenderState;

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

public final class DTAnalyticsDB_Impl extends DTAnalyticsDB {
    /**
     * Both fields are volatile so that the unsynchronized first read in each accessor sees a fully
     * constructed instance published by another thread.
     */
    public volatile ConfigDaoImpl configDao;
    public volatile GenderState eventDao;

    @Override
    public final ConfigDao configDao() {
        ConfigDaoImpl configDaoImpl;
        // This is the fast path once the DAO exists, so later calls skip the lock entirely.
        if (this.configDao != null) {
            return this.configDao;
        }
        synchronized (this) {
            // The check is repeated under the lock because two threads may both pass the first
            // null check, and only one of them may construct the DAO.
            if (this.configDao == null) {
                this.configDao = new ConfigDaoImpl(this);
            }
            configDaoImpl = this.configDao;
        }
        return configDaoImpl;
    }

    @Override
    public final ConfigSource eventDao() {
        GenderState genderState;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            // This uses the same double-checked pattern as `configDao`, so at most one
            // `GenderState` is created per database instance.
            if (this.eventDao == null) {
                this.eventDao = new GenderState(this);
            }
            genderState = this.eventDao;
        }
        return genderState;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // `Delegate(2)` sets the schema version to 2. The first hash passed to `RoomOpenHelper`
        // equals the one that `createAllTables` stores in `room_master_table`, which lets Room
        // detect when an existing file was built from a different schema.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_syn` TEXT, `data` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
                // Because the index is unique, inserting a second row with the same non-null
                // `event_syn` fails. SQLite still allows several rows with a NULL `event_syn`.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_event_syn` ON `events` (`event_syn`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // `INSERT OR REPLACE` on the fixed key 42 keeps exactly one identity row, even
                // when this runs again.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c4b662c22d516204858892322f9aad0')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `events`");
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `configs`");
                if (DTAnalyticsDB_Impl.this.mCallbacks != null) {
                    int size = DTAnalyticsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DTAnalyticsDB_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                if (DTAnalyticsDB_Impl.this.mCallbacks != null) {
                    int size = DTAnalyticsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DTAnalyticsDB_Impl.this.mCallbacks.get(i).onCreate(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // The opened database is stored before the invalidation tracker is initialized,
                // and both steps happen before user callbacks run, so callbacks see a ready
                // database.
                DTAnalyticsDB_Impl.this.mDatabase = frameworkSQLiteDatabase;
                DTAnalyticsDB_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                if (DTAnalyticsDB_Impl.this.mCallbacks != null) {
                    int size = DTAnalyticsDB_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DTAnalyticsDB_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // The arguments are name, declared type, NOT NULL, primary-key position (1 for
                // `_id`, 0 for the others), default value, and how the column was created. For
                // example, `data` is expected to be a TEXT column that is NOT NULL and not part of
                // the key.
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("event_syn", new TableInfo.Column("event_syn", "TEXT", false, 0, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                // The `events` table is expected to have no foreign keys. Its single expected
                // index is built below: unique, on `event_syn`, ascending.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_events_event_syn", true, Arrays.asList(new String[]{"event_syn"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo eventsExpected = new TableInfo("events", hashMap, hashSet, hashSet2);
                TableInfo eventsFound = TableInfo.read(frameworkSQLiteDatabase, "events");
                // When the table read from the file differs in any column or index, validation
                // fails with a message showing both the expected and the found layout, and
                // `configs` is not checked.
                if (!eventsExpected.equals(eventsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(ai.cyrelio.analytics.data.room.bean.Events).\n Expected:\n" + eventsExpected + "\n Found:\n" + eventsFound);
                }
                // The map variable is reused for `configs`, which is expected to have no foreign
                // keys and no indices.
                hashMap = new HashMap(3);
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                TableInfo configsExpected = new TableInfo("configs", hashMap, new HashSet(0), new HashSet(0));
                TableInfo configsFound = TableInfo.read(frameworkSQLiteDatabase, "configs");
                if (!configsExpected.equals(configsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "configs(ai.cyrelio.analytics.data.room.bean.Configs).\n Expected:\n" + configsExpected + "\n Found:\n" + configsFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // After a migration, Room's utility removes any leftover FTS sync triggers.
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }
        }, "9c4b662c22d516204858892322f9aad0", "ee908d61a3c3f9c328ad3b8900b00d42")).build());
    }

    @Override
    public final void clearAllTables() {
        // Room's guard rejects calls from the main thread, because the deletes and the VACUUM
        // below block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both tables are cleared inside one transaction, so a failure on either DELETE leaves
            // both tables unchanged.
            beginTransaction();
            db.execSQL("DELETE FROM `events`");
            db.execSQL("DELETE FROM `configs`");
            setTransactionSuccessful();
        } finally {
            // The cleanup runs in `finally`, so the transaction is ended even when a DELETE
            // throws.
            endTransaction();
            // A full WAL checkpoint writes the logged pages back into the main file before
            // compaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped when an
            // enclosing transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so any version changes rely only on migrations supplied
        // elsewhere.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker has no shadow tables or views and observes writes to `events` and `configs`.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events", "configs");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, meaning neither DAO requires any type converters.
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(ConfigSource.class, Collections.emptyList());
        hashMap.put(ConfigDao.class, Collections.emptyList());
        return hashMap;
    }
}
