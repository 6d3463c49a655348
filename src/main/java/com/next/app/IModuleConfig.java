package com.next.app;

/**
 * The app component's module hook: release frees what the component holds (AppComponent holds
 * nothing that needs it).
 */
public interface IModuleConfig {
    void release();
}
