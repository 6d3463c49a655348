/*
 * Downloads a URL to a local file through Glide, as a low-priority load whose source data is
 * cached on disk and skips the memory cache. submitDownload builds and starts the request; both
 * download overloads delegate to it, and the suspend one turns the callback into a coroutine
 * result.
 */
package com.next.base.ui.util

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.FutureTarget
import com.next.base.ui.image.glide.GlideRequestBuilder
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object GlideDownloadUtil {
    enum class DownloadType {
        TYPE_SPECIAL_EFFECT,
        TYPE_VIDEO,
        TYPE_IMAGE
    }

    /**
     * Returns Glide's FutureTarget, which the caller can cancel or block on with get(). The file
     * is also passed to the callback through FileLoadListener.
     */
    fun submitDownload(
        url: String,
        type: DownloadType,
        callback: ((Target<File>?, File?) -> Unit)?
    ): FutureTarget<File> {
        return (Glide.with(AppContextHolder.context)
            .`as`(File::class.java) as GlideRequestBuilder<File>)
            // Glide's download-only options: the source data is cached on disk, never in memory.
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true))
            .load(url)
            .dontAnimate()
            .applyIntOptionSafely(
                when (type) {
                    DownloadType.TYPE_IMAGE -> 0
                    DownloadType.TYPE_VIDEO -> 2
                    DownloadType.TYPE_SPECIAL_EFFECT -> 1
                }
            ).listener(FileLoadListener(callback))
            .submit()
    }

    /** The other name callers use for submitDownload. */
    fun download(
        url: String,
        type: DownloadType,
        callback: ((Target<File>?, File?) -> Unit)?
    ): FutureTarget<File> = submitDownload(url, type, callback)

    /**
     * Runs on Dispatchers.IO and suspends until the listener invokes the callback, then returns
     * that file, or null if the callback passes null.
     */
    suspend fun download(
        url: String,
        type: DownloadType,
    ): File? {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                val futureTarget = submitDownload(url, type) { _, file -> cont.resume(file) }
                // Cancelling the coroutine cancels the Glide request, so an abandoned load does
                // not keep running.
                cont.invokeOnCancellation {
                    futureTarget.cancel(true)
                }
            }
        }
    }
}
