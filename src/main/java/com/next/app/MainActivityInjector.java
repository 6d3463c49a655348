package com.next.app;

/**
 * The activity component implements this; MainActivityBase's context listener calls it once.
 */
public interface MainActivityInjector {
    void injectMainActivity();
}
