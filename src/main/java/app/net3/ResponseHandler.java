/*
 * Generic abstract base for response handlers, with a nested variant fixed to JSONObject.
 */
package app.net3;

import org.json.JSONObject;

public abstract class ResponseHandler<T> {

    public abstract static class JsonResponseHandler extends ResponseHandler<JSONObject> { }
}
