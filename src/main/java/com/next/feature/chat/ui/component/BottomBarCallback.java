package com.next.feature.chat.ui.component;

/**
 * Implemented by generatedComponent()'s result; called once while injected is still false.
 */
public interface BottomBarCallback {
    void injectBottomBar();
}
