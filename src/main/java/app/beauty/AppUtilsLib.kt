// Out of the build for good: copies of library internals (Firebase measurement hook, Facebook share bundles, Compose colour and gradient internals, text and record helpers, okio segments, coroutine resume) that were merged into AppUtils; nothing calls them.
package app.beauty

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View

import androidx.compose.runtime.Gx_2
import androidx.compose.runtime.fi
import androidx.compose.runtime.o5
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.graphics.aqZ
import androidx.compose.ui.graphics.bcx_2
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.sqlite.db.SupportSQLiteDatabase

import app.im.message.AbstractMessage
import app.im.message.AiImageGenerationNotify
import app.im.message.AssetChangeNotify
import app.im.message.BeBlacklistedNotify
import app.im.message.OlVideoCardChange
import app.im.message.PurchaseMessage
import app.im.message.SendGiftMessage
import app.im.message.VideoCallMessage
import app.im.message.VoiceCallMessage
import app.locator.ServiceRegistry
import app.paging.Failure
import app.paging.Result2
import app.resource.IndexedStrings
import app.util2.MiscUtils

import appcontext.AppContextHolder

import attributes.AttributeResolver

import cipher.DefaultStringCipher

import colorutil.ColorBlender

import com.facebook.share.internal.ShareInternalUtility
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideoContent
import com.google.android.gms.iid.sx
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.measurement.internal.aG5
import com.google.android.gms.measurement.internal.fCZ
import com.next.app.cloudconfig.core.DefaultFunction
import com.next.app.common.crypto.ContentPrivateKey
import com.next.app.common.crypto.StringCipher
import com.next.app.common.host.HostContext
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog

import compat.ContextColors

import functions.UnaryFunction

import geometry.CornerRadii
import geometry.PointCoordinates
import geometry.RoundedBounds

import input.KeyCodes

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.CancellationException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.Continuation
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.byZ
import kotlinx.coroutines.dGx_2
import kotlinx.coroutines.internal.ThreadContextKt

import okio.SegmentedByteString

import packing.FloatPairs

import sharing.BundleUtils

import units.DensityConverter

class AppUtilsLib : fCZ {

    /**
     * Evaluates the bare aG5.d reference, then returns zzne.zzai() converted with toInt(); nothing
     * else is computed here.
     */
    override fun zza(): Any {
        aG5.d
        return zzne.zzai().toInt()
    }

    // The record helpers below read int arrays in records of five ints; the second int of a
    // record holds flag bits in its upper bits and a 26-bit count in its lower bits.
    companion object {
        /**
         * Adds the record's fifth int (offset 4) to countSetBits of the second int shifted right
         * by 30. With a second int of 0x40000000 and a fifth int of 7, the shift gives 1,
         * countSetBits gives 1 and the result is 8.
         */
        @JvmStatic
        fun field4PlusBitsFrom30(index: Int, records: IntArray): Int {
            // Records start at index * 5, so index must be below records.size / 5 or the reads
            // throw ArrayIndexOutOfBoundsException.
            val base = index * 5
            val dataIndex = records[base + 4]
            return countSetBits(records[base + 1] shr 30) + dataIndex
        }

        /**
         * Replaces only the lower 26 bits of the record's second int and keeps its upper six bits;
         * Gx_2.wO is handed whether value lies in 0 until 67108863. Example: a second int of
         * 0x44000005 with value 9 becomes 0x44000009.
         */
        @JvmStatic
        fun setRecordLowBits(index: Int, value: Int, records: IntArray) {
            Gx_2.wO(value >= 0 && value < 67108863)
            val slot = index * 5 + 1
            records[slot] = value or (records[slot] and 0xfc000000.toInt())
        }

        /**
         * Same as field4PlusBitsFrom30 but shifts by 28, so more upper bits reach countSetBits; a
         * second int of 0x30000000 shifts to 3, counts as 2, and is added to the fifth int.
         */
        @JvmStatic
        fun field4PlusBitsFrom28(index: Int, records: IntArray): Int {
            val base = index * 5
            val dataIndex = records[base + 4]
            return countSetBits(records[base + 1] shr 28) + dataIndex
        }

        /**
         * When the resolved attribute has a non-zero resourceId the color is loaded from that
         * resource through ContextColors; otherwise its raw data is used as the color. Only a null
         * resolve result falls back to defaultColor.
         */
        @JvmStatic
        fun resolveColor(attr: Int, defaultColor: Int, context: Context): Int {
            val value = AttributeResolver.resolve(attr, context)
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
            }
            return defaultColor
        }

        /**
         * Builds the bundle shared by link and photo content. The link extra is written only when
         * content.d() is non-null, place and ref go through BundleUtils.putNonEmptyString, the
         * DATA_FAILURES_FATAL flag is always written, and the friends extra is added only when
         * content.sx() is neither null nor empty.
         */
        @JvmStatic
        fun createShareBundle(content: ShareContent<*, *>, dataFailuresFatal: Boolean): Bundle {
            val bundle = Bundle()
            val uri = content.d()
            if (uri != null) {
                BundleUtils.putNonEmptyString(bundle, "com.facebook.platform.extra.LINK", uri.toString())
            }
            BundleUtils.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", content.gX())
            BundleUtils.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", content.rg())
            bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataFailuresFatal)
            val peopleIds = content.sx()
            if (!peopleIds.isNullOrEmpty()) {
                bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", ArrayList(peopleIds))
            }
            return bundle
        }

        /**
         * Rounds each of the first six costs up into ceilings and marks every index whose ceiling
         * equals the smallest; marks are cleared whenever a smaller ceiling appears, so each ends
         * as 0 or 1. Example: costs 1.5, 2, 2, 3, 3, 3 give ceilings 2, 2, 2, 3, 3, 3, minimum 2
         * and marks 1, 1, 1, 0, 0, 0. All three arrays need at least six entries.
         */
        @JvmStatic
        fun findMinimum(costs: FloatArray, ceilings: IntArray, minimumMarks: ByteArray): Int {
            // Marks must start at zero because indices matching the running minimum are only ever
            // incremented.
            Arrays.fill(minimumMarks, 0.toByte())
            var minimum = Int.MAX_VALUE
            for (i in 0 until 6) {
                val ceiling = Math.ceil(costs[i].toDouble()).toInt()
                ceilings[i] = ceiling
                if (minimum > ceiling) {
                    Arrays.fill(minimumMarks, 0.toByte())
                    minimum = ceiling
                }
                if (minimum == ceiling) {
                    minimumMarks[i]++
                }
            }
            return minimum
        }

        /**
         * Joins, for each signing certificate, the Base64 of its SHA1 digest, separated by ':'. A
         * NameNotFoundException or NoSuchAlgorithmException yields an empty string; other
         * exceptions propagate.
         */
        @JvmStatic
        fun getSignatureHashes(context: Context): String {
            try {
                val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures
                val builder = StringBuilder()
                val digest = MessageDigest.getInstance("SHA1")
                for (signature in signatures!!) {
                    // digest() resets the MessageDigest, so each signature is hashed on its own
                    // rather than chained with the previous one.
                    digest.update(signature.toByteArray())
                    builder.append(Base64.encodeToString(digest.digest(), 0))
                    builder.append(":")
                }
                // Removes the final ':' so "A:B:" becomes "A:B"; with no signatures the builder
                // stays empty and nothing is trimmed.
                if (builder.length > 0) {
                    builder.setLength(builder.length - 1)
                }
                return builder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        /**
         * Returns the index of the first '\n' at or after start, or text.length when there is
         * none; for "ab\ncd", start 0 gives 2 and start 3 gives 5.
         */
        @JvmStatic
        fun findLineEnd(start: Int, text: String): Int {
            var i = start
            val length = text.length
            while (i < length) {
                if (text[i] == '\n') {
                    return i
                }
                i++
            }
            return text.length
        }

        /**
         * A negative capacity throws IllegalArgumentException with this message rather than
         * reaching the array allocation.
         */
        @JvmStatic
        fun newArray(capacity: Int): Array<Any?> {
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        /**
         * Writes the record's fourth int (offset 3) directly; Gx_2.wO first receives whether value
         * is non-negative.
         */
        @JvmStatic
        fun setRecordField3(index: Int, value: Int, records: IntArray) {
            Gx_2.wO(value >= 0)
            records[index * 5 + 3] = value
        }

        /**
         * Link content gets the base bundle; photo content gets the base bundle plus a PHOTOS list
         * from ShareInternalUtility.getPhotoUrls, or an empty list when that returns null; video
         * and any other content yield null.
         */
        @JvmStatic
        fun createShareParameters(callId: UUID, content: ShareContent<*, *>, dataFailuresFatal: Boolean): Bundle? {
            return when (content) {
                is ShareLinkContent -> createShareBundle(content, dataFailuresFatal)
                is SharePhotoContent -> {
                    val photoUrls = ShareInternalUtility.getPhotoUrls(content, callId) ?: emptyList<String>()
                    val bundle = createShareBundle(content, dataFailuresFatal)
                    bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", ArrayList(photoUrls))
                    bundle
                }
                is ShareVideoContent -> null
                else -> null
            }
        }

        /**
         * Lowercases only ASCII 'A'..'Z' by flipping bit 0x20; other characters, including
         * non-ASCII letters, stay as they are. The string is copied only when an uppercase letter
         * is found, otherwise text itself is returned. Example: "aBc" copies from index 1 and
         * returns "abc".
         */
        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            val length = text.length
            var i = 0
            while (i < length) {
                if (text[i] in 'A'..'Z') {
                    val chars = text.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return text
        }

        /**
         * Binary search comparing each element's fi.d with gapLength, after shifting a negative d
         * up by rangeLength. Returns the matching index, or -(insertion point + 1) when absent, so
         * the list must be sorted by that adjusted value. Example: adjusted values 2, 5, 9 with
         * gapLength 6 end with low 2 and return -3.
         */
        @JvmStatic
        fun binarySearchArrayList(
            collection: ArrayList<*>,
            gapLength: Int,
            rangeLength: Int
        ): Int {
            var low = 0
            var high = collection.size - 1
            while (low <= high) {
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows
                // Int.
                val middle = (low + high) ushr 1
                var offset = (collection[middle] as fi).d
                if (offset < 0) {
                    offset += rangeLength
                }
                val result = Integer.compare(offset, gapLength)
                if (result < 0) {
                    low = middle + 1
                } else if (result <= 0) {
                    return middle
                } else {
                    high = middle - 1
                }
            }
            return -(low + 1)
        }

        /**
         * True only when all eight corner values, x and y of each corner, equal the top-left x.
         * createRoundedBounds produces such bounds whenever radiusX equals radiusY.
         */
        @JvmStatic
        fun hasUniformCorners(bounds: RoundedBounds): Boolean {
            val topLeft = bounds.topLeftRadius
            if (CornerRadii.x(topLeft) == CornerRadii.y(topLeft)) {
                val topRight = bounds.topRightRadius
                if (CornerRadii.x(topLeft) == CornerRadii.x(topRight) && CornerRadii.x(topLeft) == CornerRadii.y(topRight)) {
                    val bottomRight = bounds.bottomRightRadius
                    if (CornerRadii.x(topLeft) == CornerRadii.x(bottomRight) && CornerRadii.x(topLeft) == CornerRadii.y(bottomRight)) {
                        val bottomLeft = bounds.bottomLeftRadius
                        if (CornerRadii.x(topLeft) == CornerRadii.x(bottomLeft) && CornerRadii.x(topLeft) == CornerRadii.y(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Scales the overlay's alpha by alpha, rounding to the nearest int, and composites the
         * result with backgroundColor; an overlay alpha of 200 at 0.5 becomes 100. alpha is not
         * clamped here.
         */
        @JvmStatic
        fun layerWithAlpha(alpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            return ColorBlender.composite(
                ColorBlender.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * alpha)),
                backgroundColor
            )
        }

        /**
         * Chooses one of six modes, 0 to 5, for the text from start on by keeping a running cost
         * per mode: each character class adds a fixed cost to each mode, and after at least four
         * characters, or at the end of the text, the cheapest rounded-up cost wins under the tie
         * rules below. A start at or past the end keeps currentMode.
         */
        @JvmStatic
        fun lookAheadMode(start: Int, currentMode: Int, text: String): Int {
            if (start >= text.length) {
                return currentMode
            }
            val costs: FloatArray
            // Mode 0 starts free and the others at 1 (mode 5 at 1.25); otherwise every mode starts
            // one higher and only currentMode is reset to 0, giving the current mode a head start.
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            var count = 0
            while (true) {
                val position = start + count
                // End of text before a decision: mode 0 wins any tie it is part of; otherwise a
                // mode that alone holds the minimum is taken in the order 5, 4, 2, 3, and every
                // other case, including ties among those, gives 1.
                if (position == text.length) {
                    val marks = ByteArray(6)
                    val ceilings = IntArray(6)
                    val minimum = findMinimum(costs, ceilings, marks)
                    var markCount = 0
                    for (i in 0 until 6) {
                        markCount += marks[i]
                    }
                    if (ceilings[0] == minimum) {
                        return 0
                    }
                    if (markCount == 1 && marks[5] > 0) {
                        return 5
                    }
                    if (markCount == 1 && marks[4] > 0) {
                        return 4
                    }
                    if (markCount == 1 && marks[2] > 0) {
                        return 2
                    }
                    if (markCount == 1 && marks[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = text[position]
                count++
                if (c in '0'..'9') {
                    // Digits cost half a unit in mode 0, so two digits share one unit; any other
                    // character first rounds the cost up, then adds 2 for U+0080..U+00FF and 1 for
                    // the rest.
                    costs[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    costs[0] = ceil(costs[0]) + 2.0f
                } else {
                    costs[0] = ceil(costs[0]) + 1.0f
                }
                // Modes 1 and 2 charge two thirds of a unit for space, digits and uppercase (mode
                // 1) or lowercase (mode 2), four thirds for other characters and eight thirds for
                // U+0080..U+00FF.
                if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                    costs[1] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    costs[1] += 2.6666667f
                } else {
                    costs[1] += 1.3333334f
                }
                if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                    costs[2] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    costs[2] += 2.6666667f
                } else {
                    costs[2] += 1.3333334f
                }
                if (isSeparatorDigitOrUpper(c)) {
                    costs[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    costs[3] += 4.3333335f
                } else {
                    costs[3] += 3.3333333f
                }
                // Mode 4 charges 0.75 for ' '..'^', mode 3 charges 0.6666667 for characters
                // isSeparatorDigitOrUpper accepts, and mode 5 a flat 1 per character.
                if (c in ' '..'^') {
                    costs[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    costs[4] += 4.25f
                } else {
                    costs[4] += 3.25f
                }
                costs[5] += 1.0f
                // Example with currentMode 0 and "1234": mode 0 climbs to 2.0, modes 1 to 4 reach
                // ceiling 4 and mode 5 reaches 5.25 (ceiling 6), so after four characters mode 0
                // is strictly lowest and 0 is returned.
                if (count >= 4) {
                    val ceilings = IntArray(6)
                    val marks = ByteArray(6)
                    findMinimum(costs, ceilings, marks)
                    var markCount = 0
                    for (i in 0 until 6) {
                        markCount += marks[i]
                    }
                    val first = ceilings[0]
                    val last = ceilings[5]
                    // Mode 0 wins here only when its ceiling is strictly below every other mode's.
                    if (first < last && first < ceilings[1] && first < ceilings[2] && first < ceilings[3] && first < ceilings[4]) {
                        return 0
                    }
                    // When mode 5 is strictly cheaper than mode 0, or none of modes 1 to 4 holds
                    // the minimum, the method ends by returning 5.
                    if (last >= first) {
                        val mark1 = marks[1]
                        val mark2 = marks[2]
                        val mark3 = marks[3]
                        val mark4 = marks[4]
                        if (mark1 + mark2 + mark3 + mark4 != 0) {
                            if (markCount == 1 && mark4 > 0) {
                                return 4
                            }
                            if (markCount == 1 && mark2 > 0) {
                                return 2
                            }
                            if (markCount == 1 && mark3 > 0) {
                                return 3
                            }
                            // Mode 1 needs its ceiling plus one to stay below modes 0, 5, 4 and 2,
                            // and its ceiling to be strictly below mode 3's; on a tie with mode 3
                            // the following characters decide.
                            val second = ceilings[1]
                            val secondPlusOne = second + 1
                            if (secondPlusOne < first && secondPlusOne < last && secondPlusOne < ceilings[4] && secondPlusOne < ceilings[2]) {
                                val fourth = ceilings[3]
                                if (second < fourth) {
                                    return 1
                                }
                                if (second == fourth) {
                                    // Scans onward while characters are ones mode 3 charges
                                    // cheaply: meeting '\r', '*' or '>' picks 3, any other
                                    // character or the end of text picks 1.
                                    var next = start + count + 1
                                    while (next < text.length) {
                                        val nextChar = text[next]
                                        if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                            return 3
                                        }
                                        if (!isSeparatorDigitOrUpper(nextChar)) {
                                            break
                                        }
                                        next++
                                    }
                                    return 1
                                }
                            }
                            // No decision yet, so the loop reads another character and evaluates
                            // again; the look-ahead can run to the end of the text.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        /**
         * Binary search of bytes.aAO over the first bytes.avg.size entries for pos + 1. A hit
         * returns its index; a miss returns the insertion point, since found.inv() turns -low - 1
         * back into low. Example: entries 3, 7, 10 with pos 4 search for 5 and return 1; pos 6
         * finds 7 at index 1. The entries must be sorted ascending.
         */
        @JvmStatic
        fun segmentIndex(bytes: SegmentedByteString, pos: Int): Int {
            val key = pos + 1
            var low = 0
            var high = bytes.avg.size - 1
            while (true) {
                val found: Int
                if (low <= high) {
                    found = (low + high) ushr 1
                    val value = bytes.aAO[found]
                    if (value < key) {
                        low = found + 1
                        continue
                    }
                    if (value > key) {
                        high = found - 1
                        continue
                    }
                } else {
                    found = -low - 1
                }
                return if (found < 0) found.inv() else found
            }
        }

        /**
         * Turns the task's current state into a Result: a failure when task.sx reports an
         * exception for it, otherwise a success holding task.gX's value. Without undispatched the
         * delegate is simply resumed with it.
         */
        @JvmStatic
        fun resumeTask(task: byZ<*>, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.wO()
            val exception = task.sx(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.gX(state))
            }
            // Here delegate must be a kotlinx.coroutines.internal.ti or the cast throws
            // ClassCastException; its continuation is resumed after ThreadContextKt.iO is called
            // with dispatched.aKx.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = delegate as kotlinx.coroutines.internal.ti<Any?>
                val continuation = dispatched.avg
                val context = continuation.context
                val oldValue = ThreadContextKt.iO(context, dispatched.aKx)
                val undispatchedCoroutine = if (oldValue !== ThreadContextKt.d) {
                    CoroutineContextKt.sx(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.avg.resumeWith(result)
                } finally {
                    if (undispatchedCoroutine == null || undispatchedCoroutine.drg()) {
                        ThreadContextKt.d(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Zero, negative, infinite and NaN densities are replaced with 1.0 so callers can scale or
         * divide by the result; the !(density > 0) test alone already catches NaN.
         */
        @JvmStatic
        fun screenDensity(): Float {
            val density = AppContextHolder.context.resources.displayMetrics.density
            return if (!(density > 0.0f) || density.isInfinite() || density.isNaN()) 1.0f else density
        }

        /**
         * Like resolveColor but with no default: resolution goes through resolveOrThrow with the
         * view's canonical class name.
         */
        @JvmStatic
        fun resolveViewColor(view: View, attr: Int): Int {
            val context = view.context
            val value = AttributeResolver.resolveOrThrow(attr, view.javaClass.canonicalName, view.context)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
        }

        /**
         * Always throws. The hex code is left-padded to four digits, so 'é' (0xe9) reads "Illegal
         * character: é (0x00e9)".
         */
        @JvmStatic
        fun throwIllegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        /**
         * Passes an empty string as the default for key.
         */
        @JvmStatic
        fun getConfigString(function: DefaultFunction, key: String): String {
            return function.getString(key, "")
        }

        /**
         * Lowercasing with Locale.ENGLISH keeps locale-specific rules, such as Turkish dotted and
         * dotless i, out of the comparison; only "lge" and "samsung" match.
         */
        @JvmStatic
        fun isLgOrSamsung(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            return manufacturer.lowercase(locale) == "lge" || manufacturer.lowercase(locale) == "samsung"
        }

        /**
         * Mirror of toLowerCaseAscii for 'a'..'z'; input with no lowercase letters, such as "ABC",
         * is returned as the same instance without copying.
         */
        @JvmStatic
        fun toUpperCaseAscii(text: String): String {
            val length = text.length
            var i = 0
            while (i < length) {
                if (text[i] in 'a'..'z') {
                    val chars = text.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'a'..'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return text
        }

        /**
         * Maps index 0, 1, 2 to 1, 2, 3 by searching for value - 1 == index; any other index falls
         * back to 1, so 7 returns 1.
         */
        @JvmStatic
        fun fromIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (i in 0 until 3) {
                val value = values[i]
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        /**
         * colorStops, when given, must match colors in length; without them at least two colors
         * are needed. From API 26 colors and stops pass straight through; below that, colors whose
         * aZi.gX is zero are expanded so each neighbor gets its own copy made by aZi.iO, and the
         * stops are rebuilt to match.
         */
        @JvmStatic
        fun createLinearGradient(tileMode: Int, from: Long, to: Long, colors: List<*>, colorStops: List<*>?): LinearGradient {
            if (colorStops == null) {
                if (colors.size < 2) {
                    throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                }
            } else if (colors.size != colorStops.size) {
                throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            }
            // Before API 26 every fully transparent inner color is split in two stops.
            val transparentCount: Int
            if (Build.VERSION.SDK_INT >= 26) {
                transparentCount = 0
            } else {
                // Only inner positions, 1 until lastIndex, are counted, because an inner zero
                // entry becomes two colors while a zero first or last entry stays one.
                val lastIndex = sx.aOO(colors)
                var count = 0
                for (i in 1 until lastIndex) {
                    if (aZi.gX((colors[i] as aZi).d) == 0.0f) {
                        count++
                    }
                }
                transparentCount = count
            }
            val startX = PointCoordinates.x(from)
            val startY = PointCoordinates.y(from)
            val endX = PointCoordinates.x(to)
            val endY = PointCoordinates.y(to)
            val argbColors: IntArray
            if (Build.VERSION.SDK_INT >= 26) {
                val size = colors.size
                argbColors = IntArray(size)
                for (i in 0 until size) {
                    argbColors[i] = bcx_2.Gx((colors[i] as aZi).d)
                }
            } else {
                // A zero first color is built from the second color, a zero last color from the
                // one before it, and an inner one yields two entries, from its previous and next
                // neighbors.
                argbColors = IntArray(colors.size + transparentCount)
                val lastIndex = sx.aOO(colors)
                val size = colors.size
                var out = 0
                for (i in 0 until size) {
                    val color = (colors[i] as aZi).d
                    if (aZi.gX(color) == 0.0f) {
                        if (i == 0) {
                            argbColors[out++] = bcx_2.Gx(aZi.iO((colors[1] as aZi).d, 0.0f))
                        } else if (i == lastIndex) {
                            argbColors[out++] = bcx_2.Gx(aZi.iO((colors[i - 1] as aZi).d, 0.0f))
                        } else {
                            val previous = (colors[i - 1] as aZi).d
                            argbColors[out++] = bcx_2.Gx(aZi.iO(previous, 0.0f))
                            argbColors[out++] = bcx_2.Gx(aZi.iO((colors[i + 1] as aZi).d, 0.0f))
                        }
                    } else {
                        argbColors[out++] = bcx_2.Gx(color)
                    }
                }
            }
            val stops: FloatArray?
            if (transparentCount == 0) {
                if (colorStops != null) {
                    val values = FloatArray(colorStops.size)
                    var i = 0
                    for (item in colorStops) {
                        values[i] = (item as Number).toFloat()
                        i++
                    }
                    stops = values
                } else {
                    stops = null
                }
            } else {
                // Rebuilt stops repeat the stop of each zero inner color so both of its entries
                // share one position. Example without colorStops, three colors with the middle one
                // zero and lastIndex 2: four colors and stops 0, 0.5, 0.5, 1.
                val values = FloatArray(colors.size + transparentCount)
                values[0] = if (colorStops != null) (colorStops[0] as Number).toFloat() else 0.0f
                val lastIndex = sx.aOO(colors)
                var out = 1
                for (i in 1 until lastIndex) {
                    val color = (colors[i] as aZi).d
                    val stop = if (colorStops != null) {
                        (colorStops[i] as Number).toFloat()
                    } else {
                        // Without colorStops, inner stops are spaced evenly as i / lastIndex, with
                        // the ends fixed at 0 and 1.
                        i.toFloat() / sx.aOO(colors)
                    }
                    values[out++] = stop
                    if (aZi.gX(color) == 0.0f) {
                        values[out++] = stop
                    }
                }
                values[out] = if (colorStops != null) (colorStops[sx.aOO(colors)] as Number).toFloat() else 1.0f
                stops = values
            }
            val mode = aqZ.d(tileMode)
            return LinearGradient(startX, startY, endX, endY, argbColors, stops, mode)
        }

        /**
         * The same packed radius pair is used for all four corners.
         */
        @JvmStatic
        fun createRoundedBounds(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float): RoundedBounds {
            val radius = FloatPairs.pack(radiusX, radiusY)
            return RoundedBounds(left, top, right, bottom, radius, radius, radius, radius)
        }

        /**
         * The receiver passed to invoke is ignored because get is static; any exception, including
         * a missing class or method, yields null.
         */
        @JvmStatic
        fun getSystemProperty(key: String): String? {
            return try {
                val c = Class.forName("android.os.SystemProperties")
                c.getMethod("get", String::class.java).invoke(c, key) as String?
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Compares key with the upper 32 bits of the Long that KeyCodes.toKey returns for the
         * event's key code.
         */
        @JvmStatic
        fun matchesKey(key: Int, event: KeyEvent): Boolean {
            return (KeyCodes.toKey(event.keyCode) shr 32).toInt() == key
        }

        /**
         * The hasBit checks each test one bit of the record's second int, bits 26, 28, 29 and 30,
         * all above the 26-bit count.
         */
        @JvmStatic
        fun hasBit28(index: Int, records: IntArray): Boolean {
            return (records[index * 5 + 1] and 0x10000000) != 0
        }

        /**
         * Reads back what setRecordLowBits writes; 0x44000009 yields 9.
         */
        @JvmStatic
        fun recordLowBits(index: Int, records: IntArray): Int {
            return records[index * 5 + 1] and 0x3ffffff
        }

        @JvmStatic
        fun hasBit30(index: Int, records: IntArray): Boolean {
            return (records[index * 5 + 1] and 0x40000000) != 0
        }

        /**
         * A hit is returned as is, a miss -(p + 1) becomes p, so -3 becomes 2.
         */
        @JvmStatic
        fun findInsertionIndex(list: ArrayList<*>, location: Int, rangeLength: Int): Int {
            var index = binarySearchArrayList(list, location, rangeLength)
            if (index < 0) {
                index = -(index + 1)
            }
            return index
        }

        /**
         * Returns the index just after the last '\n' before end, or 0 when there is none; for
         * "ab\ncd" with end 4 it returns 3.
         */
        @JvmStatic
        fun findLineStart(end: Int, text: String): Int {
            var i = end
            while (i > 0) {
                val previous = i - 1
                if (text[previous] == '\n') {
                    return i
                }
                i = previous
            }
            return 0
        }

        /**
         * Bit count for 0 to 7; any other value, negative ones included, counts as 3. Example: 5
         * (binary 101) gives 2.
         */
        @JvmStatic
        fun countSetBits(value: Int): Int {
            return when (value) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
        }

        /**
         * Inclusive range; lookAheadMode charges these characters extra in every mode but 5.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            return c in '\u0080'..'\u00ff'
        }

        /**
         * Nulls slots from inclusive to to exclusive; from >= to does nothing.
         */
        @JvmStatic
        fun clearRange(from: Int, to: Int, array: Array<Any?>) {
            for (i in from until to) {
                array[i] = null
            }
        }

        /**
         * The characters mode 3 in lookAheadMode charges at its low rate.
         */
        @JvmStatic
        fun isSeparatorDigitOrUpper(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        @JvmStatic
        fun hasBit26(index: Int, records: IntArray): Boolean {
            return (records[index * 5 + 1] and 0x4000000) != 0
        }

        @JvmStatic
        fun recordField4(index: Int, records: IntArray): Int {
            return records[index * 5 + 4]
        }

        @JvmStatic
        fun hasBit29(index: Int, records: IntArray): Boolean {
            return (records[index * 5 + 1] and 0x20000000) != 0
        }

        @JvmStatic
        fun recordField3(index: Int, records: IntArray): Int {
            return records[index * 5 + 3]
        }
        /**
         * Casts what composer.bEx returns for CompositionLocalsKt.gX to DensityConverter and
         * converts value with it; the read sits between composer.ayX and composer.bpg, and the
         * Long is returned after bpg.
         */
        @JvmStatic
        fun convertWithDensity(value: Float, composer: o5): Long {
            composer.ayX(517769236)
            val converted = (composer.bEx(CompositionLocalsKt.gX) as DensityConverter).convert(value)
            composer.bpg()
            return converted
        }

    }
}
