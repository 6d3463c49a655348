/*
 * Keeps the in-memory registry of download tasks and their TaskInfo lists, filled from
 * DownloadDatabase and kept current by task callbacks. initDatabase must run first: it creates the
 * database, loads unfinished records into taskMap and downloadingTaskInfos on the run scope, and
 * registers a network listener. Each task reports to taskInfoListener, which moves its TaskInfo
 * between the downloading and completed lists, refreshes the list holders and calls
 * adjustDownloadTasks to keep the count of START, RETRY and WAIT_NETWORK tasks at
 * DownloadConfig.retryCount. The callback-based methods do their work in getRunScope coroutines
 * and take lock around the shared map and lists.
 */
package com.next.app.downloader

import android.os.ConditionVariable
import android.os.SystemClock
import androidx.lifecycle.a85
import com.next.app.common.host.StatisticsProvider2
import com.next.app.common.utils.JsonUtils
import com.next.app.downloader.bt.BtModuleHelper
import com.next.app.downloader.bt.BtPendingDownloadImpl
import com.next.app.downloader.cache.CacheManager
import com.next.app.downloader.db.DbTaskRecord
import com.next.app.downloader.db.DownloadDatabase
import com.next.app.downloader.model.DownloadConfig
import com.next.app.downloader.model.MetadataModel
import com.next.app.downloader.model.NetworkState
import com.next.app.downloader.model.UrlPrepareModel
import com.next.app.downloader.publish.TaskInfo
import hostutil.HostContext
import java.io.File
import kotlin.jvm.internal.awx_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceRegistry
import app.download.config.CheckResult
import app.download.config.DownloadUrl
import urlkey.UrlKeys

object DownloadDispatcher {

    /**
     * Monitor that guards taskMap, downloadingTaskInfos and completedTaskInfos; the list holders
     * are guarded separately by synchronizing on the object itself.
     */
    private val lock = Any()

    // 保存所有 DownloadTask，key 为 taskKey
    private val taskMap = HashMap<String, DownloadTask>()

    // 下载中的 TaskInfo
    private val downloadingTaskInfos = ArrayList<TaskInfo>(4)

    /**
     * Null until initDatabase runs; every later database!! call throws a NullPointerException if
     * it runs before that.
     */
    private var database: DownloadDatabase? = null

    /**
     * Closed by initDatabase and opened at the end of loadDownloadTaskFromDb, after the loaded
     * tasks are in the lists and the downloading holder has been refreshed.
     */
    private val dbLoaded = ConditionVariable()

    // 下载中任务列表的 LiveData
    private var downloadingTasksLive: a85<List<TaskInfo>>? = null //下载中

    // 已完成的 TaskInfo
    private val completedTaskInfos = ArrayList<TaskInfo>(8)
    private var completeTasksLive: a85<List<TaskInfo>>? = null //完成

    /**
     * Per-task holders keyed by taskKey; a task's changes reach a holder only if an entry for its
     * key already exists, and deleteTask passes null to it.
     */
    private val liveTaskInfoHolder by lazy {
        HashMap<String, a85<TaskInfo?>>()
    }

    private val taskInfoListener = object : TaskInfoListener {
        // Every task built in loadDownloadTaskFromDb gets this listener, so each state change of a
        // task ends up here and then refreshes the downloading list holder.
        override fun onTaskChanged(taskInfo: TaskInfo) {
            val taskKey = taskInfo.taskKey

            // Done before taking lock, so the per-task holder sees the change even while another
            // thread holds the list lock.
            if (liveTaskInfoHolder.containsKey(taskKey)) {
                liveTaskInfoHolder[taskKey]?.KO(taskInfo)
            }

            synchronized(lock) {
                // A SUCCESS goes to the front of the completed list, and only once because
                // contains uses TaskInfo equality; it is then dropped from the downloading list,
                // which frees a slot for adjustDownloadTasks below.
                if (taskInfo.state == "SUCCESS") {
                    if (!completedTaskInfos.contains(taskInfo)) {
                        completedTaskInfos.add(0, taskInfo)
                    }
                    updateCompleteLiveData()

                    if (downloadingTaskInfos.contains(taskInfo)) {
                        downloadingTaskInfos.remove(taskInfo)
                    }
                } else {
                    // New non-success entries go to index 0, so the downloading list holds the
                    // newest first; an entry already present is replaced in place to keep its
                    // position.
                    if (!downloadingTaskInfos.contains(taskInfo)) {
                        downloadingTaskInfos.add(0, taskInfo)
                    } else {
                        val currentPosition = downloadingTaskInfos.indexOf(taskInfo)
                        downloadingTaskInfos[currentPosition] = taskInfo
                    }
                }

                // Only START reorders the list by TaskPriorityComparator; PAUSE, ERROR and SUCCESS
                // may free a slot, so the running count is rebalanced.
                when (taskInfo.state) {
                    "START" -> downloadingTaskInfos.sortWith(TaskPriorityComparator)
                    "PAUSE" -> adjustDownloadTasks()
                    "ERROR" -> adjustDownloadTasks()
                    "SUCCESS" -> adjustDownloadTasks()
                    else -> {}
                }
            }
            // Runs outside the lock. updateDownloadingLiveData copies the list under lock itself.
            updateDownloadingLiveData()
        }
    }

    private val liveBtFilesHolder by lazy {
        HashMap<String, Any>()
    }

    private val networkListener: NetworkState.NetworkListener = object : NetworkState.NetworkListener {
        // Walks the downloading tasks under lock and calls pause() on each one whose getTaskId()
        // equals WAIT_NETWORK, but only when wifi is connected if the wifi-only check is enabled,
        // or when any network is available otherwise.
        override fun onConnected() {
            synchronized(lock) {
                for (downloadingTaskInfo in downloadingTaskInfos) {
                    val downloadTask = taskMap[downloadingTaskInfo.taskKey]
                    if (downloadTask != null && "WAIT_NETWORK" == downloadTask.getTaskId()) {
                        if (DownloadConfig.isCheckWifiOnlyEnable) {
                            if (NetworkState.isWifiConnected) {
                                downloadTask.pause()
                            }
                        } else {
                            if (NetworkState.isNetworkAvailable) {
                                downloadTask.pause()
                            }
                        }
                    }
                }
            }
        }

        override fun onDisconnected() {}
    }

    private val btFileCompleteListeners by lazy {
        ArrayList<Any>()
    }

    /**
     * 根据配置的最大任务数调整任务
     * 1. 未达到上限时，按顺序处理 PENDING 状态的任务补足空位
     * 2. 超出上限时，从列表末尾开始处理多出的进行中任务
     */
    private fun adjustDownloadTasks() {
        // The slot limit is read from DownloadConfig.retryCount, and the running count is taken
        // before lock is held, so the difference reflects the lists at that moment.
        val configMaxDownloadTask: Int = DownloadConfig.retryCount
        val downloadStartCount = getStartedTaskCount()

        // Positive means free slots and negative means too many running; for example a limit of 3
        // with 1 running gives 2, and a limit of 2 with 4 running gives -2.
        var targetPause = configMaxDownloadTask - downloadStartCount

        HostContext.host.log(
            "DownloadDispatcher",
            "configMaxDownloadTask=$configMaxDownloadTask, downloadStartCount=$downloadStartCount"
        )

        synchronized(lock) {
            // With free slots, PENDING tasks are visited in list order, newest first, and pause()
            // is called on up to targetPause of them; the loop stops at the first PENDING task
            // after the quota is used up.
            if (targetPause > 0) {
                for (taskInfo in downloadingTaskInfos) {
                    if (taskInfo.state == "PENDING") {
                        if (targetPause > 0) {
                            val task = taskMap[taskInfo.taskKey]
                            task?.pause()
                            targetPause--
                        } else {
                            break
                        }
                    }
                }
            } else if (targetPause < 0) {
                // With too many running, the list is walked from its end, the oldest entries, and
                // cancel() is called on active tasks until targetPause is back to 0; with -2 the
                // last two active entries are cancelled.
                for (i in downloadingTaskInfos.indices.reversed()) {
                    val taskInfo = downloadingTaskInfos[i]
                    if (isActiveStatus(taskInfo.state)) {
                        if (targetPause < 0) {
                            taskMap[taskInfo.taskKey]?.cancel()
                            targetPause++
                        } else {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the downloading entries whose state is START, RETRY or WAIT_NETWORK, reading the list
     * under lock.
     */
    private fun getStartedTaskCount(): Int {
        var count = 0
        synchronized(lock) {
            for (taskInfo in downloadingTaskInfos) {
                count += if (isActiveStatus(taskInfo.state)) {
                    1
                } else {
                    0
                }
            }
        }
        return count
    }

    fun initDatabase(absDatabasePath: File) {
        database = DownloadDatabase.create(absDatabasePath)

        // Closed before the load is launched, so it stays closed until loadDownloadTaskFromDb
        // finishes with the new database.
        dbLoaded.close()
        getRunScope().launch {
            loadDownloadTaskFromDb()
        }

        // Guarded by contains, so calling initDatabase more than once does not register the
        // listener twice.
        if (!NetworkState.listeners.contains(networkListener)) {
            NetworkState.listeners.add(networkListener)
        }
    }

    /**
     * These three states occupy a download slot; PENDING, PAUSE, ERROR and SUCCESS do not.
     */
    private fun isActiveStatus(state: String): Boolean {
        return "START" == state || "RETRY" == state || "WAIT_NETWORK" == state
    }

    /**
     * 当 completedTaskInfos 有变化，同步数据至 completeTasksLive
     */
    fun updateCompleteLiveData() {
        // The holder is created lazily; on first creation with an empty completed list, SUCCESS
        // records are loaded from the database in the background, and that load calls back here
        // once they are added.
        synchronized(this) {
            if (completeTasksLive == null) {
                val liveData = a85<List<TaskInfo>>()
                if (completedTaskInfos.isEmpty()) {
                    getRunScope().launch {
                        loadCompleteTaskFromDb()
                    }
                } else {
                    liveData.KO(completedTaskInfos.toList())
                }
                completeTasksLive = liveData
            }
        }

        // Each call passes a fresh copy to KO, so later changes to completedTaskInfos do not alter
        // the list already handed out.
        completeTasksLive!!.KO(completedTaskInfos.toList())
    }

    fun updateDownloadingLiveData() {
        val snapshot = synchronized(lock) { downloadingTaskInfos.toList() }
        synchronized(this) {
            if (downloadingTasksLive == null) {
                val liveData = a85<List<TaskInfo>>()
                liveData.KO(snapshot)
                downloadingTasksLive = liveData
            }
        }

        downloadingTasksLive!!.KO(snapshot)
    }

    private fun loadCompleteTaskFromDb() {
        // Only SUCCESS records are read; a null result leaves the completed list and its holder
        // untouched.
        val dbRecords = database!!.spanDao().queryByStates("SUCCESS")
        awx_2.aAO("loadCompleteTaskFromDb loadCount = ${dbRecords?.size}")

        if (dbRecords != null) {
            val tasks = ArrayList<TaskInfo>(dbRecords.size)
            for (record in dbRecords) {
                tasks.add(TaskInfo.fromRecord(record))
            }

            synchronized(lock) {
                // Appended after any completions that listener callbacks put at the front while
                // the query was running.
                completedTaskInfos.addAll(tasks)
            }

            updateCompleteLiveData()
        }
    }

    private fun loadDownloadTaskFromDb() {
        val dbRecords = database!!.spanDao().queryByStates(
            "START",
            "PAUSE",
            "PENDING",
            "ERROR",
            "RETRY",
            "WAIT_NETWORK"
        )
        awx_2.aAO("loadDownloadTaskFromDb loadCount = ${dbRecords?.size}")

        if (dbRecords != null) {
            val taskInfos = ArrayList<TaskInfo>(dbRecords.size)

            for (dbRecord in dbRecords) {
                // Records stored as START, RETRY or WAIT_NETWORK are reset to PENDING before the
                // task is built, so adjustDownloadTasks after the load counts them as waiting for
                // a slot.
                if (isActiveStatus(dbRecord.state)) {
                    dbRecord.state = "PENDING"
                }

                var downloadTask: DownloadTask? = null
                // BitTorrent records become BtPendingDownloadImpl tasks that are also added to
                // BtModuleHelper.pendingTasks; every other content type becomes an
                // HttpDownloadTaskImpl.
                if (dbRecord.contentType == "application/x-bittorrent") {
                    downloadTask = BtPendingDownloadImpl(
                        dbRecord,
                        taskInfoListener,
                        database!!
                    )
                    // 缓存待处理的 BT 任务
                    downloadTask.also { it1 -> BtModuleHelper.pendingTasks.add(it1) }
                } else {
                    downloadTask =
                        HttpDownloadTaskImpl(dbRecord, taskInfoListener, database!!).apply {
                            // 已完成的任务直接使用记录中的进度
                            val success = dbRecord.state == "SUCCESS"
                            if (success) {
                                taskInfo.progress = dbRecord.progress_pos
                            } else {
                                // 未完成的任务从分片记录累加进度
                                val records =
                                    database!!.taskThreadDao().queryByTaskKey(dbRecord.taskKey)
                                // The progress of an unfinished task is the sum of its per-thread
                                // records; threads at 100, 250 and 0 give 350, and no thread
                                // records gives 0.
                                var totalProgress: Long = 0
                                if (records != null) {
                                    for (record in records) {
                                        totalProgress += record.progress_pos
                                    }
                                }
                                taskInfo.progress = totalProgress
                            }
                        }
                }

                synchronized(lock) {
                    taskMap[dbRecord.taskKey] = downloadTask
                }
                taskInfos.add(downloadTask.getTaskInfo())
            }

            synchronized(lock) {
                downloadingTaskInfos.addAll(taskInfos)
            }

            // Run once after the whole batch is added, so the slot limit is applied to all
            // restored tasks together rather than one at a time.
            adjustDownloadTasks()
            updateDownloadingLiveData()

            dbLoaded.open()
        }
    }

    fun checkUrl(
        downloadUrl: DownloadUrl,
        isCheckDownloaded: Boolean,
        callback: (CheckResult) -> Unit
    ) {
        getRunScope().launch {
            val formatter = UrlKeys.formatter
            // The key formatted from the URL is what the first database lookup and the start event
            // use.
            val taskKey = formatter.format(downloadUrl)
            val url = downloadUrl.url
            // A missing StatisticsProvider2 makes this throw inside the coroutine, so neither the
            // lookup nor the callback runs.
            val statistics = (ServiceRegistry.getService(StatisticsProvider2::class.java)
                ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface"))
                .getStatistics("download_data")
            statistics.put("action_type", "check_url_start")
            statistics.put("item_id", taskKey)
            statistics.put("item_src", url)
            statistics.send()

            val startTime = SystemClock.uptimeMillis()
            // Switches to the main dispatcher, sends the end event with wait_time as uptime
            // milliseconds since startTime, and only then invokes callback.
            fun endCall(it: CheckResult) {
                getRunScope().launch(Dispatchers.Main) {
                    val endStatistics = (ServiceRegistry.getService(StatisticsProvider2::class.java)
                        ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface"))
                        .getStatistics("download_data")
                    endStatistics.put("action_type", "check_url_end")
                    endStatistics.put("item_id", taskKey)
                    endStatistics.put("item_src", url)
                    endStatistics.put("item_name", it.name.toString())
                    endStatistics.put("wait_time", (SystemClock.uptimeMillis() - startTime).toString())
                    endStatistics.put("item_type", it.contentType)
                    endStatistics.send()
                    callback(it)
                }
            }

            // When the formatted key is already stored, the caller gets code 10001 with the stored
            // progress, type and file name, and prepare is skipped.
            if (isCheckDownloaded) {
                val dbRecord = database!!.spanDao().queryByTaskKey(taskKey)
                if (dbRecord != null) {
                    endCall(
                        CheckResult(
                            "Already in the download list",
                            taskKey,
                            dbRecord.progress_pos,
                            dbRecord.contentType,
                            dbRecord.fileName,
                            10001
                        )
                    )
                    return@launch
                }
            }

            // 解析链接
            val checkResult = UrlPrepareModel.prepare(downloadUrl)

            // For BitTorrent results a second lookup uses checkResult.taskKey from prepare instead
            // of the formatted key; an empty key or a disabled check skips it.
            val dbRecord: DbTaskRecord? = if (isCheckDownloaded
                && checkResult.contentType == "application/x-bittorrent" && checkResult.taskKey
                    .isNotEmpty()
            ) {
                database!!.spanDao().queryByTaskKey(checkResult.taskKey)
            } else {
                null
            }

            if (dbRecord != null) {
                endCall(
                    CheckResult(
                        "Already in the download list",
                        checkResult.taskKey,
                        dbRecord.progress_pos,
                        dbRecord.contentType,
                        dbRecord.fileName,
                        10001
                    )
                )
            } else {
                endCall(checkResult)
            }
        }
    }

    /**
     * The callback always receives true on the main thread, unless the missing metadata database
     * throws before it.
     */
    fun deleteTask(taskKey: String, deleteFile: Boolean, callback: (Boolean) -> Unit) {
        getRunScope().launch {
            // 已创建的任务交由任务自身删除
            val downloadTask = if (taskMap.containsKey(taskKey)) taskMap[taskKey] else null
            // A task already in taskMap is handed to its own download(deleteFile); otherwise the
            // file, the rows in the three DAOs and the cache entry for the key are removed here.
            if (downloadTask != null) {
                downloadTask.download(deleteFile)
            } else {
                if (deleteFile) {
                    val taskRecord = database!!.spanDao().queryByTaskKey(taskKey)
                    if (taskRecord != null) {
                        val save = File(taskRecord.saveDir, taskRecord.fileName)
                        if (save.exists()) save.delete()
                    }
                }
                database!!.spanDao().deleteByTaskKey(taskKey)
                database!!.taskThreadDao().deleteByTaskKey(taskKey)
                database!!.btResumeDao().deleteByTaskKey(taskKey)

                // 清除缓存
                CacheManager.deleteTask(taskKey)
            }

            // 删除任务的元数据
            val metadataDatabase = MetadataModel.database
                ?: throw IllegalStateException("please call init method first")
            // Errors from the metadata DAO are only logged, so a failed metadata delete does not
            // stop the list cleanup below.
            MetadataModel.metadataCache.remove(taskKey)
            try {
                metadataDatabase.metadataDao().deleteByTaskKey(taskKey)
            } catch (e: Exception) {
                awx_2.avg("delete metadata by taskKey error, $e")
            }

            synchronized(lock) {
                for (downloadingTaskInfo in downloadingTaskInfos) {
                    if (downloadingTaskInfo.taskKey == taskKey) {
                        // The loop breaks right after remove, so the for-each iterator never
                        // advances over the modified list; the nested synchronized calls reenter
                        // lock.
                        downloadingTaskInfos.remove(downloadingTaskInfo)
                        updateDownloadingLiveData()

                        // 有任务从下载列表中移除，需要重新调整任务状态
                        adjustDownloadTasks()
                        break
                    }
                }

                for (info in completedTaskInfos) {
                    if (info.taskKey == taskKey) {
                        completedTaskInfos.remove(info)
                        updateCompleteLiveData()
                        break
                    }
                }
            }

            synchronized(lock) {
                // Removed after the lists, so the adjustDownloadTasks above can still look up
                // other tasks in taskMap.
                taskMap.remove(taskKey)
            }
            liveTaskInfoHolder[taskKey]?.KO(null)

            withContext(Dispatchers.Main) {
                callback(true)
            }
        }
    }

    fun queryTaskInfo(taskKey: String, callback: (TaskInfo?) -> Unit) {
        getRunScope().launch {
            // Prefers the live task's TaskInfo and falls back to a TaskInfo built from the stored
            // record; the callback gets null if neither exists.
            var taskInfo = taskMap[taskKey]?.getTaskInfo()
            if (taskInfo == null) {
                val record = database!!.spanDao().queryByTaskKey(taskKey)
                taskInfo = if (record != null) TaskInfo.fromRecord(record) else null
            }

            withContext(Dispatchers.Main) {
                callback(taskInfo)
            }
        }
    }

    fun updateTaskExtInfo(taskKey: String, callback: (Boolean) -> Unit, extInfo: Any) {
        getRunScope().launch {
            val downloadTask = taskMap[taskKey]
            // Uses the live task's record when there is one, so the in-memory record and the
            // database row both get the new extInfo.
            val taskRecord = if (downloadTask != null) downloadTask.getRecord() else null
            val record = taskRecord ?: database!!.spanDao().queryByTaskKey(taskKey)

            if (record != null) {
                // extInfo is stored as its Gson JSON string; the callbacks here run on the
                // coroutine's dispatcher, not switched to the main thread.
                val extInfoJson = JsonUtils.gson.toJson(extInfo)
                record.extInfo = (extInfoJson)
                database!!.spanDao().update(record)

                fun updateTaskInfo(taskInfos: ArrayList<TaskInfo>) {
                    for (taskInfo in taskInfos) {
                        if (taskInfo.taskKey == taskKey) {
                            break
                        }
                    }
                }

                // The record's state picks which list holder is refreshed: SUCCESS refreshes the
                // completed one, anything else the downloading one.
                if (record.state == "SUCCESS") {
                    updateTaskInfo(completedTaskInfos)
                    updateCompleteLiveData()
                } else {
                    updateTaskInfo(downloadingTaskInfos)
                    updateDownloadingLiveData()
                }

                callback(true)
            } else {
                callback(false)
            }
        }
    }

    fun updateTaskName(taskKey: String, callback: (Boolean) -> Unit, newName: String) {
        getRunScope().launch {
            val record = database!!.spanDao().queryByTaskKey(taskKey)
            if (record != null) {
                val stateAllow = record.state == "SUCCESS"
                val save = File(record.saveDir, newName)
                val fileExist = save.exists()

                // Renaming is accepted only for a SUCCESS record whose saveDir holds no file
                // named newName. Any other case returns false without changing anything.
                if (!stateAllow || fileExist || !File(record.saveDir, record.fileName).renameTo(save)) {
                    callback(false)
                    return@launch
                }

                // The file is already renamed at this point, so the database row, the live task's
                // record and the listed TaskInfo title are all changed to match.
                record.fileName = newName
                database!!.spanDao().update(record)

                val downloadTask = taskMap[taskKey]
                downloadTask?.getRecord()?.fileName = newName

                fun updateTaskInfo(infos: ArrayList<TaskInfo>) {
                    for (info in infos) {
                        if (info.taskKey == taskKey) {
                            info.tittle = (newName)
                            break
                        }
                    }
                }

                if (record.state == "SUCCESS") {
                    updateTaskInfo(completedTaskInfos)
                    updateCompleteLiveData()
                } else {
                    updateTaskInfo(downloadingTaskInfos)
                    updateDownloadingLiveData()
                }

                callback(true)
            } else {
                callback(false)
            }
        }
    }
}
