/*
 * Mutable, serializable request that carries a name, a map of data and a Kotlin callback taking a
 * map. The name starts empty, while data and callback stay null until set. The getters return the
 * stored wildcard-typed objects through raw casts, so the caller receives unchecked views of the
 * same instances.
 */
package com.next.app.js_bridge.model;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.Map;

import kotlin.Unit;

public final class NativeRequestModel implements Serializable {
    private Function1<? super Map<String, ? extends Object>, Unit> callback;
    private Map<String, ? extends Object> data;
    private String name = "";

    public final Function1<Map<String, ? extends Object>, Unit> getCallback() {
        return (Function1) this.callback;
    }

    public final Map<String, Object> getData() {
        return (Map) this.data;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCallback(Function1<? super Map<String, ? extends Object>, Unit> function1) {
        this.callback = function1;
    }

    public final void setData(Map<String, ? extends Object> map) {
        this.data = map;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
