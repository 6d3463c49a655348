/*
 * Signs form POST requests. All fields are sorted by name and joined as key=value pairs with '&'.
 * The configured app key, prefixed by '&', is appended, the text is hashed with MD5, and the
 * lowercase hex digest is added as a sign field. The form is then rebuilt from those fields plus
 * sign. Other requests pass through untouched.
 */
package com.next.app.nettier.okhttp.interceptors

import com.next.app.nettier.NetworkManager
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class SignFormInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (request.method == "POST" && body is FormBody) {
            val oldFormBuilder = FormBody.Builder(body.contentType()?.charset())
            val originalParams = HashMap<String, String>()
            // Duplicate field names collapse to their last value before signing.
            for (i in 0 until body.size) {
                originalParams[body.name(i)] = body.value(i)
            }
            val sortedParams = TreeMap<String, String>()
            sortedParams.putAll(originalParams)

            // Sorted key=value pairs joined by '&' form the signed payload
            val sb = StringBuilder()
            for ((key, value) in sortedParams) {
                if (key.isNotBlank() && value != null) {
                    sb.append("$key=$value&")
                }
            }
            // Drops the trailing '&', and an empty builder stays empty. For example, {b=2, a=1}
            // gives "a=1&b=2".
            sb.setLength(if (sb.length - 1 < 0) 0 else sb.length - 1)
            val kvString = sb.toString()
            var signKey = NetworkManager.getConfig().appKey
            // Guarantees one leading '&' before the key. With key K the hashed text becomes
            // "a=1&b=2&K", and a key already starting with '&' is used as is.
            signKey = if (!signKey.startsWith("&")) {
                "&$signKey"
            } else signKey

            val hashBytes = (kvString + signKey).toByteArray(Charsets.UTF_8)
            var result = ""
            try {
                //生成一个MD5加密计算摘要
                val md = MessageDigest.getInstance("MD5")
                //计算md5函数
                md.update(hashBytes)
                val bytes = md.digest()
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // Masks each byte to 0..255 and pads it to two digits, so 0x0A becomes "0a"
                    // and the digest is always 32 hex characters.
                    val toHexString = Integer.toHexString(bytes[i].toInt() and 0xff)
                    if (toHexString.length == 1) {
                        builder.append("0")
                    }
                    builder.append(toHexString)
                }
                result = builder.toString()
            } catch (_: NoSuchAlgorithmException) {

            }
            // A form field already named sign is overwritten here, after its old value was
            // included in the hashed text.
            sortedParams["sign"] = result

            // Copying back into a HashMap means fields are added in hash iteration order, not
            // sorted order. The signature does not depend on that order.
            originalParams.clear()
            originalParams.putAll(sortedParams)

            for ((key, value) in originalParams) {
                if (key.isNotBlank() && value != null) {
                    oldFormBuilder.add(key, value)
                }
            }

            val newRequest = request.newBuilder()
                .method(request.method, oldFormBuilder.build())
                .build()
            return chain.proceed(newRequest)
        }

        return chain.proceed(request)
    }

}
