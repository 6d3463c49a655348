package com.next.feature.chat.ui.component;

/**
 * Implemented by YO()'s result; called once while injected is still false.
 */
public interface BottomBarCallback {
    void injectBottomBar();
}
