/*
 * Plays queued gift effects one at a time. play(config, url) queues an item through offerCallback
 * and starts fetching its url early. play() takes the next item, fetches its file through Glide on
 * the IO dispatcher, sets label to the local path and hands it to onDequeue. playing stays true
 * until play() is called again and finds the queue empty. An item whose fetch fails is skipped.
 */
package com.next.feature.design.gift

import com.bumptech.glide.request.FutureTarget
import com.next.base.common.utils.MaxMutableList
import com.next.base.ui.util.GlideDownloadUtil
import com.next.base.ui.views.GiftAnimInfo
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SpecialEffectQueueManager<T : GiftAnimInfo>(
    private val onDequeue: (T) -> Unit,
    private val calculateRemainingTime: (T, MaxMutableList<T>) -> Long,
    private val offerCallback: (T, MaxMutableList<T>) -> Unit,
    private val scope: CoroutineScope
) {
    /**
     * Read without the lock in play(config, url); it is true from when play() launches an item
     * until play() next finds the queue empty.
     */
    @Volatile
    var playing = false
        private set

    // 动画队列
    private val queue = MaxMutableList<T>(0)

    // 预加载请求, 即便没消费过也可以提早下载
    val pendingDownloads = ArrayList<FutureTarget<File>>()

    /**
     * The emptiness check runs under this object's lock, but the poll, the fetch and the hand-off
     * run later in the launched coroutine, outside the lock.
     */
    fun play() {
        synchronized(this) {
            if (!queue.isEmpty()) {
                playing = true
                scope.launch {
                    val config = queue.poll() ?: return@launch
                    val url = config.resourceName
                    val timeout = calculateRemainingTime.invoke(config, queue)
                    // The fetch timeout from calculateRemainingTime is floored at 100 ms: 40
                    // becomes 100, while 2500 stays 2500.
                    val safeTimeout = if (timeout < 100L) 100L else timeout

                    val file = withContext(Dispatchers.IO) {
                        suspendCancellableCoroutine<File?> { continuation ->
                            try {
                                val request = GlideDownloadUtil.download(
                                    url,
                                    GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT,
                                    null
                                )
                                // 监听协程取消，主动取消 Glide 请求
                                continuation.invokeOnCancellation {
                                    request.cancel(true)
                                }
                                // Blocks the IO thread until the file arrives or safeTimeout
                                // passes; a timeout or a failure throws into the catch.
                                continuation.resume(request.get(safeTimeout, TimeUnit.MILLISECONDS))
                            } catch (_: Exception) {
                                // Restarts the download as a tracked preload, then resumes with
                                // null so this item is skipped.
                                preload(url)
                                continuation.resume(null)
                            }
                        }
                    }

                    // 文件有效性检查
                    if (file != null && file.exists()) {
                        config.label = file.getPath()
                        onDequeue(config)
                    } else {
                        // 文件无效则跳过，继续播放下一个
                        play()
                    }
                }
            } else {
                // Only this branch clears playing, so the next play(config, url) starts playback
                // again.
                playing = false
            }
        }
    }

    /**
     * Queues config where offerCallback places it, starts fetching url (when given) ahead of its
     * turn, and starts playback unless an item is already playing.
     */
    fun play(config: T, url: String) {
        synchronized(this) {
            // offerCallback alone decides where config goes in the queue; the lock keeps it from
            // interleaving with play()'s emptiness check.
            offerCallback(config, queue)
        }
        if (url.isNotEmpty()) preload(url)
        // If an item is already playing, this one waits for the next play() or startPlayback()
        // call.
        if (!playing) play()
    }

    /** Plays the next queued item; the finish callback's Idle event calls this. */
    fun startPlayback() = play()

    fun preload(url: String) {
        val target = GlideDownloadUtil.download(
            url,
            GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT
        ) { completed, _ ->
            synchronized(pendingDownloads) {
                // The download callback removes its finished target from the list.
                pendingDownloads.remove(completed)
            }
        }
        synchronized(pendingDownloads) {
            pendingDownloads.add(target)
        }
    }
}
