/*
 * Handles the page's network request: it reads a url and a param map from the request body, splits
 * the url into a service base and a relative path, and sends the params through a service looked
 * up for that base. The outcome becomes one reply. handle suspends until a background coroutine or
 * a Retrofit callback resumes it with that reply. Each error path shown resumes with a reply
 * carrying status 20001 or -1 instead of throwing.
 */
package com.next.feature.web.js

import android.util.Base64
import com.google.gson.JsonElement
import com.next.app.common.utils.JsonUtils
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.base.corelib.log.getAppLog
import com.next.feature.web.js.net.ApiServiceHolder
import java.io.UnsupportedEncodingException
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.misc.AppCallbacks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.text.Charsets

/**
 * Request and reply shapes are given in the comment on handle; the reply body travels as Base64
 * text.
 */
class NetRequestImpl : NativeResponse {
    /**
     * {
     *     "url":"...",
     *     "param":{...}
     * }
     *
     * reply:
     * {
     *     "status":xxxxx,
     *     "data":{
     *          "netCode":int,"netMessage":"str","code":int,"message":"str",
     *          "toast":"str","body":"str","serverTime":int
     *     }
     * }
     */
    override suspend fun handle(body: Map<String, Any>?): JsResponseBody? = suspendCancellableCoroutine { continuation ->

        getAppLog().log("H5NetRequest", "body: $body")

        // The work runs in a new IO-dispatcher scope, so URL parsing and the service lookup happen
        // off the caller's thread. The suspended handle is resumed either from this block or later
        // from the Retrofit callbacks.
        CoroutineScope(Dispatchers.IO).launch {
            var url = ""
            var param = emptyMap<String, Any>()

            try {
                url = body?.get("url") as? String ?: ""
                try {
                    // A non-map value makes the cast throw, which becomes a 20001 reply; a missing
                    // or null param becomes an empty map. Key and value types are not checked,
                    // since generics are erased at runtime.
                    param = body?.get("param") as Map<String, Any>? ?: emptyMap<String, Any>()
                } catch (e: Exception) {
                    val resp = JsResponseBody()
                    resp.status = 20001
                    resp.message = "Illegal parameter \"param\"."
                    resp.data = emptyMap<String, Any>()
                    continuation.resume(resp)
                    return@launch
                }
                // An absent, non-string or empty url all reach this check as the empty string and
                // get the 20001 reply.
                if (url.isEmpty()) {
                    val resp = JsResponseBody()
                    resp.status = 20001
                    resp.message = "Missing parameter \"url\"."
                    resp.data = emptyMap<String, Any>()
                    continuation.resume(resp)
                    return@launch
                }

                // Split the URL into the service base URL and the relative path with its query
                var u = URL(url)
                val baseUrl =  "${u.protocol}://${u.host}${if (u.port > 0) ":${u.port}" else ""}"
                val path = u.path
                val query = u.query
                val relativePath = path + if (query.isNullOrEmpty()) "" else "?${u.query}"

                val apiService =  ApiServiceHolder.getService(baseUrl)
                // Entries whose value is null at runtime are dropped before the map is sent.
                val call = apiService.postData(relativePath, param.filter {it.value != null})

                call.enqueue(object : Callback<ResponseEntry<JsonElement>> {
                    // Transport failures, such as no connection, arrive here. The reply uses -1
                    // codes and serverTime 0, and puts the throwable's message both in the reply
                    // and in data.
                    override fun onFailure(call: Call<ResponseEntry<JsonElement>>, t: Throwable) {
                        val data = mapOf(
                            "netCode" to -1,
                            "netMessage" to "",
                            "code" to -1,
                            "message" to t.message,
                            "toast" to "",
                            "body" to "",
                            "serverTime" to 0
                        )
                        val resp = JsResponseBody()
                        resp.status = -1
                        resp.message = t.message ?: ""
                        resp.data = data
                        continuation.resume(resp)
                    }

                    override fun onResponse(call: Call<ResponseEntry<JsonElement>>, response: Response<ResponseEntry<JsonElement>>) {
                        // Retrofit returns a null body for unsuccessful responses, so the fields
                        // below fall back through the safe calls.
                        val r = response.body()
                        val success = response.isSuccessful
                        // The entry's data is serialized to JSON once and used by both branches.
                        val json = JsonUtils.gson.toJson(r?.data)
                        if (success) {
                            // The response data is passed on as Base64 encoded JSON
                            val body = try {
                                // NO_WRAP keeps the Base64 text on one line; the page must decode
                                // it and then parse the JSON.
                                val bytes = json.toByteArray()
                                Base64.encode(bytes, Base64.NO_WRAP).toString(Charsets.UTF_8)
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                                ""
                            }
                            // netCode is the HTTP status, while code and message come from the
                            // entry, with 0 and empty text when it is absent. serverTime holds the
                            // device's current time in milliseconds.
                            val data = mapOf(
                                "netCode" to response.code(),
                                "netMessage" to "",
                                "code" to (r?.status ?: 0),
                                "message" to (r?.msg ?: ""),
                                "toast" to "",
                                "body" to body,
                                "serverTime" to System.currentTimeMillis()
                            )
                            continuation.resume(AppCallbacks.successResponse(data))
                        } else {
                            val body = try {
                                Base64.encode(json.toByteArray(), Base64.NO_WRAP).toString(Charsets.UTF_8)
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                                ""
                            }
                            // Unlike the success branch, a missing entry status defaults to -1
                            // here, and the reply itself gets status -1 with the entry message.
                            val data = mapOf(
                                "netCode" to response.code(),
                                "netMessage" to "",
                                "code" to (r?.status ?: -1),
                                "message" to (r?.msg ?: ""),
                                "toast" to "",
                                "body" to body,
                                "serverTime" to System.currentTimeMillis()
                            )
                            val resp = JsResponseBody()
                            resp.status = -1
                            resp.message = r?.msg ?: ""
                            resp.data = data
                            continuation.resume(resp)
                        }

                    }
                })
            } catch (e: Throwable) {
                // This catch covers only the synchronous steps above, such as a malformed url or a
                // failing service lookup or enqueue. The callbacks run later, so their errors are
                // not caught here.
                val data = mapOf(
                    "netCode" to -1,
                    "netMessage" to "",
                    "code" to -1,
                    "message" to e.message,
                    "toast" to "",
                    "body" to "",
                    "serverTime" to 0
                )
                val resp = JsResponseBody()
                resp.status = -1
                resp.message = e.message ?: ""
                resp.data = data
                continuation.resume(resp)
            }
        }
    }

    override fun name(): String {
        return "netRequest"
    }
}
