// Out of the build for good: copies of library internals (Compose constraint-layout linking, coroutine job-state markers and resume, VAP texture coordinates, Room open-helper factory, Firebase measurement hook) that were merged into MiscUtils; nothing calls them.
package app.util2

import app.beauty.AppUtils
import app.contract.SharePlatformListener
import app.glide.transcode.ErrorReporter
import app.locator.ServiceRegistry
import app.compat2.BucketRange
import app.compat2.IntStepRange
import app.compat2.LoadingState
import app.compat2.LongSpan
import android.content.Context
import android.media.Image
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.coroutines.CancellableResume
import app.image.PixelSize
import app.login.AccountToken
import app.login.LoginResult
import app.login.LoginRsp
import app.sqlite.AlbumItem
import coil.network.mZ
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.measurement.internal.fCZ
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.common.host.EventBuilder
import com.next.app.common.host.HostProvider
import com.next.app.downloader.exception.DownloadException
import com.next.app.downloader.exception.DownloadFileException
import com.next.app.downloader.exception.DownloadHttpException
import com.next.app.downloader.exception.DownloadThreadUnknownException
import com.next.app.downloader.exception.DownloadWriteCacheException
import com.next.app.downloader.exception.TorrentException
import com.next.app.downloader.model.DownloadSettings
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.login.AccountStatus
import com.next.data.model.login.PrimaryLoginType
import com.tencent.qgame.animplayer.aji
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.awx_2
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.bTi
import kotlinx.coroutines.csZ
import app.concurrent.StateMarker
import app.download.config.DownloadError

/**
 * Holds standalone helpers and constants in one singleton object, which also serves as the
 * AlbumItem.Factory and implements mZ and fCZ.
 */
object MiscUtilsLib : AlbumItem.Factory, mZ, fCZ {

    /** 在区间内取随机整数；区间为空时抛 NoSuchElementException */
    fun randomIntInRange(random: Random.Default, range: BucketRange): Int {
        // An IllegalArgumentException from awx_2.aOO is rethrown as NoSuchElementException with
        // the same message, so callers only have to catch NoSuchElementException.
        return try { awx_2.aOO(random, range) } catch (e: IllegalArgumentException) { throw NoSuchElementException(e.message) }
    }

    /** 返回两者中较大的一个，相等时返回第一个 */
    fun maxOfComparable(first: PixelSize, second: PixelSize): Comparable<*> = if (first < second) second else first

    // ---------- 纹理坐标填充 ----------
    /** 按矩形区域计算归一化纹理坐标，依次写入四个顶点的 (x, y) */
    fun fillTextureCoords(width: Int, height: Int, gift: aji, coords: FloatArray) {
        // Coordinates are divided by the size to bring them into 0..1. For example, with width
        // 100, height 200, d 10, dA 20, sx 40 and iO 30, the array becomes 0.1, 0.1, 0.1, 0.3,
        // 0.4, 0.1, 0.4, 0.3.
        val left = gift.d / width.toFloat(); coords[0] = left
        val top = gift.dA / height.toFloat(); coords[1] = top
        // The second vertex reuses the first vertex's x and takes its y from (dA + sx) / height.
        coords[2] = left; coords[3] = (gift.dA.toFloat() + gift.sx) / height.toFloat()
        // The third vertex takes its x from (d + iO) / width and keeps the top y.
        coords[4] = (gift.d.toFloat() + gift.iO) / width.toFloat(); coords[5] = top
        // The fourth vertex copies values already written, so it must come after the second and
        // third; coords needs at least eight slots.
        coords[6] = coords[4]; coords[7] = coords[3]
    }

    /**
     * The two flags are built once from bTi with false and true and are shared by every caller.
     */
    val falseBoolFlag = bTi(false)
    val trueBoolFlag = bTi(true)
    // 完成流程使用的状态标记
    val tooLateToCancelMarker = StateMarker("TOO_LATE_TO_CANCEL")
    val sealedMarker = StateMarker("SEALED")
    val completingAlreadyMarker = StateMarker("COMPLETING_ALREADY")
    val completingWaitingMarker = StateMarker("COMPLETING_WAITING_CHILDREN")
    val completingRetryMarker = StateMarker("COMPLETING_RETRY")

    // ---------- 协程 / 状态 ----------
    /** 拦截后以 Unit 恢复协程；失败时先把异常交给 [completion] 再抛出 */
    fun startCancellable(continuation: Continuation<Unit>, completion: Continuation<*>) {
        // Interception happens first, so the Unit resume goes through the intercepted continuation
        // rather than the raw one.
        try {
            val intercepted = com.google.android.gms.iid.sx.aMX(continuation)
            CancellableResume.resumeCancellableWith(kotlin.Unit, intercepted, null)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    /** 状态为包装盒且内部状态非空时取出内部状态，否则原样返回 */
    fun unboxState(state: Any?): Any? {
        // Any state that is not a csZ gives null here, and the original state is returned.
        val box = state as? csZ
        val inner = box?.d
        // A csZ whose d is null is returned as the box itself, not as null.
        return inner ?: state
    }

    /** mask 的 2 / 4 位表示对应参数取默认值 0 */
    fun linkWithDefaults(
        scope: androidx.constraintlayout.compose.mZ,
        anchor: androidx.constraintlayout.compose.sx.cs,
        margin: Float,
        mask: Int
    ) {
        // Bit 2 of mask replaces margin with 0f; for example, mask 2 or 6 passes 0f, and mask 0
        // passes margin unchanged.
        scope.d(anchor, if ((mask and 2) != 0) 0f else margin, if ((mask and 4) != 0) 0f else 0.0f)
    }

    // ---------- 接口实现 ----------
    override fun zza(): Any = zzne.zzac().toInt()

    /**
     * Each call builds a new FrameworkSQLiteOpenHelper from the configuration's context, name and
     * callback.
     */
    override fun createOpenHelper(config: AlbumItem.Configuration): AlbumItem {
        return FrameworkSQLiteOpenHelper(config.context, config.name, config.callback)
    }

    /**
     * Shutdown does nothing, so calling it any number of times has no effect.
     */
    override fun shutdown() {}
    override fun dA(): Boolean {
        return true
    }
}
