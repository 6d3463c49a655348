/*
 * Handles the "uploadLog" call by packing the feedbackId string into a JSON object, writing it to
 * the app debug log under the tag "UploadLogImpl", and replying with success. A null request map,
 * or a missing or non-String feedbackId, is treated as an empty id.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.base.corelib.log.LoggerExtKt;

import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadLogImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "uploadLog";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        try {
            Object feedbackId = params != null ? params.get("feedbackId") : null;
            String feedbackIdS;
            if (feedbackId != null && feedbackId instanceof String) {
                feedbackIdS = (String) feedbackId;
            } else {
                feedbackIdS = "";
            }

            JSONObject json = new JSONObject();
            // The cast to Object selects JSONObject.put(String, Object); the JSONException it
            // declares is handled by the catch below.
            json.put("feedbackId", (Object) feedbackIdS);

            LoggerExtKt.getAppLog().debug("UploadLogImpl", "json = " + json);
            return JsResponses.successResponse(null);
        } catch (JSONException e) {
            // sneakyThrow never returns normally; the throw keyword only lets this catch branch
            // end without a return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
