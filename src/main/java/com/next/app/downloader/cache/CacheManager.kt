/*
 * Keeps one process-wide map of per-key cache tasks under a single cache directory and enforces a
 * global size limit across them. config must run once first. It validates the limits, creates the
 * directory, then rebuilds tasks on a background coroutine from files on disk and from database
 * rows. A condition variable makes obtainTask and removeTask wait until that load ends. One shared
 * listener on every task totals type 1 span lengths and deletes whole tasks once the limit is
 * passed.
 */
package com.next.app.downloader.cache

import android.os.ConditionVariable
import app.resources.state.CommonUtils
import com.next.app.downloader.db.DbCacheSpan
import com.next.app.downloader.db.DownloadDatabase
import com.next.app.downloader.ext.ExtFileHelper
import hostutil.HostContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import android.util.Log

object CacheManager {
    var config: CacheConfig? = null
        private set

    private val tasks = HashMap<String, CacheTask>()
    /**
     * Starts open; config closes it before the background load and the load reopens it, so block()
     * waits only while loading runs.
     */
    private val initialized = ConditionVariable(true)
    lateinit var database: DownloadDatabase
        private set

    fun config(config: CacheConfig) {
        if (this.config != null) {
            throw IllegalStateException("CacheManage cannot be initialized repeatedly!")
        }

        if (config.maxCacheSize <= 0) {
            throw IllegalStateException("CacheConfig maxCacheSize must > 0")
        }
        if (config.taskMaxCacheSize <= 0) {
            throw IllegalStateException("CacheConfig taskMaxCacheSize must > 0")
        }
        // The global limit must be strictly larger than the per-task limit; for example 100 and
        // 100 fail.
        if (config.maxCacheSize<=config.taskMaxCacheSize){
            throw IllegalStateException("Check failed.")
        }
        if (config.cacheDir.exists() && !config.cacheDir.isDirectory){
            throw IllegalStateException("Check failed.")
        }

        // Spans live in an xdownload child of the given directory, which is created if missing.
        var cacheDir = File(config.cacheDir, "xdownload")
        if (!cacheDir.exists()){
            ExtFileHelper.ensureDirExists(HostContext.getAppContext(),cacheDir)
        }

        // The stored config points at the xdownload child and sets databaseDir to null.
        this.config = CacheConfig(cacheDir, config.maxCacheSize, config.taskMaxCacheSize, null)

        initialized.close()
        // Uses the caller's databaseDir, because the stored copy no longer has it.
        database = DownloadDatabase.getInstance(config.databaseDir)
        GlobalScope.launch {
            //initialize
            val addSpanFun:(FileSpan)->Unit={span->
                val task = synchronized(tasks) {
                    // Creates a task the first time a key is seen and registers the shared size
                    // listener on it, all under the tasks lock, so concurrent lookups share one
                    // instance.
                    tasks.get(span.taskKey)?:CacheTask(span.taskKey,this@CacheManager.config!!.cacheDir,this@CacheManager.config!!.taskMaxCacheSize,database).apply {
                        addSpanListener(spanListener)
                        tasks.put(span.taskKey,this)
                    }
                }
                Log.d("App", "CacheManager->initialize cacheSpan key=${span.taskKey}  type=${span.spanType}")
                task.addSpan(span)
            }

            var cacheConfig = this@CacheManager.config?:throw IllegalStateException("Please config CacheManager first!!!")
            val files = cacheConfig.cacheDir.listFiles()
            if (files != null) {
                files.forEach {file->
                    var span:FileSpan? = FileSpan.factory.fromFile(file)
                    // Files that parse as spans are attached to their task; any other file in the
                    // directory is deleted.
                    if (span!=null) addSpanFun(span) else CommonUtils.deleteFile(HostContext.getAppContext(),file)
                }
                // Database rows are read only when listFiles returned a list. A row that yields no
                // span is deleted, and exceptions in this pass are printed and skipped.
                try {
                    database.downloadInfoDao().getAll()?.forEach {
                        var span:FileSpan? = FileSpan.factory.fromDbInfo(it as DbCacheSpan)
                        if (span!=null) addSpanFun(span) else database.downloadInfoDao().delete(it)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Releases callers blocked in obtainTask or removeTask.
            initialized.open()
        }
    }

    fun obtainTask(key: String): CacheTask {
        if (config == null) {
            throw IllegalStateException("Please config CacheManager first!!!")
        }
        // Waits for the startup load, so a known key returns its rebuilt task rather than a new
        // empty one.
        initialized.block()
        val task: CacheTask
        synchronized(tasks) {
            task = tasks[key] ?: CacheTask(key,config!!.cacheDir,config!!.taskMaxCacheSize,database).apply {
                addSpanListener(spanListener)
                tasks[key]=this
            }
        }
        return task
    }

    /**
     * Does not wait for loading. It removes the task from the map, then deletes its files matched
     * by CacheFileFilter and its database rows, while holding the tasks lock.
     */
    fun deleteTask(key: String){
        synchronized(tasks) {
            val task = tasks.remove(key)
            if (task != null) {
                val cacheFileFilter = CacheFileFilter(task)
                task.directory.listFiles(cacheFileFilter)?.forEach { f ->
                    CommonUtils.deleteFile(HostContext.getAppContext(),f)
                }
                try {
                    task.database.downloadInfoDao().deleteByTaskKey(task.key)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun removeTask(key: String) {
        if (config == null) {
            throw IllegalStateException("Please config CacheManager first!!!")
        }
        initialized.block()
        deleteTask(key)
    }

    /**
     * Shared by every task, so current is a running total of type 1 span lengths across all tasks.
     */
    private val spanListener: SpanListener = object : SpanListener {
        private var current = 0L
        override fun onSpanAdded(span: FileSpan) {
            if (span.spanType == 1 && span.file != null) {
                current+=span.length
                // Past the limit, whole tasks are deleted in CacheTaskComparator order until the
                // total drops below it. For example, with a limit of 100 and current at 120,
                // deleting a task of 30 leaves 90 and stops.
                if (current>config!!.maxCacheSize){
                    val list: Collection<CacheTask>
                    synchronized(tasks) {
                        list = tasks.values.sortedWith(CacheTaskComparator.INSTANCE)
                    }
                    for (value in list) {
                        // Subtracted here because deleteTask deletes files directly, so
                        // onSpanRemoved is not called for them.
                        current -= value.evictor.totalSize
                        deleteTask(value.key)
                        if (current< config!!.maxCacheSize){
                            break
                        }
                    }
                }
            }
        }

        override fun onSpanRemoved(span: FileSpan) {
            if (span.spanType == 1 && span.file != null) {
                current-=span.length
            }
        }
    }


}
