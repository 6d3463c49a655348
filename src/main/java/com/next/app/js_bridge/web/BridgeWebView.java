// Missing class, written from its callers (WebViewEx, BridgeChromeClient, WebFragment): the view that hosts the page's WebView and its JS bridge.
package com.next.app.js_bridge.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.next.app.js_bridge.bridge.WebViewJsBridge;
import com.next.app.js_bridge.interfaces.NativeResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hosts one WebView that fills the frame, with its page client, chrome client and the object the
 * page calls into; the four callback fields are only stored and returned here and stay null until
 * their setters run.
 */
public class BridgeWebView extends FrameLayout {
    private final WebView webView;
    private final WebViewJsBridge bridge;
    private Function1<Integer, Unit> onProgressChanged;
    private Function1<String, Unit> onTitleChanged;
    private Function0<Unit> onClickChoosePhoto;
    private Function0<Unit> onPageLoadFinish;

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createWebView and getRealWebViewClient run inside this constructor, before a subclass's
        // field initializers, so an override must not rely on its own fields.
        webView = createWebView(context, attrs);
        addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without JavaScript the page cannot reach the object added below; DOM storage gives the
        // page localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(getRealWebViewClient());
        webView.setWebChromeClient(new BridgeChromeClient(this));
        // The page reaches the bridge as window.AndroidJSBridge (register, callNative).
        bridge = new WebViewJsBridge(context, webView);
        // An object added this way only becomes visible to scripts from the next page load, which
        // is why it is added here, before any URL is loaded.
        webView.addJavascriptInterface(bridge, "AndroidJSBridge");
    }

    /** Builds the WebView this view hosts; called once from the constructor. */
    public WebView createWebView(Context context, AttributeSet attrs) {
        return new WebView(context, attrs);
    }

    /** The client installed on the WebView; called once from the constructor. */
    public WebViewClient getRealWebViewClient() {
        return new WebViewClient();
    }

    public final WebView getWebView() {
        return webView;
    }

    public final String getUserAgentString() {
        return webView.getSettings().getUserAgentString();
    }

    public final void setUserAgentString(String userAgent) {
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * Pinch zoom needs both settings, so one flag turns them on or off together.
     */
    public final void setZoom(boolean enabled) {
        webView.getSettings().setSupportZoom(enabled);
        webView.getSettings().setBuiltInZoomControls(enabled);
    }

    /** Each handler answers the page's calls under its name(). */
    public final void registerBridges(List<? extends NativeResponse> handlers) {
        // Handlers share one map keyed by name(), so a later handler with the same name replaces
        // an earlier one; an empty list changes nothing.
        for (NativeResponse handler : handlers) {
            bridge.getNativeHandlers().put(handler.name(), handler);
        }
    }

    /** Calls the page's handler; the page's answer reaches callback. */
    public final void call(String name, Map<String, ?> data, Function1<? super Map<String, ?>, Unit> callback) {
        // The raw casts only satisfy the bridge's signature; generics are erased, so the map and
        // callback pass through unconverted.
        bridge.call(name, (Map<String, Object>) data, (Function1) callback);
    }

    public final Function1<Integer, Unit> getOnProgressChanged() {
        return onProgressChanged;
    }

    public final void setOnProgressChanged(Function1<Integer, Unit> onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    public final Function1<String, Unit> getOnTitleChanged() {
        return onTitleChanged;
    }

    public final void setOnTitleChanged(Function1<String, Unit> onTitleChanged) {
        this.onTitleChanged = onTitleChanged;
    }

    public final Function0<Unit> getOnClickChoosePhoto() {
        return onClickChoosePhoto;
    }

    public final void setOnClickChoosePhoto(Function0<Unit> onClickChoosePhoto) {
        this.onClickChoosePhoto = onClickChoosePhoto;
    }

    public final Function0<Unit> getOnPageLoadFinish() {
        return onPageLoadFinish;
    }

    public final void setOnPageLoadFinish(Function0<Unit> onPageLoadFinish) {
        this.onPageLoadFinish = onPageLoadFinish;
    }
}
