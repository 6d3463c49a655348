package com.next.app.js_bridge.interfaces;

import com.next.app.js_bridge.model.JsResponseBody;

import java.io.Serializable;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface NativeResponse extends Serializable {
    /**
     * Continuation-passing form: returns the JsResponseBody, or a suspension marker when the call
     * suspends.
     */
    Object handle(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation);

    String name();
}
