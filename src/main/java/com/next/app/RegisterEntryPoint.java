package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; RegisterInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface RegisterEntryPoint {
    void onRegister();
}
