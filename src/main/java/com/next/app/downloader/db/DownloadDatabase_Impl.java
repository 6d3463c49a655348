package com.next.app.downloader.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with five tables keyed by task_key, plus schema creation, validation and lazy DAO
 * access.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
   public static final int INIT_FLAG;
   /**
    * Each field caches the DAO of its declared type, whatever its name: threadDao holds the
    * MetadataDaoImpl returned by threadDao(), and metadataDao holds the TaskThreadDaoImpl from
    * taskThreadDao().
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
   public final iKQ.mZ createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 4. A change to any table needs the version raised, and createAllTables,
      // dropAllTables, onValidateSchema and the invalidation tracker kept in step.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // One span row per task key, file path and offset within that file; pos_in_task is not
            // part of the key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbCacheDlSpan` (`task_key` TEXT NOT NULL, `file_path` TEXT NOT NULL, `pos_in_file` INTEGER NOT NULL, `pos_in_task` INTEGER NOT NULL, `span_length` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`task_key`, `file_path`, `pos_in_file`))");
            // Rows are unique per task key, position and ext_url, so one position can hold several
            // rows with different ext_url values.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbTaskThread` (`task_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, `ready_len` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `ext_url` TEXT NOT NULL, `ext_filename` TEXT NOT NULL, PRIMARY KEY(`task_key`, `position`, `ext_url`))");
            // At most one metadata row per task; ext is the only column that may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbMetadataInfo` (`task_key` TEXT NOT NULL, `redirect_url` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `ext` TEXT, PRIMARY KEY(`task_key`))");
            // One download row per task; error_reason, ext_info_data, download_source and referrer
            // may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadInfo` (`task_key` TEXT NOT NULL, `url` TEXT NOT NULL, `file_dir` TEXT NOT NULL, `file_name` TEXT NOT NULL, `thread_count` INTEGER NOT NULL, `part_support` INTEGER NOT NULL, `state` TEXT NOT NULL, `content_length` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `error_code` INTEGER NOT NULL, `error_reason` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `download_duration` INTEGER NOT NULL, `request_range_align` INTEGER NOT NULL, `request_range_length` INTEGER NOT NULL, `ext_info_data` TEXT, `download_source` TEXT, `referrer` TEXT, PRIMARY KEY(`task_key`))");
            // Resume data is stored as a blob, one per task.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DbBtResumeData` (`task_key` TEXT NOT NULL, `resume_data` BLOB NOT NULL, PRIMARY KEY(`task_key`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to RoomOpenHelper below, or the stored
            // database will not match this schema. INSERT OR REPLACE keeps a single row for the
            // fixed id.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbacdefe3ba169fa64c33244bde92bd6')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // No table has foreign keys, so the drop order does not matter.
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
                  DownloadDatabase_Impl.this.mCallbacks.get(i).getClass();
               }
            }
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            int initFlag = DownloadDatabase_Impl.INIT_FLAG;
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();
               for(int i = 0; i < size; ++i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(i).d();
               }
            }
         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            int initFlag = DownloadDatabase_Impl.INIT_FLAG;
            // The open database is stored before invalidation tracking starts and before callbacks
            // run, so both of them see it.
            DownloadDatabase_Impl.this.mDatabase = db;
            DownloadDatabase_Impl.this.internalInitInvalidationTracker(db);
            List callbacks = DownloadDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for(int i = 0; i < size; ++i) {
                  DownloadDatabase_Impl.this.mCallbacks.get(i).dA();
               }
            }

         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            BED.sx.ayX(db);
         }

         @Override
         public final void gX() {
         }

         @Override
         public final RoomOpenHelper.fi onValidateSchema(SupportSQLiteDatabase db) {
            // Each column entry must agree with the CREATE TABLE statement above: true where the
            // column is NOT NULL, and 1, 2 or 3 for its place in the PRIMARY KEY clause, 0 when
            // outside it.
            HashMap spanColumns = new HashMap(6);
            spanColumns.put("task_key", new iGD.cs.cs_2("task_key", "TEXT", true, 1, 1, null));
            spanColumns.put("file_path", new iGD.cs.cs_2("file_path", "TEXT", true, 2, 1, null));
            spanColumns.put("pos_in_file", new iGD.cs.cs_2("pos_in_file", "INTEGER", true, 3, 1, null));
            spanColumns.put("pos_in_task", new iGD.cs.cs_2("pos_in_task", "INTEGER", true, 0, 1, null));
            spanColumns.put("span_length", new iGD.cs.cs_2("span_length", "INTEGER", true, 0, 1, null));
            spanColumns.put("time", new iGD.cs.cs_2("time", "INTEGER", true, 0, 1, null));
            HashSet spanForeignKeys = new HashSet(0);
            HashSet spanIndices = new HashSet(0);
            iGD.cs spanExpected = new iGD.cs("DbCacheDlSpan", spanColumns, spanForeignKeys, spanIndices);
            iGD.cs spanFound = iGD.cs.d(db, "DbCacheDlSpan");
            // A mismatch returns a failed result that carries both table descriptions, and later
            // tables are not checked.
            if (!spanExpected.equals(spanFound)) {
               return new RoomOpenHelper.fi("DbCacheDlSpan(com.next.app.downloader.db.DbCacheDlSpan).\n Expected:\n" + spanExpected + "\n Found:\n" + spanFound, false);
            } else {
               HashMap threadColumns = new HashMap(8);
               threadColumns.put("task_key", new iGD.cs.cs_2("task_key", "TEXT", true, 1, 1, null));
               threadColumns.put("position", new iGD.cs.cs_2("position", "INTEGER", true, 2, 1, null));
               threadColumns.put("length", new iGD.cs.cs_2("length", "INTEGER", true, 0, 1, null));
               threadColumns.put("ready_len", new iGD.cs.cs_2("ready_len", "INTEGER", true, 0, 1, null));
               threadColumns.put("time", new iGD.cs.cs_2("time", "INTEGER", true, 0, 1, null));
               threadColumns.put("retry_count", new iGD.cs.cs_2("retry_count", "INTEGER", true, 0, 1, null));
               threadColumns.put("ext_url", new iGD.cs.cs_2("ext_url", "TEXT", true, 3, 1, null));
               threadColumns.put("ext_filename", new iGD.cs.cs_2("ext_filename", "TEXT", true, 0, 1, null));
               HashSet threadForeignKeys = new HashSet(0);
               HashSet threadIndices = new HashSet(0);
               iGD.cs threadExpected = new iGD.cs("DbTaskThread", threadColumns, threadForeignKeys, threadIndices);
               iGD.cs threadFound = iGD.cs.d(db, "DbTaskThread");
               if (!threadExpected.equals(threadFound)) {
                  return new RoomOpenHelper.fi("DbTaskThread(com.next.app.downloader.db.DbTaskThread).\n Expected:\n" + threadExpected + "\n Found:\n" + threadFound, false);
               } else {
                  HashMap metadataColumns = new HashMap(5);
                  metadataColumns.put("task_key", new iGD.cs.cs_2("task_key", "TEXT", true, 1, 1, null));
                  metadataColumns.put("redirect_url", new iGD.cs.cs_2("redirect_url", "TEXT", true, 0, 1, null));
                  metadataColumns.put("content_length", new iGD.cs.cs_2("content_length", "INTEGER", true, 0, 1, null));
                  metadataColumns.put("content_type", new iGD.cs.cs_2("content_type", "TEXT", true, 0, 1, null));
                  metadataColumns.put("ext", new iGD.cs.cs_2("ext", "TEXT", false, 0, 1, null));
                  HashSet metadataForeignKeys = new HashSet(0);
                  HashSet metadataIndices = new HashSet(0);
                  iGD.cs metadataExpected = new iGD.cs("DbMetadataInfo", metadataColumns, metadataForeignKeys, metadataIndices);
                  iGD.cs metadataFound = iGD.cs.d(db, "DbMetadataInfo");
                  if (!metadataExpected.equals(metadataFound)) {
                     return new RoomOpenHelper.fi("DbMetadataInfo(com.next.app.downloader.db.DbMetadataInfo).\n Expected:\n" + metadataExpected + "\n Found:\n" + metadataFound, false);
                  } else {
                     HashMap downloadColumns = new HashMap(20);
                     downloadColumns.put("task_key", new iGD.cs.cs_2("task_key", "TEXT", true, 1, 1, null));
                     downloadColumns.put("url", new iGD.cs.cs_2("url", "TEXT", true, 0, 1, null));
                     downloadColumns.put("file_dir", new iGD.cs.cs_2("file_dir", "TEXT", true, 0, 1, null));
                     downloadColumns.put("file_name", new iGD.cs.cs_2("file_name", "TEXT", true, 0, 1, null));
                     downloadColumns.put("thread_count", new iGD.cs.cs_2("thread_count", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("part_support", new iGD.cs.cs_2("part_support", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("state", new iGD.cs.cs_2("state", "TEXT", true, 0, 1, null));
                     downloadColumns.put("content_length", new iGD.cs.cs_2("content_length", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("content_type", new iGD.cs.cs_2("content_type", "TEXT", true, 0, 1, null));
                     downloadColumns.put("error_code", new iGD.cs.cs_2("error_code", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("error_reason", new iGD.cs.cs_2("error_reason", "TEXT", false, 0, 1, null));
                     downloadColumns.put("create_time", new iGD.cs.cs_2("create_time", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("update_time", new iGD.cs.cs_2("update_time", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("retry_count", new iGD.cs.cs_2("retry_count", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("download_duration", new iGD.cs.cs_2("download_duration", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("request_range_align", new iGD.cs.cs_2("request_range_align", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("request_range_length", new iGD.cs.cs_2("request_range_length", "INTEGER", true, 0, 1, null));
                     downloadColumns.put("ext_info_data", new iGD.cs.cs_2("ext_info_data", "TEXT", false, 0, 1, null));
                     downloadColumns.put("download_source", new iGD.cs.cs_2("download_source", "TEXT", false, 0, 1, null));
                     downloadColumns.put("referrer", new iGD.cs.cs_2("referrer", "TEXT", false, 0, 1, null));
                     HashSet downloadForeignKeys = new HashSet(0);
                     HashSet downloadIndices = new HashSet(0);
                     iGD.cs downloadExpected = new iGD.cs("DbDownloadInfo", downloadColumns, downloadForeignKeys, downloadIndices);
                     iGD.cs downloadFound = iGD.cs.d(db, "DbDownloadInfo");
                     if (!downloadExpected.equals(downloadFound)) {
                        return new RoomOpenHelper.fi("DbDownloadInfo(com.next.app.downloader.db.DbDownloadInfo).\n Expected:\n" + downloadExpected + "\n Found:\n" + downloadFound, false);
                     } else {
                        HashMap resumeColumns = new HashMap(2);
                        resumeColumns.put("task_key", new iGD.cs.cs_2("task_key", "TEXT", true, 1, 1, null));
                        resumeColumns.put("resume_data", new iGD.cs.cs_2("resume_data", "BLOB", true, 0, 1, null));
                        HashSet resumeForeignKeys = new HashSet(0);
                        HashSet resumeIndices = new HashSet(0);
                        iGD.cs resumeExpected = new iGD.cs("DbBtResumeData", resumeColumns, resumeForeignKeys, resumeIndices);
                        iGD.cs resumeFound = iGD.cs.d(db, "DbBtResumeData");
                        if (!resumeExpected.equals(resumeFound)) {
                           return new RoomOpenHelper.fi("DbBtResumeData(com.next.app.downloader.db.DbBtResumeData).\n Expected:\n" + resumeExpected + "\n Found:\n" + resumeFound, false);
                        }

                        // Reached only when all five tables match what is expected.
                        return new RoomOpenHelper.fi(null, true);
                     }
                  }
               }
            }
         }
      }, "dbacdefe3ba169fa64c33244bde92bd6", "c428b98944bbc7940e29f1d11a71e79a");
      iKQ.mZ.fi helperConfiguration = new iKQ.mZ.fi(configuration.context, configuration.name, openHelper);
      return configuration.sqliteOpenHelperFactory.d(helperConfiguration);
   }

   @Override
   public final List rg() {
      return Arrays.asList(new iJ5.cs[0]);
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // None of the five DAOs needs a type converter.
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
      // No auto-migration specs are needed, and each call returns a new empty set.
      return new HashSet<>();
   }

   @Override
   public final BtResumeDataDao btResumeDao() {
      // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and
      // the recheck under the lock makes racing first calls share one instance.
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
   public final InvalidationTracker createInvalidationTracker() {
      // All five tables are observed, with no shadow tables or views; a new table must be listed
      // here as well.
      HashMap map = new HashMap(0);
      HashMap map1 = new HashMap(0);
      return new InvalidationTracker(this, map, map1, new String[]{"DbCacheDlSpan", "DbTaskThread", "DbMetadataInfo", "DbDownloadInfo", "DbBtResumeData"});
   }

   @Override
   public final DownloadDao downloadDao() {
      // Same double-checked lazy creation as btResumeDao().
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

   @Override
   public final SpanDao downloadInfoDao() {
      // Returns the SpanDao, created lazily as in btResumeDao().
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

   @Override
   public final ResumeDataDao threadDao() {
      // Returns the MetadataDaoImpl as ResumeDataDao, created lazily as in btResumeDao().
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

   @Override
   public final TaskThreadDao taskThreadDao() {
      // Returns the TaskThreadDaoImpl, created lazily as in btResumeDao().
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
