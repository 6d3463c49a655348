package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; InjectListener calls it once, when the
 * activity's context first becomes available.
 */
public interface UsawInjector {
    void injectUsaw();
}
