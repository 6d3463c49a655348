/*
 * Forwards WebView chrome events (load progress, received page titles and file chooser requests)
 * to optional Kotlin handlers held by a BridgeWebView. Each handler is read from the view when its
 * event arrives, so a handler set or cleared later takes effect on the next event, and a null
 * handler is skipped.
 */
package com.next.app.js_bridge.web;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;

public final class BridgeChromeClient extends WebChromeClient {
    public final BridgeWebView bridgeView;

    public BridgeChromeClient(BridgeWebView bridgeWebView) {
        this.bridgeView = bridgeWebView;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        Function1<Integer, Unit> onProgressChanged = this.bridgeView.getOnProgressChanged();
        if (onProgressChanged != null) {
            onProgressChanged.invoke(i);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        Function1<String, Unit> onTitleChanged = this.bridgeView.getOnTitleChanged();
        if (onTitleChanged != null) {
            onTitleChanged.invoke(str);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Function0<Unit> onClickChoosePhoto = this.bridgeView.getOnClickChoosePhoto();
        if (onClickChoosePhoto != null) {
            onClickChoosePhoto.invoke();
        }
        // Returns true whether or not a photo handler is set, and passes neither the ValueCallback
        // nor the chooser parameters on to the handler.
        return true;
    }
}
