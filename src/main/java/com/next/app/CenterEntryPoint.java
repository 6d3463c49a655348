package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; CenterInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface CenterEntryPoint {
    void onCenter();
}
