/*
 * Describes a contiguous byte range of a download task that is held in a local file, and builds
 * such ranges from four sources: a bare position, the gap before a following span, a cache file
 * whose name encodes key, start and timestamp, and a database row. Span type 0 marks a placeholder
 * with no file, type 1 a cache file found on disk, and type 2 a range restored from a DbCacheSpan
 * row. Only type 1 can be renamed and only type 2 can be merged. Spans sort by start, then by
 * length, and a length of -1 marks an open span that overlaps sizes as one byte.
 */
package com.next.app.downloader.cache

import com.next.app.downloader.db.DbCacheSpan
import app.resources.state.CommonUtils
import hostutil.HostContext
import java.io.File
import java.util.regex.Pattern

/**
 * cache file span info
 */

class FileSpan(val taskKey: String, val spanType: Int, val file: File?, val fileOffset: Long,
                        val start: Long, val length: Long, val lastModified: Long, val persisted: Boolean) :
    Comparable<FileSpan> {

    /**
     * Memoized hash where 0 means not yet computed, so a hash whose sum is truly 0 is recomputed
     * on each call.
     */
    private var hashCodeCache: Int = 0
    /**
     * Source row, set only by fromDbInfo; it takes no part in equals or hashCode.
     */
    var dbInfo: DbCacheSpan? = null

    companion object {
        @JvmField
        val factory = FileSpan.Factory()

        /**
         * Parses names built by buildFileName; the greedy (.+) backtracks to the last two number
         * groups, so a key that contains dots stays whole, e.g. a.b.100.1700.dat gives key a.b and
         * start 100.
         */
        private val SPAN_FILE_PATTERN = Pattern.compile("(.+)\\.(\\d+)\\.(\\d+)\\.dat",
            Pattern.DOTALL)
    }

    class Factory {
        /**
         * Builds a placeholder with no file, fileOffset -1 and open length -1, stamped with the
         * current time; a negative start throws.
         */
        fun createAt(start: Long, taskKey: String): FileSpan? {
            if (start < 0) {
                throw IllegalArgumentException("span position need >= 0")
            }
            return FileSpan(taskKey, 0, null, -1L, start, -1L,
                System.currentTimeMillis(), false)
        }

        /**
         * previous is the span that follows the new one, and check throws IllegalStateException
         * unless it starts strictly after start.
         */
        fun createNext(taskKey: String, start: Long, previous: FileSpan?): FileSpan {
            // Validates order.
            check(previous == null || previous.start > start)
            // The new span fills the gap up to the next span: start 100 before a span at 250 gives
            // length 150. With no following span the length stays -1.
            val length = if ((previous != null)) previous.start - start else -1L
            return FileSpan(taskKey, 0, null, 0L, start,
                length, System.currentTimeMillis(), false)
        }

        /**
         * Rebuilds a type-1 span from a non-empty regular file, taking start and timestamp from
         * the name and length from the file size; any other file gives null.
         */
        fun fromFile(file: File): FileSpan? {
            val filename = file.name
            if (filename.endsWith("dat") && file.isFile && file.length() > 0) {
                val matcher = SPAN_FILE_PATTERN.matcher(filename)
                if (matcher.matches() && matcher.groupCount() == 3) {
                    val length = file.length()
                    val taskKey = matcher.group(1)
                    // A digit run too large for a Long, such as a 20-digit start, makes toLong
                    // throw NumberFormatException.
                    val start = matcher.group(2).toLong()
                    val lastAccessTimestamp = matcher.group(3).toLong()
                    val dirty = matcher.groupCount() == 4
                    return FileSpan(taskKey, 1, file, 0L, start,
                        length, lastAccessTimestamp, true)
                }
            }
            return null
        }

        /**
         * The file is moved under a new timestamped name (CommonUtils.copyFile renames it), so the
         * source file is gone afterwards. Returns null if the move fails.
         */
        fun renameAsCache(currentSpan: FileSpan): FileSpan? {
            val sourceFile = currentSpan.file
            // A missing file throws instead of returning null; null only signals a failed copy.
            if (sourceFile?.exists() != true) {
                throw IllegalStateException("renameSpanFile error! spanFile is null or not exists")
            }
            if (1 != currentSpan.spanType) {
                throw IllegalStateException("only SPAN_TYPE_CACHE == span.type can")
            }
            val parentFile = sourceFile.parentFile
            val lastAccessTimestamp = System.currentTimeMillis()
            // The new name carries the current time, e.g. key k at start 0 becomes k.0.T.dat (T
            // the current milliseconds) in the same directory, so fromFile later reads back the
            // fresh timestamp.
            val fileName = buildFileName(currentSpan.start, lastAccessTimestamp,
                currentSpan.taskKey)
            val destFile = File(parentFile, fileName)
            if (CommonUtils.copyFile(HostContext.getAppContext(), sourceFile, destFile)) {
                // Every field is carried over except file and lastModified.
                return FileSpan(
                    currentSpan.taskKey, currentSpan.spanType, destFile,
                    currentSpan.fileOffset, currentSpan.start, currentSpan.length, lastAccessTimestamp,
                    currentSpan.persisted
                )
            } else {
                return null
            }
        }

        /**
         * Produces exactly the form SPAN_FILE_PATTERN parses: offset 4096, timestamp 1700 and key
         * abc give abc.4096.1700.dat.
         */
        private fun buildFileName(offset: Long, lastAccessTimestamp: Long, taskKey: String): String {
            return taskKey + "." + offset + "." + lastAccessTimestamp + ".dat"
        }

        fun fromDbInfo(currentSpan: DbCacheSpan): FileSpan? {
            val filePath = currentSpan.filePath
            if (!filePath.isNullOrEmpty()) {
                val file = File(filePath)
                // The row is accepted only if its range fits inside the file on disk:
                // positionInFile 1000 with spanLength 500 needs a file of at least 1500 bytes.
                if (file.exists() && currentSpan.positionInFile + currentSpan.spanLength <= file.length()) {
                    // A null taskKey becomes an empty string.
                    val fileSpan = FileSpan(currentSpan.taskKey ?: "", 2, file,
                        currentSpan.positionInFile,
                        currentSpan.positionInTask, currentSpan.spanLength,
                        currentSpan.time, true)
                    fileSpan.dbInfo = currentSpan
                    return fileSpan
                }
            }
            return null
        }

        /**
         * Both spans must be type 2 in the same file and must overlap by task start, or an
         * IllegalStateException is thrown.
         */
        fun merge(first: FileSpan, second: FileSpan): FileSpan {
            check(!((2 != first.spanType) || (2 != second.spanType)))
            { "Just download type span can be merged" }
            check(first.file == second.file) { "Diff file can't be merged" }
            if (!first.overlaps(second)) {
                throw IllegalStateException("Not intersect span cannot be merged")
            }
            // The merged range is built in file coordinates. It starts at the smaller fileOffset,
            // taking that span's task start, and ends at the larger fileOffset + length; offsets
            // 0/length 100 and 80/length 50 give offset 0, length 130.
            val offset = if (first.fileOffset <= second.fileOffset) first.fileOffset else second.fileOffset
            val start = if (first.fileOffset <= second.fileOffset) first.start else second.start
            val endFirst = first.fileOffset + first.length
            val endSecond = second.fileOffset + second.length
            val end = if (endFirst >= endSecond) endFirst else endSecond
            return FileSpan(
                first.taskKey, 2, first.file, offset, start,
                end - offset, System.currentTimeMillis(), true
            )
        }
    }

    operator fun contains(other: FileSpan): Boolean {
        // An open span contains nothing. An open other counts as one byte, so with start 10 and
        // length 5 an other at 14 is contained but one at 15 is not.
        if (length == -1L) {
            return false
        }
        val otherLength = if ((other.length == -1L)) 1 else other.length
        return other.start >= start && other.start + otherLength <= start + length
    }

    /**
     * Orders by start, then by length, so at equal starts an open length of -1 sorts before any
     * real length.
     */
    override fun compareTo(other: FileSpan): Int {
        return if (start == other.start) {
            if (length == other.length) {
                0
            } else {
                length.compareTo(other.length)
            }
        } else start.compareTo(other.start)
    }

    fun overlaps(other: FileSpan): Boolean {
        val thisLength = if ((length == -1L)) 1 else length
        val otherLength = if ((other.length == -1L)) 1 else other.length
        // Ranges that only touch count as overlapping because both tests use <=: start 0 length 10
        // overlaps a span starting at 10.
        return start <= other.start && other.start <= start + thisLength ||
                other.start <= start && start <= other.start + otherLength
    }

    override fun equals(other: Any?): Boolean {
        if (other is FileSpan) {
            // Files compare by absolute path, but only when this file is non-null; a null file
            // here matches any file in other. lastModified and persisted are ignored.
            return taskKey == other.taskKey && spanType == other.spanType && start == other.start && fileOffset == other.fileOffset && length == other.length && (file == null || file.absoluteFile == other.file?.absoluteFile)
        }
        // A non-FileSpan falls back to identity comparison, which yields false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        if (hashCodeCache == 0) {
            var result = taskKey.hashCode()
            result = result + spanType
            // hashCode on the nullable path uses Kotlin's Any?.hashCode extension, so a null file
            // adds 0.
            result = result + file?.absolutePath.hashCode()
            // Each Long is folded to an Int by xoring its high and low 32 bits, the same folding
            // Long.hashCode uses.
            result = result + (start xor (start ushr 32)).toInt()
            result = result + (fileOffset xor (fileOffset ushr 32)).toInt()
            result = result + (length xor (length ushr 32)).toInt()
            hashCodeCache = result
        }
        return hashCodeCache
    }
}
