/*
 * Mutable record of one download task whose identity is only its taskKey and url. State, progress,
 * speed and error fields can change without affecting equals or hashCode, because both methods
 * read only those two constructor vals. TaskInfoMapper builds a TaskInfo from a DbDownloadInfo
 * record and replaces null strings with defaults.
 */
package com.next.app.downloader.publish

import com.google.gson.reflect.TypeToken
import com.next.app.downloader.db.DbDownloadInfo
import app.download.config.DownloadUrl
import app.download.config.KeyedValue

/**
 * 下载任务实体.
 *
 * @property taskKey 任务标识.
 * @property url 单次下载任务的资源链接.
 * @property createTime 任务创建时间的时间戳.
 */
class TaskInfo(
    val taskKey: String,
    val url: DownloadUrl,
    val createTime: Long,
) {
    //下载目录
    var fileDir: String = ""

    //下载文件名
    var fileName: String = ""

    //更新时间
    var updateTime: Long = 0

    /**
     * 文件总长度
     */
    var contentLength: Long = -1

    var state: String = "PENDING"

    //当前进度.表示已完成的大小, 在任务状态为SUCCESS时,该进度值等同于[contentLength]
    var progress: Long = 0

    //下载速度
    var speed: String = ""

    //错误信息,包含错误码和错误原因
    var errorInfo: KeyedValue? = null

    override fun equals(other: Any?): Boolean {
        if (other is TaskInfo) {
            return taskKey == other.taskKey && url == other.url
        }

        // Here other is not a TaskInfo, or is null, so this identity check returns false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = taskKey.hashCode()
        // Plain sum of the two hashes, matching the two fields that equals compares.
        result = url.hashCode() + result

        return result
    }

    override fun toString(): String {
        return "TaskInfo(taskKey='$taskKey', url='$url', fileDir='$fileDir', fileName='$fileName', createTime=$createTime, contentLength=$contentLength, state='$state', progress=$progress, speed=$speed, errorInfo=$errorInfo)"
    }

    companion object {
        const val DEFAULT_COUNT = 0

        /**
         * The anonymous TypeToken subclass keeps the generic Map<String, String> type available at
         * runtime for Gson, despite erasure.
         */
        val DATA_TYPE = object : TypeToken<Map<String, String>>() {}.type
    }


    object TaskInfoMapper {
        @JvmStatic
        fun fromRecord(c: DbDownloadInfo): TaskInfo {
            // A null downloadUrl makes !! throw NullPointerException, while a null taskKey becomes
            // an empty string.
            val targetTaskInfo =
                TaskInfo(taskKey = c.taskKey ?: "", url = c.downloadUrl!!, createTime = c.createTime)
            targetTaskInfo.fileDir = c.fileDir ?: ""
            targetTaskInfo.fileName = c.fileName ?: ""
            targetTaskInfo.updateTime = c.updateTime
            targetTaskInfo.contentLength = c.contentLength
            targetTaskInfo.state = c.state ?: "PENDING"
            // progress is copied only for SUCCESS; for example, a PENDING record with
            // contentLength 1000 still yields progress 0.
            if (targetTaskInfo.state == "SUCCESS") {
                targetTaskInfo.progress = c.contentLength
            }

            //异常信息
            val errorCode = c.errorCode
            // An errorCode of 0 leaves errorInfo null; any other code is paired with errorReason.
            if (errorCode != 0) {
                targetTaskInfo.errorInfo = KeyedValue(errorCode, c.errorReason)
            }

            return targetTaskInfo
        }


    }
}
