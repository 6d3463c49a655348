/*
 * Mutable, serializable response with data, message and status fields and plain accessors. A new
 * instance holds an empty Kotlin map as data, an empty message and status 200. The setters store
 * any value they are given without checks.
 */
package com.next.app.js_bridge.model;

import java.io.Serializable;

import kotlin.collections.MapsKt;

public class JsResponseBody implements Serializable {
    private Object data = MapsKt.emptyMap();
    private String message = "";
    private int status = 200;

    public final Object getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setData(Object obj) {
        this.data = obj;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(int i) {
        this.status = i;
    }
}
