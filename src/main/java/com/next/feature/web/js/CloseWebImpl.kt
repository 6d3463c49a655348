/*
 * Handles the bridge call named "closeWeb". It asks the hosting fragment, through its WebJsBridge
 * type, to refresh the page, then replies with a success response carrying no data.
 */
package com.next.feature.web.js

import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import com.next.feature.web.WebFragment
import com.next.feature.web.WebJsBridge
import response.successResponse

class CloseWebImpl(fragment: WebFragment) : NativeResponse {
    private val fragment: WebJsBridge = fragment

    override fun name() = "closeWeb"

    override suspend fun handle(data: Map<String, Any>?): JsResponseBody {
        fragment.refreshPage()
        return successResponse(null)
    }
}
