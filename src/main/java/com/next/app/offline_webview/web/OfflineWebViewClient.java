// Missing class, written from its callers (OfflineWebView, WebViewEx): the page client that hands each event to the wrapped client and reports when a tracked load finishes.
package com.next.app.offline_webview.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebviewUtils;

import kotlin.Pair;

public final class OfflineWebViewClient extends WebViewClient {
    /** The client that gets every event; null leaves them to the default handling. */
    public final WebViewClient delegate;

    // Set by OfflineWebView.loadUrlWithHeaders for a trackable URL, before the load starts.
    public String pendingUrl;
    public long loadStartTime;
    public boolean loadFinished;
    public boolean fromCache;
    public boolean loadStarted;
    public boolean reportPending;

    public OfflineWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    /** Only http and https pages are timed and reported. */
    public static boolean isTrackableUrl(String url) {
        return url != null && URLUtil.isNetworkUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (reportPending) {
            // One report per tracked load: state 1 with the time from loadUrl to the finished page.
            reportPending = false;
            loadFinished = true;
            WebviewUtils.reportPairs(
                    "fl_web_load",
                    new Pair<>("state", "1"),
                    new Pair<>("referer", pendingUrl),
                    new Pair<>("duration", String.valueOf(System.currentTimeMillis() - loadStartTime)),
                    new Pair<>("cache", fromCache ? "1" : "0")
            );
        }
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        // The wrapped client's request form decides; its default falls back to the one-argument form,
        // so a client that overrides either form still sees every navigation.
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
