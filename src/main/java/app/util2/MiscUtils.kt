/*
 * Groups small helpers: clamping numbers and comparable values into bounds, encoding durations
 * into a tagged Long, reading bounded system properties, counting UTF-8 bytes, reading, deleting
 * and sizing files, and handling download errors and login responses. Several helpers delegate in
 * chains: the Int property reader forwards to the Long one, Int and Long durations end in
 * encodeDuration and clampLong, and the cache-size text is built by getFolderSize then formatSize.
 * Download exception sampling reads the report percentage once and caches it in DownloadSettings,
 * so ConfigManager must be initialised before the first call. The two public vars are mutable
 * shared state on the object.
 */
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
import app.login.AccountToken
import app.login.LoginResult
import app.login.LoginRsp
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.common.host.StatisticsProvider2 as HostProvider
import com.next.app.statistics.publish.LogEvent as EventBuilder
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
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import app.download.config.DownloadError

/**
 * 零散工具函数集合：区间限定、时长编码、系统属性读取、文件与缓存统计、
 * 下载异常上报、登录结果解析及格式化辅助等。
 */
object MiscUtils {

    // ---------- 区间 / 取值辅助 ----------
    /** 整数 [value] 限定在闭区间 [min, max]；min > max 时抛 IllegalArgumentException */
    fun clampInt(value: Int, min: Int, max: Int): Int {
        // Bounds are validated before comparing, so reversed bounds fail loudly instead of
        // returning an arbitrary end; equal bounds are allowed and always yield that value, e.g.
        // clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
        if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /** 长整型 [value] 限定在闭区间 [min, max]：min > max 抛 IllegalArgumentException */
    fun clampLong(value: Long, min: Long, max: Long): Long {
        // Same contract as the Int version; clampLong(7, 5, 5) returns 5 because the value exceeds
        // the single-point range.
        if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /** Float 版区间限定：与 clampInt 同型 */
    fun coerceInFloat(value: Float, min: Float, max: Float): Float {
        // A NaN value fails both comparisons and is returned unchanged; NaN bounds also pass the
        // min > max check.
        if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /** Double 版区间限定：与 clampInt 同型 */
    fun coerceInDouble(value: Double, min: Double, max: Double): Double {
        // Mirrors the Float version, including NaN values passing through unchanged.
        if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /** 任意 Comparable 区间限定：min/max 可有一方缺省；两端齐全但反序抛异常；仅一方存在时只比较单侧 */
    fun coerceInComparable(value: Comparable<Any?>, min: Comparable<Any?>?, max: Comparable<Any?>?): Comparable<Any?> {
        // Comparisons go through compareTo, so the order is whatever the values' own Comparable
        // defines; with only one bound present the other side is unbounded.
        return if (min != null && max != null) {
            if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            if (value < min) min else if (value > max) max else value
        } else if (min != null && value < min) min
        else if (max != null && value > max) max
        else value
    }

    /** 整数限定在区间内；区间为空时抛 IllegalArgumentException */
    fun coerceInIntRange(value: Int, range: BucketRange): Int {
        // A range that also implements LoadingState is handed to the generic version so its own
        // lessThanOrEquals ordering decides, not plain Int comparison; the cast through Any lets
        // the type check compile.
        if ((range as Any) is LoadingState<*>) {
            return coerceInClosedRange(value, range as Any as LoadingState<Int>)
        }
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        } else {
            // For range 1..10, value 0 gives 1, 11 gives 10 and 5 is returned as is.
            return if (value < range.start) range.start
            else if (value > range.endInclusive) range.endInclusive
            else value
        }
    }

    /** 长整型限定在区间内；区间为空时抛 IllegalArgumentException */
    fun coerceInLongRange(value: Long, range: LongSpan): Long {
        // Same delegation and clamping as the Int version, applied to Long spans.
        return if ((range as Any) is LoadingState<*>)
            coerceInClosedRange(value, range as Any as LoadingState<Long>)
        else
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            else if (value < range.start) range.start
            else if (value > range.endInclusive) range.endInclusive
            else value
    }

    /** 按区间自身的比较规则限定取值；区间为空时抛异常 */
    fun <T : Comparable<T>> coerceInClosedRange(value: T, range: LoadingState<T>): T {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        // Returns start only when value is strictly below it in the range's order (value <= start
        // but not start <= value); a value equal to start falls through and is returned itself.
        if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) return range.start
        // The symmetric test for the upper end: only a value strictly above endInclusive is
        // replaced.
        if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) return range.endInclusive
        return value
    }

    /** 保留两位小数转为 Float；格式化失败时直接转换 */
    fun toFloatRounded(d: Double): Float = try { String.format(java.util.Locale.US, "%.2f", d).toFloat() } catch (e: Exception) { d.toFloat() }

    // ---------- UTF-8 字节长度 / 步长区间 ----------
    /** 计算字符串按 UTF-8 编码后的字节数；合法代理对按 4 字节计，孤立代理项按 1 字节计 */
    fun utf8ByteLength(s: String): Long {
        val length = s.length
        require(length >= 0) { "endIndex < beginIndex: $length < 0" }
        require(length <= s.length) { "endIndex > string.length: $length > ${s.length}" }
        var total = 0L
        var i = 0
        while (i < length) {
            val c = s[i]
            // Code units below 0x80 take one byte, below 0x800 two bytes, and any other
            // non-surrogate three bytes.
            if (c < '\u0080') {
                total += 1L
                i++
            } else if (c < '\u0800') {
                total += 2L
                i++
            } else if (c < '\uD800' || c > '\uDFFF') {
                total += 3L
                i++
            } else {
                val next = if (i + 1 < length) s[i + 1] else '\u0000'
                // A high surrogate followed by a low one is one supplementary code point of four
                // bytes and consumes both units; e.g. "a€" plus one emoji counts 1 + 3 + 4 = 8.
                if (c <= '\uDBFF' && next >= '\uDC00' && next <= '\uDFFF') {
                    total += 4L
                    i += 2
                } else {
                    // A lone surrogate of either kind adds one byte and advances by one unit.
                    total += 1L
                    i++
                }
            }
        }
        return total
    }

    /** 返回指定步长的区间：步长须为正，方向沿用原区间 */
    fun withStep(range: BucketRange, step: Int): IntStepRange {
        // The new step's sign follows the old range: a descending range (negative step) gets
        // -step, so 10 down to 1 with step 3 becomes fromClosedRange(10, 1, -3).
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        return IntStepRange.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    // ---------- 半开区间 / 时长编码 / 系统属性 ----------
    /** [start, endExclusive) 转为闭区间；endExclusive 为 Int.MIN_VALUE 时返回空区间 */
    fun rangeUntil(start: Int, endExclusive: Int): BucketRange {
        // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so that case returns
        // EMPTY; otherwise rangeUntil(0, 5) becomes BucketRange(0, 4).
        return if (endExclusive <= Int.MIN_VALUE) { BucketRange.EMPTY }
        else { BucketRange(start, endExclusive - 1) }
    }

    /** 整数时长编码：不超过秒的单位直接换算成纳秒编码，其余交给 durationOfLong */
    fun durationFromInt(value: Int, unit: DurationUnit): Long {
        // Any Int count of a unit up to seconds fits in nanoseconds (at most about 2.1e18) and
        // stays in Long after the shift, so no range check is needed; 3 ms becomes 3,000,000 ns,
        // shifted to 6,000,000 with low bit 0.
        return if (unit <= DurationUnit.SECONDS) DurationUnit.NANOSECONDS.toTimeUnit().convert(value.toLong(), unit.toTimeUnit()) shl 1
        else durationOfLong(value.toLong(), unit)
    }

    /** 纳秒可表示时按纳秒编码（最低位 0），否则换算为毫秒并限定范围后编码（最低位 1） */
    fun durationOfLong(value: Long, unit: DurationUnit): Long {
        // maxInUnit is the nanosecond limit expressed in the caller's unit, truncated by
        // TimeUnit.convert; for MILLISECONDS it is 4,611,686,018,426, and values within ±that are
        // stored as nanoseconds with low bit 0.
        val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, DurationUnit.NANOSECONDS.toTimeUnit())
        // Larger values are converted to milliseconds, where TimeUnit.convert saturates at Long
        // bounds, then clamped so the shift in encodeDuration cannot overflow, and tagged with low
        // bit 1.
        return if (value in -maxInUnit..maxInUnit) DurationUnit.NANOSECONDS.toTimeUnit().convert(value, unit.toTimeUnit()) shl 1
        else encodeDuration(clampLong(DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit()), -4611686018427387903L, 4611686018427387903L))
    }

    /** 读取 Int 系统属性；mask 的 4 / 8 位表示使用默认下限 1 / 上限 Int.MAX_VALUE */
    fun getIntSystemProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
        // Bit 4 of mask replaces minValue with 1 and bit 8 replaces maxValue with Int.MAX_VALUE;
        // because the accepted range lies within Int bounds and the default is an Int, toInt keeps
        // the value.
        return getLongSystemProperty(
            name,
            defaultValue.toLong(),
            (if ((mask and 4) != 0) 1 else minValue).toLong(),
            (if ((mask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
        ).toInt()
    }

    /** 读取 Long 系统属性：未设置时返回默认值；无法解析或超出范围时抛 IllegalStateException */
    fun getLongSystemProperty(name: String, default: Long, min: Long, max: Long): Long {
        // A SecurityException is treated like an unset property, so the default is returned, and
        // the default itself is not range-checked.
        val str = try { System.getProperty(name) } catch (e: SecurityException) { null }
        return if (str == null) default
        else {
            // toLongOrNull rejects text such as "abc" or " 12" with surrounding spaces, turning it
            // into an IllegalStateException naming the property.
            val value = str.toLongOrNull() ?: throw IllegalStateException("System property '$name' has unrecognized value '$str'")
            if (value in min..max) value else throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$value'")
        }
    }

    /** 毫秒值编码为时长：左移一位并把最低位置 1 */
    fun encodeDuration(l: Long): Long = (l shl 1) + 1L

    // ---------- 静态状态 ----------
    var configSource: SharePlatformListener? = null

    var pendingSize: Long = 0

    // ---------- Closeable / Image 关闭 + 读取文件字节 ----------
    /** 关闭 [closeable]；已有异常 [e] 时把关闭时的异常附加到 [e] 上 */
    inline fun closeSafely(closeable: Closeable?, e: Throwable?) {
        if (closeable != null) {
            // Without a pending exception a close failure propagates; with one, it is added as
            // suppressed so the original stays the thrown error.
            if (e == null) closeable.close() else try { closeable.close() } catch (t: Throwable) { ErrorReporter.addSuppressed(e, t) }
        }
    }

    /** 读取文件全部字节；文件超过 Int 上限时抛 OutOfMemoryError */
    fun readFileBytes(file: File): ByteArray {
        return file.inputStream().use { input ->
            val fileSize = file.length()
            // The length is taken once up front and must fit an Int-indexed array.
            if (fileSize > Int.MAX_VALUE) throw OutOfMemoryError("File $file is too big ($fileSize bytes) to fit in memory.")
            val result = ByteArray(fileSize.toInt())
            var offset = 0
            var remaining = result.size
            while (remaining > 0) {
                // read may return fewer bytes than asked, so the loop continues until the buffer
                // is full or end of stream (-1).
                val read = input.read(result, offset, remaining)
                if (read < 0) break
                remaining -= read
                offset += read
            }
            // The file shrank after length() was read, so only the bytes actually read are
            // returned.
            if (remaining > 0) {
                return@use java.util.Arrays.copyOf(result, offset)
            }
            // One extra read detects a file that grew after length() was taken; any further bytes
            // are gathered and appended.
            val last = input.read()
            if (last == -1) result
            else {
                val output = java.io.ByteArrayOutputStream()
                output.write(last)
                input.copyTo(output)
                val totalSize = result.size + output.size()
                // An Int sum past Int.MAX_VALUE wraps negative, which is how an oversized total is
                // detected.
                if (totalSize < 0) throw OutOfMemoryError("File $file is too big to fit in memory.")
                val extra = output.toByteArray()
                java.util.Arrays.copyOf(result, totalSize).also { System.arraycopy(extra, 0, it, result.size, extra.size) }
            }
        }
    }

    /** 关闭 [image]；已有异常 [e] 时把关闭时的异常附加到 [e] 上 */
    inline fun closeImageSafely(image: Image, e: Throwable?) {
        // Same suppression rule as closeSafely, but the image must be non-null.
        if (e == null) image.close() else try { image.close() } catch (t: Throwable) { ErrorReporter.addSuppressed(e, t) }
    }

    // ---------- 下载异常上报 ----------
    /** 按配置的上报百分比抽样：返回 true 表示本次不上报 */
    fun shouldReportException(): Boolean {
        // -1 marks the percentage as not yet loaded; it is read once from config (default 100) and
        // cached, and checkNotNull requires ConfigManager to be initialised first.
        if (DownloadSettings.exceptionReportPercent == -1) {
            AppUtils.checkNotNull(ConfigManager.clientConfig, "please call init method first")
            DownloadSettings.exceptionReportPercent = ConfigManager.getConfig("base", "download_sdk")
                .getInt("exception_report_percent", 100)
            Log.d("App", "config get exception_report_percent = " + DownloadSettings.exceptionReportPercent)
        }
        val percent = DownloadSettings.exceptionReportPercent
        // At 100 or more every exception is reported.
        if (percent >= 100) {
            return false
        }
        val uptimeMillis = SystemClock.uptimeMillis()
        // nextInt(0, 100) yields 0..99 and the call skips only when the draw exceeds percent; at
        // 30 draws 0..30 report (31 of 100). Seeding with uptime means calls within the same
        // millisecond get the same draw.
        return Random(uptimeMillis).nextInt(0, 100) > percent
    }

    /** 组装下载异常统计事件：记录异常本身及两层 cause 的类名和消息 */
    fun buildExceptionReport(actionType: String, e: Throwable?): EventBuilder {
        // A HostProvider implementation must be registered with ServiceRegistry, otherwise
        // building any report throws.
        val service = ServiceRegistry.getService(HostProvider::class.java)
            ?: throw IllegalStateException("Need impl ${HostProvider::class.java} interface")
        val event = (service as HostProvider).getStatistics("download_exception")
        event.put("action_type", actionType)
        var cause: Throwable?
        if (e is DownloadException) {
            event.put("card_id", e.javaClass.simpleName)
            event.put("card_tag", e.describe())
            cause = e.cause
        } else {
            cause = e
        }
        // Two chain levels are recorded: a DownloadException X caused by A caused by B gives card
        // X, ser A and tag B; deeper causes appear only in the ext0 stack trace.
        if (cause != null) {
            event.put("ser_id", cause.javaClass.simpleName)
            event.put("ser_word", cause.message ?: "")
            cause = cause.cause
        }
        if (cause != null) {
            event.put("tag_id", cause.javaClass.simpleName)
            event.put("tag_name", cause.message ?: "")
        }
        event.put("ext0", Log.getStackTraceString(e))
        return event
    }

    /** 把下载异常映射为错误码和描述 */
    fun toDownloadError(e: Throwable?): DownloadError {
        // 10011 survives only when an HTTP error has no positive code and an EOFException cause,
        // or a file error has an EOFException cause.
        var code = 10011
        val msg: String
        if (e is DownloadHttpException) {
            val responseCode = e.httpCode
            if (responseCode > 0) {
                // A positive HTTP code is offset by 20000, so 404 becomes 20404; otherwise a
                // non-EOF cause gives plain 20000.
                code = responseCode + 20000
            } else if (e.cause !is EOFException) {
                code = 20000
            }
            msg = "http error"
        } else if (e is DownloadFileException) {
            val cause = e.cause
            // FileNotFoundException is an IOException, so it is tested before the general
            // IOException branch to keep its own code 10010.
            if (cause is FileNotFoundException) {
                code = 10010
            } else if (cause !is EOFException) {
                if (cause is IOException) {
                    val message = e.message
                    // The disk-full text is searched in the wrapper's message, not the cause's;
                    // either "No space left on device" or "ENOSPC" gives 10012, anything else
                    // 10000.
                    code = if (message != null && message.contains("No space left on device", false)) {
                        10012
                    } else {
                        val message1 = e.message
                        if (message1 != null && message1.contains("ENOSPC", false)) 10012 else 10000
                    }
                } else {
                    val message = e.message
                    // A non-IO or null cause is classified by message: containing "md5 does not
                    // match" gives 10013, exactly "File is deleted in download" gives 10014.
                    code = if (message != null && message.contains("md5 does not match", false)) {
                        10013
                    } else if (e.message == "File is deleted in download") {
                        10014
                    } else {
                        10000
                    }
                }
            }
            msg = "file error"
        } else if (e is DownloadWriteCacheException) {
            code = 30000
            msg = "write cache error"
        } else if (e is DownloadThreadUnknownException) {
            code = 40000
            msg = "download thread error"
        } else if (e is TorrentException) {
            // The exception message is concatenated directly, so a null message appears as the
            // text "null".
            msg = "download torrent error, " + e.message
            code = 50000
        } else {
            // A null throwable gives "other error"; otherwise the class name and message are
            // appended in brackets.
            msg = if (e == null) "other error" else "other error[" + e.javaClass.name + ": " + e.message + "]"
            code = 90000
        }
        return DownloadError(code, msg)
    }

    // ---------- 登录结果解析 ----------
    /** 把登录接口响应转换为登录结果；解析出错时返回带错误消息的失败结果 */
    fun parseLoginResult(entry: ResponseEntry<*>, type: PrimaryLoginType): LoginResult {
        // ACCOUNT_STATUS_NONE is the fallback for unknown status codes and for every failure
        // result.
        val status = AccountStatus.ACCOUNT_STATUS_NONE
        // runCatching turns any exception, including a ClassCastException when data is not a
        // LoginRsp, into a failure result carrying the exception's message and the response
        // status.
        return runCatching {
            if (entry.isSuccessful && entry.data != null) {
                // Both token fields are filled from accessToken.
                val token = AccountToken((entry.data as LoginRsp).accessToken, (entry.data as LoginRsp).accessToken)
                val newUser = (entry.data as LoginRsp).isFirstRegister
                val accountStatus = when ((entry.data as LoginRsp).status) {
                    1 -> AccountStatus.ACCOUNT_STATUS_NORMAL
                    2 -> AccountStatus.ACCOUNT_STATUS_BAN
                    3 -> AccountStatus.ACCOUNT_STATUS_FROZEN
                    4 -> AccountStatus.ACCOUNT_STATUS_CANCELLATION
                    5 -> AccountStatus.ACCOUNT_STATUS_DELETE
                    else -> status
                }
                val uid = (entry.data as LoginRsp).uid
                val msg = entry.msg
                val banInfo = (entry.data as LoginRsp).accountBanInfo
                LoginResult(type, token, newUser, accountStatus, uid, msg, banInfo, null)
            } else {
                // An unsuccessful response or null data yields an empty token, uid -1 and the
                // response status in the last slot, which is null on success.
                LoginResult(type, AccountToken("", ""), false, status, -1L, entry.msg, null, entry.status)
            }
        }.getOrElse { e ->
            LoginResult(type, AccountToken("", ""), false, status, -1L, e.message, null, entry.status)
        }
    }

    // ---------- 文件 / 缓存 ----------
    /** 递归删除文件或目录；目录无法列出时直接返回 */
    fun deleteFile(file: File?) {
        // Children are deleted first so the directory is empty when it is deleted itself; deletion
        // results are ignored.
        if (file != null && file.isDirectory) {
            val children = file.list()
            // If the listing fails, neither the directory nor anything under it is deleted.
            if (children == null) {
                return
            }
            for (child in children) {
                deleteFile(File(file, child))
            }
        }
        file?.delete()
    }

    /** 统计内部缓存目录及（已挂载时）外部缓存目录的总大小并格式化 */
    fun getCacheSizeText(context: Context): String {
        return try {
            var size = getFolderSize(context.cacheDir)
            // External cache is added only when storage state is "mounted"; any exception makes
            // the whole result "0 KB".
            if (Environment.getExternalStorageState() == "mounted") {
                val externalCacheDir = context.externalCacheDir
                size += if (externalCacheDir != null) getFolderSize(externalCacheDir) else 0L
            }
            formatSize(size.toDouble())
        } catch (e: Exception) {
            Log.e("AppCacheUtil", e.message ?: "")
            "0 KB"
        }
    }

    /** 递归统计目录下所有文件的大小 */
    fun getFolderSize(file: File): Long {
        var size = 0L
        try {
            val files = file.listFiles()
            // listFiles returns null for a plain file or a listing error, so passing a file rather
            // than a directory yields 0, not its length.
            if (files == null || files.isEmpty()) {
                return 0L
            }
            for (child in files) {
                size += if (child.isDirectory) getFolderSize(child) else child.length()
            }
        } catch (e: Exception) {
            // An exception part way through keeps the partial sum collected so far.
            Log.e("AppCacheUtil", e.message ?: "")
        }
        return size
    }

    /** 字节数格式化为 KB / MB / GB / TB，保留两位小数；不足 1 KB 显示 "0 KB" */
    fun formatSize(size: Double): String {
        // Each step divides by 1024 and stops at the first unit below 1; 1536 bytes gives 1.5 KB
        // shown as "1.50 KB", and anything under 1024 bytes shows "0 KB".
        val unit = 1024.0
        val kb = size / unit
        if (kb < 1.0) {
            return "0 KB"
        }
        val mb = kb / unit
        if (mb < 1.0) {
            // BigDecimal is built from the double's string form, so half-up rounding works on the
            // shortest decimal representation, e.g. 5,242,880 bytes at the next step becomes "5.00
            // MB".
            return BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " KB"
        }
        val gb = mb / unit
        if (gb < 1.0) {
            return BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " MB"
        }
        val tb = gb / unit
        if (tb < 1.0) {
            return BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " GB"
        }
        // Here BigDecimal is built from the double itself, so rounding works on its exact binary
        // value.
        return BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " TB"
    }

}
