/*
 * Hosts an animation player inside a FrameLayout and feeds it a local file, an asset or a
 * downloaded URL, along with text and image entries keyed by tag. Each play request records a
 * PlayTask, cancels the previous coroutine job and launches a new one on the main scope. Key
 * entries are loaded on the IO dispatcher, and the result is dropped unless the task is still the
 * latest. A request that survives fills the tag maps, rebuilds a fresh player with the stored
 * loop, scale and mute settings, and starts it. Player events are forwarded to animListener, and
 * Compose wrappers issue a play request from each update pass.
 */
package com.next.base.ui.anim

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.qgame.animplayer.inter.IAnimListener as AnimPlayListener
import com.tencent.qgame.animplayer.inter.IFetchResource as ResourceFetcher
import com.next.base.ui.image.glide.getOrNullBySuspend
import com.next.base.ui.util.GlideDownloadUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import imageloader.getGlideRequests
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自定义动画view(本地动画)
 */
class CustomAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    ResourceFetcher, AnimPlayListener {


    // 动画类
    var animView: AnimView? = null

    //动画状态回调
    var animListener: AnimPlayListener? = null

    private val tag = "CustomAnimView"

    // 解析出来的的文字属性
    private val textExts = HashMap<String?, DefaultKeyed>()
    private val textPaints = HashMap<String, TextPaint>()

    // 解析出来的的图片属性
    private val imageBitmaps = HashMap<String?, Bitmap>()

    //当前播放任务
    private var currentTask: PlayTask? = null

    @Volatile
    private var currentJob: Job? = null

    /**
     * Setting loop, scaleType or mute stores the value for the next rebuildAnimView and also
     * pushes it into the current player if one exists.
     */
    var loop: Int = 1
        set(value) {
            field = value
            animView?.setLoop(value)
        }

    var scaleType = ScaleType.CENTER_CROP
        set(value) {
            field = value
            animView?.setScaleType(value)
        }

    var mute: Boolean = false
        set(value) {
            field = value
            animView?.setMute(value)
        }

    @JvmName("applyScaleType")
    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    @JvmName("applyMute")
    fun setMute(enabled: Boolean) {
        mute = enabled
    }

    /**
     * Replaces all previous entries. DefaultKeyed entries go into textExts, and EmptyKeyed entries
     * go into imageBitmaps only when their bitmap is non-null. Other Keyed types are ignored, and
     * a repeated key keeps the later entry.
     */
    private fun setupExt(list: List<Triple<Keyed?, String?, Bitmap?>>) {
        textExts.clear()
        textPaints.clear()
        imageBitmaps.clear()
        list.forEach { exts ->
            val key = exts.second
            val ext = exts.first
            when (ext) {
                is DefaultKeyed -> {
                    textExts[key] = ext
                }

                is EmptyKeyed -> {
                    exts.third?.let {
                        imageBitmaps.put(key, it)
                    }
                }
            }
        }
    }

    /**
     * 播放文件
     * @param file 本地文件
     * @param ext keyed
     */
    @Synchronized
    fun playFile(file: File, vararg ext: Keyed) {
        // A missing file is ignored without touching the current task or job, so the animation
        // already playing continues.
        if (!file.exists()) return
        // The task is recorded before launching so the coroutine can later tell whether a newer
        // request replaced it while entries were loading.
        currentTask = PlayTask(file = file, exts = ArrayList<Keyed>().apply { addAll(ext) })
        currentJob?.cancel()
        currentJob = MainScope().launch {
            animView?.let {
                it.d.decoder?.ayX = true
                it.d.audioPlayer?.wO = true
            }
            // 加载参数 切换线程
            val extList = withContext(Dispatchers.IO) { loadExtToList(ext) }

            // 判断是否为最后一次
            if (file != currentTask?.file) return@launch
            // Reached only if no later request changed currentTask. For example, if playFile(a) is
            // followed by playFile(b) before a's bitmaps load, currentTask.file is b, so a's
            // coroutine returns before this line even if cancellation has not stopped it yet.
            setupExt(extList)
            rebuildAnimView()
            animView?.sx(file)
        }
    }

    /**
     * 播放assets 如果有缓存就使用缓存文件
     */
    private suspend fun playAssets(assetName: String, ext: Array<out Keyed>) {
        // The asset goes through GlideDownloadUtil as an android_asset URL. When that yields an
        // existing file, playback continues through playFile, which replaces currentTask with a
        // file task.
        val file = GlideDownloadUtil.download(
            "file:///android_asset/$assetName",
            GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT
        )
        if (file != null && file.exists()) {
            playFile(file, *ext)
            return
        }

        animView?.let {
            it.d.decoder?.ayX = true
            it.d.audioPlayer?.wO = true
        }
        // In the fallback the asset is played straight from AssetManager. The staleness check
        // compares against the assetName that the Compose Assets update stored in currentTask.
        val extList = withContext(Dispatchers.IO) { loadExtToList(ext) }

        // 判断是否为最后一次值
        if (assetName != currentTask?.assetName) return

        setupExt(extList)
        rebuildAnimView()
        animView?.iO(context.assets, assetName)
    }

    /**
     * Unlike playAssets there is no fallback, so a failed download leaves the current animation
     * untouched.
     */
    private suspend fun playNet(url: String, ext: Array<out Keyed>) {
        val file = GlideDownloadUtil.download(
            url,
            GlideDownloadUtil.DownloadType.TYPE_SPECIAL_EFFECT
        )
        if (file != null && file.exists()) {
            playFile(file, *ext)
        }
    }

    /**
     * Each play discards the previous player and creates a new one. Settings are therefore
     * reapplied from the stored fields, and this view is registered as resource fetcher and
     * listener before the player is attached at full size.
     */
    private fun rebuildAnimView() {
        removeAllViews()
        val animView = AnimView(context)
        animView?.d?.supportMaskBoolean = true
        animView.d.pluginManager.d?.rg = false
        animView.setScaleType(scaleType)
        animView.setLoop(loop)
        animView.setMute(mute)
        animView.setFetchResource(this)
        animView.setAnimListener(this)
        addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.animView = animView
    }

    /**
     * Identifies the latest request. Callers here set only one of assetName or file, and the
     * staleness checks compare just that field.
     */
    data class PlayTask(
        val assetName: String? = null, val file: File? = null, val exts: List<Keyed>
    ) {
        override fun toString(): String {
            return "CurTask(assets=$assetName, file=$file, exts=$exts)"
        }
    }

    /**
     * Processes entries in order on the caller's dispatcher, which is IO in this class. A
     * DefaultKeyed becomes a triple without a bitmap. An EmptyKeyed loads its drawableRes through
     * Glide as a bitmap and is dropped when that yields null.
     */
    private suspend fun loadExtToList(ext: Array<out Keyed>): ArrayList<Triple<Keyed?, String?, Bitmap?>> {
        val list = ArrayList<Triple<Keyed?, String?, Bitmap?>>()
        for (keyed in ext) {
            when (keyed) {
                is DefaultKeyed -> list.add(Triple(keyed, keyed.key, null))
                is EmptyKeyed -> {
                    val bitmap =
                        context.getGlideRequests().asBitmap().placeholder(0)
                            .load(keyed.drawableRes).dontAnimate().submit().getOrNullBySuspend()
                    bitmap?.let {
                        list.add(Triple(keyed, keyed.key, it))
                    }
                }
            }

        }
        return list
    }

    // 播放资源回调
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // Looks up the bitmap registered in setupExt by the resource's tag; null when no image entry
        // used that key.
        result(imageBitmaps[resource.tag])
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        textExts[resource.tag]?.let {
            result(null)
        } ?: result(null)
    }

    /**
     * Recycles each non-null bitmap in the resources the player passes back on release.
     */
    override fun releaseResource(resources: ArrayList<Resource>) {
        resources.forEach { it.bitmap?.recycle() }
    }

    //动画事件回调
    override fun onVideoStart() {
        // Playback callbacks are forwarded unchanged; with no animListener set they are dropped.
        animListener?.onVideoStart()
    }

    override fun onVideoComplete() {
        animListener?.onVideoComplete()
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
        animListener?.onVideoRender(frameIndex, config)
    }

    override fun onFailed(errorType: Int, errorMsg: String) {
        Log.e(tag, (errorMsg.let { errorType }).toString() + " " + errorMsg)
        animListener?.onFailed(errorType, errorMsg)
    }

    /**
     * Always returns true and does not forward the config to animListener.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    override fun onVideoDestroy() {
        animListener?.onVideoDestroy()
    }


    companion object {

        /** Plays the asset animation [repeatCount] times with the scale type (the call screens' glow). */
        @Composable
        fun Play(assetName: String, modifier: Modifier = Modifier, repeatCount: Int = 1, scaleType: ScaleType? = null) =
            Assets(assetName, modifier, repeatCount, scaleType)

        /**
         * Alias of Play with the same parameters.
         */
        @Composable
        fun playMotion(assetName: String, modifier: Modifier = Modifier, repeatCount: Int = 1, scaleType: ScaleType? = null) =
            Play(assetName, modifier, repeatCount, scaleType)

        /**
         * The factory is remembered on loopCount and scaleType. For a non-blank assetName, the
         * update block records a new asset task, cancels the old job and launches playAssets. A
         * blank name leaves the view as it is.
         */
        @Composable
        fun Assets(
            assetName: String,
            modifier: Modifier = Modifier,
            loopCount: Int = 1,
            scaleType: ScaleType? = null,
            vararg exts: Keyed
        ) {
            AndroidView(
                modifier = modifier,
                factory = remember(loopCount, scaleType) {
                    { context: Context ->
                        CustomAnimView(context).apply {
                            this.loop = loopCount
                            // A null scaleType keeps the view's default of CENTER_CROP.
                            scaleType?.let { this.scaleType = it }
                        }
                    }
                },
                update = { view ->
                    val extsArray = exts
                    synchronized(view) {
                        if (assetName.isNotBlank()) {
                            view.currentTask = CustomAnimView.PlayTask(
                                assetName, null,
                                ArrayList<Keyed>().apply { addAll(exts) }
                            )
                            view.currentJob?.cancel()
                            view.currentJob = MainScope().launch {
                                view.playAssets(assetName, extsArray)
                            }
                        }
                    }
                }
            )
        }

        @Composable
        fun FileUrl(
            uri: Uri,
            modifier: Modifier = Modifier,
            loopCount: Int = 1,
            vararg exts: Keyed
        ) {
            AndroidView(
                modifier = modifier,
                factory = remember(loopCount) {
                    { context: Context ->
                        CustomAnimView(context).apply {
                            this.loop = loopCount
                        }
                    }
                },
                update = { view ->
                    if (uri.scheme == ContentResolver.SCHEME_FILE) {
                        // A file URI is played directly; the !! throws if the URI has no path.
                        val file = File(uri.path!!)
                        view.playFile(file, *exts)
                    } else {
                        // Any other scheme is treated as a download URL. currentTask is not
                        // changed here; playFile sets it once the download finishes.
                        val url = uri.toString()
                        synchronized(view){
                            // 使用协程处理异步操作
                            view.currentJob?.cancel()
                            view.currentJob = MainScope().launch {
                                view.playNet(url, exts)
                            }
                        }
                    }
                }
            )
        }

    }
}
