/*
 * Holds one task record: a taskKey, a start position, a length, a readyLength, a time, a retry
 * counter and two extra strings. readyLength, time and retryCount are var, so the record can be
 * updated in place, while the rest is fixed at creation. equals and hashCode read all eight
 * fields, including the mutable ones. Changing a mutable field after the record is stored as a key
 * in a hash-based map or set changes its hash.
 */
package com.next.app.downloader.db

class DbTaskRecord(
    val taskKey: String? = "",
    val position: Long = 0,
    val length: Long = -1,
    var readyLength: Long = 0,
    var time: Long = System.currentTimeMillis(),
    var retryCount: Int = 0,
    val extUrl: String? = "",
    val extFilename: String? = "",
) {
    override fun toString(): String {
        return "DbTaskThread(taskKey=$taskKey, position=$position, length=$length, readyLength=$readyLength, time=$time, retryCount=$retryCount, extUrl=$extUrl, extFilename=$extFilename)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DbTaskRecord) return false

        if (taskKey != other.taskKey) return false
        if (position != other.position) return false
        if (length != other.length) return false
        if (readyLength != other.readyLength) return false
        if (time != other.time) return false
        if (retryCount != other.retryCount) return false
        if (extUrl != other.extUrl) return false
        if (extFilename != other.extFilename) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskKey?.hashCode() ?: 0
        result = 31 * result + position.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + readyLength.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + retryCount
        result = 31 * result + (extUrl?.hashCode() ?: 0)
        result = 31 * result + (extFilename?.hashCode() ?: 0)
        return result
    }
}
