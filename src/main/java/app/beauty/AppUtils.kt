/*
 * Gathers static helpers shared across the app: string encryption and XOR decoding, removal of
 * Room full-text-search sync triggers, checks that throw on null or empty values, reporting of
 * failed Result2 values to a toast callback or the app log, mapping of generic IM messages to
 * typed subclasses, and dp/px/sp conversions. The string cipher is resolved lazily from the
 * ServiceRegistry's HostContext on first use and cached in the companion field afterwards. The
 * other helpers keep no state between calls.
 */
package app.beauty

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import android.util.Base64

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

import appcontext.AppContextHolder

import cipher.DefaultStringCipher

import com.next.app.common.crypto.ContentPrivateKey
import com.next.app.common.crypto.StringCipher
import com.next.app.common.host.HostContext
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog

import java.security.SecureRandom
import java.util.concurrent.CancellationException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

open class AppUtils {

    companion object {
        /**
         * Cache read by getStringCipher; a non-null value assigned here is returned as is,
         * skipping the host lookup.
         */
        @JvmField
        var stringCipher: StringCipher? = null

        @JvmField
        val instance = AppUtils()

        @JvmStatic
        fun getStringCipher(): StringCipher? {
            // Resolution runs only while the cache is null, so the host is asked once and its
            // cipher, or the default one, is reused on later calls.
            if (stringCipher == null) {
                // The trailing lambda selects the standard-library checkNotNull, which returns the
                // non-null value, not the String-message overload in this companion.
                val host = checkNotNull(ServiceRegistry.registry.find(HostContext::class.java)) {
                    "Need impl " + HostContext::class.java.simpleName + " interface"
                }
                stringCipher = (host as HostContext).getCipher()
                // A host that supplies no cipher gets DefaultStringCipher instead.
                if (stringCipher == null) {
                    stringCipher = DefaultStringCipher()
                }
            }
            return stringCipher
        }

        @JvmStatic
        fun EncryptString(data: String?): String? {
            if (data == null) {
                return null
            }

            // The index chosen below points into the keys char array, and that char is the lookup
            // key in the privateKeys map.
            val charArray: Lazy<CharArray> = lazy { ContentPrivateKey.keys }
            var privateKey: String? = null
            val random = SecureRandom()
            val stringMap = lazy { ContentPrivateKey.privateKeys }
            val index: Int = random.nextInt(stringMap.value.size)

            if (index < stringMap.value.size) privateKey = stringMap.value[charArray.value[index]]

            // With no key found, the input is returned unencrypted.
            if (privateKey == null) return data
            try {
                val key: ByteArray = privateKey.toByteArray(charset = Charsets.UTF_8)
                val cipher = Cipher.getInstance("AES/CBC/NoPadding")
                var blockSize: Int = cipher.blockSize
                val inputData: ByteArray = data.toByteArray(charset = Charsets.UTF_8)
                var inputSize = inputData.size
                // NoPadding needs whole blocks, so the length is rounded up with zero bytes: 20
                // input bytes with a 16-byte block become 32, the last 12 being zero.
                if (inputSize % blockSize != 0)
                    inputSize += blockSize - (inputSize % blockSize)
                val inputBuffer = ByteArray(inputSize)
                System.arraycopy(inputData, 0, inputBuffer, 0, inputData.size)
                // The same key bytes serve as both AES key and IV, so their length must suit both,
                // or init throws and the method returns null.
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(key, "AES"),
                    IvParameterSpec(key)
                )
                val encryptedData = cipher.doFinal(inputBuffer)

                // Output is the ciphertext plus one trailing byte holding the chosen key char, so
                // a 32-byte ciphertext yields 33 bytes before Base64.
                val output = ByteArray(encryptedData.size + 1)
                System.arraycopy(encryptedData, 0, output, 0, encryptedData.size)
                val tmp = ByteArray(1)
                if (index < ContentPrivateKey.keys.size) {
                    tmp[0] = ContentPrivateKey.keys[index].code.toByte()
                } else {
                    throw IllegalArgumentException("ContentPrivateKey: out of index")
                }
                System.arraycopy(tmp, 0, output, encryptedData.size, 1)

                return Base64.encodeToString(output, Base64.DEFAULT)
            } catch (e: Exception) {
                // Any failure, such as a bad key length, is printed and ends with a null return.
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun checkNotEmpty(value: Any?, message: String) {
            // A String counts as empty only at length zero; a blank string like " " passes.
            val flagged = if (value is Boolean) value else value is String && (value as CharSequence).length == 0
            if (value == null || flagged) {
                throw AssertionError(message)
            }
        }

        @JvmStatic
        fun xorDecode(encoded: String, key: String): String {
            // Flag 0 is Base64.DEFAULT.
            val bytes = Base64.decode(encoded, 0)
            String(bytes)
            val keyLength = key.length
            var keyIndex = 0
            // The key repeats over the bytes: with a 3-char key, byte 3 is XORed with key[0]
            // again. An empty key makes key[0] throw once any byte exists.
            for (i in bytes.indices) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[keyIndex].code).toByte()
                keyIndex++
            }
            return String(bytes)
        }

        @JvmStatic
        fun dropFtsSyncTriggers(database: SupportSQLiteDatabase) {
            // Names are read in full and the cursor closed before any DROP runs, so no trigger is
            // dropped while the sqlite_master query is still open.
            val triggers = buildList {
                database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (trigger in triggers) {
                // The prefix match is case-sensitive; other triggers are kept.
                if (trigger.startsWith("room_fts_content_sync_", false)) {
                    database.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        /** Throws IllegalStateException with the message when the value is null. */
        @JvmStatic
        fun dropFtsTriggers(database: SupportSQLiteDatabase) = dropFtsSyncTriggers(database)

        /** The host's cipher (getStringCipher). */
        @JvmStatic
        fun getCryptoService(): StringCipher = getStringCipher()!!

        @JvmStatic
        fun getString(@StringRes resId: Int): String = AppContextHolder.context.getString(resId)

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) throw IllegalStateException(message)
        }

        @JvmStatic
        fun notifyError(res: Result2<*>, postToast: (String) -> Any?, fallbackMessage: String) {
            val result = res
            val onMessage = postToast
            val isFailure = result is Failure<*>
            if (isFailure) {
                val error = (result as Failure<*>).error
                if (error is NetException) {
                    val message = error.message
                    if (message != null) {
                        onMessage.invoke(message)
                    }
                }
            }
            if (isFailure) {
                val error = (result as Failure<*>).error
                if (error !is CancellationException && error !is NetException) {
                    onMessage.invoke(fallbackMessage)
                }
            }
        }

        @JvmStatic
        fun createMessage(message: AbstractMessage): AbstractMessage {
            val type = message.type
            val content = message.payload
            // Types not listed here return the same instance unchanged.
            return when (type) {
                "video_call" -> VideoCallMessage(content)
                "voice_call" -> VoiceCallMessage(content)
                "asset_change" -> AssetChangeNotify(content)
                "purchase" -> PurchaseMessage(content)
                "be_blacklisted" -> BeBlacklistedNotify(content)
                "ai_image_generation_notify" -> AiImageGenerationNotify(content)
                "send_gift" -> SendGiftMessage(content)
                "ol_video_card_change" -> OlVideoCardChange(content)
                else -> message
            }
        }

        @JvmStatic
        /** A size in dp as the text unit (sp) that shows it at that size. */
        @Composable
        fun textSp(value: Float): TextUnit = dimens.dpToSp(value.dp)

        @JvmStatic
        fun logError(result: Result2<*>, tag: String) {
            // Cancellations are not logged; every other failure is logged with its throwable under
            // the given tag.
            if (result is Failure<*>) {
                val error = result.error
                if (error !is CancellationException) {
                    getAppLog().error(tag, "withLogError", error)
                }
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dpValue: Double): Int {
            val densityScaleInfo = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to nearest for positive values: 10 dp at density
            // 2.75 gives 27.5 + 0.5 = 28.
            return (dpValue * densityScaleInfo + 0.5).toInt()
        }

        @JvmStatic
        fun createTextBuffer(text: String): IndexedStrings {
            // The text becomes a one-element array, passed with its char count.
            val strings = arrayOf(text)
            val length = text.length
            return IndexedStrings(length, strings)
        }

        @JvmStatic
        fun createDefault(): CompletableJob {
            // Under a SupervisorJob, a failing child cancels neither its siblings nor this job.
            return SupervisorJob()
        }

    }
}
