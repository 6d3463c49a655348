// Missing helper written from its caller (AppInitializer): builds the key that SignFormInterceptor signs request forms with.
package sign

import java.security.MessageDigest

object SignUtils {

    /**
     * The form-signing key: the md5 hex of the app secret followed by the package name, so each
     * package gets its own key (and the key is never blank).
     */
    @JvmStatic
    fun buildSignKey(secret: String, packageName: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((secret + packageName).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
