/*
 * Turns share-dialog intents into ShareResult states. GetShareInfo prepares a local image on the
 * IO dispatcher and posts it with the share event, while PostShare reports the share to the
 * repository and posts whether it worked. Image preparation downloads remote URLs, draws a QR-code
 * strip along the bottom and saves the result next to the source as a _marks.png file, which later
 * calls reuse. Loading is shown both by the loading flow and by LoadingState results, and both are
 * cleared in a finally block.
 */
package com.next.feature.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.next.base.mediator.isp.SharePlatform
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.util.GlideDownloadUtil
import com.next.lovey.R
import com.next.repository.repo.share.ShareRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.onFailure
import app.paging.onSuccess

class ShareDialogViewModel(
    private val repository: ShareRepository,
) : BaseViewModel<Placeholder, ShareResult>() {

    val loading = MutableStateFlow(true)

    /**
     * Refers to the same MutableStateFlow as loading, so a write through either name is seen
     * through both.
     */
    val loadingState = loading
    private val _inviteFriends = MutableStateFlow("")

    /**
     * An action that is neither ShareIntent variant matches no branch and is ignored.
     */
    override fun handleIntent(action: Placeholder) {
        when (action) {
            is ShareIntent.GetShareInfo -> loadingScope {
                getShareInfo(action.shareEvent, action.imageUrl)
            }

            is ShareIntent.PostShare -> launchViewModel {
                postShare(
                    action.scene,
                    action.sharePlatform
                )
            }


        }
    }

    // 执行期间显示加载状态，结束后关闭
    private inline fun loadingScope(noinline block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(EmptyCoroutineContext) {
            loading.value = true
            postState(ShareResult.LoadingState(true))
            try {
                block()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops, while other errors are
                // only printed, so observers see just the closing LoadingState(false).
                if (e is CancellationException) throw e
                e.printStackTrace()
            } finally {
                loading.value = false
                postState(ShareResult.LoadingState(false))
            }
        }
    }


    private suspend fun getShareInfo(shareEvent: ShareEvent, imageUrl: String?) {
        // A null path is posted as is, so observers must handle a share without an image.
        val path: String? = withContext(Dispatchers.IO) { processingPicturesToLocal(imageUrl) }
        postState(ShareResult.GetShareResult(shareEvent, path))
    }


    private suspend fun postShare(scene: String, sharePlatform: SharePlatform) {
        // For MORE a false result is posted first and the repository call below still runs, so
        // observers can receive two results.
        if (sharePlatform == SharePlatform.MORE) {
            postState(ShareResult.PostShareResult(false))
        }
        repository.share(scene, sharePlatform.name, "").onSuccess {
            postState(ShareResult.PostShareResult(true))
        }.onFailure { error ->
            if (error !is CancellationException) {
                postState(ShareResult.PostShareResult(false))
            }
        }
    }

    /**
     * Returns the input unchanged when it is null or empty, null when the download or decode fails
     * or the PNG is not written, and otherwise the path of the stamped image.
     */
    suspend fun processingPicturesToLocal(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return url
        }
        // 网络图片先下载到本地，本地路径直接使用
        val localPath = if (url.startsWith("http")) {
            GlideDownloadUtil.download(url, GlideDownloadUtil.DownloadType.TYPE_IMAGE)?.absolutePath
        } else {
            url
        }
        return localPath
            ?.let { imagePath ->
                if (File("${imagePath}_marks.png").exists()) {
                    return "${imagePath}_marks.png"
                }
                // 加载创建的图片和二维码图片
                // 下载好的你的图片
                val bitmap = BitmapFactory.decodeFile(imagePath)
                if (bitmap == null) return null
                // 二维码的图片resources
                val qrCode = BitmapFactory.decodeResource(
                    AppContextHolder.context.resources,
                    R.drawable.bg_share_icon_text_qr_code
                )
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                // 以 648 宽为基准的缩放比例
                val rate = bitmap.width / 648f
                // The copy keeps the source pixel config when it has one and falls back to
                // ARGB_8888.
                val newBitmap = bitmap.config?.let {
                    Bitmap.createBitmap(bitmapWidth, bitmapHeight, it)
                } ?: Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    Bitmap.Config.ARGB_8888
                )
                var newQrCode = Bitmap.createScaledBitmap(
                    qrCode, bitmapWidth, (rate * 170).toInt(), true
                )

                val cv = Canvas(newBitmap)
                // 加载图片
                cv.drawBitmap(bitmap, 0F, 0F, null)
                // 加载文字
                cv.drawBitmap(
                    newQrCode,
                    0F,
                    bitmapHeight - rate * 170,
                    null
                )
                val markFile = File("${imagePath}_marks.png")
                val out: OutputStream = FileOutputStream(markFile)
                // Stays null when writing throws IOException or compression fails, so the caller gets null.
                var result: String? = null
                try {
                    if (newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        out.flush()
                        result = markFile.path
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // The composed bitmap is recycled and the stream closed whether compression
                    // succeeded, failed or threw.
                    newBitmap.recycle()
                    out.close()
                }
                // Deleting the partial file keeps a failed attempt from being returned as a cached
                // result on the next call.
                if (result == null) markFile.delete()
                return result
            }
    }


}
