/*
 * Holds six values for one cached span: taskKey and filePath name where it belongs, positionInFile
 * and positionInTask place it, and spanLength and time complete it. equals and hashCode both cover
 * all six fields in the same order, so two spans are equal only when every field matches, and
 * equal spans always hash alike.
 */
package com.next.app.downloader.db

class DbCacheSpan(
    val taskKey: String?,
    val filePath: String?,
    val positionInFile: Long,
    val positionInTask: Long,
    val spanLength: Long,
    val time: Long,
) {
    /**
     * The no-argument constructor uses empty strings, not null, for both text fields, so its
     * result is not equal to a span built with null taskKey or filePath.
     */
    constructor() : this("", "", 0, 0, 0, 0)

    override fun toString(): String {
        return "DbCacheDlSpan(taskKey=$taskKey, filePath=$filePath, positionInFile=$positionInFile, positionInTask=$positionInTask, spanLength=$spanLength, time=$time)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DbCacheSpan) return false

        if (taskKey != other.taskKey) return false
        if (filePath != other.filePath) return false
        if (positionInFile != other.positionInFile) return false
        if (positionInTask != other.positionInTask) return false
        if (spanLength != other.spanLength) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskKey?.hashCode() ?: 0
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + positionInFile.hashCode()
        result = 31 * result + positionInTask.hashCode()
        result = 31 * result + spanLength.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }
}
