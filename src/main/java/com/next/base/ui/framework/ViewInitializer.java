/*
 * Single-method hook for setting up views; both binding base classes call it after inflation.
 */
package com.next.base.ui.framework;

public interface ViewInitializer {
    void initViews();
}
