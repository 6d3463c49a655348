/*
 * Forwards a "commonNotify" call from web content to the hosting fragment's notify method as an
 * integer type code plus a parameter map. The "param" entry is used only when it is a Map;
 * otherwise an empty map is sent. Success is replied once notify returns. A missing type, or any
 * exception raised while reading or notifying, produces a body with status -1 whose data holds the
 * reason.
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

public final class CommonNotifyImpl implements NativeResponse {

    public final WebJsBridge fragment;

    public CommonNotifyImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "commonNotify";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        if (params == null) {
            return null;
        }

        try {
            Object notifyParams = params.get("param");
            @SuppressWarnings("unchecked")
            Map<String, Object> map = notifyParams instanceof Map ? (Map<String, Object>) notifyParams : null;
            if (map == null) {
                map = MapsKt.emptyMap();
            }

            Object type = params.get("type");
            if (type != null) {
                // The type must arrive as a Long; another numeric class such as Integer throws
                // ClassCastException, which the catch below turns into an error body. A Long
                // outside int range keeps only its low 32 bits, so 4294967297 becomes 1.
                fragment.notify((int) (long) (Long) type, map);
            } else {
                JsResponseBody body = new JsResponseBody();
                body.setStatus(-1);
                body.setMessage("");
                body.setData("type is null");
                return body;
            }

            return JsResponses.successResponse(null);
        } catch (Exception e) {
            JsResponseBody body = new JsResponseBody();
            body.setStatus(-1);
            body.setMessage("");
            body.setData(e.toString());
            return body;
        }
    }
}
