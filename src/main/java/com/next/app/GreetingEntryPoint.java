package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; GreetingInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface GreetingEntryPoint {
    void onLaunch();
}
