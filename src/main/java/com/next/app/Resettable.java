/*
 * One callback, onReset, with no arguments or result; listed by BaseActivityHost.
 */
package com.next.app;

public interface Resettable {
    void onReset();
}
