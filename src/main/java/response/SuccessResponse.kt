// Stand-in: the name some JS handlers give the bridge's success response; hands on to jsresponse.JsResponses.
package response

import com.next.app.js_bridge.model.JsResponseBody
import jsresponse.JsResponses

fun successResponse(data: Any?): JsResponseBody = JsResponses.successResponse(data)
