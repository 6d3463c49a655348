/*
 * WebView wrapper on BridgeWebView that creates an OfflineWebView as its inner view. Through
 * getRealWebViewClient it supplies an OfflineWebViewClient wrapping its own WebViewClient. Callers
 * set Kotlin function callbacks for page start, error, network URL loading and non-network URLs.
 * The inner client reads each callback when its event fires, so callbacks can be replaced at any
 * time and a null one is skipped. When a handler is given, SSL errors cancel the load.
 */
package com.next.feature.web;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.next.app.js_bridge.web.BridgeWebView;
import com.next.app.offline_webview.web.OfflineWebView;
import com.next.app.offline_webview.web.OfflineWebViewClient;

import kotlin.Unit;

public final class WebViewEx extends BridgeWebView {
    /**
     * Called for any URL that is not http or https; exceptions it throws are caught and printed
     * rather than propagated.
     */
    public Function2<? super WebView, ? super String, Unit> onLoadSchemeUri;
    /**
     * Returns whether this view should load a network URL itself; null or false leaves the URL to
     * the default handling.
     */
    public Function2<? super WebView, ? super String, Boolean> onLoading;
    
    /**
     * Receives the wrapper's inner web view and the failed request's URL, which may be null.
     */
    public Function2<? super WebView, ? super String, Unit> onPageError;
    /**
     * Receives the view and URL passed to onPageStarted, after the default handling has run.
     */
    public Function2<? super WebView, ? super String, Unit> onPageLoadStart;
    
    public final Function2<WebView, String, Unit> getOnLoadSchemeUri() {
        // Unchecked cast that only narrows the wildcard type; the stored function object is
        // returned as is.
        return (Function2<WebView, String, Unit>) onLoadSchemeUri;
    }
    
    public final void setOnLoadSchemeUri(Function2<? super WebView, ? super String, Unit> onLoadSchemeUri) {
        this.onLoadSchemeUri = onLoadSchemeUri;
    }
    
    public final Function2<WebView, String, Boolean> getOnLoading() {
        return (Function2<WebView, String, Boolean>) onLoading;
    }
    
    public final void setOnLoading(Function2<? super WebView, ? super String, Boolean> onLoading) {
        this.onLoading = onLoading;
    }
    
    @Override()
    public android.webkit.WebViewClient getRealWebViewClient() {
        // Builds a new client on every call rather than caching one.
        return getOfflineWebViewClient();
    }
    
    public final Function2<WebView, String, Unit> getOnPageError() {
        return (Function2<WebView, String, Unit>) onPageError;
    }
    
    public final void setOnPageError(Function2<? super WebView, ? super String, Unit> onPageError) {
        this.onPageError = onPageError;
    }
    
    public final Function2<WebView, String, Unit> getOnPageLoadStart() {
        return (Function2<WebView, String, Unit>) onPageLoadStart;
    }
    
    public final void setOnPageLoadStart(Function2<? super WebView, ? super String, Unit> onPageLoadStart) {
        this.onPageLoadStart = onPageLoadStart;
    }
    
    private final OfflineWebViewClient getOfflineWebViewClient() {
        return new OfflineWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Read when the event fires; a null callback is skipped.
                Function0<Unit> onPageLoadFinish = WebViewEx.this.getOnPageLoadFinish();
                if (onPageLoadFinish != null) {
                    onPageLoadFinish.invoke();
                }
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The default handling runs before the caller's start callback.
                super.onPageStarted(view, url, favicon);
                Function2<WebView, String, Unit> onPageLoadStart = WebViewEx.this.getOnPageLoadStart();
                if (onPageLoadStart != null) {
                    onPageLoadStart.invoke(view, url);
                }
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                WebViewEx ex = WebViewEx.this;
                Function2<WebView, String, Unit> onPageError = ex.getOnPageError();
                if (onPageError != null) {
                    // Reports getWebView() rather than the view argument, together with the
                    // request's URL, or null when the request or its URL is missing.
                    WebView webView = ex.getWebView();
                    Uri uri;
                    String url;
                    if (request != null && (uri = request.getUrl()) != null) {
                        url = uri.toString();
                    } else {
                        url = null;
                    }
                    onPageError.invoke(webView, url);
                }
                // The default handling runs after the caller's error callback.
                super.onReceivedError(view, request, error);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https URLs count as network URLs; a URL such as mailto:x takes the
                // scheme branch, and so does a null URL.
                boolean networkUrl = URLUtil.isNetworkUrl(url);
                // Starts true, so a non-network URL is always reported as handled and never loaded
                // by the view, whether or not a callback is set or throws.
                boolean handled = true;
                WebViewEx ex = WebViewEx.this;
                if (networkUrl) {
                    Function2<WebView, String, Boolean> onLoading = ex.getOnLoading();
                    // If the callback returns true, this view loads the URL itself and the method
                    // returns true. If it is null or returns false, WebViewClient's default
                    // applies, which returns false and lets WebView load the URL.
                    if (onLoading != null ? onLoading.invoke(view, url).booleanValue() : false) {
                        view.loadUrl(url);
                    } else {
                        handled = super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    try {
                        Function2<WebView, String, Unit> onLoadSchemeUri = ex.getOnLoadSchemeUri();
                        if (onLoadSchemeUri != null) {
                            onLoadSchemeUri.invoke(view, url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return handled;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebViewClient's default for the request form forwards the URL string to the
                // override above, so both forms share its routing.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error; a null handler leaves
                // nothing to do.
                if (handler != null) {
                    handler.cancel();
                }
            }
        });
    }
    
    @Override()
    public android.webkit.WebView createWebView(android.content.Context context, android.util.AttributeSet attrs) {
        // The inner view is an OfflineWebView, the same family as the client getRealWebViewClient
        // returns.
        return new OfflineWebView(context, attrs);
    }
    
    public WebViewEx(android.content.Context context, android.util.AttributeSet attrs) {
        // The default style attribute is always 0.
        super(context, attrs, 0);
    }
}
