package com.next.app;

/**
 * Injects the application; obtained from the application's generated component.
 */
public interface AppInjector {
    /**
     * Called from BaseInjectableApplication.onCreate, before the platform's own onCreate runs.
     */
    void injectApp();
}
