// Missing model written from its callers: one message of the JS bridge protocol, in both directions (Gson).
package com.next.app.js_bridge.model

class JsBridgeResponseModel {
    var id: String? = null

    /** "req" for a call, "resp" for the answer to one. */
    var type: String = ""
    var name: String = ""
    var data: Map<String, Any>? = null

    val isResponse: Boolean
        get() = type.equals("resp", ignoreCase = true)
}
