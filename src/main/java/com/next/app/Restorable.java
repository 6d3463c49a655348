/*
 * Exposes just onRestore(); any concrete BaseActivityHost subclass must define it.
 */
package com.next.app;

public interface Restorable {
    void onRestore();
}
