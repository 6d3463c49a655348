/*
 * Adapts an Android WebView to CommonJsBridge. The anonymous ValueListener passed to the
 * superclass constructor captures the view, so every script the bridge requests runs in that one
 * WebView. evaluateJavascript delivers its result string asynchronously, and that string is then
 * handed to the caller's Kotlin function.
 */
package com.next.app.js_bridge.bridge;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.webkit.WebView;

import kotlin.Unit;

import app.callback3.ValueListener;

public final class WebViewJsBridge extends CommonJsBridge {
    public WebViewJsBridge(Context context, final WebView webView) {
        super(context, new ValueListener() {
            @Override
            public final void requestValue(String script, Function1<? super String, Unit> callback) {
                // without a callback the script is only loaded, otherwise its result is passed on
                if (callback == null) {
                    webView.loadUrl(script);
                } else {
                    webView.evaluateJavascript(script, result -> callback.invoke(result));
                }
            }
        });
    }
}
