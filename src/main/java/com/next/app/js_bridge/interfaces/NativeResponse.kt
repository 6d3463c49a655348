package com.next.app.js_bridge.interfaces

import com.next.app.js_bridge.model.JsResponseBody
import java.io.Serializable

interface NativeResponse : Serializable {
    /**
     * Suspends until the answer to the page's call is ready; Java handlers implement it in the
     * continuation-passing form.
     */
    suspend fun handle(map: Map<String, Any>?): JsResponseBody?

    fun name(): String
}
