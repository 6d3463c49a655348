package com.next.feature.web;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

/**
 * Operations the page layer can ask of the host. showImagePickDialog answers through its callback rather
 * than a return value, so an implementation may reply later.
 */
public abstract interface WebJsBridge {

    public abstract void jumpAction(java.lang.String url);

    public abstract void showImagePickDialog(int requestCode, Function1<? super java.lang.String, Unit> callback);

    public abstract void downloadImg(java.lang.String content);

    public abstract void notify(int statusCode, Map<java.lang.String, ? extends java.lang.Object> extraMap);

    public abstract void setHeaders(Map<java.lang.String, java.lang.String> headers);

    public abstract void evaluateScript(java.lang.String script);

    public abstract void onNotifyChange(int loginResult, int loginType, java.lang.String loginId,
            Map<java.lang.String, ? extends java.lang.Object> extra);

    public abstract void openShare(java.lang.String qrImage, java.lang.String title, java.lang.String description,
            java.lang.String avatar, java.lang.String content, java.lang.String platform);

    public abstract void logoutSuccess();

    public abstract void refreshPage();

    public abstract void goBack2();
}
