/*
 * Writes a log line on behalf of web content for the "log" call. handle reads level, tag and msg,
 * treating missing or non-String values as empty, and checks that level and msg are present. It
 * then sends msg to the app logger at the chosen level, under a tag prefixed with "JS". Every
 * failure is reported back as a body with status 20001, a message and an empty data map, instead
 * of being thrown.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.base.corelib.log.LoggerExtKt;

import java.util.Map;

import jsresponse.JsResponses;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "log";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        if (params == null) {
            return null;
        }

        // Exceptions from reading the map or from the logger end in the catch below.
        try {
            Object level = params.get("level");
            String levelS = level instanceof String ? (String) level : null;
            if (levelS == null) {
                levelS = "";
            }

            Object tag = params.get("tag");
            String tagS = tag instanceof String ? (String) tag : null;
            if (tagS == null) {
                tagS = "";
            }

            Object msg = params.get("msg");
            String msgS = msg instanceof String ? (String) msg : null;
            if (msgS == null) {
                msgS = "";
            }

            // A tag "chat" becomes "JS-chat"; an empty or missing tag gives plain "JS".
            tagS = tagS.isEmpty() ? "JS" : "JS" + "-" + tagS;

            // Level is checked before msg, so a request missing both reports only the level.
            if (levelS.isEmpty()) {
                JsResponseBody body = new JsResponseBody();
                body.setStatus(20001);
                body.setMessage("Missing parameter \"level\".");
                body.setData(MapsKt.emptyMap());
                return body;
            }

            if (msgS.isEmpty()) {
                JsResponseBody body = new JsResponseBody();
                body.setStatus(20001);
                body.setMessage("Missing parameter \"msg\".");
                body.setData(MapsKt.emptyMap());
                return body;
            }

            // Matching is exact and case-sensitive: "info" and "i" log at info level, while "INFO"
            // falls to the default branch and gets an error body.
            switch (levelS) {
                case "info":
                case "i":
                    LoggerExtKt.getAppLog().info(tagS, msgS);
                    break;
                case "debug":
                case "d":
                    LoggerExtKt.getAppLog().debug(tagS, msgS);
                    break;
                case "error":
                case "e":
                    LoggerExtKt.getAppLog().error(tagS, msgS);
                    break;
                case "warning":
                case "w":
                    LoggerExtKt.getAppLog().warn(tagS, msgS);
                    break;
                default: {
                    JsResponseBody body = new JsResponseBody();
                    body.setStatus(20001);
                    body.setMessage("\"level\" must be one of \"v\", \"d\", \"i\", \"w\", \"e\"");
                    body.setData(MapsKt.emptyMap());
                    return body;
                }
            }

            return JsResponses.successResponse(null);
        } catch (Exception e) {
            // A null exception message becomes an empty message string.
            String x = e.getMessage();
            x = x == null ? "" : x;
            JsResponseBody body = new JsResponseBody();
            body.setStatus(20001);
            body.setMessage(x);
            body.setData(MapsKt.emptyMap());
            return body;
        }
    }
}
