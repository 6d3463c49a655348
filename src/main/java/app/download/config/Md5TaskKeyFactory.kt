/*
 * Turns a DownloadUrl into a task key by hashing its uuid, or its url when uuid is null, as UTF-8
 * with MD5 and hex-encoding the digest. Results are stored per input string.
 */
package app.download.config

import hostutil.HexUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

class Md5TaskKeyFactory : Formatter {

    private val keyCache = HashMap<String, String>()

    override fun format(downloadUrl: DownloadUrl): String {
        val key = downloadUrl.uuid ?: downloadUrl.url
        var result = keyCache[key]
        if (result == null) {
            val data = try {
                MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // If MD5 is not available, an empty byte array is hex-encoded and cached as the
                // key.
                byteArrayOf()
            }
            result = HexUtil.toHex(data)
            keyCache[key] = result
        }
        return result
    }
}
