package com.next.app.offline_webview.utils;

import java.util.LinkedHashMap;

public final class HeaderStore {

    /**
     * Insertion-ordered. Putting an existing name replaces its value but keeps its original
     * position.
     */
    public final LinkedHashMap headers = new LinkedHashMap<>();

    /**
     * Stores a header.
     *
     * @param name Header name
     * @param value Header value
     */
    public final void put(String name, String value) {
        this.headers.put(name, value);
    }
}
