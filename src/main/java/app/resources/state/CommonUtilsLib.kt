// Out of the build for good: copies of library internals (zxing Data Matrix/Aztec encoder, Compose text and material internals, the Facebook SDK device id, a Firebase measurement hook) that were merged into CommonUtils; nothing calls them.
package app.resources.state

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint

import androidx.compose.foundation.acZ
import androidx.compose.foundation.interaction.C5
import androidx.compose.foundation.interaction.sx
import androidx.compose.material.ColorsKt
import androidx.compose.material.aG5
import androidx.compose.material.axi
import androidx.compose.material.d8x_2
import androidx.compose.runtime.ei5
import androidx.compose.runtime.eni
import androidx.compose.runtime.o5
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.graphics.colorspace.as5
import androidx.compose.ui.graphics.dfi
import androidx.compose.ui.layout.b6x_2
import androidx.compose.ui.text.AZ

import appevents.FacebookDeviceInfo

import barcode.BitArray
import barcode.BitMatrix

import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.measurement.internal.fCZ
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.next.app.common.utils.JsonUtils
import com.next.app.downloader.ext.ExtFileHelper
import com.next.base.im.core.model.IMMsgDirection
import com.next.base.im.rongcloud.custom.RongCustomMessage
import com.next.data.model.im.ShareRoomMessageContent
import com.next.lovey.R
import com.tencent.qgame.animplayer.mix.Src
import com.tencent.qgame.animplayer.util.EmojiReader

import crashshield.InternalLogUtils

import datamatrix.DefaultPlacement
import datamatrix.EncoderContext
import datamatrix.EncodingMode
import datamatrix.ErrorCorrection
import datamatrix.SymbolInfo
import datamatrix.TextEncoder
import datamatrix.X12Encoder

import dimension.DimensionFormatter


import functions.UnaryFunction

import geometry.PackedSizeUtils
import geometry.SizeUtils

import holder.SharedHolder

import im.ChatMessage
import im.MessageContent

import app.im.message.ActivityMapMessage
import app.im.message.GiftMessageContent
import app.im.message.HangUpMessageContent
import app.im.message.PersonalBusinessCardMessageContent
import app.im.message.QAListMessageContent
import app.im.message.StringMapMessage

import imhelper.GiftExpansionHelper

import io.rong.imlib.model.Message

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.UUID

import kotlin.jvm.internal.aix_2

import kotlinx.coroutines.flow.MutableStateFlow

import marker.StateMarker

import matrix.ModuleMatrix

import reedsolomon.GaloisField
import reedsolomon.ReedSolomonEncoder

import support.C40Encoder

import tasks.CancellableTask

import writer.BarcodeWriter
import writer.Dimension

/**
 * Bundles stateless helpers that share no state with one another: binary searches over sorted span
 * lists, a text-to-bitmap renderer that shortens overlong text, barcode bit stuffing, Reed-Solomon
 * word coding, corner rings, Compose state builders for a border stroke and a default colour set,
 * a cached anonymous device id, packed-size scaling, and a full Data Matrix writer. The writer is
 * the longest path: contents go through mode encoders into codewords, are padded to the chosen
 * symbol's data capacity, get interleaved error correction, are placed diagonally into a module
 * grid, framed per data region, and finally scaled into a bit matrix of at least 200 by 200.
 */
object CommonUtilsLib : fCZ, BarcodeWriter {

    /**
     * Starts null; nothing in this object assigns or reads it, so its value depends entirely on
     * outside callers.
     */
    @JvmField
    var sharedHolder: SharedHolder? = null

    /**
     * Each marker is created once when the object loads and the same instance is shared by every
     * reader through the JVM field.
     */
    @JvmField
    val none = StateMarker("NONE")

    @JvmField
    val pending = StateMarker("PENDING")

    /**
     * Calls action for each item from the one whose span contains aG5.wO(packedRange) up to, but
     * not including, the first item whose dA reaches aG5.rg(packedRange). Items whose dA equals
     * their iO are skipped without a call.
     */
    @JvmStatic
    fun forEachRangeInSelection(
        list: ArrayList<AZ>,
        packedRange: Long,
        action: UnaryFunction<AZ, *>
    ) {
        // The start offset must fall inside some item's span; otherwise findIndexByOffset returns
        // a negative value and the first list access below throws IndexOutOfBoundsException.
        val startIndex = findIndexByOffset(androidx.compose.ui.text.aG5.wO(packedRange), list)
        val n = list.size
        for (i in startIndex until n) {
            val item = list[i]
            // The list must be sorted by dA for this early break to be right, because every later
            // item is assumed to start at or past the stop bound.
            if (item.dA >= androidx.compose.ui.text.aG5.rg(packedRange)) break
            if (item.dA != item.iO) {
                action.invoke(item)
            }
        }
    }

    /**
     * Binary search for the item whose span holds y, matching when rg <= y < wO, so spans must be
     * sorted and must not overlap. Example with spans [0,10), [10,20), [20,30): y = 15 matches at
     * mid 1 on the first probe; y = 35 moves low to 2 and then 3, and returns -4.
     */
    @JvmStatic
    fun findIndexByY(lines: ArrayList<AZ>, y: Float): Int {
        var low = 0
        var high = lines.size - 1

        while (low <= high) {
            // Unsigned shift halves the sum as an unsigned value, so a large low + high cannot
            // turn into a negative index.
            val mid = (low + high) ushr 1
            val line = lines[mid]
            val cmp = when {
                line.rg > y -> 1
                line.wO <= y -> -1
                else -> 0
            }

            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> return mid
            }
        }
        // A miss returns -(insertion point + 1), which is always negative, so callers can tell a
        // miss from index 0.
        return -(low + 1)
    }

    /**
     * Same search as findIndexByY, but over integer offsets: an item matches when dA <= offset <
     * iO. An empty list gives -1.
     */
    @JvmStatic
    fun findIndexByOffset(offset: Int, lines: ArrayList<AZ>): Int {

        var low = 0
        var high = lines.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val line = lines[mid]
            val cmp = when {
                line.dA > offset -> 1
                line.iO <= offset -> -1
                else -> 0
            }

            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> return mid
            }
        }
        return -(low + 1)
    }

    /**
     * Draws src.uX centred into a new ARGB_8888 bitmap of src.dA by src.iO pixels, in colour
     * src.KO, and bold when the style is BOLD. Text too wide for the bitmap is shortened and ends
     * in "..." before drawing.
     */
    @JvmStatic
    fun renderTextBitmap(src: Src): Bitmap {
        val tempBitmap = Bitmap.createBitmap(src.dA, src.iO, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(tempBitmap)
        val mTextBackgroundBounds = Rect(0, 0, src.dA, src.iO)
        val mTextBounds = Rect()
        val mTextPaint: Paint = TextPaint()
        // The text size follows the bitmap height: a height of 100 gives a text size of 70.
        mTextPaint.setTextSize(src.iO * 0.70f)
        mTextPaint.setTextAlign(Paint.Align.CENTER)
        mTextPaint.setStyle(Paint.Style.FILL)
        mTextPaint.setAntiAlias(true)
        if (src.Fg == Src.Style.BOLD) {
            mTextPaint.setTypeface(
                Typeface.create(
                    Typeface.DEFAULT,
                    Typeface.BOLD
                )
            )
        }
        mTextPaint.setColor(src.KO)
        var text = src.uX

        try {
            mTextPaint.getTextBounds(text, 0, text.length, mTextBounds)
            var isNeedReduce = false
            // Shorten the text with an ellipsis until it fits the bitmap width
            while (mTextBounds.width() >= mTextBackgroundBounds.width() && !text.isEmpty()) {
                // From the second pass on, four characters are cut first, which removes the three
                // dots added by the previous pass plus one more character. The loop ends once the
                // bounds width is below the bitmap width or the text is empty.
                if (isNeedReduce) {
                    text = text.subSequence(0, (text.length - 4)).toString()
                }
                val reader = EmojiReader.fi()
                reader.sx(text.length, text)
                text =
                    (EmojiReader.d(reader.dA.size - 2, text).toString() + "...")
                mTextPaint.getTextBounds(text, 0, text.length, mTextBounds)
                isNeedReduce = true
            }
        } catch (e: Exception) {
            // Any failure in trimming, such as subSequence on text shorter than four characters,
            // restores the untrimmed text, which is then drawn as is.
            text = src.uX
        }

        val fontMetrics = mTextPaint.fontMetricsInt
        // top is negative and bottom positive, so this centres the glyph box on the bitmap's
        // middle. Example with height 100, top -60 and bottom 16: 50 + 30 - 8 gives a baseline at
        // 72.
        val baseline = (mTextBackgroundBounds.centerY() - fontMetrics.top / 2
                - fontMetrics.bottom / 2)
        tempCanvas.drawText(
            text, mTextBackgroundBounds.centerX()
                .toFloat(), baseline.toFloat(), mTextPaint
        )
        return tempBitmap
    }

    /**
     * Same search again, over sx and gX: a run matches when sx <= offset < gX, and a miss returns
     * -(insertion point + 1).
     */
    @JvmStatic
    fun findRunIndex(offset: Int, wordRuns: ArrayList<AZ>): Int {
        var i: Int = 0
        var j: Int = wordRuns.size - 1

        while (i <= j) {
            val k = (i + j) ushr 1
            val run = wordRuns[k]
            val cmp = when {
                run.sx > offset -> 1
                run.gX <= offset -> -1
                else -> 0
            }

            when {
                cmp < 0 -> i = k + 1
                cmp > 0 -> j = k - 1
                else -> return k
            }
        }
        return -(i + 1)
    }

    /**
     * Splits bits into words of symbolSize bits, reading the most significant bit first, so that
     * no output word is all zeros or all ones. A word whose upper bits would make it so gets its
     * lowest bit forced, and its last input bit is re-read as the start of the next word.
     */
    @JvmStatic
    fun stuffBits(symbolSize: Int, bits: BitArray): BitArray {

        val out = BitArray()
        val n = bits.size
        // For symbolSize 4 the mask is 14 (1110), covering every bit except the lowest.
        val symbolSizeMinusOneBitCount = (1 shl symbolSize) - 2

        var i = 0
        while (i < n) {
            var symbol = 0
            for (bit in 0 until symbolSize) {
                // Positions past the end of the input count as 1, so the last word is padded with
                // ones.
                if (i + bit >= n || bits.get(i + bit)) {
                    symbol += 1 shl (symbolSize - 1 - bit)
                }
            }

            val maskedBits = symbol and symbolSizeMinusOneBitCount
            // Example with size 4: input 1111 gives 1110 and advances 3; input 0000 gives 0001 and
            // advances 3; input 1010 stays 1010 and advances 4.
            if (maskedBits == symbolSizeMinusOneBitCount) {
                out.appendBits(maskedBits, symbolSize)
                i += symbolSize - 1
            } else if (maskedBits == 0) {
                out.appendBits(symbol or 0x1, symbolSize)
                i += symbolSize - 1
            } else {
                out.appendBits(symbol, symbolSize)
                i += symbolSize
            }
        }
        return out
    }

    /**
     * Sets square rings centred on (cornerPosition, cornerPosition) at even radii 0, 2, 4 and so
     * on, while the radius stays below length, then adds six single modules near two corners. It
     * only sets modules and never clears any. Example: position 5 and length 4 give a centre dot
     * and a ring from 3 to 7.
     */
    @JvmStatic
    fun fillCornerBorder(matrix: BitMatrix, cornerPosition: Int, length: Int) {
        var j = 0
        while (j < length) {
            val start = cornerPosition - j
            val end = cornerPosition + j
            var k = start
            while (k <= end) {
                matrix.set(k, start)
                matrix.set(k, end)
                matrix.set(start, k)
                matrix.set(end, k)
                ++k
            }
            j += 2
        }
        // These modules lie one step outside the last possible ring, at cornerPosition - length
        // and cornerPosition + length, so they touch no ring module.
        val y0 = cornerPosition - length
        matrix.set(y0, y0)
        matrix.set(y0 + 1, y0)
        matrix.set(y0, y0 + 1)
        val x1 = cornerPosition + length
        matrix.set(x1, y0)
        matrix.set(x1, y0 + 1)
        matrix.set(x1, x1 - 1)
    }

    /**
     * Each pair is built once at object load and shared through a JVM field.
     */
    @JvmField
    val whitePointC = as5(0.31006f, 0.31616f)

    @JvmField
    val whitePointD50 = as5(0.34567f, 0.3585f)

    @JvmField
    val whitePointD60 = as5(0.32168f, 0.33767f)

    @JvmField
    val whitePointD65 = as5(0.31271f, 0.32902f)

    /**
     * Builds a remembered border stroke whose width depends on the pressed state and whose colour
     * comes from colors.sx. When enabled, the width goes through an animation toward the pressed
     * or default width; when disabled, it stays at defaultWidth and pressedWidth is ignored.
     */
    @JvmStatic
    fun rememberAnimatedBorderColor(
        enabled: Boolean,
        selected: Boolean,
        interactionSource: C5,
        colors: d8x_2,
        pressedWidth: Float,
        defaultWidth: Float,
        composer: o5,
        changed: Int
    ): androidx.compose.runtime.b6x_2<acZ> {

        composer.ayX(1097899920)
        // Moves the bits after the first six of changed down, and keeps the two bits the mask 14
        // selects, for the interactionSource argument.
        val pressed = sx.d(interactionSource, composer, (changed shr 6) and 14)
        // The four masks 14, 112, 896 and 7168 together equal 8190, so bit 0 and every bit above
        // bit 12 of changed are dropped.
        val borderColor: ei5<aZi> = colors.sx(
            enabled,
            selected,
            interactionSource,
            composer,
            (changed and 14) or (changed and 112) or (changed and 896) or (changed and 7168)
        )

        // The pressed state's value is cast to Boolean; any other value type throws
        // ClassCastException.
        val targetWidth = if (pressed.value as Boolean) {
            pressedWidth
        } else {
            defaultWidth
        }

        // Animate the width only while enabled
        val borderWidth: ei5<*> = if (enabled) {
            // Each branch opens its own group with a distinct key and closes it with bpg before
            // the shared stroke is built, so the two branches stay told apart across
            // recompositions.
            composer.ayX(1685713622)
            val pressedState = androidx.compose.animation.core.fi.d(
                targetWidth,
                androidx.compose.animation.core.AZ.sx(150, 0, null, 6),
                null,
                composer,
                48,
                12
            )
            composer.bpg()
            pressedState
        } else {
            composer.ayX(1685713720)
            val rememberedWidth = C40Encoder.rememberUpdatedState(
                DimensionFormatter(
                    defaultWidth
                ), composer
            )
            composer.bpg()
            rememberedWidth
        }

        // The stroke reads borderWidth's value as a DimensionFormatter, which both branches
        // supply, and pairs it with the current border colour.
        val borderStroke = C40Encoder.rememberUpdatedState(
            acZ(
                (borderWidth.value as DimensionFormatter).value,
                dfi(
                    borderColor.value.d
                )
            ),
            composer
        )
        composer.bpg()
        return borderStroke
    }

    /**
     * Packs input into words of dataBits bits and adds Reed-Solomon check words until there are
     * totalBits / dataBits words in all. Only word sizes 4, 6, 8, 10 and 12 have a field; any
     * other size throws IllegalArgumentException.
     */
    @JvmStatic
    fun encodeReedSolomon(input: BitArray, totalBits: Int, dataBits: Int): BitArray {
        val size = totalBits / dataBits
        val field: GaloisField = when (dataBits) {
            4 -> GaloisField.FIELD_4
            6 -> GaloisField.FIELD_6
            8 -> GaloisField.FIELD_8
            10 -> GaloisField.FIELD_10
            12 -> GaloisField.FIELD_12
            else -> throw IllegalArgumentException("Unsupported word size $dataBits")
        }

        val rs = ReedSolomonEncoder(field)
        // Trailing input bits that do not fill a whole word are dropped. The data word count must
        // not exceed size, or the arr write throws.
        val indata = input.size / dataBits
        val arr = IntArray(size)
        for (i in 0 until indata) {
            var value = 0
            for (bit in 0 until dataBits) {
                // Bits are read most significant first: the bits 1,0,1,1 with dataBits 4 make the
                // word 11.
                value = value or (if (input.get(i * dataBits + bit)) 1 shl (dataBits - bit - 1) else 0)
            }
            arr[i] = value
        }
        // The encoder reads the first size - indata words as data and writes that many check words
        // into the remaining tail of arr.
        rs.encode(arr, size - indata)
        val extraBits = totalBits % dataBits
        val out = BitArray()
        // Leading zero bits make the output exactly totalBits long. Example: totalBits 100 and
        // dataBits 8 give 12 words, and 4 zero bits plus 96 word bits make 100.
        out.appendBits(0, extraBits)
        for (i in 0 until size) {
            out.appendBits(arr[i], dataBits)
        }
        return out
    }

    /**
     * Builds an aG5 colour set from the current local colours and keeps it in the composer, so a
     * new set is built only when one of the five derived colours changes or nothing has been
     * stored yet.
     */
    @JvmStatic
    fun rememberDefaultColors(composer: o5): aG5 {
        composer.ayX(469524104)
        val localColors: eni = ColorsKt.d
        // Every colour is read again from composer.bEx(localColors), cast to axi; a value of
        // another type throws ClassCastException.
        val primary = (composer.bEx(localColors) as axi).Gx()
        val DISABLED_ALPHA: Float = 0.6f
        val primaryContentColor =
            aZi.iO((composer.bEx(localColors) as axi).gX(), DISABLED_ALPHA)
        val disabledPrimaryContentColor =
            (composer.bEx(localColors) as axi).Fg()
        val disabledPrimaryBackgroundColor =
            aZi.iO((composer.bEx(localColors) as axi).gX(), androidx.compose.foundation.Hi.wO(composer))
        val containerColor = aZi.iO(primary, androidx.compose.foundation.Hi.wO(composer))

        val keys = arrayOf<Any>(
            aZi(primary),
            aZi(primaryContentColor),
            aZi(disabledPrimaryContentColor),
            aZi(disabledPrimaryBackgroundColor),
            aZi(containerColor)
        )
        composer.ayX(-568225417)

        var isInvalid: Boolean = false
        // The non-short-circuit or makes buO see all five keys on every call, even after one of
        // them has already reported a change.
        for (key in keys) {
            isInvalid = isInvalid or composer.buO(key)
        }

        var value = composer.aJg()
        // The set is rebuilt and stored with ahg when a key changed or when the stored slot holds
        // the o5.cs.d sentinel.
        if (isInvalid || value === androidx.compose.runtime.o5.cs.d) {
            val colors = aG5(
                disabledPrimaryContentColor,
                aZi.iO(disabledPrimaryContentColor, 0.0f),
                primary,
                aZi.iO(primary, 0.0f),
                disabledPrimaryBackgroundColor,
                aZi.iO(disabledPrimaryBackgroundColor, 0.0f),
                containerColor,
                primary,
                primaryContentColor,
                disabledPrimaryBackgroundColor,
                containerColor
            )
            composer.ahg(colors)
            value = colors
        }
        // Two bpg calls close the inner group opened with key -568225417 and then the outer group
        // opened with 469524104, in reverse order of opening.
        composer.bpg()
        val result = value
        composer.bpg()
        return result as aG5
    }

    /**
     * Holds 33 entries that never decrease, from 4 to 12. Every entry is one of the word sizes
     * encodeReedSolomon accepts. The IntArray elements can be changed through this field by any
     * caller.
     */
    @JvmField
    val symbolCapacities = intArrayOf(
        4,
        6,
        6,
        8,
        8,
        8,
        8,
        8,
        8,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        10,
        12,
        12,
        12,
        12,
        12,
        12,
        12,
        12,
        12,
        12
    )

    /**
     * Returns the cached anonymous id. On the first call it loads the id from shared preferences,
     * or makes a new UUID-based id and stores it there.
     */
    @JvmStatic
    fun getAnonymousDeviceId(applicationContext: Context): String {
        if (FacebookDeviceInfo.getAnonymousId() == null) {
            // The check is repeated inside the lock, so two threads racing past the first check
            // load or generate the id only once.
            synchronized(FacebookDeviceInfo.getLock()) {
                if (FacebookDeviceInfo.getAnonymousId() == null) {
                    val preferences = applicationContext.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                    val storedId = preferences.getString("anonymousAppDeviceGUID", null)
                    if (!InternalLogUtils.isObjectCrashing(FacebookDeviceInfo::class.java)) {
                        try {
                            FacebookDeviceInfo.anonymousId = storedId
                        } catch (e: Throwable) {
                            InternalLogUtils.handleThrowable(FacebookDeviceInfo::class.java, e)
                        }
                    }
                    // Still null here when no id was stored or when the assignment above was
                    // skipped because isObjectCrashing reported true.
                    if (FacebookDeviceInfo.getAnonymousId() == null) {
                        val generatedId = aix_2.gX(UUID.randomUUID(), "")
                        if (!InternalLogUtils.isObjectCrashing(FacebookDeviceInfo::class.java)) {
                            try {
                                FacebookDeviceInfo.anonymousId = generatedId
                            } catch (e: Throwable) {
                                InternalLogUtils.handleThrowable(FacebookDeviceInfo::class.java, e)
                            }
                        }
                        val editor = applicationContext.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        ).edit()
                        // apply writes asynchronously, so the id is cached in memory at once but
                        // may reach disk later.
                        editor.putString("anonymousAppDeviceGUID", FacebookDeviceInfo.getAnonymousId())
                            .apply()
                    }
                }
            }
        }
        // Throws IllegalStateException when both assignments were skipped, which leaves the id
        // null.
        return checkNotNull(FacebookDeviceInfo.getAnonymousId())
    }

    /**
     * Multiplies the packed width by the float in the high 32 bits of scaleFactorPacked, and the
     * packed height by the float in the low 32 bits. Example: size 100 by 40 with factors 2.0 and
     * 0.5 gives 200 by 20. An unspecified factor throws IllegalStateException.
     */
    @JvmStatic
    fun scaleToSize(sizePacked: Long, scaleFactorPacked: Long): Long {
        val unpackFloat1: Float = PackedSizeUtils.unpackWidth(sizePacked)
        if (scaleFactorPacked == b6x_2.d) {
            error("ScaleFactor is unspecified")
        }
        // The sentinel check runs before each half is read, so an unspecified factor is never used
        // as a number.
        val scaledWidth: Float = Float.fromBits((scaleFactorPacked shr 32).toInt()) * unpackFloat1
        val unpackFloat2: Float = PackedSizeUtils.unpackHeight(sizePacked)
        if (scaleFactorPacked == b6x_2.d) {
            error("ScaleFactor is unspecified")
        }
        return SizeUtils.packSize(
            scaledWidth,
            Float.fromBits((scaleFactorPacked and 0xffffffffL).toInt()) * unpackFloat2
        )
    }

    /**
     * Encodes non-empty contents as a Data Matrix. Any other format, or empty contents, throws
     * IllegalArgumentException. The result is at least 200 by 200, with the symbol scaled and
     * centred.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        hints: EnumMap<EncodeHintType, Any>
    ): BitMatrix {
        var contents = contents
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw IllegalArgumentException(
                "Can only encode DATA_MATRIX, but got $format"
            )
        }

        // Without hints, shape stays FORCE_NONE and the size limits stay null.
        var shape = SymbolShapeHint.FORCE_NONE
        val requestedShape: SymbolShapeHint? =
            hints.get(EncodeHintType.DATA_MATRIX_SHAPE) as SymbolShapeHint?
        if (requestedShape != null) {
            shape = requestedShape
        }
        val minSize: Dimension? = hints.get(EncodeHintType.MIN_SIZE) as Dimension?
        var maxSize: Dimension? = null
        val requestedMaxSize: Dimension? = hints.get(EncodeHintType.MAX_SIZE) as Dimension?
        if (requestedMaxSize != null) {
            maxSize = requestedMaxSize
        }

        // The array position is the mode number used by newEncoding and currentEncoding: position
        // 1 is C40, 2 is Text and 3 is X12.
        val encoders = arrayOf<EncodingMode>(
            kotlin.jvm.internal.acZ(),
            C40Encoder(),
            TextEncoder(),
            X12Encoder(),
            androidx.activity.compose.cs(),
            kotlin.reflect.Q5()
        )

        val context = EncoderContext(contents)
        context.shape = shape
        context.minSize = minSize
        context.maxSize = maxSize

        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ec')
            context.skipAtEnd = 2
            context.pos += 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ed')
            context.skipAtEnd = 2
            context.pos += 7
        }

        var currentEncoding = 0
        // Each encoder takes characters from the context and may ask for a mode switch by setting
        // newEncoding; it is reset to -1 so that one request switches only once.
        while (context.hasMoreCharacters()) {
            encoders[currentEncoding].encode(context)
            val newEncoding = context.newEncoding
            if (newEncoding >= 0) {
                context.newEncoding = -1
                currentEncoding = newEncoding
            }
        }

        val len = context.getCodewordCount()
        context.updateSymbolInfo(context.getCodewordCount())
        val capacity = context.symbolInfo.dataCapacity
        // When the last mode is C40, Text or X12 and data space remains, codeword 254 is written,
        // which in Data Matrix returns to ASCII mode before padding.
        if (len < capacity && currentEncoding != 0 && currentEncoding != 5 && currentEncoding != 4) {
            context.writeCodeword('\u00fe')
        }

        val codewords = context.codewords
        // The first padding codeword is always 129; the ones after it are scrambled by position.
        if (codewords.length < capacity) {
            codewords.append('\u0081')
        }

        // Fill the remaining capacity with pseudo-random padding codewords
        while (codewords.length < capacity) {
            // Uses the 1-based position of the new codeword. Example: with length 5 the position
            // is 6; 6 * 149 = 894, 894 mod 253 = 135, and 135 + 130 = 265, which is above 254, so
            // 11 is appended.
            var padding = (codewords.length + 1) * 149 % 253 + 1 + 129
            if (padding > 254) {
                padding -= 254
            }
            codewords.append(padding.toChar())
        }
        contents = codewords.toString()

        // The symbol is chosen again from the padded length, and its data capacity must equal that
        // length exactly, or the check below throws.
        val symbolInfo = SymbolInfo.lookup(contents.length, shape, minSize, maxSize)

        val ecc = ErrorCorrection.errorCorrectionTable

        val cwLength = contents.length
        val dataCapacity = symbolInfo.dataCapacity
        if (cwLength != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val eccCount = symbolInfo.errorCodewords

        val sb = StringBuilder((dataCapacity + eccCount))
        sb.append(contents)
        val blockCount = symbolInfo.getInterleavedBlockCount()
        // With a single block, the check codewords simply follow the data.
        if (blockCount == 1) {
            sb.append(ErrorCorrection.encodeECC(eccCount, contents))
        } else {
            // The builder's capacity is dataCapacity + eccCount, since the appended data fits it,
            // so setLength grows the text to full size and fills the check slots with zero
            // characters to be overwritten below.
            sb.setLength(sb.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            val startPos = IntArray(blockCount)
            for (i in 0 until blockCount) {
                dataSizes[i] = symbolInfo.getDataLengthForInterleavedBlock((i + 1))
                errorSizes[i] = symbolInfo.rsBlockError
                startPos[i] = 0
                if (i > 0) {
                    startPos[i] = startPos[i - 1] + dataSizes[i]
                }
            }
            // Blocks take every blockCount-th data codeword. With two blocks, block 0 takes data
            // 0, 2, 4 and so on, and its check codewords go to dataCapacity + 0, + 2 and so on,
            // interleaved in the same way.
            for (block in 0 until blockCount) {
                val temp = StringBuilder(dataSizes[block])
                run {
                    var d = block
                    while (d < dataCapacity) {
                        temp.append(contents[d])
                        d += blockCount
                    }
                }
                val ecc = ErrorCorrection.encodeECC(errorSizes[block], temp.toString())
                run {
                    var d = block
                    var e = 0
                    while (d < errorSizes[block] * blockCount) {
                        sb.setCharAt(dataCapacity + d, ecc[e])
                        d += blockCount
                        e++
                    }
                }
            }
        }
        contents = sb.toString()

        val regionWidth = symbolInfo.matrixWidth
        val regionHeight = symbolInfo.matrixHeight
        // The placement grid spans only the data regions; frames are added when the grid is copied
        // into the module matrix.
        val placement = DefaultPlacement(
            symbolInfo.getHorizontalDataRegions() * regionWidth,
            symbolInfo.getVerticalDataRegions() * regionHeight,
            contents
        )

        // Place the codewords along diagonals, handling the four special corner cases
        var col = 0
        var pos = 0
        // The walk starts at row 4, column 0; pos counts codewords placed and each corner case
        // consumes one whole codeword of eight modules.
        var row = 4
        var numcols: Int
        var numrows: Int
        var bits: ByteArray
        do {
            numcols = placement.numcols
            numrows = placement.numrows
            // The four corner cases fire on different row, column and width conditions. The second
            // and third exclude each other, because numcols % 8 == 4 implies numcols % 4 == 0.
            if (row == numrows && col == 0) {
                val lastRow = numrows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                placement.placeModule(lastRow, 1, pos, 2)
                placement.placeModule(lastRow, 2, pos, 3)
                placement.placeModule(0, numcols - 2, pos, 4)
                val lastCol = numcols - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            val secondLastRow = numrows - 2
            if (row == secondLastRow && col == 0 && numcols % 4 != 0) {
                placement.placeModule(numrows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numrows - 1, 0, pos, 3)
                placement.placeModule(0, numcols - 4, pos, 4)
                placement.placeModule(0, numcols - 3, pos, 5)
                placement.placeModule(0, numcols - 2, pos, 6)
                val lastCol = numcols - 1
                placement.placeModule(0, lastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            if (row == secondLastRow && col == 0 && numcols % 8 == 4) {
                placement.placeModule(numrows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numrows - 1, 0, pos, 3)
                placement.placeModule(0, numcols - 2, pos, 4)
                val lastCol = numcols - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            if (row == numrows + 4 && col == 2 && numcols % 8 == 0) {
                val lastRow = numrows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                val lastCol = numcols - 1
                placement.placeModule(lastRow, lastCol, pos, 2)
                val thirdLastCol = numcols - 3
                placement.placeModule(0, thirdLastCol, pos, 3)
                val secondLastCol = numcols - 2
                placement.placeModule(0, secondLastCol, pos, 4)
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, thirdLastCol, pos, 6)
                placement.placeModule(1, secondLastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            do {
                bits = placement.bits
                // A negative entry marks a module not yet filled, so cells already taken by a
                // corner codeword are passed over.
                if (row < numrows && col >= 0 && bits[row * numcols + col] < 0) {
                    placement.placeCharacter(row, col, pos)
                    pos++
                }
                row -= 2
                col += 2
            } while (row >= 0 && col < numcols)
            // After the up-right sweep ends, the walk steps to the start of the next down-left
            // diagonal; after that sweep, it steps to the next up-right start.
            row++
            col += 3
            do {
                if (row >= 0 && col < numcols && bits[row * numcols + col] < 0) {
                    placement.placeCharacter(row, col, pos)
                    pos++
                }
                row += 2
                col -= 2
            } while (row < numrows && col >= 0)
            row += 3
            col++
        } while (row < numrows || col < numcols)
        val lastCol = numcols - 1
        val lastRow = numrows - 1
        // When the walk leaves the bottom-right module unfilled, it and the module diagonally
        // up-left of it are both set to 1.
        if (bits[lastRow * numcols + lastCol] < 0) {
            bits[lastRow * numcols + lastCol] = 1
            bits[(numrows - 2) * numcols + (numcols - 2)] = 1
        }

        val dataWidth = symbolInfo.getHorizontalDataRegions() * regionWidth
        val dataHeight = symbolInfo.getVerticalDataRegions() * regionHeight

        // Each vertical data region gains two rows, for its top timing row and its bottom solid
        // row.
        val matrix = ModuleMatrix(
            symbolInfo.getSymbolWidth(),
            symbolInfo.getVerticalDataRegions() * regionHeight + (symbolInfo.getVerticalDataRegions() shl 1)
        )

        // Surround every data region with its finder and timing pattern
        var matrixY = 0
        for (y in 0 until dataHeight) {
            val yInRegion = y % regionHeight
            // The row above each region alternates, dark at even x, across the whole symbol width.
            if (yInRegion == 0) {
                var topX = 0
                for (x in 0 until symbolInfo.getSymbolWidth()) {
                    matrix.setModule(topX, matrixY, (x % 2) == 0)
                    topX++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until dataWidth) {
                val xInRegion = x % regionWidth
                // Each region's columns get a solid dark module on the left and an alternating one
                // on the right, dark on even y. Example: one 10 by 10 region becomes a 12 by 12
                // framed block.
                if (xInRegion == 0) {
                    matrix.setModule(matrixX, matrixY, true)
                    matrixX++
                }
                matrix.setModule(matrixX, matrixY, bits[numcols * y + x].toInt() == 1)
                matrixX++
                if (xInRegion == regionWidth - 1) {
                    matrix.setModule(matrixX, matrixY, y % 2 == 0)
                    matrixX++
                }
            }
            matrixY++
            if (yInRegion == regionHeight - 1) {
                // The row after each region's last row is dark across the whole symbol width.
                var bottomX = 0
                for (x in 0 until symbolInfo.getSymbolWidth()) {
                    matrix.setModule(bottomX, matrixY, true)
                    bottomX++
                }
                matrixY++
            }
        }

        val matrixWidth = matrix.width
        // Both sides are raised to at least 200. multiple is the largest whole scale that fits
        // both sides; for a 12 by 12 matrix it is 16, and 192 pixels leave 4 of padding on each
        // side.
        val outputWidth = Math.max(200, matrixWidth)
        val matrixHeight = matrix.height
        val outputHeight = Math.max(200, matrixHeight)

        val multiple = Math.min((outputWidth / matrixWidth), (outputHeight / matrixHeight))
        var leftPadding = (outputWidth - (matrixWidth * multiple)) / 2
        var topPadding = (outputHeight - (matrixHeight * multiple)) / 2

        val output: BitMatrix

        // If either side exceeds 200, multiple works out to 1 and the output is the matrix size
        // with no padding; a 220 by 50 matrix gives a 220 by 50 output.
        if (200 >= matrixHeight && 200 >= matrixWidth) {
            output = BitMatrix(200, 200)
        } else {
            output = BitMatrix(matrixWidth, matrixHeight)
            leftPadding = 0
            topPadding = 0
        }

        val outputBits = output.bits
        // Every word of the output is zeroed, so only modules copied below are dark.
        for (i in outputBits.indices) {
            outputBits[i] = 0
        }

        var inputY = 0
        var outputY = topPadding
        while (inputY < matrixHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < matrixWidth) {
                // Each dark module becomes a multiple by multiple square at its scaled position.
                if (matrix.getModule(inputX, inputY).toInt() == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    /**
     * Passes straight through to zzne.zza() and returns its value unchanged.
     */
    override fun zza(): Any? {
        return zzne.zza()
    }

}
