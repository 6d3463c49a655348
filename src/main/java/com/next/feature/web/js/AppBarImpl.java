/*
 * Bridges the "navBar" call from web content to the hosting page's header. handle copies up to
 * four String options out of the request map and passes them to setHeaders in one call, then
 * reports success. Options whose value is absent or not a String are dropped, and setHeaders is
 * not called if none remain.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.feature.web.WebFragment;
import com.next.feature.web.WebJsBridge;

import java.util.HashMap;
import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppBarImpl implements NativeResponse {

    /**
     * Receives the collected header options; it is set once in the constructor from the given
     * WebFragment.
     */
    public final WebJsBridge fragment;


    public AppBarImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "navBar";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        // A null request map yields null rather than a response body.
        if (params == null) {
            return null;
        }

        HashMap<String, String> kv = new HashMap<>();

        Object visible = params.get("visible");
        if (visible != null && visible instanceof String) {
            kv.put("visible", (String) visible);
        }

        Object backgroundColor = params.get("backgroundColor");
        if (backgroundColor != null && backgroundColor instanceof String) {
            kv.put("backgroundColor", (String) backgroundColor);
        }

        Object title = params.get("title");
        if (title != null && title instanceof String) {
            kv.put("title", (String) title);
        }

        Object titleColor = params.get("titleColor");
        if (titleColor != null && titleColor instanceof String) {
            kv.put("titleColor", (String) titleColor);
        }

        // Because of this check, a request such as {"visible": true} (a Boolean, not a String)
        // changes nothing yet still answers success.
        if (!kv.isEmpty()) {
            fragment.setHeaders(kv);
        }

        return JsResponses.successResponse(null);
    }
}
