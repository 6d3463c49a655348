/*
 * Opens the fragment's image picker for the page and suspends until the picker callback delivers a
 * string, which is returned under showUrl. A null body or a missing type returns null without
 * opening the picker.
 */
package com.next.feature.web.js

import app.misc.AppCallbacks
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.feature.web.WebFragment
import com.next.feature.web.WebJsBridge
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadImgImpl(webFragment: WebFragment) : NativeResponse {

    private val bridge: WebJsBridge = webFragment

    override suspend fun handle(body: Map<String, Any>?): JsResponseBody? {
        if (body == null) return null
        val type = body["type"] ?: return null
        val result = suspendCoroutine { cont ->
            bridge.showImagePickDialog((type as Number).toInt()) {
                cont.resume(it as String)
            }
        }
        val data = hashMapOf("showUrl" to result)

        return AppCallbacks.successResponse(data)
    }

    override fun name(): String {
        return "uploadImg"
    }
}
