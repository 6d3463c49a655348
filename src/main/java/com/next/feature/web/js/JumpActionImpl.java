/*
 * Handles the bridge call named jumpAction by reading the router parameter, passing it as a URL to
 * the hosting fragment, then answering with a success response.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.feature.web.WebFragment;
import com.next.feature.web.WebJsBridge;

import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JumpActionImpl implements NativeResponse {

    public final WebJsBridge fragment;


    public JumpActionImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "jumpAction";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        // With no parameter map, nothing is navigated and null is returned instead of a response
        // body.
        if (params == null) {
            return null;
        }

        Object router = params.get("router");
        // Any non-null router value is converted with toString, so a number 5 becomes "5"; a
        // missing key ends up as an empty string.
        String url = router != null ? router.toString() : null;
        if (url == null) {
            url = "";
        }

        fragment.jumpAction(url);
        // The response is success whatever the fragment did with the URL.
        return JsResponses.successResponse(null);
    }
}
