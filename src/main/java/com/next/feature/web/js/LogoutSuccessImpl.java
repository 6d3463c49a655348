/*
 * Handles the "logoutSuccess" call by notifying the hosting fragment through logoutSuccess and
 * replying with success. The request map is ignored, so even a null map triggers the call.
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

public final class LogoutSuccessImpl implements NativeResponse {

    /**
     * Fragment told about the logout; it is set once in the constructor from the given
     * WebFragment.
     */
    public final WebJsBridge fragment;


    public LogoutSuccessImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "logoutSuccess";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        fragment.logoutSuccess();
        return JsResponses.successResponse(null);
    }
}
