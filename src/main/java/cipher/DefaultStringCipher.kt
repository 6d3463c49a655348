// Written for the build: the cipher AppUtils falls back to when the host supplies none; the content-key AES format
// of AppUtils.EncryptString both ways (base64 of the zero-padded AES/CBC blocks plus the key's table character).
package cipher

import android.util.Base64
import app.beauty.AppUtils
import com.next.app.common.crypto.ContentPrivateKey
import com.next.app.common.crypto.StringCipher
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DefaultStringCipher : StringCipher {

    /** The text in the content-key format; the text itself when no key can encrypt it. */
    override fun encrypt(text: String): String = AppUtils.EncryptString(text) ?: text

    /** The plain text; a text not in the content-key format (such as a plain url) is returned as it is. */
    override fun decrypt(text: String): String {
        return try {
            val data = Base64.decode(text, Base64.DEFAULT)
            val privateKey = ContentPrivateKey.privateKeys[data.last().toInt().toChar()] ?: return text
            val key = privateKey.toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
            val plain = cipher.doFinal(data, 0, data.size - 1)
            String(plain, Charsets.UTF_8).trimEnd('\u0000')
        } catch (e: Exception) {
            text
        }
    }
}
