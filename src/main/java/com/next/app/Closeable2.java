/*
 * Does not extend java.io.Closeable; declares only void onClose(), used by BaseActivityHost.
 */
package com.next.app;

public interface Closeable2 {
    void onClose();
}
