/*
 * Wraps a stored download record as a BT task that never downloads. Status changes are written to
 * both the record and the exposed TaskInfo, saved, and then reported to the listener on the BT
 * coroutine scope. download only clears the record's resume and span data and can delete the
 * downloaded file.
 */
package com.next.app.downloader.bt

import app.resources.state.CommonUtils
import com.next.app.downloader.DownloadCoroutine
import com.next.app.downloader.TaskInfoListener
import com.next.app.downloader.db.DbDownloadInfo
import com.next.app.downloader.db.DownloadDatabase
import com.next.app.downloader.publish.BtFile
import com.next.app.downloader.publish.TaskInfo
import hostutil.HostContext
import kotlinx.coroutines.launch
import java.io.File

class BtPendingDownloadImpl(private val record: DbDownloadInfo, listener:  TaskInfoListener, database: DownloadDatabase) : BtDownloadTask(listener, database) {

    /**
     * Built once from the record; setStatusInner keeps its error and state fields in step with the
     * record.
     */
    override val taskInfo: TaskInfo = TaskInfo.TaskInfoMapper.fromRecord(record)

    override fun pause() {
        setStatus("START")
    }

    private fun setStatus(status: String) {
        // Runs asynchronously, so the record has not yet changed when pause or cancel returns.
        DownloadCoroutine.btScope.value.launch {
            setStatusInner(status)
        }
    }

    private fun setStatusInner(status: String) {
        record.also {
            // Only START and SUCCESS refresh updateTime; every status clears the error fields in
            // both the record and taskInfo.
            if (status == "START" || status == "SUCCESS") {
                it.updateTime = System.currentTimeMillis()
            }
            it.errorReason = null
            it.errorCode = 0
            it.state = status
        }
        taskInfo.also {
            it.errorInfo = null
            it.state = status
        }
        // Saved before the listener is called, so listeners are told only after save has run.
        save(record)
        listener.onTaskChanged(taskInfo)
    }

    override suspend fun download(deleteFile: Boolean) {
        database.btResumeDao.deleteByKey(record.taskKey)
        database.spanDao.deleteInfo(record)
        // The file is located from the record's fileDir and fileName and is deleted only if it
        // exists.
        if (deleteFile){
            val file = File(record.fileDir,record.fileName)
            if (file.exists()){
                CommonUtils.deleteFile(HostContext.appContext,file)
            }
        }
    }

    override fun cancel() {
        setStatus("PENDING")
    }

    override fun getRecord(): DbDownloadInfo {
        return record
    }

    override fun getTaskId(): String {
        return record.state
    }

    fun getFiles(): List<BtFile> {
        return emptyList()
    }
}
