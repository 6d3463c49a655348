package com.next.feature.chat.ui.component;

/**
 * BaseTopBarComponent requires generatedComponent() to return this type, else ClassCastException.
 */
public interface TopBarCallback {
    void injectTopBar();
}
