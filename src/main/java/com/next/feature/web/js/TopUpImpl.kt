/*
 * Passes the page's from value, as text, to evaluateScript on the hosting WebFragment through its
 * WebJsBridge type, then reports success. A missing value passes an empty string.
 */
package com.next.feature.web.js

import app.misc.AppCallbacks
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.feature.web.WebFragment
import com.next.feature.web.WebJsBridge

class TopUpImpl(webFragment: WebFragment) : NativeResponse {

    private val bridge: WebJsBridge = webFragment

    override suspend fun handle(body: Map<String, Any>?): JsResponseBody? {
        val purchaseText = body?.get("from")?.toString() ?: ""
        bridge.evaluateScript(purchaseText)
        return AppCallbacks.successResponse(null)
    }

    override fun name(): String {
        return "topUp"
    }
}
