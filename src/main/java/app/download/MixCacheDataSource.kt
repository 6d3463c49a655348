/*
 * Reads one byte range of a download by joining pieces already in the local cache with pieces
 * fetched over HTTP, and switches sub-source as each span runs out. open() picks the first span
 * and reports the range length, part support and content type. read() pulls bytes through the
 * current sub-source, and close() releases it. Span lookup, removal of spans whose file is gone,
 * and creation of new spans all happen under a lock on the cache task for this key. While bytes
 * come from the network, the reader looks again for a cached span at its position from time to
 * time, and static timing state shared by all instances spaces out network reads.
 */
package app.download

import android.os.SystemClock
import app.core.DownloadCore
import app.download.config.DownloadUrl
import app.locator.ServiceRegistry
import com.next.app.common.host.StatisticsProvider2
import com.next.app.downloader.cache.CacheManager
import com.next.app.downloader.cache.FileSpan
import com.next.app.downloader.exception.DownloadException
import com.next.app.downloader.exception.DownloadFileException
import com.next.app.downloader.exception.DownloadHttpException
import com.next.app.downloader.model.DownloadSdkConfig
import com.next.app.downloader.model.DownloadTaskStore
import kotlin.jvm.internal.awx_2
import kotlin.math.floor
import kotlin.math.min

/**
 * position is where the range starts within the whole resource, and length is its byte count, or
 * -1 when unknown. blockSize limits network spans only when splitByBlock is true, length is known
 * and blockSize is not -1.
 */
internal class MixCacheDataSource(
        private val downloadUrl: DownloadUrl,
        position: Long,
        length: Long,
        private val splitByBlock: Boolean,
        private val blockSize: Long
) : DownloadSource(position, DownloadCore.taskKeyFactory.format(downloadUrl), length, downloadUrl.url) {

    /**
     * These fields are shared by every instance, so a priority read in one source makes the other
     * sources' network reads wait.
     */
    companion object {
        @Volatile
        private var priorityReading = false

        @Volatile
        private var lastPriorityReadTime = -1L

        /**
         * Set after the empty-data statistic is sent, so that report goes out at most once while
         * the class is loaded.
         */
        private var emptyDataReported: Boolean = false
    }

    private val useEncryptedSource = false
    /**
     * Shared task for this key, which also serves as the lock for every span lookup, removal and
     * addition below.
     */
    private val cacheTask = CacheManager.obtainTask(taskKey)
    private val throttled = false

    private var readListener: ProgressListener? = null
    private var currentSource: DownloadSource? = null
    /**
     * position + bytesRead is always the next offset within the resource to read.
     */
    private var bytesRead = 0L
    /**
     * Bytes read from the current span; both this and spanLength are reset whenever a span opens.
     * A spanLength of -1 means the span has no known end.
     */
    private var spanBytesRead = 0L
    private var spanLength = -1L

    private var bytesSinceCheck = 0L//距离上次检查缓存了多少数据
    private val minCacheCheckBytes = (1024 * 1024 * 5).toLong()//5MB

    /**
     * True while reading a local cache file; those reads skip the cache recheck, the pacing and
     * the bytesSinceCheck count.
     */
    private var fromCachedSpan = false

    private var emptyDataBytes = 0L

    @Throws(DownloadException::class)
    override fun open(): OpenResult {
        val curDataSource = openNextDataSource()
        var finalLength = length
        // Example: with length -1, a stored content length of 1000 and position 200, the reported
        // length is 800.
        if (finalLength == -1L) {
            val totalLength = DownloadTaskStore.getContentLength(downloadUrl)
            if (totalLength != -1L) {
                finalLength = totalLength - position
            }
        }
        val partSupport = curDataSource.partSupport
        val finalUrl = url
        // check throws IllegalStateException when the task store was not initialised.
        check(DownloadTaskStore.database != null) { "please call init method first" }
        val taskInfo = DownloadTaskStore.getTaskInfo(downloadUrl)
        val finalContentType = taskInfo?.contentType ?: ""
        return OpenResult(finalLength, partSupport, finalUrl, finalContentType)
    }

    @Throws(DownloadException::class)
    override fun read(buffer: ByteArray, readLength: Int): Int {
        // When length is -1, bytesRead never equals it, so the stream ends through a sub-source or
        // the 416 case below.
        if (length == bytesRead) {
            return -1 //end of stream
        }
        try {
            // Only network reads trigger this, after at least 5 MiB (5,242,880 bytes); the counter
            // resets before the lookup.
            if (!fromCachedSpan
                    && bytesSinceCheck >= minCacheCheckBytes) {
                bytesSinceCheck = 0L
                val nextTaskPosition = bytesRead + position
                //check是否完成下载
                val hasCacheEnough = synchronized(cacheTask) {
                    //remove invalid task and get cache span info
                    var cacheSpan: FileSpan? = null
                    if (nextTaskPosition >= 0) {
                        cacheSpan = FileSpan.factory.createAt(nextTaskPosition, cacheTask.key)
                        var ret = cacheTask.findSpan(cacheSpan!!)
                        while (ret != null) {
                            // A span is kept only if it has a file that still exists; otherwise it
                            // is removed and the lookup repeats until a usable span is found or
                            // none is left.
                            if (ret.file != null && ret.file?.exists() != false) {
                                break
                            }
                            cacheTask.removeSpan(ret)
                            ret = cacheTask.findSpan(cacheSpan!!)
                        }
                        ret
                    } else {
                        null
                    } != null
                }
                // bytesRead is unchanged, so reopening at the same position lets
                // openNextDataSource pick up the cached span.
                if (hasCacheEnough) {
                    currentSource?.close()
                    currentSource = null
                    openNextDataSource()
                }
            }

            // A finished span is replaced before reading; with spanLength -1 this never matches.
            if (spanLength == spanBytesRead) {
                currentSource?.close()
                currentSource = null
                openNextDataSource()
            }
        } catch (hex: DownloadHttpException) {
            //结尾部分的空数据，不抛异常
            if (length != -1L || hex.type != "http_open" || hex.httpCode != 416) {
                throw hex
            }
            // Only when length is unknown and opening failed with HTTP 416 does the range count as
            // past the end, so -1 is returned instead of throwing.
            return -1
        }

        currentSource?.also { currentSource ->
            var realLength = readLength
            if (length != -1L) {
                // Example: length 1000, bytesRead 900 and readLength 8192 give 100; spanLength 300
                // with spanBytesRead 250 then cuts that to 50.
                realLength = min(length - bytesRead, readLength.toLong()).toInt()
            }
            if (spanLength != -1L) {
                realLength = min(spanLength - spanBytesRead, realLength.toLong()).toInt()
            }
            val actualCount = if (DownloadSdkConfig.getSupportPriorRead() > 0 && !fromCachedSpan) {
                if (!throttled) {
                    //等两个请求间隔500ms
                    while (lastPriorityReadTime != -1L
                            && (priorityReading || SystemClock.uptimeMillis() - lastPriorityReadTime < 500)) {
                        // Sleeps 500 ms while a priority read is running; otherwise it sleeps
                        // until 500 ms after the last one ends. Example: with 120 ms elapsed, it
                        // sleeps 381 ms, then checks again.
                        val sleepTime = if (priorityReading) 500L else 500 - (SystemClock.uptimeMillis() - lastPriorityReadTime) + 1
                        if (sleepTime > 0) {
                            Thread.sleep(sleepTime)
                        } else {
                            break
                        }
                    }
                    currentSource.read(buffer, realLength)
                } else {
                    // The flag is cleared in finally even if the read fails, but the time is
                    // recorded only after a successful read.
                    priorityReading = true
                    val count = try {
                        currentSource.read(buffer, realLength)
                    } finally {
                        priorityReading = false
                    }
                    lastPriorityReadTime = SystemClock.uptimeMillis()
                    count
                }
            } else {
                currentSource.read(buffer, realLength)
            }

            var isEmptyData = false
            // Checks only the returned count of bytes, and only when that count fits the buffer.
            if (actualCount > 0 && actualCount <= buffer.size) {
                isEmptyData = true
                for (i in 0 until actualCount) {
                    if (buffer[i] != 0.toByte()) {
                        isEmptyData = false
                        break
                    }
                }
            }
            if (isEmptyData) {
                awx_2.avg("WARNING!!! read empty data, curDataSource:${currentSource.javaClass.name},length:$actualCount, url:$url")
                emptyDataBytes += actualCount
                // Above 16,384 zero bytes the event is reported; if no StatisticsProvider2 is
                // registered, this throws IllegalStateException.
                if (emptyDataBytes > 16 * 1024 && !emptyDataReported) {
                    val statisticsProvider = ServiceRegistry.getInstance(StatisticsProvider2::class.java)
                            ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.simpleName} interface")
                    val statistics = statisticsProvider.getStatistics("download_empty_data")
                    statistics.put("item_src", url)
                    statistics.put("item_name", currentSource.getSourceType())
                    statistics.setPercent(1)
                    emptyDataReported = true
                }
            }

            bytesRead += actualCount
            spanBytesRead += actualCount
            if (!fromCachedSpan) {
                bytesSinceCheck += actualCount
            }
            readListener?.onProgress(actualCount, !fromCachedSpan)
            return actualCount
        }
        // Reached only when open() has not set a sub-source.
        throw IllegalStateException("please call open method first")
    }

    @Throws(DownloadException::class)
    override fun close() {
        currentSource?.close()
    }

    @Throws(DownloadException::class)
    private fun openNextDataSource(): OpenResult {
        val taskPosition = bytesRead + position
        val resultSpan = synchronized(cacheTask) {
            if (taskPosition < 0) {
                throw IllegalArgumentException("position less < 0")
            }

            //remove invalid task and get cache span info
            val keySpan = FileSpan.factory.createAt(taskPosition, cacheTask.key)
            var cacheSpan = cacheTask.findSpan(keySpan!!)
            while (cacheSpan != null) {
                if (cacheSpan.file == null || cacheSpan.file?.exists() == false) {
                    cacheTask.removeSpan(cacheSpan)
                    cacheSpan = cacheTask.findSpan(keySpan!!)
                } else {
                    break
                }
            }

            //把部分完成的文件放到缓存目录
            cacheSpan?.also { span ->
                if (span.spanType == 1) {
                    // Only spans untouched for more than 5000 ms are moved; if renameAsCache
                    // returns null, the original span stays.
                    if (System.currentTimeMillis() - span.lastModified > 5 * 1000) {
                        FileSpan.factory.renameAsCache(span)?.also { renamedSpan ->
                            cacheTask.removeSpan(span)
                            cacheTask.addSpan(renamedSpan)
                            cacheSpan = renamedSpan
                        }
                    }
                }
            }
            cacheSpan ?: run {
                val nextSpan = cacheTask.spans.higher(keySpan)
                // With no later span, or one not past this position, the new span is created
                // without a following span; otherwise the next span is passed to createNext.
                if (nextSpan?.start ?: 0 <= taskPosition) {
                    FileSpan.factory.createNext(cacheTask.key, taskPosition, null)
                } else {
                    FileSpan.factory.createNext(cacheTask.key, taskPosition, nextSpan)
                }
            }
        }
        awx_2.akX("MixCacheDataSource->openNextDataSource, getSpan position=$taskPosition result type=${resultSpan.spanType}")
        spanBytesRead = 0L

        // A network span must start exactly here. With block splitting, it runs to the next block
        // boundary. Example: blockSize 1000 and taskPosition 2500 give (2+1)*1000-2500 = 500.
        return if (resultSpan.spanType == 0) {
            if (resultSpan.start != taskPosition) {
                throw IllegalStateException("resultSpan.positionInTask error")
            }
            //计算数据长度
            spanLength = if (length != -1L && splitByBlock && blockSize != -1L) {
                (taskPosition / blockSize + 1) * blockSize - taskPosition
            } else {
                resultSpan.length
            }
            // Example: position 0, length 2700, taskPosition 2500 and spanLength 500 give an end
            // of 3000 > 2700, so spanLength becomes 200.
            if (length != -1L) {
                val endPosition = length + position
                if (spanLength + taskPosition > endPosition) {
                    spanLength = endPosition - taskPosition
                }
            }

            val httpDataSource =
                    if (useEncryptedSource) {
                        HttpCacheDataSource(taskKey, cacheTask, url, taskPosition, spanLength, downloadUrl.requestHeader)
                    } else {
                        HttpDownloadSource(taskKey, url, taskPosition, spanLength, downloadUrl.requestHeader)
                    }
            currentSource = httpDataSource
            awx_2.akX("MixCacheDataSource->openNextDataSource span length=$spanLength")
            fromCachedSpan = false
            httpDataSource.open().also {
                // The open result is stored only for a request that starts at 0 with unknown
                // length.
                if (httpDataSource.position == 0L && httpDataSource.length == -1L) {
                    DownloadTaskStore.saveOpenResult(downloadUrl, it)
                }
            }
        } else {
            //获取本地缓存的部分
            val offset = taskPosition - resultSpan.start
            // Example: a span starting at 1000 with length 4000 and taskPosition 2500 gives offset
            // 1500, so 2500 bytes are read from fileOffset + 1500.
            spanLength = resultSpan.length - offset
            try {
                FileReadDataSource(taskKey, resultSpan.file, resultSpan.fileOffset + offset, spanLength).also {
                    currentSource = it
                    fromCachedSpan = true
                }.open()
            } catch (fex: DownloadFileException) {
                awx_2.avg("open the cache span file error! $fex")
                synchronized(cacheTask) {
                    cacheTask.removeSpan(resultSpan)
                }
                // With the broken span removed, the retry finds another span or creates a network
                // span at the same position.
                openNextDataSource()
            }
        }
    }

    override fun getSourceType(): String = "MixCacheDataSource"
}
