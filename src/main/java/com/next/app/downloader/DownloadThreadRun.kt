/*
 * Streams one byte range of a download from MixCacheDataSource into the target file, starting at
 * the record's position plus the bytes this thread has already written. Each chunk updates the
 * thread's counters and record, and the record is saved once more than cacheSpanMaxSize bytes have
 * built up. An HTTP error is either rethrown or absorbed as a retry, which sets retrying and
 * retryCount. Other IO errors become download exceptions. The finally block syncs and closes the
 * file if it was opened, forces a last record update and save, and closes the source.
 */
package com.next.app.downloader

import app.download.MixCacheDataSource
import app.util2.MiscUtils
import com.next.app.downloader.ext.ExtRandomAccessFile
import com.next.app.downloader.exception.DownloadFileException
import com.next.app.downloader.exception.DownloadHttpException
import com.next.app.downloader.exception.DownloadThreadUnknownException
import com.next.app.downloader.exception.DownloadWifiOnlyException
import com.next.app.downloader.model.DownloadConfig
import com.next.app.downloader.model.NetworkState
import hostutil.HostContext
import kotlin.jvm.internal.awx_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.IOException
import java.io.SyncFailedException

internal suspend fun CoroutineScope.runDownloadThread(thread: DownloadThread) {
    val readyTask = thread.recordInfo
    val task = thread.recordInfo
    val downloadUrl = thread.downloadUrl
    val file = thread.file
    val length: Long = readyTask.length

    /* -1 means the total length is unknown */
    if (length == -1L) {
        // With an unknown length, earlier progress is dropped and reading starts at the record
        // position.
        readyTask.readyLength = 0L
        thread.downloadedSize = 0L
    }
    // Example: position 1000 with downloadedSize 500 gives offset 1500, and a length of 4000
    // leaves total 3500 bytes to fetch.
    val offset: Long = readyTask.position + thread.downloadedSize
    val total: Long = if (length == -1L) {
        -1L
    } else {
        length - thread.downloadedSize
    }
    var raf: ExtRandomAccessFile? = null
    val source = MixCacheDataSource(
        downloadUrl, offset, total, thread.entitySpan, thread.cacheConfig
    ).also { it.readListener = thread.readListener }

    /* device wifi only filter */
    val wifiOnlyFilter = thread.wifiOnlyFilter

    try {
        try {
            /* device wifi only filter */
            if (wifiOnlyFilter && DownloadConfig.initialized) {
                // A failed check throws IllegalStateException, which neither catch below handles,
                // so it leaves this function.
                check(NetworkState.appContext != null) { "please call init method first!!" }
                if (!NetworkState.wifiConnected) {
                    throw DownloadWifiOnlyException()
                }
            }
            raf = ExtRandomAccessFile(HostContext.appContext, file)
            raf.seek(offset)
            val maxSpan = DownloadConfig.cacheSpanMaxSize.toLong()
            source.open()
            val buffer = ByteArray(16 * 1024)
            var read = 0
            var spanChanged = 0L
            // The counter is reset only after the source opens, so retryCount counts failures
            // since the last successful open.
            thread.retryCount = 0
            // The loop ends when the source returns -1 or the coroutine is cancelled, and both
            // paths reach the retrying reset below.
            while (isActive) {
                read = source.read(buffer, buffer.size)
                if (read == -1) break

                /* device wifi only filter */
                if (wifiOnlyFilter && DownloadConfig.initialized) {
                    check(NetworkState.appContext != null) { "please call init method first!!" }
                    if (!NetworkState.wifiConnected) {
                        throw DownloadWifiOnlyException()
                    }
                }
                raf.write(buffer, read)
                thread.downloadedSize += read.toLong()
                spanChanged += read.toLong()
                thread.updateRecord(false)
                // Example: with maxSpan 1 MB and 16 KB chunks, the record is saved about every 65
                // chunks.
                if (spanChanged > maxSpan) {
                    thread.saveRecord()
                    spanChanged = 0L
                }

                if (read == -1 && task.length == -1L) {
                    task.readyLength = -1L
                    thread.downloadedSize = -1L
                }
            }
            thread.retrying = false
        } catch (e: DownloadHttpException) {
            // Without a network the error is not retried.
            val ceased = !NetworkState.isNetworkAvailable()
            if (ceased) {
                thread.retrying = false
                throw e
            }
            val priority = DownloadConfig.priority
            // A negative priority allows unlimited retries. A priority of 3 allows retries while
            // retryCount is 0, 1 or 2.
            val willFollow = priority < 0 || thread.retryCount < priority
            if (!willFollow) {
                thread.retrying = false
                throw e
            }

            val httpCode = e.httpCode
            /* 4xx errors other than 408 are retried only while retryCount <= 1 */
            val clientOwned = httpCode in 400..499 && httpCode != 408
            // Example: a 404 continues at retryCount 0 or 1 and is rethrown at 2. A 408 or a 5xx
            // continues, bounded only by priority.
            val willContinue = !clientOwned || thread.retryCount <= 1
            if (!willContinue) {
                thread.retrying = false
                throw e
            }
            // Here the exception is absorbed and the function returns normally, with retrying left
            // true for the caller to read.
            thread.retryCount++
            thread.retrying = true

            awx_2.avg("catch exception in download thread, $e")
            /* Report the exception */
            val source = downloadUrl.url
            val item = task.taskKey
            val pos = task.position
            val len = task.length
            if (!MiscUtils.shouldReportException()) {
                val z = MiscUtils.buildExceptionReport("thread", e)
                z.put("item_id", item)
                z.put("item_src", source)
                z.put("ser_pos", pos.toString())
                z.put("vid_size", len.toString())
                z.setPercent(1)
            }
        } catch (e: IOException) {
            // The wifi-only error is rethrown unchanged rather than wrapped as an unknown thread
            // error.
            if (e is DownloadWifiOnlyException) {
                throw e
            }
            //No space left on device
            val msg = e.message ?: "download thread error msg"
            // A full disk is recognized only by the message text.
            if (msg.contains("No space left on device")) {
                throw DownloadFileException(file = file, message = msg, cause = e)
            }
            awx_2.avg("downloadThread run write error, $e")
            throw DownloadThreadUnknownException(
                url = downloadUrl.url,
                file = file,
                msg = msg,
                cause = e
            )
        }
    } finally {
        if (raf != null) {
            try {
                // Sync pushes written bytes to the device before close, and a sync failure is
                // ignored so cleanup goes on.
                raf.fd.sync()
            } catch (ignored: SyncFailedException) {
            }
        }
        try {
            raf?.close()
        } catch (ignored: IOException) {
        }
        // force makes the last counters reach the record even when little was read since the
        // previous update.
        thread.updateRecord(force = true)
        thread.saveRecord()
        try {
            source.close()
        } catch (ignored: IOException) {
        }
    }
}
