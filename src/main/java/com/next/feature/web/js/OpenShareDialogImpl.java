/*
 * Opens the hosting fragment's share dialog for the "openShareDialog" call. handle turns each
 * share field of the request into a string, using "" for a missing key, and hands them to
 * openShare in one call before replying success. A null request map returns null instead.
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

public final class OpenShareDialogImpl implements NativeResponse {

    /**
     * Fragment that shows the share dialog; it is set once in the constructor.
     */
    public final WebJsBridge fragment;


    public OpenShareDialogImpl(@NotNull WebFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final String name() {
        return "openShareDialog";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        if (params == null) {
            return null;
        }

        Object contentURL = params.get("contentURL");
        // Values are stringified with toString, so a number or a map becomes its text form rather
        // than being rejected.
        String contentURL2 = contentURL != null ? contentURL.toString() : null;
        if (contentURL2 == null) {
            // For example, an absent contentURL is sent as an empty string, so openShare always
            // receives six non-null strings.
            contentURL2 = "";
        }

        Object quote = params.get("quote");
        String quote2 = quote != null ? quote.toString() : null;
        if (quote2 == null) {
            quote2 = "";
        }

        Object cover = params.get("cover");
        String cover2 = cover != null ? cover.toString() : null;
        if (cover2 == null) {
            cover2 = "";
        }

        Object channel = params.get("channel");
        if (channel != null) {
            channel.toString();
        }

        Object copyQuote = params.get("copyQuote");
        String copyQuote2 = copyQuote != null ? copyQuote.toString() : null;
        if (copyQuote2 == null) {
            copyQuote2 = "";
        }

        Object title = params.get("title");
        String title2 = title != null ? title.toString() : null;
        if (title2 == null) {
            title2 = "";
        }

        Object extra = params.get("extra");
        if (extra != null) {
            extra.toString();
        }

        Object shareType = params.get("shareType");
        String shareType2 = shareType != null ? shareType.toString() : null;
        if (shareType2 == null) {
            shareType2 = "";
        }

        // The argument order differs from the reading order: title, quote, cover, contentURL,
        // copyQuote, shareType. Keep this in step with openShare's parameters when changing
        // either.
        fragment.openShare(title2, quote2, cover2, contentURL2, copyQuote2, shareType2);
        return JsResponses.successResponse(null);
    }
}
