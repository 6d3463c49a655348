package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; AccountActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface AccountActivityGeneratedInjector {
    void injectAccountActivity();
}
