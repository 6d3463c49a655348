/*
 * Reports a login result from web content to the hosting fragment through onNotifyChange, for the
 * "loginResult" call. login_type is required and must be a Long; login_result, login_id and ext
 * are optional, with defaults of -2, "" and an empty map. Without a usable login_type the reply is
 * status -1 with the message "login_type is null", and this also covers a null request map.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.feature.web.WebFragment;
import com.next.feature.web.WebJsBridge;

import java.util.Map;

import jsresponse.JsResponses;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginResultImpl implements NativeResponse {

    public final WebJsBridge fragment;


    public LoginResultImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "loginResult";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        Object loginType = params != null ? params.get("login_type") : null;
        Long loginTypeL = loginType instanceof Long ? (Long) loginType : null;
        if (loginTypeL != null) {
            // This branch is reached only when login_type is a Long, which also implies params was
            // non-null, so the later params.get calls cannot see null.
            long loginType2 = loginTypeL;

            Object loginResult = params.get("login_result");
            Long loginResultL = loginResult instanceof Long ? (Long) loginResult : null;
            // A missing or non-Long result, such as the Integer 1, becomes -2.
            long loginResult2 = loginResultL != null ? loginResultL : -2L;

            Object loginId = params.get("login_id");
            String loginIdS = loginId instanceof String ? (String) loginId : null;
            if (loginIdS == null) {
                loginIdS = "";
            }

            Object ext = params.get("ext");
            @SuppressWarnings("unchecked")
            Map<String, Object> extOrEmpty = ext instanceof Map ? (Map<String, Object>) ext : null;
            if (extOrEmpty == null) {
                extOrEmpty = MapsKt.emptyMap();
            }

            // Both numbers are narrowed to int and passed result first, then type; a value beyond
            // int range keeps only its low 32 bits.
            fragment.onNotifyChange((int) loginResult2, (int) loginType2, loginIdS, extOrEmpty);
            return JsResponses.successResponse(null);
        }

        JsResponseBody body = new JsResponseBody();
        body.setStatus(-1);
        body.setMessage("login_type is null");
        body.setData(MapsKt.emptyMap());
        return body;
    }
}
