/*
 * Passes the "url" value of a "downloadImg" call to the hosting fragment's downloadImg method and
 * replies with success. The value is stringified with toString; if it is missing or blank, no
 * download is requested, yet the reply is still success. A null request map returns null.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.feature.web.WebFragment;
import com.next.feature.web.WebJsBridge;

import java.util.Map;
import java.util.Optional;

import jsresponse.JsResponses;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadImgImpl implements NativeResponse {

    /**
     * Fragment receiving the download request, set once in the constructor.
     */
    public final WebJsBridge fragment;


    public DownloadImgImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "downloadImg";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        if (params == null) {
            return null;
        }

        Object url = params.get("url");
        if (url != null) {
            String urlS = url.toString();
            if (urlS != null) {
                // Blank URLs are ignored.
                Optional<String> url2 = Optional.ofNullable(
                    StringsKt.isBlank(urlS) ? null : urlS
                );
                // For example, "  " is blank and skipped, while "a.png" is passed on unchanged,
                // not trimmed.
                if (url2.isPresent()) {
                    fragment.downloadImg((String) url2.get());
                }
            }
        }

        return JsResponses.successResponse(null);
    }
}
