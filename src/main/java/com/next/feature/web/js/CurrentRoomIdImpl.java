/*
 * Answers the "currentRoomId" call with success and an empty map on every call, without reading
 * the request; unlike most handlers here, a null request map still gets a response body.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentRoomIdImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "currentRoomId";
    }

    @NotNull
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> map, @NotNull Continuation<? super JsResponseBody> continuation) {
        Map<Object, Object> data = new LinkedHashMap<>();
        return JsResponses.successResponse(data);
    }
}
