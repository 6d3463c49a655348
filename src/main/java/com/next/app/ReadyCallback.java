/*
 * Single-method callback whose onReady takes no arguments and returns nothing.
 */
package com.next.app;

public interface ReadyCallback {
    void onReady();
}
