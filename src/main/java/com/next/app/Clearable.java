/*
 * Declares only onClear, returning nothing; BaseActivityHost's concrete subclasses must implement
 * it.
 */
package com.next.app;

public interface Clearable {
    void onClear();
}
