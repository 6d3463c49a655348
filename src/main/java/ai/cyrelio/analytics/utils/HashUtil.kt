/*
 * Computes the SHA-1 digest of a string as lowercase hex through the companion's sha1, and the
 * shared instance holds no state.
 */
package ai.cyrelio.analytics.utils

import ai.cyrelio.quality.QualityMonitor
import java.security.MessageDigest

class HashUtil {

    companion object {
        val instance: HashUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HashUtil() }


        fun sha1(content: String): String {
            return try {
                val digest = MessageDigest.getInstance("SHA-1")
                // toByteArray() without arguments encodes the string as UTF-8.
                val pass1 = digest.digest(content.toByteArray())

                val hexString = StringBuilder()
                for (aPass1 in pass1) {
                    val hex = Integer.toHexString(0xFF and aPass1.toInt())
                    // Pads single-digit values so each byte gives two characters, e.g. 0x0a gives
                    // "0a", for a 40-character result.
                    if (hex.length == 1) {
                        hexString.append('0')
                        hexString.append(hex)
                    } else {
                        hexString.append(hex)
                    }
                }

                hexString.toString()
            } catch (ex: Exception) {
                // On failure the error message is reported to the quality monitor and an empty
                // string is returned.
                QualityMonitor.ins().rebuildIllegalFieldName(ex.message)
                return ""
            }

        }
    }
}
