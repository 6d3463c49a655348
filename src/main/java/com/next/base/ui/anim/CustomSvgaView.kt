/*
 * Plays SVGA animations in an image view, taking them from a local file, an app asset or a URL,
 * and offers two Compose wrappers that host the view. Each play call records the request in
 * currentTask and cancels the pending load job. The parser then decodes the animation, and
 * setupItem builds a drawable, loads extra bitmaps on the IO dispatcher and shows the result only
 * if the request is still the latest. The URL path first downloads to a file, then hands the file
 * to playFile, so the newest call always wins and late results are dropped.
 */
package com.next.base.ui.anim

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.next.base.ui.image.glide.awaitResult
import com.next.base.ui.util.GlideDownloadUtil
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bumptech.glide.Glide as GlideApp
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CustomSvgaView @kotlin.jvm.JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    // Only one of assets, url or path is set per request; predicates compare that field with the
    // request that started a decode.
    data class CurTask(
        val assets: String? = null,
        val url: String? = null,
        val path: String? = null,
        val exts: List<Keyed> = mutableListOf()
    )

    // Coroutine that builds and shows the drawable; every new request cancels it so an older one
    // cannot finish after a newer one starts.
    @Volatile
    private var loadJob: Job? = null
    // Download coroutine for playNet; only playNet cancels or replaces it.
    @Volatile
    private var netJob: Job? = null
    // Created on first decode, using the view's context.
    private val parser: SVGAParser by lazy { SVGAParser(context) }

    var currentTask: CurTask? = null
    val TAG: String = "CustomSvgaView"

    init {
        this.clearsAfterDetached = true
    }

    // A blank path or a file that does not exist returns without calling either callback.
    fun playFile(
        path: String,
        startAtBeginning: Boolean = true,
        vararg exts: Keyed,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        if (path.isNotBlank()) {
            if (File(path).exists()) {
                // The varargs are copied into a new list, so the task keeps its own copy of the
                // extras.
                currentTask = CurTask(path = path, exts = mutableListOf<Keyed>().apply {
                    addAll(exts)
                })
                loadJob?.cancel()
                val file = File(path)
                // The key uses only the file name, so files with the same name in different
                // directories get the same key.
                val cacheKey = SVGACache.buildCacheKey("file:///svga/" + file.name)
                val stream = file.inputStream()
                parser.decodeFromInputStream(stream, cacheKey, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Runs as soon as decoding ends, before the drawable is set and even if a
                        // newer request has replaced this one.
                        onSuccess.invoke()
                        videoItem.rg = if (startAtBeginning) 0f else 1f
                        // If a later play call has changed currentTask by the time decoding ends,
                        // the predicate fails and nothing is shown.
                        setupItem(
                            videoItem,
                            *exts,
                            predicate = { currentTask?.path == path })
                    }

                    // currentTask is left unchanged on failure.
                    override fun onError() {
                        Log.e(TAG, "decodeFromFile(${file.name}) onError")
                        onFailure.invoke()
                    }
                })
            }

        }
    }

    fun playAssets(
        assets: String,
        startAtBeginning: Boolean = true,
        vararg exts: Keyed,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // A blank asset name is ignored with no callback.
        if (assets.isNotBlank()) {
            currentTask = CurTask(assets = assets, exts = mutableListOf<Keyed>().apply {
                addAll(exts)
            })
            loadJob?.cancel()
            parser.decodeFromAssets(assets, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    onSuccess.invoke()
                    videoItem.rg = if (startAtBeginning) 0f else 1f
                    setupItem(
                        videoItem,
                        *exts,
                        predicate = { currentTask?.assets == assets })
                }

                override fun onError() {
                    Log.e(TAG, "decodeFromAssert($assets) onError")
                    onFailure.invoke()
                }
            })
        }
    }


    // The predicate is checked twice: once before launching and again after the bitmaps load.
    // Loading suspends on IO, so a newer request can arrive in between. For example, if
    // playAssets("a") is followed by playAssets("b") while a is loading, a's second check fails
    // and only b is drawn.
    private fun setupItem(
        item: SVGAVideoEntity, vararg exts: Keyed, predicate: () -> Boolean
    ) {
        loadJob?.cancel()
        if (predicate.invoke()) {
            loadJob = MainScope().launch {
                // A fresh dynamic entity per item keeps extras from earlier requests off this
                // drawable.
                val drawCache = SVGADrawable(item, SVGADynamicEntity())
                loadExtToList(*exts, params = drawCache.dynamicItem)
                if (predicate.invoke()) {
                    setImageDrawable(drawCache)
                    startAnimation()
                }
            }
        }
    }

    // Downloads the file; waits at most [wait] ms when positive, returns null on any failure.
    private suspend fun waitOrSkipFile(url: String, wait: Long): File? = withContext(Dispatchers.IO) {
        // future.get blocks an IO thread. A positive wait raises a timeout after that many
        // milliseconds, while zero or a negative value waits with no limit.
        suspendCancellableCoroutine<File?> { continuation ->
            try {
                val future = GlideDownloadUtil.submitDownload(
                    url, GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT, null
                )
                // Registered before the blocking get, so cancelling netJob cancels the download
                // with interruption.
                continuation.invokeOnCancellation {
                    future.cancel(true)
                }
                if (wait > 0) {
                    continuation.resume(future.get(wait, TimeUnit.MILLISECONDS))
                } else {
                    continuation.resume(future.get())
                }
            } catch (e: Exception) {
                // Timeouts, download errors and interruptions all become null, which playNet
                // reports as a failure.
                continuation.resume(null)
            }
        }
    }


    fun playNet(
        url: String, wait: Long = 0,
        startAtBeginning: Boolean = true,
        vararg exts: Keyed,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        if (url.isNotBlank()) {
            currentTask = CurTask(url = url, exts = mutableListOf<Keyed>().apply {
                addAll(exts)
            })
            loadJob?.cancel()
            // Stops a previous download from going on to play its file.
            netJob?.cancel()
            netJob = MainScope().launch {
                val file = waitOrSkipFile(url, wait)
                // isActive skips all callbacks once this job has been cancelled, for example by a
                // newer playNet.
                if (file != null && isActive) {
                    if (currentTask?.url == url) {
                        // playFile replaces currentTask with a path-based task, so from here on
                        // stale checks compare the path.
                        playFile(file.path, startAtBeginning, *exts, onSuccess = onSuccess, onFailure = onFailure)
                    }
                } else if (isActive) {
                    // Runs when the download failed or timed out.
                    onFailure()
                }
            }
        }
    }

    companion object {
        @Composable
        fun Asset(
            assets: String,
            modifier: Modifier = Modifier,
            scaleType: ImageView.ScaleType? = null,
            loopCount: Int = 0
        ) {
            // The update lambda is remembered with loopCount, assets and scaleType as keys, so a
            // new lambda is made only when one of them changes.
            AndroidView(
                factory = { context -> CustomSvgaView(context) },
                modifier = modifier,
                update = remember(loopCount, assets, scaleType) {
                    { view: CustomSvgaView ->
                        view.loops = loopCount
                        // Plays from the beginning with no extras.
                        view.playAssets(assets)
                        if (scaleType != null) {
                            view.scaleType = scaleType
                        }
                    }
                })
        }

        @Composable
        fun FileUrl(
            url: Uri,
            modifier: Modifier = Modifier,
            scaleType: ImageView.ScaleType? = null,
            loopCount: Int = 0
        ) {
            AndroidView(
                factory = { context -> CustomSvgaView(context) },
                modifier = modifier,
                update = { view ->
                    view.loops = loopCount
                    when {
                        "file" == url.scheme -> {
                            // Throws if a file URI has no path.
                            view.playFile(url.path!!)
                        }

                        else -> {
                            // Any other scheme is downloaded with no time limit.
                            view.playNet(url.toString())
                        }
                    }
                    scaleType?.let {
                        view.scaleType = it
                    }
                })
        }
    }

    // Runs on IO. For each extra with a drawable resource, it loads a bitmap through Glide, waits
    // for it and stores it in params under the item's key.
    private suspend fun loadExtToList(vararg exts: Keyed, params: SVGADynamicEntity) {
        withContext(Dispatchers.IO) {
            exts.forEach { item ->
                when (item) {
                    is DefaultKeyed -> TODO()
                    is EmptyKeyed -> {
                        val target =
                            GlideApp.with(context).asBitmap()
                                .placeholder(0)
                                .load(item.drawableRes)
                                .dontAnimate()
                                .submit()
                        // A failed load yields null and leaves that key unset.
                        awaitResult(target)?.let {
                            params.dA.put(item.key, it)
                        }
                    }
                }
            }
        }
    }

}
