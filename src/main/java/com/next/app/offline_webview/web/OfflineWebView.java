/*
 * Routes every loadUrl call through loadUrlWithHeaders. That method logs the URL, records
 * load-tracking state on the current OfflineWebViewClient for trackable URLs, starts the load and
 * reports an fl_web_load event. The client is created in the constructor and replaced only when
 * another OfflineWebViewClient is set.
 */
package com.next.app.offline_webview.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebviewUtils;

import com.next.app.offline_webview.utils.Logger;

import java.util.Map;

import kotlin.Pair;

/**
 * WebView with OfflineWebViewClient, supports header-based loadUrl and metrics.
 */
public final class OfflineWebView extends WebView {

    public boolean fromCache;
    public OfflineWebViewClient offlineClient;

    public OfflineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly, so offlineClient is assigned here rather than through the override
        // below.
        super.setWebViewClient(offlineClient = new OfflineWebViewClient(null));
    }

    /**
     * Sets a WebViewClient; ensures offlineClient is maintained.
     *
     * @param client WebViewClient instance
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // Other client types are still installed in the WebView. offlineClient keeps the previous
        // OfflineWebViewClient, which goes on receiving the tracking fields.
        if (client instanceof OfflineWebViewClient) {
            this.offlineClient = (OfflineWebViewClient) client;
        }
        super.setWebViewClient(client);
    }

    /**
     * Destroys the WebView.
     */
    @Override
    public final void destroy() {
        super.destroy();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Loads the specified URL.
     *
     * @param url The URL to load
     */
    @Override
    public final void loadUrl(String url) {
        loadUrlWithHeaders(url, null);
    }

    /**
     * Loads the specified URL with headers if provided.
     *
     * @param url The URL to load
     * @param headers Optional headers map
     */
    @Override
    public final void loadUrl(String url, Map<String, String> headers) {
        loadUrlWithHeaders(url, headers);
    }

    public final void loadUrlWithHeaders(String url, Map<String, String> headers) {
        long startMs = System.currentTimeMillis();
        Uri.parse(url);

        // Reset on every load, so cached below is false and client.fromCache is always set to
        // false.
        this.fromCache = false;
        String message = "loadUrl, it is no cache for url:" + url;
        Logger.INSTANCE.log("offline-webview:OfflineWebView", message);
        OfflineWebViewClient client = this.offlineClient;
        boolean cached = this.fromCache;
        if (OfflineWebViewClient.isTrackableUrl(url)) {
            // These fields are set before super.loadUrl, so the tracking state is in place when
            // the load begins.
            client.pendingUrl = url;
            client.loadStartTime = startMs;
            client.loadFinished = false;
            client.fromCache = cached;
            client.loadStarted = true;
            client.reportPending = true;
        }

        // A null map takes the single-argument load. Any map, including an empty one, goes to the
        // overload with headers.
        if (headers == null) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, headers);
        }

        // Reported after the load is started, with state "0" and the loaded URL as the referer.
        WebviewUtils.reportPairs(
                "fl_web_load",
                new Pair<>("state", "0"),
                new Pair<>("referer", url)
        );
    }
}
