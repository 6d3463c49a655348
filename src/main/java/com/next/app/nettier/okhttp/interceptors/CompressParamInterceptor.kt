/*
 * Adds shared parameters to outgoing requests. A POST with a form body is rebuilt with the
 * extended parameters merged into its fields. A GET gains an anm query parameter. When
 * responseCompress is set, both also gain response_compress=1 unless it is already present. Every
 * other request passes through untouched.
 */
package com.next.app.nettier.okhttp.interceptors

import com.next.app.nettier.NetworkManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

internal class CompressParamInterceptor(val responseCompress: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        if (request.method == "POST" && request.body is FormBody) {

            // The map is written into below, and its values may be null.
            val extraParams = NetworkManager.buildExtendedParams()

            val originalBody = request.body as FormBody?

            val newFormBodyBuilder = FormBody.Builder(originalBody?.contentType()?.charset())

            if (originalBody != null) {

                // Original fields are written after the extended ones, so the request's own value
                // wins. For example, form anm=x with extended anm=y sends x, and repeated names in
                // the form keep only their last value.
                for (i in 0 until originalBody.size) {

                    extraParams[originalBody.name(i)] = originalBody.value(i)

                }

            }

            for ((key, value) in extraParams) {

                // Entries with a blank key or a null value are dropped from the rebuilt form.
                if (key.isNotBlank() && value != null) {

                    newFormBodyBuilder.add(key, value)

                }

            }

            // This checks the merged map, so a response_compress field already in the form is not
            // added twice.
            if (responseCompress && !extraParams.containsKey("response_compress")) {

                newFormBodyBuilder.add("response_compress", "1")

            }

            // The method is kept, and the new form uses the charset of the original body's content
            // type when it declares one.
            return chain.proceed(request.newBuilder().method(request.method, newFormBodyBuilder.build()).build())//参数放在post表单中提交

        } else if (request.method == "GET") {

            val builder = request.url.newBuilder()

            // This is a substring test on the whole encoded query, so "anm" anywhere in it skips
            // the parameter. A URL with no query gives null, which counts as not containing it, so
            // the parameter is added.
            if (request.url.encodedQuery?.contains("anm") != true) {

                builder.addEncodedQueryParameter("anm", NetworkManager.buildExtendedParams().get("anm"))

            }

            // The same whole-query substring test applies here as for anm.
            if (responseCompress && request.url.encodedQuery?.contains("response_compress") != true) {

                builder.addEncodedQueryParameter("response_compress", "1")

            }

            return chain.proceed(request.newBuilder().url(builder.build()).build())//参数放到url中提交

        } else {

            return chain.proceed(request)

        }

    }

}
