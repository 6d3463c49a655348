/*
 * Callback with one no-argument method, onRelease, that returns nothing.
 */
package com.next.app;

public interface ReleaseCallback {
    void onRelease();
}
