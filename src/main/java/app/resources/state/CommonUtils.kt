/*
 * Holds app-wide mutable state (active resource sets, skin flag, version info) in a singleton,
 * plus static helpers for geometry, formatting, file removal, chat-message parsing and packing
 * values into a Long. loadAppVersion must run before versionName and versionCode mean anything;
 * until then they hold 0 and an empty string. The Resources aliases write through to the
 * @JvmField/lateinit fields, so Kotlin and Java callers share one copy. boundsOf reads the
 * interleaved x,y layout that rectToPoints produces.
 */
package app.resources.state

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.os.Build

import com.next.app.common.utils.JsonUtils
import com.next.app.downloader.ext.ExtFileHelper
import com.next.base.im.core.model.IMMsgDirection
import com.next.base.im.rongcloud.custom.RongCustomMessage
import com.next.data.model.im.ShareRoomMessageContent
import com.next.lovey.R

import app.im.model.Message2 as ChatMessage
import app.im.model.MessageStatus as MessageContent

import app.im.message.ActivityMapMessage
import app.im.message.GiftMessageContent
import app.im.message.HangUpMessageContent
import app.im.message.PersonalBusinessCardMessageContent
import app.im.message.QAListMessageContent
import app.im.message.StringMapMessage

import appcontext.AppContextHolder

import io.rong.imlib.model.Message

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

object CommonUtils {

    @JvmField
    var anonymousId: String = ""

    @JvmField
    var flagSet: Boolean = false

    @JvmField
    var scaleFactor: Int = 1

    @JvmField
    var systemResources: Resources? = null

    /**
     * Reading this, directly or through defaultResources, before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var appResources: Resources

    @JvmField
    var lastTimestamp: Long = 0

    @JvmField
    var enabled: Boolean = true

    /** The names SkinManager sets: the app's own resources, the skin's, and whether no skin is loaded. */
    var defaultResources: Resources
        get() = appResources
        set(value) { appResources = value }

    /**
     * Alias of systemResources; both names always read and write the same field.
     */
    var skinResources: Resources?
        get() = systemResources
        set(value) { systemResources = value }

    /**
     * Alias of enabled, so isDefaultSkin starts true.
     */
    var isDefaultSkin: Boolean
        get() = enabled
        set(value) { enabled = value }

    /**
     * Gives Java callers a field that refers to the object itself.
     */
    @JvmField
    val instance: CommonUtils = this

    @JvmStatic
    fun boundsOf(points: FloatArray): RectF {
        // Starting with an inverted infinite box lets the first point set all four edges.
        val rectF = RectF(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // Points are (points[i-1], points[i]) pairs; a trailing odd element is ignored.
        var i = 1
        while (i < points.size) {
            var x = points[i - 1]
            var y = points[i]
            // Rounds to one decimal, e.g. 3.14 → round(31.4)=31 → 3.1, so near-equal coordinates
            // give the same edge.
            x = Math.round(x * 10.0f) / 10.0f
            y = Math.round(y * 10.0f) / 10.0f
            if (x < rectF.left) {
                rectF.left = x
            }
            if (y < rectF.top) {
                rectF.top = y
            }
            if (x > rectF.right) {
                rectF.right = x
            }
            if (y > rectF.bottom) {
                rectF.bottom = y
            }
            i += 2
        }
        // After any point is read, left ≤ right and top ≤ bottom already; for an empty array sort
        // swaps the infinities, giving left/top −∞ and right/bottom +∞.
        rectF.sort()
        return rectF
    }

    @JvmField
    val d50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    @JvmStatic
    fun loadAppVersion(context: Context) {
        try {
            val flags: Int = 16384
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                flags
            ) ?: return
            versionName = info.versionName
            // On API 28+ the long code is read; older releases widen the int versionCode.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                info.versionCode.toLong()
            }
        } catch (e: Exception) {
            // On any failure the fields keep their previous values.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun copyFile(context: Context, sourceFile: File, targetFile: File): Boolean {
        return ExtFileHelper.renameFile(context, sourceFile, targetFile)
    }

    @JvmStatic
    fun formatDuration(milliseconds: Long): String {
        // Integer division truncates, e.g. 3,725,000 ms → 3725 s → "01:02:05"; hours are not
        // wrapped, so 100 h prints "100:00:00".
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    @JvmStatic
    fun rectToPoints(r: RectF): FloatArray {
        // Corners in order top-left, top-right, bottom-right, bottom-left: eight floats in the
        // layout boundsOf reads.
        return floatArrayOf(
            r.left, r.top,
            r.right, r.top,
            r.right, r.bottom,
            r.left, r.bottom
        )
    }

    /**
     * Chooses a content type by rawData's eventName and parses rawData's data as JSON into it;
     * returns null when the event is unknown or rawData, eventName or data is null. rcMessage is
     * read only for "gift", whose content is passed with its expansion to
     * AppContextHolder.withExpansion.
     */
    @JvmStatic
    fun parseCustomContent(
        message: RongCustomMessage,
        rcMessage: Message?
    ): MessageContent? {
        var content: MessageContent? = null

        when (message.rawData?.eventName) {
            "share_room" -> {

                val json = message.rawData?.data

                json?.let {

                    content = JsonUtils.fromJson(
                        ShareRoomMessageContent::class.java,
                        it
                    )
                }
            }

            "personal_business_card" -> {

                val json = message.rawData?.data

                json?.let {

                    content = JsonUtils.fromJson(
                        PersonalBusinessCardMessageContent::class.java,
                        it
                    )
                }
            }

            "activity" -> {

                val json = message.rawData?.data

                json?.let {

                    content = JsonUtils.fromJson(
                        ActivityMapMessage::class.java,
                        it
                    )
                }
            }

            "gift" -> {

                val json = message.rawData?.data

                json?.let {

                    content = AppContextHolder.withExpansion(
                        JsonUtils.fromJson(
                            GiftMessageContent::class.java,
                            it
                        ),
                        rcMessage?.expansion
                    )
                }
            }

            "qa_list" -> {

                val json = message.rawData?.data

                json?.let {

                    content = JsonUtils.fromJson(
                        QAListMessageContent::class.java,
                        it
                    )
                }
            }

            "hangup_txt" -> {

                val json = message.rawData?.data
                json?.let { content = JsonUtils.fromJson(HangUpMessageContent::class.java, it) }
            }

            "system_txt" -> {

                val json = message.rawData?.data
                json?.let { content = JsonUtils.fromJson(StringMapMessage::class.java, it) }
            }
        }

        return content
    }

    @JvmStatic
    fun packFloats(high: Float, low: Float): Long {
        val highBits = high.toRawBits().toLong()
        // The mask is needed because toLong sign-extends, so a low float with its sign bit set
        // would otherwise fill the upper 32 bits with ones; high's bits go to the upper half.
        return (low.toRawBits().toLong() and 0xffffffffL) or (highBits shl 32)
    }

    @JvmField
    val resizeModeAttrs = intArrayOf(R.attr.resize_mode)

    /**
     * Written by loadAppVersion.
     */
    @JvmField
    var versionCode: Long = 0

    @JvmField
    var versionName: String? = ""

    @JvmStatic
    fun formatDate(timestamp: Long): String {

        // Formats epoch milliseconds in the device's default time zone; a new formatter is built
        // on every call.
        return SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date(timestamp))
    }

    @JvmStatic
    fun isSentMessage(it: ChatMessage): Boolean {
        return it.direction == IMMsgDirection.SEND

    }

    @JvmStatic
    fun deleteFile(context: Context, file: File) {
        // A missing file is a no-op and no result is reported.
        if (file.exists()) {
            val result = file.delete()
            // When plain File.delete fails, or the file still exists, deletion is retried through
            // the DocumentFile that ExtFileHelper returns; a null one is skipped.
            if (!result || file.exists()) {
                val task = ExtFileHelper.getDocumentFile(
                    file,
                    context,
                    false
                )
                if (task != null) {
                    task.delete()
                }
            }
        }
    }

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> {
        return MutableStateFlow(value)
    }

    @JvmStatic
    fun packFloatWithFlag(value: Float, flag: Boolean): Long {
        // Value bits go to the upper 32 bits (toBits, unlike packFloats' toRawBits), and the flag
        // becomes the lowest bit, e.g. 1.0f with true → 0x3F80000000000001.
        return ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)
    }
}
