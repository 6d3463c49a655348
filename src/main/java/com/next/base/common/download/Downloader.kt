/*
 * Runs file downloads on a thread pool, resuming from a partial .tmp file with an HTTP Range
 * request, then renaming it to the final name and notifying registered listeners. download records
 * the target path in pendingPaths and queues a DownloadTask2, which streams the body and reports
 * through its three function arguments. Those arguments post onto the handler's background thread,
 * where finish or error drops the path from pendingPaths and the listeners are snapshotted. The
 * listeners are then called on the main thread through MainScope. Every access to listeners and
 * pendingPaths in this object is synchronized on Downloader itself.
 */
package com.next.base.common.download

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Downloader {

    /**
     * A single looper thread that every callback given to DownloadTask2 here posts onto, so
     * pending-path removal and listener snapshots run in post order, off the pool threads.
     */
    internal val handler: Handler = run {
        val handlerThread = HandlerThread("DownloaderTask")
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    /**
     * Five core threads and at most max(5, 2 × CPUs + 1) threads, so 4 CPUs give 9. Extra threads
     * start only once the 128-slot queue is full. The factory is passed 1, since poolNumber is
     * fresh here.
     */
    @JvmField internal val executor: ThreadPoolExecutor = run {
        val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        val MAX_POOL_SIZE = CPU_COUNT * 2 + 1
        val CORE_POOL_SIZE = 5
        val sPoolWorkQueue = LinkedBlockingDeque<Runnable>(128)
        val poolNumber = AtomicInteger(1)

        ThreadPoolExecutor(
            CORE_POOL_SIZE,
            Math.max(CORE_POOL_SIZE, MAX_POOL_SIZE),
            60L, TimeUnit.SECONDS,
            sPoolWorkQueue,
            DownloadThreadFactory(poolNumber.getAndIncrement())
        ).apply {
            // Lets even the core threads exit after 60 idle seconds, so the pool can shrink to
            // zero between downloads.
            this.allowCoreThreadTimeOut(true)
            this.rejectedExecutionHandler = DownloadRejectionPolicy()
        }
    }

    internal fun callbackDownloadState(
        state: DownloadState2
    ) {
        // The copy is taken under the lock so the main-thread loop iterates a snapshot that later
        // listener changes cannot alter.
        val callbacksCopy = synchronized(this) {
            ArrayList(listeners)
        }
        // Launches on the main dispatcher, so listeners run on the main thread after this method
        // has returned.
        MainScope().launch {
            for (callback in callbacksCopy) {
                callback.onStateChanged(state)
            }
        }
    }

    fun callbackErrorState(
        state: DownloadState,
        file: File
    ) {
        // Dropping the path lets a later download call for the same file be queued again.
        // Listeners only get onFailure, without the state.
        synchronized(this) { pendingPaths.remove(file.path) }
        val callbacksCopy = synchronized(this) {
            ArrayList(listeners)
        }
        MainScope().launch {
            for (callback in callbacksCopy) {
                callback.onFailure()
            }
        }
    }

    internal fun callbackFinishedState(
        state: DownloadState2,
        file: File,
    ) {
        // Same removal as on error, then listeners receive the final state carrying the saved file
        // and progress 1.
        synchronized(this) { pendingPaths.remove(file.path) }
        val callbacksCopy = synchronized(this) {
            ArrayList(listeners)
        }
        MainScope().launch {
            for (callback in callbacksCopy) {
                callback.onStateChanged(state)
            }
        }
    }

    @JvmField internal val threadCounter = AtomicInteger(1)
    @JvmField
    internal val listeners = ArrayList<DownloadCallback>()
    /**
     * Save-file paths with a download queued or running. download checks and adds them, and the
     * finish and error callbacks remove them. Progress updates leave them untouched.
     */
    @JvmField internal val pendingPaths = ArrayList<String>()

    class DownloadTask2(
        private val executor: ThreadPoolExecutor,
        private val url: String,
        private val fileName: String,
        @JvmField val cachedFile: File,
        private val saveFile: File,
        private val onStart: (DownloadState2) -> Unit,
        private val onComplete: (DownloadState2) -> Unit,
        private val onFail: (DownloadState) -> Unit
    ) : Runnable {
        override fun run() {
            Log.d("Downloader", "prepare download $url")
            // A task that runs after shutdown reports PendingState without touching the network.
            if (executor.isShutdown) {
                onFail.invoke(DownloadState.PendingState())
                return
            }
            // The bytes already in the .tmp file from an earlier attempt set the resume offset. A
            // missing file starts at 0.
            var cacheBytes = if (cachedFile.exists()) cachedFile.length() else 0L
            var httpConnection: Response? = null
            var inputStream: InputStream? = null
            var call: Call? = null

            var fileOutputStream: FileOutputStream? = null
            var needDeleteCachedFile = false
            try {
                // Resume from the bytes already present in the cache file
                val request = Request.Builder()
                    .addHeader("RANGE", "bytes=$cacheBytes-")
                    .url(url)
                    .build()
                call = FILE_DOWNLOAD.newCall(request)
                httpConnection = call.execute()
                // Any status outside 200..299 fails with ErrorState, and the .tmp file is left as
                // it was.
                if (!httpConnection.isSuccessful) {
                    Log.d("Downloader", "download error code = ${httpConnection.code} url = $url")
                    onFail.invoke(DownloadState.ErrorState())
                    return
                }
                // A reply other than 206 carries the whole file, so writing starts over.
                if (httpConnection.code != 206) {
                    cacheBytes = 0L
                }

                Log.d("Downloader", "start download $url cacheBytes=${cacheBytes}")

                cachedFile.parentFile?.mkdirs()

                val body = httpConnection.body
                // For a ranged reply this is usually the remaining length, so the cached bytes are
                // added. With 400 bytes cached and 600 sent, the first report is 400/1000 and the
                // end is 1000/1000.
                val remaining = if (body != null) {
                    body.contentLength()
                } else {
                    // With no body and no Content-Length, Long.MAX_VALUE is used, and the next
                    // line keeps it unchanged so that adding cacheBytes cannot overflow. Progress
                    // then stays near zero.
                    httpConnection.headers["Content-Length"]?.toLong() ?: Long.MAX_VALUE
                }
                val total = if (remaining == Long.MAX_VALUE) remaining else cacheBytes + remaining

                // Appends only when resuming. After a full reply cacheBytes is 0, so the old .tmp
                // contents are overwritten.
                fileOutputStream = FileOutputStream(cachedFile, cacheBytes > 0)

                inputStream = httpConnection.body?.byteStream()
                var cacheBytesf = cacheBytes * 1f

                if (inputStream != null) {
                    val buffer = ByteArray(2048)
                    var process = cacheBytesf / total
                    process = if (process > 1f) 1f else process

                    onStart.invoke(DownloadState2(url, fileName, null, process))

                    var readed = 0

                    var start = SystemClock.elapsedRealtime()
                    var processLast = 0f
                    // Stops early once the pool is shut down between reads, leaving the partial
                    // .tmp file for a later resume.
                    while (!executor.isShutdown &&
                        inputStream.read(buffer).also { readed = it } > 0
                    ) {
                        fileOutputStream.write(buffer, 0, readed)
                        cacheBytes += readed.toLong()

                        process = (cacheBytes) * 1f / total
                        process = if (process > 1f) 1f else process
                        // Reports only when progress has risen more than 0.01 past the last report
                        // and 500 ms have passed. After a report at 0.45, 0.455 is skipped; 0.461
                        // is sent if enough time has elapsed. processLast starts at 0, so a resume
                        // at 0.4 reports at the first 500 ms mark.
                        if (process - processLast > 0.01f) {
                            if (SystemClock.elapsedRealtime() - start >= 500) {
                                start = SystemClock.elapsedRealtime()

                                onStart.invoke(
                                    DownloadState2(
                                        url,
                                        fileName,
                                        null,
                                        process
                                    )
                                )

                                processLast = process
                            }
                        }
                    }
                    // A shutdown mid-stream reports PendingState and keeps the .tmp file.
                    if (executor.isShutdown) {
                        onFail.invoke(DownloadState.PendingState())
                    } else {
                        // Only a successful rename moves the data to the final name.
                        // needDeleteCachedFile then makes the finally block remove anything left
                        // at the .tmp path.
                        if (!cachedFile.renameTo(saveFile)) {
                            Log.d(
                                "Downloader",
                                "download error ${cachedFile.path} renameTo ${saveFile.path}"
                            )
                            onFail.invoke(DownloadState.SuccessState())
                        } else {
                            needDeleteCachedFile = true
                            onComplete.invoke(DownloadState2(url, fileName, saveFile, 1f))
                        }
                    }
                } else {
                    Log.d("Downloader", "download error inputstream = null")
                    onFail.invoke(DownloadState.ErrorState())
                }
            } catch (exception: Exception) {
                Log.d("Downloader", "download error Exception = ${exception.message} url = $url")
                exception.message
                onFail.invoke(DownloadState.FailedState(url, fileName))
            } finally {
                // Runs on every exit, including the early returns: it cancels the call and closes
                // the response and both streams.
                call?.cancel()
                httpConnection?.close()
                inputStream?.close()
                fileOutputStream?.close()
                if (needDeleteCachedFile) {
                    cachedFile.delete()
                }
            }
        }
    }

    /**
     * Queues a download of [url] to [dir]/[fileName], written through [dir]/[fileName].tmp, unless
     * that path is already pending. Listeners hear progress, completion and failure.
     */
    fun download(url: String, fileName: String, dir: File) {
        // The final path is the dedupe key, so a second request for the same file is ignored even
        // with a different url.
        val saveFile = File(dir, fileName)
        // The check and the add happen under one lock, so two concurrent calls cannot both queue
        // the same path.
        synchronized(this) {
            if (pendingPaths.contains(saveFile.path)) return
            pendingPaths.add(saveFile.path)
        }
        dir.mkdirs()
        executor.execute(
            DownloadTask2(
                executor, url, fileName, File(dir, "$fileName.tmp"), saveFile,
                DownloadLambda1, DownloadLambda2(saveFile), DownloadLambda3(saveFile)
            )
        )
    }

    /**
     * Built on the first download. The 300-second read timeout applies to each socket read, not to
     * the whole transfer.
     */
    private val FILE_DOWNLOAD: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Masks each byte to 0..255 and pads it to two lowercase hex digits, so bytes 10 and -1 give
     * "0aff". An empty array gives an empty string.
     */
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            val bt: Int = b.toInt() and 0xff
            val hex = Integer.toHexString(bt)
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }
}
