/*
 * Stateless static helpers that fall into a few groups. The bit helpers pack two ints or two float
 * bit patterns into one Long and clamp such packed ranges. The precondition helpers throw
 * IllegalArgumentException, IllegalStateException, IndexOutOfBoundsException or
 * NullPointerException, building their text with lenientFormat. The download helpers pick a MIME
 * type, a suggested file name and a free local file name. The remaining helpers set up the
 * analytics singleton and send statistics events through ServiceRegistry, configure and start an
 * NImageView load, escape a ByteString, rebuild bytes from four 6-bit values and interpolate. KO
 * is shared by several index checks to word their messages.
 */
package androidx.activity.compose

import ai.cyrelio.analytics.api.Analytics
import ai.cyrelio.analytics.api.InitRunner
import ai.cyrelio.analytics.config.ConfigManager
import ai.cyrelio.analytics.core.ActivityLifecycleWatcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.webkit.URLUtil

import androidx.datastore.preferences.protobuf.ByteString

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.next.app.channel.install.impl.ZLog
import com.next.app.common.host.StatisticsProvider2 as StatisticsProvider
import com.next.base.ui.image.Shaper as ImageTransform
import com.next.base.ui.image.NImageView
import com.next.base.ui.image.ScaleType

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import com.google.common.base.Strings as Messages

import service.ServiceRegistry

import android.util.Size as SizeHolder

import strings.ClassNames

class cs {

    companion object {
        /**
         * Shared instance of this class; the companion function of the same name does not conflict
         * with it, since one is a property and the other a function.
         */
        @JvmField
        val amO = cs()

        /**
         * Subtitle extensions that bEx maps to "text/<ext>" when the JDK cannot guess a type; the
         * match is exact and case-sensitive.
         */
        @JvmField
        val awx = arrayOf("srt", "sub", "ssa", "ass", "sbv", "smi", "sami", "ttml", "vtt")

        /**
         * Packs [start] into the high and [end] into the low 32 bits of a [Long].
         */
        @JvmStatic
        fun Fg(start: Int, end: Int): Long {
            // Both halves must be non-negative so that a0X and callers can read them back by
            // shifting; e.g. Fg(3, 7) gives 0x0000000300000007.
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Packs two floats into a [Long], [f1] in the high and [f2] in the low 32 bits.
         */
        @JvmStatic
        fun Gx(f1: Float, f2: Float): Long {
            // The low half is masked because toLong sign-extends; e.g. -0f has bits 0x80000000,
            // which would otherwise fill the high word with ones.
            val i1 = f1.toRawBits().toLong()
            return (f2.toRawBits().toLong() and 0xffffffffL) or (i1 shl 32)
        }

        /**
         * Only words the failure and does not decide it: the caller has already found the index
         * out of range, and this picks "negative" or "greater than size". A negative size throws
         * instead of returning a message.
         */
        @JvmStatic
        fun KO(index: Int, size: Int, desc: String): String {

            return if (index < 0) {
                Messages.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                Messages.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Clamps both ends of a packed range to `0..maximum`.
         */
        @JvmStatic
        fun a0X(maximum: Int, range: Long): Long {
            // The upper 32 bits hold the start, and range.toInt() keeps the lower 32 bits, which
            // hold the end.
            val rangeStart = (range shr 32).toInt()
            // coerceIn throws IllegalArgumentException if maximum is negative, since the bounds
            // would then be inverted.
            val start: Int = rangeStart.coerceIn(0, maximum)
            val end: Int = range.toInt().coerceIn(0, maximum)
            // The original Long is returned when nothing changed; e.g. a0X(10, Fg(3, 15)) clamps
            // the end to give Fg(3, 10).
            return if (start == rangeStart && end == range.toInt()) range else Fg(start, end)
        }

        /**
         * Accepts 0 <= index < size. With a negative size and a non-negative index, the inner
         * branch throws IllegalArgumentException rather than IndexOutOfBoundsException.
         */
        @JvmStatic
        fun aKx(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        Messages.lenientFormat("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    } else {
                        Messages.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                )
            }
        }

        /**
         * Accepts 0 <= start <= end <= size. The message names the start first, then the end, and
         * only then their order; e.g. start 2, end 1, size 5 reports that the end index is less
         * than the start index.
         */
        @JvmStatic
        fun aOO(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        KO(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        KO(end, size, "end index")
                    } else {
                        Messages.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end, start
                        )
                    }
                )
            }
        }

        /**
         * Copies chars [start, end) of the sequence into dest beginning at destOffset.
         */
        @JvmStatic
        fun b5g(
            sequence: CharSequence, dest: CharArray,
            destOffset: Int, start: Int,
            end: Int
        ) {
            TextUtils.getChars(sequence, start, end, dest, destOffset)
        }

        /**
         * Looks up the platform's status_bar_height dimension; an identifier of 0 means it was not
         * found, and the method then returns 0.
         */
        @JvmStatic
        fun b6x(resources: Resources): Int {
            var statusBarHeight = 0
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

        /**
         * Writes the settings into the shared config before any analytics object exists, so the
         * init task launched at the end reads filled-in values. The Analytics singleton uses a
         * double-checked lock on its companion. The lifecycle watcher is registered only while
         * none is set, so repeated calls do not register callbacks twice, but each call still
         * launches its own InitTask on the IO dispatcher.
         */
        @JvmStatic
        fun bDg(context: Context, appId: String, serverUrl: String, isDebug: Boolean) {
            val customProperties = JSONObject()
            val config = ConfigManager.getConfig()
            config.context = context.applicationContext
            config.appId = appId
            config.serverUrl = serverUrl
            config.isDebug = isDebug
            config.logLevel = 2
            config.channel = "cx"
            config.enabled.set(true)
            config.commonProperties = customProperties
            System.currentTimeMillis()
            // Read before the instance is created, so the init task can tell whether this call
            // made the singleton.
            val isFirstInit = Analytics.instance == null
            if (Analytics.instance == null) {
                synchronized(Analytics.Companion) {
                    if (Analytics.instance == null) {
                        Analytics.instance = Analytics()
                    }
                }
            }
            val instance = Analytics.instance
            if (instance != null && instance.lifecycleWatcher == null) {
                instance.lifecycleWatcher = ActivityLifecycleWatcher()
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(instance.lifecycleWatcher)
            }
            CoroutineScope(Dispatchers.IO).launch { InitRunner.Tasks.InitTask(context, isFirstInit, null).run() }
        }

        /**
         * Both markers are removed wherever they occur, not only as suffixes. For example,
         * "clip.vtt.xdl" becomes "clip.vtt"; if the JDK guess is null or empty, the extension
         * "vtt" is found in awx and the result is "text/vtt". Any other unknown extension gives
         * application/octet-stream.
         */
        @JvmStatic
        fun bEx(url: String): String {
            val resource = url.replace(".tmp", "").replace(".xdl", "")
            var mimeType = URLConnection.guessContentTypeFromName(resource)
            if (mimeType.isNullOrEmpty()) {
                val fileType = MimeTypeMap.getFileExtensionFromUrl(resource)
                mimeType = if (fileType in awx) {
                    "text/$fileType"
                } else {
                    "application/octet-stream"
                }
            }
            return mimeType
        }

        /**
         * Resets or overrides the view's provider and then starts one load.
         */
        @JvmStatic
        fun bGX(
            view: NImageView,
            src: String?,
            placeHolder: Drawable?,
            scaleType: ScaleType?,
            transformation: ImageTransform?,
            sizeHolder: SizeHolder?
        ) {
            val provider = view.provider

            // With no source, every source field is cleared so that an earlier image is not loaded
            // again.
            if (src != null) {
                view.load(src)
            } else {
                provider.placeholderRes = 0
                provider.uri = null
                provider.path = null
                provider.url = null
                provider.drawableModel = null
            }
            provider.errorDrawable = placeHolder
            view.foreground = null

            // The optional settings are applied only when non-null, so a null leaves the
            // provider's earlier value in place.
            scaleType?.let {
                provider.scaleType = it
            }

            transformation?.let {
                provider.transformation = it
            }

            sizeHolder?.let {
                provider.overrideWidth = it.width
                provider.overrideHeight = it.height
            }
            provider.priority = 0
            // A load is skipped when the view belongs to an Activity that is finishing or
            // destroyed; any other context always loads.
            val activity = view.context as? Activity
            val cuProvider = view.provider
            if (activity != null) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    cuProvider.load()
                }
            } else {
                cuProvider.load()
            }
        }

        /**
         * Sends an "install_referrer" event whose single parameter may be null. It fails with
         * IllegalStateException when no StatisticsProvider is registered.
         */
        @JvmStatic
        fun bRg(referrer: String?) {
            val params = hashMapOf("referrer" to referrer)
            ZLog.instance.logInfo("ReportHelper", "action: install_referrer, params: $params")

            val statisticsService = ServiceRegistry.find(StatisticsProvider::class.java)
                ?: throw IllegalStateException(
                    ClassNames.describe(StatisticsProvider::class.java, StringBuilder("Need impl "), " interface")
                )
            val event = (statisticsService as StatisticsProvider).getStatistics("install_referrer")
            event.putAll(params)
            event.send()
        }

        /**
         * Returns a name that is free in path. Characters that are unsafe in names (/ \ : * ? | "
         * < > #) and whitespace become "_". The split is at the first dot, so "a.tar.gz" keeps
         * ".tar.gz" as its extension. The base is cut to 60 chars, and then "(1)", "(2)" and so on
         * are tried until neither the file nor its ".xdl" partial exists; e.g. "my file.mp4" gives
         * "my_file.mp4", or "my_file(1).mp4" if that name is taken. The loop has no upper bound.
         */
        @JvmStatic
        fun bUX(path: String, name: String): String {
            var filename = name.replace("[/\\\\:*?|\"<>\\s#]".toRegex(), "_")
            var ext = ""
            var count = 0
            if (filename.contains(".")) {
                val idx = filename.indexOf(".")
                ext = filename.substring(idx)
                filename = filename.substring(0, idx)
            }
            if (filename.length > 60) {
                filename = filename.substring(0, 60)
            }
            while (true) {
                val newName = if (count == 0) filename + ext else "$filename($count)$ext"
                val file = File(path, newName)
                val partFile = File(path, "$newName.xdl")
                if (!file.exists() && !partFile.exists()) {
                    return newName
                }
                count++
            }
        }

        /**
         * Same path as bRg for any event name: log, look up the provider (throwing if it is
         * absent), copy all params and send.
         */
        @JvmStatic
        fun bWO(event: String, params: HashMap<*, *>) {
            ZLog.instance.logInfo("ReportHelper", "action: $event, params: $params")
            val statisticsService = ServiceRegistry.find(StatisticsProvider::class.java)
                ?: throw IllegalStateException(
                    ClassNames.describe(StatisticsProvider::class.java, StringBuilder("Need impl "), " interface")
                )
            val statistics = (statisticsService as StatisticsProvider).getStatistics(event)
            statistics.putAll(params)
            statistics.send()
        }

        /**
         * Produces a quoted-literal style escape of the bytes: named escapes for control chars,
         * backslash and quotes, printable ASCII unchanged, and everything else as three octal
         * digits.
         */
        @JvmStatic
        fun beX(input: ByteString): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                when (b) {
                    // Java does not recognize \a or \v, apparently.
                    7.toByte() -> builder.append("\\a")
                    8.toByte() -> builder.append("\\b")
                    12.toByte() -> builder.append("\\f")
                    10.toByte() -> builder.append("\\n")
                    13.toByte() -> builder.append("\\r")
                    9.toByte() -> builder.append("\\t")
                    11.toByte() -> builder.append("\\v")
                    92.toByte() -> builder.append("\\\\")
                    39.toByte() -> builder.append("\\\'")
                    34.toByte() -> builder.append("\\\"")
                    else -> {
                        // Bytes at or above 0x80 are negative in Kotlin, so they fail this test
                        // and are written in octal.
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // octal escape of the raw byte
                            builder.append('\\')
                            // The masks keep only the low 8 bits despite sign extension; e.g. byte
                            // -1 (0xFF) gives digits 3, 7, 7, that is "\377", and byte 0 gives
                            // "\000".
                            builder.append((48.toByte() + (b.toInt() ushr 6 and 3).toByte()).toChar())
                            builder.append((48.toByte() + (b.toInt() ushr 3 and 7).toByte()).toChar())
                            builder.append((48.toByte() + (b.toInt() and 7).toByte()).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * A status that carries a resolution becomes a ResolvableApiException, so callers can
         * start the resolution; otherwise a plain ApiException.
         */
        @JvmStatic
        fun bpg(status: Status): ApiException {
            return if (status.hasResolution()) {
                ResolvableApiException(status)
            } else {
                ApiException(status)
            }
        }

        /**
         * Combines up to four 6-bit values into up to three bytes, one char per byte.
         */
        @JvmStatic
        fun bqx(builder: StringBuilder): String {
            // Char codes are taken as 6-bit values (0..63); positions past the end count as 0 and
            // chars after the fourth are ignored. For example, codes 19, 22, 5, 46 give 5071214,
            // whose bytes 77, 97, 110 read as "Man".
            val dataSize = builder.length
            if (dataSize == 0) throw IllegalStateException("StringBuilder must not be empty")
            val a = builder[0]
            val b = builder.getOrElse(1) { 0.toChar() }
            val c = builder.getOrElse(2) { 0.toChar() }
            val d = builder.getOrElse(3) { 0.toChar() }
            val triple = (a.code shl 18) +
                    (b.code shl 12) +
                    (c.code shl 6) +
                    d.code
            val validBytes = StringBuilder(3).apply {
                append((triple shr 16 and 0xff).toChar())
                // Two inputs yield one or two bytes and three or more yield three, so padding
                // zeros from absent positions are not emitted.
                if (dataSize >= 2) append((triple shr 8 and 0xff).toChar())
                if (dataSize >= 3) append((triple and 0xff).toChar())
            }
            return validBytes.toString()
        }

        /**
         * Returns null only when all three inputs are null or empty. A content disposition that
         * names a file is tried first without the MIME type, so that type cannot change the
         * extension; the MIME type is used only if that attempt gives nothing.
         */
        @JvmStatic
        fun bsX(url: String?, contentDisposition: String?, mimeType: String?): String? {
            if (url.isNullOrEmpty() && contentDisposition.isNullOrEmpty() && mimeType.isNullOrEmpty()) {
                return null
            }
            var filename: String? = null
            if (contentDisposition != null && contentDisposition.contains("filename=")) {
                filename = URLUtil.guessFileName(url, contentDisposition, null)
            }
            if (filename.isNullOrEmpty()) {
                filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
            }
            return filename
        }

        /**
         * A blank value (empty or whitespace only) yields "" instead of "key=".
         */
        @JvmStatic
        fun buO(key: String, value: String) = if (value.isBlank()) "" else "$key=$value"

        /**
         * Packs two floats into a [Long], [f1] in the high and [f2] in the low 32 bits.
         */
        @JvmStatic
        fun uX(f1: Float, f2: Float): Long {
            val i1 = f1.toRawBits().toLong()
            return (f2.toRawBits().toLong() and 0xffffffffL) or (i1 shl 32)
        }

        /**
         * Boxes the value into its nullable type.
         */
        @JvmStatic
        fun Tg(value: Int): Int? = value

        @JvmStatic
        fun Ux(value: Boolean): Boolean? = value

        /**
         * lenientFormat fills %s placeholders in order, and arguments beyond the placeholders are
         * appended in brackets.
         */
        @JvmStatic
        fun YO(first: Int, second: Int, expression: Boolean, template: String) {
            if (!expression) {
                throw IllegalArgumentException(Messages.lenientFormat(template, first, second))
            }
        }

        @JvmStatic
        fun a2O(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun aAO(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Unlike aKx, index == size is accepted, as for insertion positions.
         */
        @JvmStatic
        fun aJg(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(KO(index, size, "index"))
            }
        }

        @JvmStatic
        fun aMX(value: Long, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(Messages.lenientFormat(template, value))
            }
        }

        @JvmStatic
        fun aXg(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun aYx(value: Int, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(Messages.lenientFormat(template, value))
            }
        }

        @JvmStatic
        fun ahg(value: Long, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Messages.lenientFormat(template, value))
            }
        }

        @JvmStatic
        fun aix(value: Int, template: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Messages.lenientFormat(template, value))
            }
        }

        @JvmStatic
        fun akX(expression: Boolean, template: String, arg: Any?) {
            if (!expression) {
                throw IllegalArgumentException(Messages.lenientFormat(template, arg))
            }
        }

        /**
         * Same check as aAO.
         */
        @JvmStatic
        fun amO(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun avg(expression: Boolean, template: String, arg1: Any?, arg2: Any?) {
            if (!expression) {
                throw IllegalArgumentException(Messages.lenientFormat(template, arg1, arg2))
            }
        }

        @JvmStatic
        fun awx(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Only reports null; it does not return the reference.
         */
        @JvmStatic
        fun ayX(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Linear interpolation between [start] and [stop].
         */
        @JvmStatic
        fun bIO(start: Float, stop: Float, fraction: Float): Float {
            // The fraction is not clamped, so values outside 0..1 extrapolate; e.g. start 10, stop
            // 20, fraction 0.25 gives 12.5.
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun bSx(fraction: Float, start: Int, stop: Int): Int {
            // Rounds with roundToInt, where halves go up: start 0, stop 3, fraction 0.5 gives 1.5
            // and then 2. A NaN fraction makes roundToInt throw IllegalArgumentException.
            return ((stop - start).toDouble() * fraction).roundToInt() + start
        }

        /**
         * Compares two bytes as unsigned values.
         */
        @JvmStatic
        fun bbg(first: Byte, second: Byte): Int {
            // Masking with 0xff maps -1 to 255, so bbg(-1, 1) is 254 and 0xFF sorts after 0x01.
            return (first.toInt() and 0xff) - (second.toInt() and 0xff)
        }

        /**
         * Same as akX but throws IllegalStateException.
         */
        @JvmStatic
        fun bcx(expression: Boolean, template: String, arg: Any?) {
            if (!expression) {
                throw IllegalStateException(Messages.lenientFormat(template, arg))
            }
        }
    }
}
