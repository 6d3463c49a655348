/*
 * Builds and opens the Room database behind the downloader. The open-helper delegate creates,
 * drops and validates five tables at schema version 4, and forwards create, open and
 * destructive-migration events to any registered callbacks. Room calls createOpenHelper,
 * createInvalidationTracker and the methods that report converters and migrations while it builds
 * the database. Each DAO accessor creates its implementation once, under the instance lock, and
 * stores it in a volatile field, so all callers share one DAO of each kind. clearAllTables empties
 * every table in one transaction and then compacts the file.
 */
package com.next.app.downloader.db;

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

public final class DownloadDatabase_Impl extends DownloadDatabase {
   public static final int INIT_FLAG;
   /**
    * Each volatile field caches the DAO that its accessor builds on first use: spanDao backs
    * downloadInfoDao, threadDao backs threadDao, metadataDao backs taskThreadDao, taskDao backs
    * btResumeDao, and resumeDao backs downloadDao.
    */
   public volatile DlSpanDaoImpl spanDao;
   public volatile MetadataDaoImpl threadDao;
   public volatile TaskThreadDaoImpl metadataDao;
   public volatile BtResumeDataDaoImpl taskDao;
   public volatile DownloadDaoImpl resumeDao;

   static {
      INIT_FLAG = 0;
   }

   public DownloadDatabase_Impl() {
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 4 is the schema version that Room compares with the stored database's version on open;
      // the two hash strings after the delegate are the identity hash, which is also written in
      // createAllTables, and a legacy hash.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // Span rows are keyed by task, file and position in the file, so one file can hold
            // several spans of the same task at different offsets.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbCacheDlSpan` (`task_key` TEXT NOT NULL, `file_path` TEXT NOT NULL, `pos_in_file` INTEGER NOT NULL, `pos_in_task` INTEGER NOT NULL, `span_length` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`task_key`, `file_path`, `pos_in_file`))");
            // Thread rows are keyed by task key, position and extra URL, so the same position can
            // appear once for each URL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbTaskThread` (`task_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, `ready_len` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `ext_url` TEXT NOT NULL, `ext_filename` TEXT NOT NULL, PRIMARY KEY(`task_key`, `position`, `ext_url`))");
            // Each task key has one metadata row, and ext is the only column of that table allowed
            // to be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbMetadataInfo` (`task_key` TEXT NOT NULL, `redirect_url` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `ext` TEXT, PRIMARY KEY(`task_key`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadInfo` (`task_key` TEXT NOT NULL, `url` TEXT NOT NULL, `file_dir` TEXT NOT NULL, `file_name` TEXT NOT NULL, `thread_count` INTEGER NOT NULL, `part_support` INTEGER NOT NULL, `state` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `error_code` INTEGER NOT NULL, `error_reason` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_duration` INTEGER NOT NULL, `request_range_align` INTEGER NOT NULL, `request_range_length` INTEGER NOT NULL, `ext_info_data` TEXT, `download_source` TEXT, `referrer` TEXT, PRIMARY KEY(`task_key`))");
            // Resume data is stored as a BLOB, with one row per task key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbBtResumeData` (`task_key` TEXT NOT NULL, `resume_data` BLOB NOT NULL, PRIMARY KEY(`task_key`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Room keeps the schema identity hash in row 42 and checks it against the hash given
            // to RoomOpenHelper on open, so it can detect a schema that does not match.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbacdefe3ba169fa64c33244bde92bd6')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // Drops every table, then lets each registered callback react to the destructive
            // migration.
            db.execSQL("DROP TABLE IF EXISTS `DbCacheDlSpan`");
            db.execSQL("DROP TABLE IF EXISTS `DbTaskThread`");
            db.execSQL("DROP TABLE IF EXISTS `DbMetadataInfo`");
            db.execSQL("DROP TABLE IF EXISTS `DbDownloadInfo`");
            db.execSQL("DROP TABLE IF EXISTS `DbBtResumeData`");
            int initFlag = DownloadDatabase_Impl.INIT_FLAG;
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for(int i = 0; i < size; ++i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables for a new database and only forwards the event to the
            // registered callbacks.
            int initFlag = DownloadDatabase_Impl.INIT_FLAG;
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for(int i = 0; i < size; ++i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }
         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            int initFlag = DownloadDatabase_Impl.INIT_FLAG;
            // mDatabase is set before the invalidation tracker starts, so both the tracker and the
            // callbacks see the opened database.
            DownloadDatabase_Impl.this.mDatabase = db;
            DownloadDatabase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  // Registered callbacks run last, in registration order, once the tracker is
                  // ready.
                  DownloadDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Before a migration runs, Room's helper removes FTS sync triggers; this schema
            // defines no FTS tables.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each table is rebuilt as an expected TableInfo and compared with what TableInfo.read
            // finds in the file; the first mismatch stops validation and puts both descriptions in
            // the message.
            HashMap spanColumns = new HashMap(6);
            // The Column arguments are name, type, not-null flag, primary-key position, default
            // value and how the column was created; positions 1 to 3 give the order of the
            // composite key, and 0 means the column is not in the key.
            spanColumns.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 1, null, 1));
            spanColumns.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 2, null, 1));
            spanColumns.put("pos_in_file", new TableInfo.Column("pos_in_file", "INTEGER", true, 3, null, 1));
            // pos_in_task, span_length and time have position 0, so a span's place in the task is
            // stored data and not part of the span's identity.
            spanColumns.put("pos_in_task", new TableInfo.Column("pos_in_task", "INTEGER", true, 0, null, 1));
            spanColumns.put("span_length", new TableInfo.Column("span_length", "INTEGER", true, 0, null, 1));
            spanColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            // The empty sets mean the expected table has no foreign keys and no indices.
            HashSet spanForeignKeys = new HashSet(0);
            HashSet spanIndices = new HashSet(0);
            TableInfo spanExpected = new TableInfo("DbCacheDlSpan", spanColumns, spanForeignKeys, spanIndices);
            TableInfo spanFound = TableInfo.read(db, "DbCacheDlSpan");
            if (!spanExpected.equals(spanFound)) {
               return new RoomOpenHelper.ValidationResult(false, "DbCacheDlSpan(com.next.app.downloader.db.DbCacheDlSpan).\n Expected:\n" + spanExpected + "\n Found:\n" + spanFound);
            } else {
               HashMap threadColumns = new HashMap(8);
               // position (2) and ext_url (3) follow task_key in the thread key, matching the
               // PRIMARY KEY order in createAllTables.
               threadColumns.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 1, null, 1));
               threadColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, 1));
               threadColumns.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
               threadColumns.put("ready_len", new TableInfo.Column("ready_len", "INTEGER", true, 0, null, 1));
               threadColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
               threadColumns.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
               threadColumns.put("ext_url", new TableInfo.Column("ext_url", "TEXT", true, 3, null, 1));
               threadColumns.put("ext_filename", new TableInfo.Column("ext_filename", "TEXT", true, 0, null, 1));
               HashSet threadForeignKeys = new HashSet(0);
               HashSet threadIndices = new HashSet(0);
               TableInfo threadExpected = new TableInfo("DbTaskThread", threadColumns, threadForeignKeys, threadIndices);
               TableInfo threadFound = TableInfo.read(db, "DbTaskThread");
               if (!threadExpected.equals(threadFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "DbTaskThread(com.next.app.downloader.db.DbTaskThread).\n Expected:\n" + threadExpected + "\n Found:\n" + threadFound);
               } else {
                  HashMap metadataColumns = new HashMap(5);
                  metadataColumns.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 1, null, 1));
                  metadataColumns.put("redirect_url", new TableInfo.Column("redirect_url", "TEXT", true, 0, null, 1));
                  metadataColumns.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0, null, 1));
                  metadataColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, 1));
                  // ext is declared nullable, matching the column created without NOT NULL; these
                  // flags must agree with createAllTables, or a newly created database would fail
                  // validation.
                  metadataColumns.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
                  HashSet metadataForeignKeys = new HashSet(0);
                  HashSet metadataIndices = new HashSet(0);
                  TableInfo metadataExpected = new TableInfo("DbMetadataInfo", metadataColumns, metadataForeignKeys, metadataIndices);
                  TableInfo metadataFound = TableInfo.read(db, "DbMetadataInfo");
                  if (!metadataExpected.equals(metadataFound)) {
                     return new RoomOpenHelper.ValidationResult(false, "DbMetadataInfo(com.next.app.downloader.db.DbMetadataInfo).\n Expected:\n" + metadataExpected + "\n Found:\n" + metadataFound);
                  } else {
                     // The download info table has twenty columns, and only task_key is in its
                     // key.
                     HashMap downloadColumns = new HashMap(20);
                     downloadColumns.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 1, null, 1));
                     downloadColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                     downloadColumns.put("file_dir", new TableInfo.Column("file_dir", "TEXT", true, 0, null, 1));
                     downloadColumns.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
                     downloadColumns.put("thread_count", new TableInfo.Column("thread_count", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("part_support", new TableInfo.Column("part_support", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                     downloadColumns.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, 1));
                     downloadColumns.put("error_code", new TableInfo.Column("error_code", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("error_reason", new TableInfo.Column("error_reason", "TEXT", false, 0, null, 1));
                     downloadColumns.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("download_duration", new TableInfo.Column("download_duration", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("request_range_align", new TableInfo.Column("request_range_align", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("request_range_length", new TableInfo.Column("request_range_length", "INTEGER", true, 0, null, 1));
                     downloadColumns.put("ext_info_data", new TableInfo.Column("ext_info_data", "TEXT", false, 0, null, 1));
                     downloadColumns.put("download_source", new TableInfo.Column("download_source", "TEXT", false, 0, null, 1));
                     downloadColumns.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, 1));
                     HashSet downloadForeignKeys = new HashSet(0);
                     HashSet downloadIndices = new HashSet(0);
                     TableInfo downloadExpected = new TableInfo("DbDownloadInfo", downloadColumns, downloadForeignKeys, downloadIndices);
                     TableInfo downloadFound = TableInfo.read(db, "DbDownloadInfo");
                     if (!downloadExpected.equals(downloadFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "DbDownloadInfo(com.next.app.downloader.db.DbDownloadInfo).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound);
                     } else {
                        HashMap resumeColumns = new HashMap(2);
                        // The resume table has the only BLOB column; a type mismatch here fails
                        // validation like any other mismatch.
                        resumeColumns.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 1, null, 1));
                        resumeColumns.put("resume_data", new TableInfo.Column("resume_data", "BLOB", true, 0, null, 1));
                        HashSet resumeForeignKeys = new HashSet(0);
                        HashSet resumeIndices = new HashSet(0);
                        TableInfo resumeExpected = new TableInfo("DbBtResumeData", resumeColumns, resumeForeignKeys, resumeIndices);
                        TableInfo resumeFound = TableInfo.read(db, "DbBtResumeData");
                        if (!resumeExpected.equals(resumeFound)) {
                           return new RoomOpenHelper.ValidationResult(false, "DbBtResumeData(com.next.app.downloader.db.DbBtResumeData).\n Expected:\n" + resumeExpected + "\n Found:\n" + resumeFound);
                        }

                        // Every table matched, so the schema is accepted.
                        return new RoomOpenHelper.ValidationResult(true, null);
                     }
                  }
               }
            }
         }
      }, "dbacdefe3ba169fa64c33244bde92bd6", "c428b98944bbc7940e29f1d11a71e79a");
      // Wraps the RoomOpenHelper as the callback of a helper configuration that uses the
      // configured context and file name; the two false flags turn off the no-backup-directory and
      // data-loss-on-recovery options.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, openHelper, false, false);
      // The configured factory, not this class, decides which concrete SQLite helper is returned.
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // The list is empty because this database declares no automatic migrations.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each DAO interface maps to an empty list because none of them needs a type converter.
      HashMap map = new HashMap();
      map.put(SpanDao.class, Collections.EMPTY_LIST);
      map.put(TaskThreadDao.class, Collections.EMPTY_LIST);
      map.put(DownloadDao.class, Collections.EMPTY_LIST);
      map.put(ResumeDataDao.class, Collections.EMPTY_LIST);
      map.put(BtResumeDataDao.class, Collections.EMPTY_LIST);
      return map;
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are required, which matches the empty auto-migration list.
      return new HashSet<>();
   }

   @Override
   public final BtResumeDataDao btResumeDao() {
      // Double-checked creation: the unlocked read returns an existing DAO quickly, the recheck
      // under the lock makes concurrent first callers build only one DAO, and volatile makes the
      // finished object visible to other threads.
      if (this.taskDao != null) {
         return this.taskDao;
      }
      BtResumeDataDaoImpl dao;
      synchronized (this) {
         if (this.taskDao == null) {
            this.taskDao = new BtResumeDataDaoImpl(this);
         }
         dao = this.taskDao;
      }
      return dao;
   }

   @Override
   public final void clearAllTables() {
      // Empties the five tables in one transaction, then checkpoints and compacts the file.
      super.assertNotMainThread();
      // The writable database is fetched before the transaction begins so the finally block can
      // still use it.
      final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // Running in one transaction means either all five tables are emptied or, if a delete
         // fails, none of them are.
         super.beginTransaction();
         db.execSQL("DELETE FROM `DbCacheDlSpan`");
         db.execSQL("DELETE FROM `DbTaskThread`");
         db.execSQL("DELETE FROM `DbMetadataInfo`");
         db.execSQL("DELETE FROM `DbDownloadInfo`");
         db.execSQL("DELETE FROM `DbBtResumeData`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint runs even after a failed delete; it moves the write-ahead log pages into
         // the main file before any compaction.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
         // still open on this connection.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because no table has shadow tables and no views are declared; the five
      // names are the tables whose changes observers can follow.
      HashMap map = new HashMap(0);
      HashMap map1 = new HashMap(0);
      return new InvalidationTracker(this, map, map1, new String[]{"DbCacheDlSpan", "DbTaskThread", "DbMetadataInfo", "DbDownloadInfo", "DbBtResumeData"});
   }

   /**
    * Uses the same lazy single-instance pattern as btResumeDao, with the resumeDao field holding
    * the DownloadDaoImpl.
    */
   @Override
   public final DownloadDao downloadDao() {
      if (this.resumeDao != null) {
         return this.resumeDao;
      }
      DownloadDaoImpl dao;
      synchronized (this) {
         if (this.resumeDao == null) {
            this.resumeDao = new DownloadDaoImpl(this);
         }
         dao = this.resumeDao;
      }
      return dao;
   }

   /**
    * Returns the DlSpanDaoImpl cached in spanDao, which is built once under the instance lock.
    */
   @Override
   public final SpanDao downloadInfoDao() {
      if (this.spanDao != null) {
         return this.spanDao;
      }
      DlSpanDaoImpl dao;
      synchronized (this) {
         if (this.spanDao == null) {
            this.spanDao = new DlSpanDaoImpl(this);
         }
         dao = this.spanDao;
      }
      return dao;
   }

   /**
    * The ResumeDataDao handed out here is a MetadataDaoImpl, cached in threadDao.
    */
   @Override
   public final ResumeDataDao threadDao() {
      if (this.threadDao != null) {
         return this.threadDao;
      }
      MetadataDaoImpl dao;
      synchronized (this) {
         if (this.threadDao == null) {
            this.threadDao = new MetadataDaoImpl(this);
         }
         dao = this.threadDao;
      }
      return dao;
   }

   /**
    * The TaskThreadDao handed out here is a TaskThreadDaoImpl, cached in metadataDao.
    */
   @Override
   public final TaskThreadDao taskThreadDao() {
      if (this.metadataDao != null) {
         return this.metadataDao;
      }
      TaskThreadDaoImpl dao;
      synchronized (this) {
         if (this.metadataDao == null) {
            this.metadataDao = new TaskThreadDaoImpl(this);
         }
         dao = this.metadataDao;
      }
      return dao;
   }
}
