package com.next.feature.web;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

/**
 * Operations the page layer can ask of the host. requestValue answers through its callback rather
 * than a return value, so an implementation may reply later.
 */
public abstract interface WebJsBridge {
    
    public abstract void openUrl(java.lang.String targetUrl);
    
    public abstract void requestValue(int key, Function1<? super java.lang.String, Unit> callback);
    
    public abstract void sendMessage(java.lang.String message);
    
    /**
     * callbackId is passed as received. Pairing it with its caller is left to the implementation.
     */
    public abstract void callback(int callbackId, Map<java.lang.String, ? extends java.lang.Object> data);
    
    public abstract void setHeaders(Map<java.lang.String, java.lang.String> headers);
    
    /**
     * evaluateScript, refreshPage and goBack return Unit, Kotlin's no-value type, so callers get
     * no result back.
     */
    public abstract Unit evaluateScript(java.lang.String script);
    
    public abstract void trackEvent(int labelId, int actionId, java.lang.String event,
            Map<java.lang.String, ? extends java.lang.Object> property);
    
    public abstract void reportError(java.lang.String message, java.lang.String stack, java.lang.String url,
            java.lang.String errorUrl, java.lang.String line, java.lang.String column);
    
    public abstract void closePage();
    
    public abstract Unit refreshPage();
    
    public abstract Unit goBack();
}
