package com.next.app.nettier.okhttp.interceptors

import com.next.app.common.crypto.StringCipher
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the host's cipher: the header "sign" carries the cipher's encryption of
 * the request path. With no cipher configured the request goes out unchanged.
 */
class SignInterceptor(private val cipher: StringCipher?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cipher = cipher ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("sign", cipher.encrypt(request.url.encodedPath)).build())
    }
}
