// Stand-in: the name the JS handlers use for the bridge's success response; hands on to AppCallbacks.successResponse.
package jsresponse;

import app.misc.AppCallbacks;

import com.next.app.js_bridge.model.JsResponseBody;

public final class JsResponses {
    private JsResponses() {
    }

    public static JsResponseBody successResponse(Object data) {
        return AppCallbacks.successResponse(data);
    }
}
