/*
 * Answers the "deviceInfo" call with a string map: the extended parameters built by
 * NetworkManager, followed by the screen width and height in pixels taken from the application
 * context's display metrics. The request map is not read.
 */
package com.next.feature.web.js;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import appcontext.AppContextHolder;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.app.nettier.NetworkManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceInfoImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "deviceInfo";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        Map<String, String> deviceInfo = new LinkedHashMap<>();
        HashMap<String, String> extendedParams = NetworkManager.INSTANCE.buildExtendedParams();
        // These entries are copied first, so the "width" and "height" keys written below replace
        // any same-named entry from the extended parameters.
        deviceInfo.putAll(new LinkedHashMap<>(extendedParams));

        Resources resources = AppContextHolder.context.getResources();
        DisplayMetrics dm = resources != null ? resources.getDisplayMetrics() : null;
        // When resources or metrics are unavailable, both sizes are reported as "0".
        int widthPixels = dm != null ? dm.widthPixels : 0;
        int heightPixels = dm != null ? dm.heightPixels : 0;
        deviceInfo.put("width", String.valueOf(widthPixels));
        deviceInfo.put("height", String.valueOf(heightPixels));
        return JsResponses.successResponse(deviceInfo);
    }
}
