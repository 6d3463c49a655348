/*
 * Answers the "clipboard" call by copying the request's text value to the system clipboard under
 * the label "text", showing the shared copied toast, and replying with success.
 */
package com.next.feature.web.js;

import appcontext.AppContextHolder;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.base.common.utils.ClipboardUtil;
import com.next.lovey.R;

import java.util.Map;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import toast.AppToast;

public final class ClipboardImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "clipboard";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        if (params == null) {
            return null;
        }

        Object text = params.get("text");
        // Any value is turned into text through toString, so the number 42 is copied as "42"; a
        // missing key copies an empty string rather than failing.
        String textS = text == null ? null : text.toString();
        if (textS == null) {
            textS = "";
        }

        ClipboardUtil.copyToClipboard("text", textS);
        AppToast.showToast(R.string.common_copied, AppContextHolder.context);
        return JsResponses.successResponse(null);
    }
}
