/*
 * Handles the bridge call named "enableInterceptionBackClick". It calls goBack2 on the hosting
 * fragment, seen through its WebJsBridge type, then replies with a success response carrying no
 * data.
 */
package com.next.feature.web.js

import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.feature.web.WebFragment
import com.next.feature.web.WebJsBridge
import response.successResponse

class EnableBackClickListenerImpl(fragment: WebFragment) : NativeResponse {
    private val fragment: WebJsBridge = fragment

    override fun name() = "enableInterceptionBackClick"
    override suspend fun handle(data: Map<String, Any>?): JsResponseBody {
        fragment.goBack2()
        return successResponse(null)
    }
}
