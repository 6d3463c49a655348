/*
 * Holds a single void onSelect() method, implemented via BaseActivityHost.
 */
package com.next.app;

public interface Selectable {
    void onSelect();
}
